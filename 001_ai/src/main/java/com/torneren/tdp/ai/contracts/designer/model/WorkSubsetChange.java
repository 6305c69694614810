package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * The subset mode a person should set for a table.
 */
public class WorkSubsetChange {

  private String mode;

  public WorkSubsetChange() {
  }

  public WorkSubsetChange mode(String mode) {
    this.mode = mode;
    return this;
  }

  @NotNull
  @JsonProperty("mode")
  public String getMode() {
    return mode;
  }
}
