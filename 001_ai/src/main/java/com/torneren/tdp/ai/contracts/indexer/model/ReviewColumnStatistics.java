/*
 * Carries four values tied to one column: its columnId and columnVersion, a required distinctCount
 * and an optional denominator. They are set through the three-argument constructor, the chaining
 * methods or the Jackson setters, and read through getters whose @JsonProperty names fix the JSON
 * keys. The @NotNull and @Min(0) marks act only when a validator runs, and @Min lets a null value
 * pass. equals, hashCode and toString all cover the same four fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ReviewColumnStatistics {

  private UUID columnId;

  private Long columnVersion;

  /**
   * The explicit null equals the default for an object field; the three-argument constructor does
   * not set it, so it stays null unless assigned.
   */
  @Nullable
  private Long denominator = null;

  private Long distinctCount;

  public ReviewColumnStatistics() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ReviewColumnStatistics(UUID columnId, Long columnVersion, Long distinctCount) {
    // Stores the three required values without checks, so null or negative numbers are kept until
    // a validator looks at them.
    this.columnId = columnId;
    this.columnVersion = columnVersion;
    this.distinctCount = distinctCount;
  }

  public ReviewColumnStatistics columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Get columnId
   * @return columnId
   */
  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public ReviewColumnStatistics columnVersion(Long columnVersion) {
    this.columnVersion = columnVersion;
    return this;
  }

  /**
   * Get columnVersion
   * minimum: 0
   * @return columnVersion
   */
  @NotNull @Min(0L) 
  @JsonProperty("columnVersion")
  public Long getColumnVersion() {
    // @Min(0L) accepts 0 and rejects negatives such as -1 at validation time; @NotNull adds
    // rejection of null.
    return columnVersion;
  }

  @JsonProperty("columnVersion")
  public void setColumnVersion(Long columnVersion) {
    this.columnVersion = columnVersion;
  }

  public ReviewColumnStatistics denominator(@Nullable Long denominator) {
    this.denominator = denominator;
    return this;
  }

  /**
   * Get denominator
   * minimum: 0
   * @return denominator
   */
  @Min(0L) 
  @JsonProperty("denominator")
  public @Nullable Long getDenominator() {
    // Unlike the other two numbers, denominator has @Min without @NotNull, so a validator accepts
    // null as well as any value from 0 up.
    return denominator;
  }

  @JsonProperty("denominator")
  public void setDenominator(@Nullable Long denominator) {
    this.denominator = denominator;
  }

  public ReviewColumnStatistics distinctCount(Long distinctCount) {
    this.distinctCount = distinctCount;
    return this;
  }

  /**
   * Get distinctCount
   * minimum: 0
   * @return distinctCount
   */
  @NotNull @Min(0L) 
  @JsonProperty("distinctCount")
  public Long getDistinctCount() {
    return distinctCount;
  }

  @JsonProperty("distinctCount")
  public void setDistinctCount(Long distinctCount) {
    this.distinctCount = distinctCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReviewColumnStatistics reviewColumnStatistics = (ReviewColumnStatistics) o;
    // Compares all four fields with Objects.equals, so a null denominator on both sides counts as
    // equal; a subclass never matches because of the exact class check above.
    return Objects.equals(columnId, reviewColumnStatistics.columnId) &&
        Objects.equals(columnVersion, reviewColumnStatistics.columnVersion) &&
        Objects.equals(denominator, reviewColumnStatistics.denominator) &&
        Objects.equals(distinctCount, reviewColumnStatistics.distinctCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals; changing any of them after storing the object in a
    // hashed collection leaves it under its old hash.
    return Objects.hash(columnId, columnVersion, denominator, distinctCount);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewColumnStatistics {\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    columnVersion: ").append(toIndentedString(columnVersion)).append("\n");
    sb.append("    denominator: ").append(toIndentedString(denominator)).append("\n");
    sb.append("    distinctCount: ").append(toIndentedString(distinctCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as "null"; otherwise each newline in the value's text is followed by four
    // spaces.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
