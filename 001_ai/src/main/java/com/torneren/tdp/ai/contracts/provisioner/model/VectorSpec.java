package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * VectorSpec
 */
public class VectorSpec {

  public VectorSpec() {
  }
}
