package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TargetSchemaState
 */
public class TargetSchemaState {

  public TargetSchemaState() {
  }
}
