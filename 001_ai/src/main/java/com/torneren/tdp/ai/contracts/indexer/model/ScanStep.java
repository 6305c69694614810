/*
 * Pairs a step type string with that step's RunProgress counts; @Valid on getCounts makes
 * validation descend into the seven required counts.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * Task counts of one step of a scan.
 */
public class ScanStep {

  private RunProgress counts;

  private String type;

  public ScanStep() {
  }

  @NotNull @Valid
  @JsonProperty("counts")
  public RunProgress getCounts() {
    return counts;
  }

  @NotNull
  @JsonProperty("type")
  public String getType() {
    return type;
  }
}
