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

  @JsonProperty("tasks")
  public void setTasks(Long tasks) {
    this.tasks = tasks;
  }

  @NotNull
  @JsonProperty("pending")
  public Long getPending() {
    return pending;
  }

  @JsonProperty("pending")
  public void setPending(Long pending) {
    this.pending = pending;
  }

  @NotNull
  @JsonProperty("running")
  public Long getRunning() {
    return running;
  }

  @JsonProperty("running")
  public void setRunning(Long running) {
    this.running = running;
  }

  @NotNull
  @JsonProperty("done")
  public Long getDone() {
    return done;
  }

  @JsonProperty("done")
  public void setDone(Long done) {
    this.done = done;
  }

  @NotNull
  @JsonProperty("failed")
  public Long getFailed() {
    return failed;
  }

  @JsonProperty("failed")
  public void setFailed(Long failed) {
    this.failed = failed;
  }

  @NotNull
  @JsonProperty("held")
  public Long getHeld() {
    return held;
  }

  @JsonProperty("held")
  public void setHeld(Long held) {
    this.held = held;
  }

  @NotNull
  @JsonProperty("cancelled")
  public Long getCancelled() {
    return cancelled;
  }

  @JsonProperty("cancelled")
  public void setCancelled(Long cancelled) {
    this.cancelled = cancelled;
  }
}
