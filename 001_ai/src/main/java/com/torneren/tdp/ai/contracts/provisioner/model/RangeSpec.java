package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * RangeSpec
 */
public class RangeSpec {

  public RangeSpec() {
  }
}
