package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TargetTableFinding
 */
public class TargetTableFinding {

  public TargetTableFinding() {
  }
}
