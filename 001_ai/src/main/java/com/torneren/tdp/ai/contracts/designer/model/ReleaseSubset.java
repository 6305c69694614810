/*
 * Pairs a subset analysis summary with a list of table names as a bean whose getters carry the
 * JSON property names and validation rules. Both properties are @NotNull, and the summary is also
 * @Valid, so its own constraints are checked. Fluent methods and setters assign fields directly,
 * and equals, hashCode and toString cover both fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ReleaseSubset {
  private SubsetAnalysisSummary summary;
  private List<String> targetRowTables = new ArrayList<>();

  public ReleaseSubset() {
  }

  public ReleaseSubset(SubsetAnalysisSummary summary, List<String> targetRowTables) {
    this.summary = summary;
    this.targetRowTables = targetRowTables;
  }

  public ReleaseSubset summary(SubsetAnalysisSummary summary) {
    this.summary = summary;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("summary")
  public SubsetAnalysisSummary getSummary() {
    return summary;
  }

  @JsonProperty("summary")
  public void setSummary(SubsetAnalysisSummary summary) {
    this.summary = summary;
  }

  public ReleaseSubset targetRowTables(List<String> targetRowTables) {
    this.targetRowTables = targetRowTables;
    return this;
  }

  /**
   * Recreates the list when it is null, then appends the name as given, so duplicates and null
   * entries are kept.
   */
  public ReleaseSubset addTargetRowTablesItem(String targetRowTablesItem) {
    if (this.targetRowTables == null) {
      this.targetRowTables = new ArrayList<>();
    }
    this.targetRowTables.add(targetRowTablesItem);
    return this;
  }

  @NotNull 
  @JsonProperty("targetRowTables")
  public List<String> getTargetRowTables() {
    return targetRowTables;
  }

  @JsonProperty("targetRowTables")
  public void setTargetRowTables(List<String> targetRowTables) {
    this.targetRowTables = targetRowTables;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReleaseSubset releaseSubset = (ReleaseSubset) o;
    return Objects.equals(this.summary, releaseSubset.summary) &&
        Objects.equals(this.targetRowTables, releaseSubset.targetRowTables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(summary, targetRowTables);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReleaseSubset {\n");
    sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
    sb.append("    targetRowTables: ").append(toIndentedString(targetRowTables)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a summary whose text is "a\nb" becomes "a\n    b", so nested lines sit under
    // the field label; null yields the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
