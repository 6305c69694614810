package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * ParameterChoice
 */
public class ParameterChoice {

  public ParameterChoice() {
  }
}
