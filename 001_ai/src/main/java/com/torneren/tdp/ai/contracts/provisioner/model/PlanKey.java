package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PlanKey
 */
public class PlanKey {

  public PlanKey() {
  }
}
