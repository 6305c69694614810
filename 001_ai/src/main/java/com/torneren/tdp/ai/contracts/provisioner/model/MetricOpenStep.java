package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * MetricOpenStep
 */
public class MetricOpenStep {

  public MetricOpenStep() {
  }
}
