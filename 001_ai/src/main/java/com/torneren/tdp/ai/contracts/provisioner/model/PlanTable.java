package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PlanTable
 */
public class PlanTable {

  public PlanTable() {
  }
}
