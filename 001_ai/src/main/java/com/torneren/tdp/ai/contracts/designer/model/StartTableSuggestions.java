/*
 * Wraps a list of start-table suggestions together with the plan and source UUIDs, a revision
 * number, a sample percentage, counts of candidate and compared tables, and an optional purpose
 * text. It follows the same JSON bean pattern as each suggestion: @JsonProperty getter and setter
 * pairs, fluent methods that return this, and Bean Validation marks on the getters. Through the
 * @Valid mark on the element type, each listed suggestion is validated in turn. equals, hashCode
 * and toString all cover the same eight fields, purpose included.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Start-table candidates for a plan.
 */
public class StartTableSuggestions {

  private Integer candidateTables;

  private Integer comparedTables;

  private UUID planId;

  @Nullable
  private String purpose;

  private Long revision;

  private Integer samplePercent;

  private UUID sourceId;

  private List<@Valid StartTableSuggestion> suggestions = new ArrayList<>();

  public StartTableSuggestions() {
  }

  /**
   * Takes every field except purpose. The suggestions list is stored by reference, and null here
   * replaces the empty default.
   */
  public StartTableSuggestions(Integer candidateTables, Integer comparedTables, UUID planId, Long revision, Integer samplePercent, UUID sourceId, List<@Valid StartTableSuggestion> suggestions) {
    this.candidateTables = candidateTables;
    this.comparedTables = comparedTables;
    this.planId = planId;
    this.revision = revision;
    this.samplePercent = samplePercent;
    this.sourceId = sourceId;
    this.suggestions = suggestions;
  }

  public StartTableSuggestions candidateTables(Integer candidateTables) {
    this.candidateTables = candidateTables;
    return this;
  }

  /**
   * Get candidateTables
   * @return candidateTables
   */
  @NotNull 
  @JsonProperty("candidateTables")
  public Integer getCandidateTables() {
    return candidateTables;
  }

  @JsonProperty("candidateTables")
  public void setCandidateTables(Integer candidateTables) {
    this.candidateTables = candidateTables;
  }

  public StartTableSuggestions comparedTables(Integer comparedTables) {
    this.comparedTables = comparedTables;
    return this;
  }

  /**
   * Get comparedTables
   * @return comparedTables
   */
  @NotNull 
  @JsonProperty("comparedTables")
  public Integer getComparedTables() {
    return comparedTables;
  }

  @JsonProperty("comparedTables")
  public void setComparedTables(Integer comparedTables) {
    this.comparedTables = comparedTables;
  }

  public StartTableSuggestions planId(UUID planId) {
    this.planId = planId;
    return this;
  }

  /**
   * Get planId
   * @return planId
   */
  @NotNull @Valid 
  @JsonProperty("planId")
  public UUID getPlanId() {
    // A UUID carries no constraint marks, so @Valid adds no check here, and @NotNull is the rule
    // that applies.
    return planId;
  }

  @JsonProperty("planId")
  public void setPlanId(UUID planId) {
    this.planId = planId;
  }

  public StartTableSuggestions purpose(@Nullable String purpose) {
    this.purpose = purpose;
    return this;
  }

  /**
   * Get purpose
   * @return purpose
   */
  @Size(max = 200) 
  @JsonProperty("purpose")
  public @Nullable String getPurpose() {
    // @Size(max = 200) limits the String length to 200 chars; @Size treats null as valid, and an
    // empty string also passes.
    return purpose;
  }

  @JsonProperty("purpose")
  public void setPurpose(@Nullable String purpose) {
    this.purpose = purpose;
  }

  public StartTableSuggestions revision(Long revision) {
    this.revision = revision;
    return this;
  }

  /**
   * Get revision
   * @return revision
   */
  @NotNull 
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("revision")
  public void setRevision(Long revision) {
    this.revision = revision;
  }

  public StartTableSuggestions samplePercent(Integer samplePercent) {
    this.samplePercent = samplePercent;
    return this;
  }

  /**
   * Get samplePercent
   * @return samplePercent
   */
  @NotNull 
  @JsonProperty("samplePercent")
  public Integer getSamplePercent() {
    // @NotNull is the only rule here; the bean itself places no upper or lower bound on the value.
    return samplePercent;
  }

  @JsonProperty("samplePercent")
  public void setSamplePercent(Integer samplePercent) {
    this.samplePercent = samplePercent;
  }

  public StartTableSuggestions sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  /**
   * Get sourceId
   * @return sourceId
   */
  @NotNull @Valid 
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  public StartTableSuggestions suggestions(List<@Valid StartTableSuggestion> suggestions) {
    this.suggestions = suggestions;
    return this;
  }

  public StartTableSuggestions addSuggestionsItem(StartTableSuggestion suggestionsItem) {
    // Recreates the list when the constructor, suggestions() or setSuggestions left it null, so
    // the first add after that yields a list with one element.
    if (this.suggestions == null) {
      this.suggestions = new ArrayList<>();
    }
    this.suggestions.add(suggestionsItem);
    return this;
  }

  /**
   * Get suggestions
   * @return suggestions
   */
  @NotNull 
  @JsonProperty("suggestions")
  public List<@Valid StartTableSuggestion> getSuggestions() {
    // Returns the live list; items added through it skip addSuggestionsItem but still appear in
    // equals, hashCode and toString.
    return suggestions;
  }

  @JsonProperty("suggestions")
  public void setSuggestions(List<@Valid StartTableSuggestion> suggestions) {
    this.suggestions = suggestions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to a StartTableSuggestions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StartTableSuggestions startTableSuggestions = (StartTableSuggestions) o;
    // Compares all eight fields null-safely: two null purposes count as equal, and the suggestion
    // lists must match element by element in the same order.
    return Objects.equals(this.candidateTables, startTableSuggestions.candidateTables) &&
        Objects.equals(this.comparedTables, startTableSuggestions.comparedTables) &&
        Objects.equals(this.planId, startTableSuggestions.planId) &&
        Objects.equals(this.purpose, startTableSuggestions.purpose) &&
        Objects.equals(this.revision, startTableSuggestions.revision) &&
        Objects.equals(this.samplePercent, startTableSuggestions.samplePercent) &&
        Objects.equals(this.sourceId, startTableSuggestions.sourceId) &&
        Objects.equals(this.suggestions, startTableSuggestions.suggestions);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal wrappers share a hash; mutating
    // any field afterwards changes the hash.
    return Objects.hash(candidateTables, comparedTables, planId, purpose, revision, samplePercent, sourceId, suggestions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StartTableSuggestions {\n");
    sb.append("    candidateTables: ").append(toIndentedString(candidateTables)).append("\n");
    sb.append("    comparedTables: ").append(toIndentedString(comparedTables)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    purpose: ").append(toIndentedString(purpose)).append("\n");
    sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
    sb.append("    samplePercent: ").append(toIndentedString(samplePercent)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    // The list prints through its own toString, and toIndentedString shifts each suggestion's
    // multi-line block four spaces under the suggestions label.
    sb.append("    suggestions: ").append(toIndentedString(suggestions)).append("\n");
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
