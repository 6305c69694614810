/*
 * Holds the timing summary for one domain of a run. It keeps a list of MetricStep entries, the
 * start of the first step and the end of the last. It also keeps the overall time in milliseconds
 * and the share not assigned to any step. The object only carries these values: nothing here
 * computes them or checks that the times and totals agree with the steps. Jackson reads and writes
 * it through the @JsonProperty accessors. Every getter is marked @NotNull, so all six fields must
 * be set for validation to pass.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * One timed domain: its steps plus total and other time.
 */

public class MetricDomain {

  private String domain;

  /**
   * ISO.DATE_TIME makes Spring's formatting parse and print this value as an ISO-8601 date-time
   * with offset when it is bound through Spring's conversion; JSON goes through Jackson, which
   * does not read this annotation.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime firstStartedAt;

  /**
   * Uses the same ISO formatting as firstStartedAt; nothing here requires it to fall after
   * firstStartedAt.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime lastFinishedAt;

  /**
   * Boxed Long, like totalMs, so it is null until set rather than 0.
   */
  private Long otherMs;

  /**
   * Empty mutable list so addStepsItem works on a fresh instance; a list given to the constructor,
   * steps or setSteps replaces it by reference.
   */
  private List<@Valid MetricStep> steps = new ArrayList<>();

  private Long totalMs;

  public MetricDomain() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public MetricDomain(String domain, OffsetDateTime firstStartedAt, OffsetDateTime lastFinishedAt, Long otherMs, List<@Valid MetricStep> steps, Long totalMs) {
    // Arguments are taken in alphabetical field order; otherMs and totalMs are both Long, so
    // swapping them still compiles.
    this.domain = domain;
    this.firstStartedAt = firstStartedAt;
    this.lastFinishedAt = lastFinishedAt;
    this.otherMs = otherMs;
    this.steps = steps;
    this.totalMs = totalMs;
  }

  public MetricDomain domain(String domain) {
    this.domain = domain;
    return this;
  }

  /**
   * Domain value
   * @return domain
   */
  @NotNull
  @JsonProperty("domain")
  public String getDomain() {
    return domain;
  }

  @JsonProperty("domain")
  public void setDomain(String domain) {
    this.domain = domain;
  }

  public MetricDomain firstStartedAt(OffsetDateTime firstStartedAt) {
    this.firstStartedAt = firstStartedAt;
    return this;
  }

  /**
   * First step onset
   * @return firstStartedAt
   */
  @NotNull @Valid
  @JsonProperty("firstStartedAt")
  public OffsetDateTime getFirstStartedAt() {
    return firstStartedAt;
  }

  @JsonProperty("firstStartedAt")
  public void setFirstStartedAt(OffsetDateTime firstStartedAt) {
    this.firstStartedAt = firstStartedAt;
  }

  public MetricDomain lastFinishedAt(OffsetDateTime lastFinishedAt) {
    this.lastFinishedAt = lastFinishedAt;
    return this;
  }

  /**
   * Last step completion
   * @return lastFinishedAt
   */
  @NotNull @Valid
  @JsonProperty("lastFinishedAt")
  public OffsetDateTime getLastFinishedAt() {
    return lastFinishedAt;
  }

  @JsonProperty("lastFinishedAt")
  public void setLastFinishedAt(OffsetDateTime lastFinishedAt) {
    this.lastFinishedAt = lastFinishedAt;
  }

  public MetricDomain otherMs(Long otherMs) {
    this.otherMs = otherMs;
    return this;
  }

  /**
   * Time in the domain not attributed to a step
   * @return otherMs
   */
  @NotNull
  @JsonProperty("otherMs")
  public Long getOtherMs() {
    return otherMs;
  }

  @JsonProperty("otherMs")
  public void setOtherMs(Long otherMs) {
    this.otherMs = otherMs;
  }

  public MetricDomain steps(List<@Valid MetricStep> steps) {
    this.steps = steps;
    return this;
  }

  /**
   * Recreates the list if it was set to null. An unmodifiable list supplied earlier makes add
   * throw UnsupportedOperationException.
   */
  public MetricDomain addStepsItem(MetricStep stepsItem) {
    if (this.steps == null) {
      this.steps = new ArrayList<>();
    }
    this.steps.add(stepsItem);
    return this;
  }

  /**
   * Steps of the domain
   * @return steps
   */
  @NotNull
  @JsonProperty("steps")
  public List<@Valid MetricStep> getSteps() {
    return steps;
  }

  @JsonProperty("steps")
  public void setSteps(List<@Valid MetricStep> steps) {
    this.steps = steps;
  }

  public MetricDomain totalMs(Long totalMs) {
    this.totalMs = totalMs;
    return this;
  }

  /**
   * Total time of the domain
   * @return totalMs
   */
  @NotNull
  @JsonProperty("totalMs")
  public Long getTotalMs() {
    return totalMs;
  }

  @JsonProperty("totalMs")
  public void setTotalMs(Long totalMs) {
    this.totalMs = totalMs;
  }

  /**
   * OffsetDateTime.equals compares both the local time and the offset. So the same instant written
   * at +00:00 and at +01:00 makes two otherwise identical domains unequal. The steps list is
   * compared in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricDomain metricDomain = (MetricDomain) o;
    return Objects.equals(this.domain, metricDomain.domain) &&
        Objects.equals(this.firstStartedAt, metricDomain.firstStartedAt) &&
        Objects.equals(this.lastFinishedAt, metricDomain.lastFinishedAt) &&
        Objects.equals(this.otherMs, metricDomain.otherMs) &&
        Objects.equals(this.steps, metricDomain.steps) &&
        Objects.equals(this.totalMs, metricDomain.totalMs);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal domains produce equal hashes.
    return Objects.hash(domain, firstStartedAt, lastFinishedAt, otherMs, steps, totalMs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricDomain {\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    // OffsetDateTime prints in its ISO form, and each MetricStep in steps prints through its own
    // toString, indented by toIndentedString.
    sb.append("    firstStartedAt: ").append(toIndentedString(firstStartedAt)).append("\n");
    sb.append("    lastFinishedAt: ").append(toIndentedString(lastFinishedAt)).append("\n");
    sb.append("    otherMs: ").append(toIndentedString(otherMs)).append("\n");
    sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
    sb.append("    totalMs: ").append(toIndentedString(totalMs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
