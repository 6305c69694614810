/*
 * Builds one question for WorkSubmit with chained fluent setters. Both fields are required at
 * validation time, and the target is checked further through its own constraints.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * A question for a person about one target.
 */
public class WorkQuestionInput {

  private WorkTarget target;

  private String text;

  public WorkQuestionInput() {
  }

  public WorkQuestionInput target(WorkTarget target) {
    this.target = target;
    return this;
  }

  @NotNull @Valid
  @JsonProperty("target")
  public WorkTarget getTarget() {
    return target;
  }

  public WorkQuestionInput text(String text) {
    this.text = text;
    return this;
  }

  @NotNull
  @JsonProperty("text")
  public String getText() {
    return text;
  }
}
