/*
 * Carries a request whose only required part is a ColumnPolicySettings object, plus an optional
 * list of column UUIDs, an optional ColumnSelection, three optional Boolean flags, an optional
 * generation number and an optional reason. Jackson fills it through the annotated setters; fluent
 * setters return this for chained building in code. Validation cascades into settings and, when
 * present, matching, but only when a Bean Validation validator runs on the object. equals,
 * hashCode and toString all use the same eight fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ColumnPolicyRequest {

  /**
   * Boxed Boolean, so null (not sent or never set), true and false stay distinct.
   */
  private @Nullable Boolean accept;

  private List<UUID> columnIds = new ArrayList<>();

  private @Nullable Long generation;

  private @Nullable ColumnSelection matching;

  private @Nullable Boolean policyDecided;

  private @Nullable String reason;

  private ColumnPolicySettings settings;

  private @Nullable Boolean wholeSource;

  public ColumnPolicyRequest() {
  }

  public ColumnPolicyRequest(ColumnPolicySettings settings) {
    this.settings = settings;
  }

  public ColumnPolicyRequest accept(@Nullable Boolean accept) {
    this.accept = accept;
    return this;
  }

  /**
   * Get accept
   * @return accept
   */
  
  @JsonProperty("accept")
  public @Nullable Boolean getAccept() {
    return accept;
  }

  @JsonProperty("accept")
  public void setAccept(@Nullable Boolean accept) {
    this.accept = accept;
  }

  /**
   * Stores the caller's list itself, so later edits to that list change this request.
   */
  public ColumnPolicyRequest columnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
    return this;
  }

  public ColumnPolicyRequest addColumnIdsItem(UUID columnIdsItem) {
    // Recreates the list if a setter left it null, so adding an id cannot throw a
    // NullPointerException.
    if (this.columnIds == null) {
      this.columnIds = new ArrayList<>();
    }
    this.columnIds.add(columnIdsItem);
    return this;
  }

  /**
   * Get columnIds
   * @return columnIds
   */
  @JsonProperty("columnIds")
  public List<UUID> getColumnIds() {
    return columnIds;
  }

  @JsonProperty("columnIds")
  public void setColumnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
  }

  public ColumnPolicyRequest generation(@Nullable Long generation) {
    this.generation = generation;
    return this;
  }

  /**
   * Get generation
   * @return generation
   */
  
  @JsonProperty("generation")
  public @Nullable Long getGeneration() {
    return generation;
  }

  @JsonProperty("generation")
  public void setGeneration(@Nullable Long generation) {
    this.generation = generation;
  }

  public ColumnPolicyRequest matching(@Nullable ColumnSelection matching) {
    this.matching = matching;
    return this;
  }

  /**
   * Get matching
   * @return matching
   */
  @Valid
  @JsonProperty("matching")
  public @Nullable ColumnSelection getMatching() {
    // @Valid makes a validator check the nested ColumnSelection's own constraints; a null value is
    // skipped, as nothing requires it.
    return matching;
  }

  @JsonProperty("matching")
  public void setMatching(@Nullable ColumnSelection matching) {
    this.matching = matching;
  }

  public ColumnPolicyRequest policyDecided(@Nullable Boolean policyDecided) {
    this.policyDecided = policyDecided;
    return this;
  }

  /**
   * Get policyDecided
   * @return policyDecided
   */
  
  @JsonProperty("policyDecided")
  public @Nullable Boolean getPolicyDecided() {
    return policyDecided;
  }

  @JsonProperty("policyDecided")
  public void setPolicyDecided(@Nullable Boolean policyDecided) {
    this.policyDecided = policyDecided;
  }

  public ColumnPolicyRequest reason(@Nullable String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
   */
  
  @JsonProperty("reason")
  public @Nullable String getReason() {
    return reason;
  }

  @JsonProperty("reason")
  public void setReason(@Nullable String reason) {
    this.reason = reason;
  }

  public ColumnPolicyRequest settings(ColumnPolicySettings settings) {
    this.settings = settings;
    return this;
  }

  /**
   * Get settings
   * @return settings
   */
  @NotNull @Valid 
  @JsonProperty("settings")
  public ColumnPolicySettings getSettings() {
    // Both marks apply under a validator: a null settings fails, and a present one has its own
    // constraints checked in turn.
    return settings;
  }

  @JsonProperty("settings")
  public void setSettings(ColumnPolicySettings settings) {
    this.settings = settings;
  }

  public ColumnPolicyRequest wholeSource(@Nullable Boolean wholeSource) {
    this.wholeSource = wholeSource;
    return this;
  }

  /**
   * Get wholeSource
   * @return wholeSource
   */
  
  @JsonProperty("wholeSource")
  public @Nullable Boolean getWholeSource() {
    return wholeSource;
  }

  @JsonProperty("wholeSource")
  public void setWholeSource(@Nullable Boolean wholeSource) {
    this.wholeSource = wholeSource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnPolicyRequest columnPolicyRequest = (ColumnPolicyRequest) o;
    // columnIds match only with the same UUIDs in the same order; reason is compared by exact,
    // case-sensitive string equality.
    return Objects.equals(this.accept, columnPolicyRequest.accept) &&
        Objects.equals(this.columnIds, columnPolicyRequest.columnIds) &&
        Objects.equals(this.generation, columnPolicyRequest.generation) &&
        Objects.equals(this.matching, columnPolicyRequest.matching) &&
        Objects.equals(this.policyDecided, columnPolicyRequest.policyDecided) &&
        Objects.equals(this.reason, columnPolicyRequest.reason) &&
        Objects.equals(this.settings, columnPolicyRequest.settings) &&
        Objects.equals(this.wholeSource, columnPolicyRequest.wholeSource);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so two requests that are equal also hash alike.
    return Objects.hash(accept, columnIds, generation, matching, policyDecided, reason, settings, wholeSource);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnPolicyRequest {\n");
    sb.append("    accept: ").append(toIndentedString(accept)).append("\n");
    // A list prints as its elements in brackets, e.g. "[id1, id2]", on one line.
    sb.append("    columnIds: ").append(toIndentedString(columnIds)).append("\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    // A nested ColumnSelection prints over several lines; toIndentedString pushes those lines four
    // spaces deeper under "matching:".
    sb.append("    matching: ").append(toIndentedString(matching)).append("\n");
    sb.append("    policyDecided: ").append(toIndentedString(policyDecided)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    wholeSource: ").append(toIndentedString(wholeSource)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    if (o == null) {
      return "null";
    }
    // "x\ny" becomes "x\n    y"; the first line keeps the position set by its label.
    return o.toString().replace("\n", "\n    ");
  }
}
