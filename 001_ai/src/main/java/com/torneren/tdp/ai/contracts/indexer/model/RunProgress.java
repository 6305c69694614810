/*
 * Carries seven required task counts as boxed Long values, read through Jackson-annotated getters;
 * the class declares no setters.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * Task counts of a scan or of one of its steps.
 */
public class RunProgress {

  private Long tasks;

  private Long pending;

  private Long running;

  private Long done;

  private Long failed;

  private Long held;

  private Long cancelled;

  public RunProgress() {
  }

  @NotNull
  @JsonProperty("tasks")
  public Long getTasks() {
    return tasks;
  }

  @NotNull
  @JsonProperty("pending")
  public Long getPending() {
    return pending;
  }

  @NotNull
  @JsonProperty("running")
  public Long getRunning() {
    return running;
  }

  @NotNull
  @JsonProperty("done")
  public Long getDone() {
    return done;
  }

  @NotNull
  @JsonProperty("failed")
  public Long getFailed() {
    return failed;
  }

  @NotNull
  @JsonProperty("held")
  public Long getHeld() {
    return held;
  }

  @NotNull
  @JsonProperty("cancelled")
  public Long getCancelled() {
    return cancelled;
  }
}
