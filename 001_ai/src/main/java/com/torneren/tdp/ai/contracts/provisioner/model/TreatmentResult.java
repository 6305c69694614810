package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TreatmentResult
 */
public class TreatmentResult {

  public TreatmentResult() {
  }
}
