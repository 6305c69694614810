package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PlanLink
 */
public class PlanLink {

  public PlanLink() {
  }
}
