package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TargetTableMapping
 */
public class TargetTableMapping {

  public TargetTableMapping() {
  }
}
