/*
 * Mutable data holder for a scan's activity status: the tasks currently active, the steps, samples
 * where access was denied, and optional heartbeat, resume, finish and failure details. Values come
 * in through the no-arg constructor plus setters (the accessors Jackson binds by their
 * @JsonProperty names), through the required-argument constructor, or through chainable methods
 * that return this. Nothing here checks values itself; the getter annotations only declare Bean
 * Validation constraints. equals, hashCode and toString all cover the same nine fields, and
 * toString uses toIndentedString to nest child output.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class ScanActivity {

  private List<@Valid ScanActiveTask> active = new ArrayList<>();

  /**
   * An explicit null here and the bare declarations below behave the same, since Java defaults
   * unset object fields to null, which here means the value is absent.
   */
  @Nullable
  private String failedStep = null;

  @Nullable
  private Long heartbeatIntervalMs;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime lastFinishedAt = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime lastHeartbeatAt = null;

  @Nullable
  private Boolean memoryLow;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime resumedAt = null;

  private List<@Valid ScanSampleAccessDenied> sampleAccessDenied = new ArrayList<>();

  private List<@Valid ScanStep> steps = new ArrayList<>();

  public ScanActivity() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ScanActivity(List<@Valid ScanActiveTask> active, List<@Valid ScanStep> steps) {
    this.active = active;
    this.steps = steps;
  }

  public ScanActivity active(List<@Valid ScanActiveTask> active) {
    this.active = active;
    return this;
  }

  /**
   * Recreates the list when it is null, for example after setActive(null), before appending;
   * otherwise it adds to whatever list is held, including one handed in by a caller.
   */
  public ScanActivity addActiveItem(ScanActiveTask activeItem) {
    if (this.active == null) {
      this.active = new ArrayList<>();
    }

    this.active.add(activeItem);
    return this;
  }

  /**
   * Get active
   * @return active
  */
  @NotNull
  @JsonProperty("active")
  public List<@Valid ScanActiveTask> getActive() {
    return active;
  }

  @JsonProperty("active")
  public void setActive(List<@Valid ScanActiveTask> active) {
    this.active = active;
  }

  public ScanActivity failedStep(@Nullable String failedStep) {
    this.failedStep = failedStep;
    return this;
  }

  /**
   * Get failedStep
   * @return failedStep
  */
  @JsonProperty("failedStep")
  @Nullable public String getFailedStep() {
    return failedStep;
  }

  @JsonProperty("failedStep")
  public void setFailedStep(@Nullable String failedStep) {
    this.failedStep = failedStep;
  }

  public ScanActivity heartbeatIntervalMs(@Nullable Long heartbeatIntervalMs) {
    this.heartbeatIntervalMs = heartbeatIntervalMs;
    return this;
  }

  /**
   * Get heartbeatIntervalMs
   * @return heartbeatIntervalMs
  */
  @JsonProperty("heartbeatIntervalMs")
  @Nullable public Long getHeartbeatIntervalMs() {
    return heartbeatIntervalMs;
  }

  @JsonProperty("heartbeatIntervalMs")
  public void setHeartbeatIntervalMs(@Nullable Long heartbeatIntervalMs) {
    this.heartbeatIntervalMs = heartbeatIntervalMs;
  }

  public ScanActivity lastFinishedAt(@Nullable OffsetDateTime lastFinishedAt) {
    this.lastFinishedAt = lastFinishedAt;
    return this;
  }

  /**
   * Get lastFinishedAt
   * @return lastFinishedAt
  */
  @Valid 
  @JsonProperty("lastFinishedAt")
  @Nullable public OffsetDateTime getLastFinishedAt() {
    return lastFinishedAt;
  }

  @JsonProperty("lastFinishedAt")
  public void setLastFinishedAt(@Nullable OffsetDateTime lastFinishedAt) {
    this.lastFinishedAt = lastFinishedAt;
  }

  public ScanActivity lastHeartbeatAt(@Nullable OffsetDateTime lastHeartbeatAt) {
    this.lastHeartbeatAt = lastHeartbeatAt;
    return this;
  }

  /**
   * Get lastHeartbeatAt
   * @return lastHeartbeatAt
  */
  @Valid 
  @JsonProperty("lastHeartbeatAt")
  @Nullable public OffsetDateTime getLastHeartbeatAt() {
    return lastHeartbeatAt;
  }

  @JsonProperty("lastHeartbeatAt")
  public void setLastHeartbeatAt(@Nullable OffsetDateTime lastHeartbeatAt) {
    this.lastHeartbeatAt = lastHeartbeatAt;
  }

  public ScanActivity memoryLow(@Nullable Boolean memoryLow) {
    this.memoryLow = memoryLow;
    return this;
  }

  /**
   * Get memoryLow
   * @return memoryLow
  */
  @JsonProperty("memoryLow")
  @Nullable public Boolean getMemoryLow() {
    return memoryLow;
  }

  @JsonProperty("memoryLow")
  public void setMemoryLow(@Nullable Boolean memoryLow) {
    this.memoryLow = memoryLow;
  }

  public ScanActivity resumedAt(@Nullable OffsetDateTime resumedAt) {
    this.resumedAt = resumedAt;
    return this;
  }

  /**
   * Get resumedAt
   * @return resumedAt
  */
  @Valid 
  @JsonProperty("resumedAt")
  @Nullable public OffsetDateTime getResumedAt() {
    return resumedAt;
  }

  @JsonProperty("resumedAt")
  public void setResumedAt(@Nullable OffsetDateTime resumedAt) {
    this.resumedAt = resumedAt;
  }

  public ScanActivity sampleAccessDenied(List<@Valid ScanSampleAccessDenied> sampleAccessDenied) {
    this.sampleAccessDenied = sampleAccessDenied;
    return this;
  }

  public ScanActivity addSampleAccessDeniedItem(ScanSampleAccessDenied sampleAccessDeniedItem) {
    if (this.sampleAccessDenied == null) {
      this.sampleAccessDenied = new ArrayList<>();
    }

    this.sampleAccessDenied.add(sampleAccessDeniedItem);
    return this;
  }

  /**
   * Get sampleAccessDenied
   * @return sampleAccessDenied
  */
  @JsonProperty("sampleAccessDenied")
  public List<@Valid ScanSampleAccessDenied> getSampleAccessDenied() {
    return sampleAccessDenied;
  }

  @JsonProperty("sampleAccessDenied")
  public void setSampleAccessDenied(List<@Valid ScanSampleAccessDenied> sampleAccessDenied) {
    this.sampleAccessDenied = sampleAccessDenied;
  }

  public ScanActivity steps(List<@Valid ScanStep> steps) {
    this.steps = steps;
    return this;
  }

  /**
   * Same null recovery as addActiveItem: one call on a null steps field yields a one-element list.
   */
  public ScanActivity addStepsItem(ScanStep stepsItem) {
    if (this.steps == null) {
      this.steps = new ArrayList<>();
    }

    this.steps.add(stepsItem);
    return this;
  }

  /**
   * Get steps
   * @return steps
  */
  @NotNull
  @JsonProperty("steps")
  public List<@Valid ScanStep> getSteps() {
    return steps;
  }

  @JsonProperty("steps")
  public void setSteps(List<@Valid ScanStep> steps) {
    this.steps = steps;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing runtime classes means an instance of a subclass never equals a plain ScanActivity,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScanActivity scanActivity = (ScanActivity) o;
    // Lists compare element by element in order, so steps [A, B] and [B, A] make two objects
    // unequal, and an empty list differs from null.
    return Objects.equals(this.active, scanActivity.active) &&
        Objects.equals(this.failedStep, scanActivity.failedStep) &&
        Objects.equals(this.heartbeatIntervalMs, scanActivity.heartbeatIntervalMs) &&
        Objects.equals(this.lastFinishedAt, scanActivity.lastFinishedAt) &&
        Objects.equals(this.lastHeartbeatAt, scanActivity.lastHeartbeatAt) &&
        Objects.equals(this.memoryLow, scanActivity.memoryLow) &&
        Objects.equals(this.resumedAt, scanActivity.resumedAt) &&
        Objects.equals(this.sampleAccessDenied, scanActivity.sampleAccessDenied) &&
        Objects.equals(this.steps, scanActivity.steps);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping the two consistent; because every field is
    // mutable, changing one after the object is placed in a HashSet or used as a HashMap key makes
    // it unfindable there.
    return Objects.hash(active, failedStep, heartbeatIntervalMs, lastFinishedAt, lastHeartbeatAt, memoryLow, resumedAt, sampleAccessDenied, steps);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScanActivity {\n");
    // Lists print through their own toString, whose embedded newlines toIndentedString then shifts
    // so child objects sit indented under their field name.
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    failedStep: ").append(toIndentedString(failedStep)).append("\n");
    sb.append("    heartbeatIntervalMs: ").append(toIndentedString(heartbeatIntervalMs)).append("\n");
    sb.append("    lastFinishedAt: ").append(toIndentedString(lastFinishedAt)).append("\n");
    sb.append("    lastHeartbeatAt: ").append(toIndentedString(lastHeartbeatAt)).append("\n");
    sb.append("    memoryLow: ").append(toIndentedString(memoryLow)).append("\n");
    sb.append("    resumedAt: ").append(toIndentedString(resumedAt)).append("\n");
    sb.append("    sampleAccessDenied: ").append(toIndentedString(sampleAccessDenied)).append("\n");
    sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as the text null; otherwise each newline gets four spaces after it, so a child
    // rendering "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" inside the
    // parent.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
