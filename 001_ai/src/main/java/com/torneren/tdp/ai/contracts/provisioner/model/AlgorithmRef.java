package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * AlgorithmRef
 */
public class AlgorithmRef {

  public AlgorithmRef() {
  }
}
