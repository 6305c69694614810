package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * How many release problems of one kind a plan has.
 */
public class ReleaseProblemCount {

  private Long count;

  private Problem problem;

  public ReleaseProblemCount() {
  }

  /**
   * Get count
   * @return count
   */
  @NotNull 
  @JsonProperty("count")
  public Long getCount() {
    return count;
  }

  /**
   * The problem kind: its code and severity.
   * @return problem
   */
  @NotNull @Valid 
  @JsonProperty("problem")
  public Problem getProblem() {
    return problem;
  }
}
