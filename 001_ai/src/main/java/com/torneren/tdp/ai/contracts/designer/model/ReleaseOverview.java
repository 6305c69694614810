/*
 * Summarizes one check as a mutable bean that Jackson maps to and from JSON. It holds the check
 * id, two column totals, a list of ReleaseProblemCount entries and a map from string keys to Long
 * counts, and all five are required by @NotNull on the getters. Values arrive through the
 * five-argument constructor, fluent methods that return this, or Jackson-mapped setters. The list
 * and the map also have item methods that create the collection on demand. equals, hashCode and
 * toString cover all five fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ReleaseOverview {

  private UUID checkId;

  private Integer copiedColumns;

  private Integer originalColumns;

  private List<@Valid ReleaseProblemCount> problemCounts = new ArrayList<>();

  /**
   * A HashMap has no fixed iteration order, so key order in JSON output and in toString is not
   * guaranteed.
   */
  private Map<String, Long> typeRuleUses = new HashMap<>();

  public ReleaseOverview() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ReleaseOverview(UUID checkId, Integer copiedColumns, Integer originalColumns, List<@Valid ReleaseProblemCount> problemCounts, Map<String, Long> typeRuleUses) {
    this.checkId = checkId;
    this.copiedColumns = copiedColumns;
    this.originalColumns = originalColumns;
    // The list and map passed in are stored as given, not copied, so outside changes to them show
    // up here.
    this.problemCounts = problemCounts;
    this.typeRuleUses = typeRuleUses;
  }

  public ReleaseOverview checkId(UUID checkId) {
    this.checkId = checkId;
    return this;
  }

  /**
   * Get checkId
   * @return checkId
   */
  @NotNull @Valid 
  @JsonProperty("checkId")
  public UUID getCheckId() {
    return checkId;
  }

  @JsonProperty("checkId")
  public void setCheckId(UUID checkId) {
    this.checkId = checkId;
  }

  public ReleaseOverview copiedColumns(Integer copiedColumns) {
    this.copiedColumns = copiedColumns;
    return this;
  }

  /**
   * Get copiedColumns
   * @return copiedColumns
   */
  @NotNull 
  @JsonProperty("copiedColumns")
  public Integer getCopiedColumns() {
    // Stored independently of originalColumns; nothing here derives one total from the other.
    return copiedColumns;
  }

  @JsonProperty("copiedColumns")
  public void setCopiedColumns(Integer copiedColumns) {
    this.copiedColumns = copiedColumns;
  }

  public ReleaseOverview originalColumns(Integer originalColumns) {
    this.originalColumns = originalColumns;
    return this;
  }

  /**
   * Get originalColumns
   * @return originalColumns
   */
  @NotNull 
  @JsonProperty("originalColumns")
  public Integer getOriginalColumns() {
    return originalColumns;
  }

  @JsonProperty("originalColumns")
  public void setOriginalColumns(Integer originalColumns) {
    this.originalColumns = originalColumns;
  }

  public ReleaseOverview problemCounts(List<@Valid ReleaseProblemCount> problemCounts) {
    this.problemCounts = problemCounts;
    return this;
  }

  public ReleaseOverview addProblemCountsItem(ReleaseProblemCount problemCountsItem) {
    // Recreates the list if it was set to null, then appends; duplicate entries are kept.
    if (this.problemCounts == null) {
      this.problemCounts = new ArrayList<>();
    }
    this.problemCounts.add(problemCountsItem);
    return this;
  }

  /**
   * Get problemCounts
   * @return problemCounts
   */
  @NotNull 
  @JsonProperty("problemCounts")
  public List<@Valid ReleaseProblemCount> getProblemCounts() {
    return problemCounts;
  }

  @JsonProperty("problemCounts")
  public void setProblemCounts(List<@Valid ReleaseProblemCount> problemCounts) {
    this.problemCounts = problemCounts;
  }

  public ReleaseOverview typeRuleUses(Map<String, Long> typeRuleUses) {
    this.typeRuleUses = typeRuleUses;
    return this;
  }

  public ReleaseOverview putTypeRuleUsesItem(String key, Long typeRuleUsesItem) {
    // Creates the map if it was set to null. A repeated key overwrites its earlier count rather
    // than adding to it: putting "x" with 2 and then "x" with 5 leaves 5.
    if (this.typeRuleUses == null) {
      this.typeRuleUses = new HashMap<>();
    }
    this.typeRuleUses.put(key, typeRuleUsesItem);
    return this;
  }

  /**
   * Get typeRuleUses
   * @return typeRuleUses
   */
  @NotNull 
  @JsonProperty("typeRuleUses")
  public Map<String, Long> getTypeRuleUses() {
    // Returns the live map, so changes made through it alter this object's equality and hash code.
    return typeRuleUses;
  }

  @JsonProperty("typeRuleUses")
  public void setTypeRuleUses(Map<String, Long> typeRuleUses) {
    this.typeRuleUses = typeRuleUses;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReleaseOverview releaseOverview = (ReleaseOverview) o;
    // Map equality ignores entry order, while list equality depends on it.
    return Objects.equals(this.checkId, releaseOverview.checkId) &&
        Objects.equals(this.copiedColumns, releaseOverview.copiedColumns) &&
        Objects.equals(this.originalColumns, releaseOverview.originalColumns) &&
        Objects.equals(this.problemCounts, releaseOverview.problemCounts) &&
        Objects.equals(this.typeRuleUses, releaseOverview.typeRuleUses);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal overviews get equal hash codes.
    return Objects.hash(checkId, copiedColumns, originalColumns, problemCounts, typeRuleUses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReleaseOverview {\n");
    sb.append("    checkId: ").append(toIndentedString(checkId)).append("\n");
    sb.append("    copiedColumns: ").append(toIndentedString(copiedColumns)).append("\n");
    sb.append("    originalColumns: ").append(toIndentedString(originalColumns)).append("\n");
    sb.append("    problemCounts: ").append(toIndentedString(problemCounts)).append("\n");
    sb.append("    typeRuleUses: ").append(toIndentedString(typeRuleUses)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Shifts every line after the first of a nested multi-line value, such as a list entry's
    // toString, by four spaces so it lines up under its field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
