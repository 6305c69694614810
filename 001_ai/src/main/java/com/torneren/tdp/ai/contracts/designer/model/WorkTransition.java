/*
 * Builds a request that moves a work item on with chained fluent setters; validation requires the
 * action, the expected version and the reason, so an abandon without a reason fails.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * Moves a work item on, such as complete or abandon, at the version the caller read.
 */
public class WorkTransition {

  private String action;

  private Long expectedVersion;

  /**
   * Required even when the action needs no explanation; an empty string passes, as only null is
   * rejected.
   */
  private String reason;

  public WorkTransition() {
  }

  public WorkTransition action(String action) {
    this.action = action;
    return this;
  }

  @NotNull
  @JsonProperty("action")
  public String getAction() {
    return action;
  }

  public WorkTransition expectedVersion(Long expectedVersion) {
    this.expectedVersion = expectedVersion;
    return this;
  }

  @NotNull
  @JsonProperty("expectedVersion")
  public Long getExpectedVersion() {
    return expectedVersion;
  }

  public WorkTransition reason(String reason) {
    this.reason = reason;
    return this;
  }

  @NotNull
  @JsonProperty("reason")
  public String getReason() {
    return reason;
  }
}
