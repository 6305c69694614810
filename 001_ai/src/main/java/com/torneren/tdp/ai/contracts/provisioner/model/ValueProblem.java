package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * ValueProblem
 */
public class ValueProblem {

  public ValueProblem() {
  }
}
