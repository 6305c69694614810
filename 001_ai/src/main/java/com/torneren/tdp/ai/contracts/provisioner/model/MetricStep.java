package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * MetricStep
 */
public class MetricStep {

  public MetricStep() {
  }
}
