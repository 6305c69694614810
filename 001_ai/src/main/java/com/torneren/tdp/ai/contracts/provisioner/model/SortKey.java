package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * SortKey
 */
public class SortKey {

  public SortKey() {
  }
}
