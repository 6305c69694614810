package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * SchemaPair
 */
public class SchemaPair {

  public SchemaPair() {
  }
}
