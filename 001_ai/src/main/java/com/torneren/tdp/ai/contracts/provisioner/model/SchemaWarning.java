package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * SchemaWarning
 */
public class SchemaWarning {

  public SchemaWarning() {
  }
}
