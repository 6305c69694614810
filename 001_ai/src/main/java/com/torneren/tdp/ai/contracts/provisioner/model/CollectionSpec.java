package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * CollectionSpec
 */
public class CollectionSpec {

  public CollectionSpec() {
  }
}
