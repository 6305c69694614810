package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * Condition
 */
public class Condition {

  public Condition() {
  }
}
