/*
 * Holds one row-grouping result as a mutable bean that Jackson reads and writes through the
 * annotated getters and setters under the same property names. Bean Validation requires each
 * getter to return a non-null value and validates every group element. Fluent methods set one
 * field and return the same instance so calls can chain, and addGroupsItem creates the list on
 * demand before appending. equals and hashCode compare all four fields, and toString prints them
 * one per line.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class RelatedRowRecognition {

  private String detectorVersion;

  /**
   * Starts as an empty mutable list so addGroupsItem can append at once; the element annotation
   * makes validation cascade into each RowAssociation.
   */
  private List<@Valid RowAssociation> groups = new ArrayList<>();

  private Long limitedRows;

  private Long sampledRows;

  /**
   * Leaves the three scalar fields null and groups empty, so Jackson can create the object and
   * then fill it through the setters.
   */
  public RelatedRowRecognition() {}

  public RelatedRowRecognition(
      String detectorVersion,
      List<@Valid RowAssociation> groups,
      Long limitedRows,
      Long sampledRows) {
    this.detectorVersion = detectorVersion;
    // Stores the caller's list reference itself, so later changes made through either reference
    // are seen by both.
    this.groups = groups;
    this.limitedRows = limitedRows;
    this.sampledRows = sampledRows;
  }

  public RelatedRowRecognition detectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
    return this;
  }

  @NotNull
  @JsonProperty("detectorVersion")
  public String getDetectorVersion() {
    return detectorVersion;
  }

  @JsonProperty("detectorVersion")
  public void setDetectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
  }

  public RelatedRowRecognition groups(List<@Valid RowAssociation> groups) {
    this.groups = groups;
    return this;
  }

  public RelatedRowRecognition addGroupsItem(RowAssociation groupsItem) {
    // Recreates the list when a constructor, setter or fluent call left it null, so appending to a
    // missing list does not throw.
    if (this.groups == null) {
      this.groups = new ArrayList<>();
    }
    this.groups.add(groupsItem);
    return this;
  }

  /**
   * Get groups
   *
   * @return groups
   */
  @NotNull
  @JsonProperty("groups")
  public List<@Valid RowAssociation> getGroups() {
    return groups;
  }

  @JsonProperty("groups")
  public void setGroups(List<@Valid RowAssociation> groups) {
    this.groups = groups;
  }

  public RelatedRowRecognition limitedRows(Long limitedRows) {
    this.limitedRows = limitedRows;
    return this;
  }

  /**
   * Get limitedRows
   *
   * @return limitedRows
   */
  @NotNull
  @JsonProperty("limitedRows")
  public Long getLimitedRows() {
    return limitedRows;
  }

  @JsonProperty("limitedRows")
  public void setLimitedRows(Long limitedRows) {
    this.limitedRows = limitedRows;
  }

  public RelatedRowRecognition sampledRows(Long sampledRows) {
    this.sampledRows = sampledRows;
    return this;
  }

  /**
   * Get sampledRows
   *
   * @return sampledRows
   */
  @NotNull
  @JsonProperty("sampledRows")
  public Long getSampledRows() {
    return sampledRows;
  }

  @JsonProperty("sampledRows")
  public void setSampledRows(Long sampledRows) {
    this.sampledRows = sampledRows;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance is never
    // equal to this one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RelatedRowRecognition relatedRowRecognition = (RelatedRowRecognition) o;
    return Objects.equals(this.detectorVersion, relatedRowRecognition.detectorVersion)
        && Objects.equals(this.groups, relatedRowRecognition.groups)
        && Objects.equals(this.limitedRows, relatedRowRecognition.limitedRows)
        && Objects.equals(this.sampledRows, relatedRowRecognition.sampledRows);
  }

  @Override
  public int hashCode() {
    return Objects.hash(detectorVersion, groups, limitedRows, sampledRows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RelatedRowRecognition {\n");
    sb.append("    detectorVersion: ").append(toIndentedString(detectorVersion)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    limitedRows: ").append(toIndentedString(limitedRows)).append("\n");
    sb.append("    sampledRows: ").append(toIndentedString(sampledRows)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A nested value can span several lines, so each newline gets four extra spaces to keep it
    // under its field name; in a two-line group list the second line starts four spaces further
    // in.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
