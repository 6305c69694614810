package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * MetricRun
 */
public class MetricRun {

  public MetricRun() {
  }
}
