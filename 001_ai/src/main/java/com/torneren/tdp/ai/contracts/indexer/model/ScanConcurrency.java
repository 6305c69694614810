/*
 * Holds two worker counts, a default and a maximum, as boxed Integers bound to JSON by name, with
 * chainable methods and plain setters writing the same fields; equals, hashCode and toString all
 * use both.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class ScanConcurrency {

  private Integer defaultWorkers;

  private Integer maxWorkers;

  public ScanConcurrency() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ScanConcurrency(Integer defaultWorkers, Integer maxWorkers) {
    // Stores the values unchecked; nothing here requires defaultWorkers to be at most maxWorkers,
    // so a default of 8 with a max of 4 passes both @Min(1) checks.
    this.defaultWorkers = defaultWorkers;
    this.maxWorkers = maxWorkers;
  }

  public ScanConcurrency defaultWorkers(Integer defaultWorkers) {
    this.defaultWorkers = defaultWorkers;
    return this;
  }

  /**
   * Get defaultWorkers
   * minimum: 1
   * @return defaultWorkers
  */
  @NotNull @Min(1) 
  @JsonProperty("defaultWorkers")
  public Integer getDefaultWorkers() {
    return defaultWorkers;
  }

  @JsonProperty("defaultWorkers")
  public void setDefaultWorkers(Integer defaultWorkers) {
    this.defaultWorkers = defaultWorkers;
  }

  public ScanConcurrency maxWorkers(Integer maxWorkers) {
    this.maxWorkers = maxWorkers;
    return this;
  }

  /**
   * Get maxWorkers
   * minimum: 1
   * @return maxWorkers
  */
  @NotNull @Min(1) 
  @JsonProperty("maxWorkers")
  public Integer getMaxWorkers() {
    return maxWorkers;
  }

  @JsonProperty("maxWorkers")
  public void setMaxWorkers(Integer maxWorkers) {
    this.maxWorkers = maxWorkers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScanConcurrency scanConcurrency = (ScanConcurrency) o;
    return Objects.equals(this.defaultWorkers, scanConcurrency.defaultWorkers) &&
        Objects.equals(this.maxWorkers, scanConcurrency.maxWorkers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(defaultWorkers, maxWorkers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScanConcurrency {\n");
    sb.append("    defaultWorkers: ").append(toIndentedString(defaultWorkers)).append("\n");
    sb.append("    maxWorkers: ").append(toIndentedString(maxWorkers)).append("\n");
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
