/*
 * Carries the estimate for one table in a subset export: the table's identity, the mode applied,
 * whether the table was reached, whether it is reference-only, the IDs of its start tables, the
 * average row data bytes and a nested SubsetExportEstimate. Jackson maps the seven properties
 * through the annotated getters and setters. startTableIds is deserialized into a LinkedHashSet,
 * which keeps the incoming order and collapses duplicates. Validation annotations require every
 * field except averageRowDataBytes to be non-null, require averageRowDataBytes to be at least 0,
 * and cascade into estimate, mode and table. The fluent methods mutate and return the same
 * instance.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * SubsetTableEstimate
 */
public class SubsetTableEstimate {

  private BigDecimal averageRowDataBytes;

  private SubsetExportEstimate estimate;

  private SubsetTableMode mode;

  private Boolean reached;

  private Boolean referenceOnly;

  private Set<UUID> startTableIds = new LinkedHashSet<>();

  private SubsetTableIdentity table;

  public SubsetTableEstimate() {
    super();
  }

  public SubsetTableEstimate(BigDecimal averageRowDataBytes, SubsetExportEstimate estimate, SubsetTableMode mode, Boolean reached, Boolean referenceOnly, Set<UUID> startTableIds, SubsetTableIdentity table) {
    this.averageRowDataBytes = averageRowDataBytes;
    this.estimate = estimate;
    this.mode = mode;
    this.reached = reached;
    this.referenceOnly = referenceOnly;
    this.startTableIds = startTableIds;
    this.table = table;
  }

  public SubsetTableEstimate averageRowDataBytes(BigDecimal averageRowDataBytes) {
    this.averageRowDataBytes = averageRowDataBytes;
    return this;
  }

  /**
   * minimum: 0
   * @return averageRowDataBytes
   */
  @Valid @DecimalMin("0")
  @JsonProperty("averageRowDataBytes")
  public BigDecimal getAverageRowDataBytes() {
    return averageRowDataBytes;
  }

  @JsonProperty("averageRowDataBytes")
  public void setAverageRowDataBytes(BigDecimal averageRowDataBytes) {
    this.averageRowDataBytes = averageRowDataBytes;
  }

  public SubsetTableEstimate estimate(SubsetExportEstimate estimate) {
    this.estimate = estimate;
    return this;
  }

  /**
   * Get estimate
   * @return estimate
   */
  @NotNull @Valid 
  @JsonProperty("estimate")
  public SubsetExportEstimate getEstimate() {
    return estimate;
  }

  @JsonProperty("estimate")
  public void setEstimate(SubsetExportEstimate estimate) {
    this.estimate = estimate;
  }

  public SubsetTableEstimate mode(SubsetTableMode mode) {
    this.mode = mode;
    return this;
  }

  /**
   * Get mode
   * @return mode
   */
  @NotNull @Valid 
  @JsonProperty("mode")
  public SubsetTableMode getMode() {
    return mode;
  }

  @JsonProperty("mode")
  public void setMode(SubsetTableMode mode) {
    this.mode = mode;
  }

  public SubsetTableEstimate reached(Boolean reached) {
    this.reached = reached;
    return this;
  }

  /**
   * @return reached
   */
  @NotNull 
  @JsonProperty("reached")
  public Boolean getReached() {
    return reached;
  }

  @JsonProperty("reached")
  public void setReached(Boolean reached) {
    this.reached = reached;
  }

  public SubsetTableEstimate referenceOnly(Boolean referenceOnly) {
    this.referenceOnly = referenceOnly;
    return this;
  }

  /**
   * @return referenceOnly
   */
  @NotNull 
  @JsonProperty("referenceOnly")
  public Boolean getReferenceOnly() {
    return referenceOnly;
  }

  @JsonProperty("referenceOnly")
  public void setReferenceOnly(Boolean referenceOnly) {
    this.referenceOnly = referenceOnly;
  }

  /**
   * Replaces the set with the caller's reference, so the set's type decides ordering and duplicate
   * handling from then on.
   */
  public SubsetTableEstimate startTableIds(Set<UUID> startTableIds) {
    this.startTableIds = startTableIds;
    return this;
  }

  /**
   * Recreates a LinkedHashSet only when the field has been set to null; adding an ID that is
   * already present leaves the set unchanged and still returns this.
   */
  public SubsetTableEstimate addStartTableIdsItem(UUID startTableIdsItem) {
    if (this.startTableIds == null) {
      this.startTableIds = new LinkedHashSet<>();
    }
    this.startTableIds.add(startTableIdsItem);
    return this;
  }

  /**
   * @return startTableIds
   */
  @NotNull 
  @JsonProperty("startTableIds")
  public Set<UUID> getStartTableIds() {
    return startTableIds;
  }

  /**
   * Makes Jackson build a LinkedHashSet for this Set<UUID> property, so the JSON order is kept and
   * repeats collapse; for example, [B, A, B] becomes {B, A}.
   */
  @JsonDeserialize(as = LinkedHashSet.class)
  @JsonProperty("startTableIds")
  public void setStartTableIds(Set<UUID> startTableIds) {
    this.startTableIds = startTableIds;
  }

  public SubsetTableEstimate table(SubsetTableIdentity table) {
    this.table = table;
    return this;
  }

  /**
   * Get table
   * @return table
   */
  @NotNull @Valid 
  @JsonProperty("table")
  public SubsetTableIdentity getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(SubsetTableIdentity table) {
    this.table = table;
  }


  /**
   * Uses an exact class check; set equality ignores order, so start IDs listed in a different
   * order still match. BigDecimal.equals is sensitive to scale, so averages of 1.0 and 1.00 make
   * two estimates unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetTableEstimate subsetTableEstimate = (SubsetTableEstimate) o;
    return Objects.equals(this.averageRowDataBytes, subsetTableEstimate.averageRowDataBytes) &&
        Objects.equals(this.estimate, subsetTableEstimate.estimate) &&
        Objects.equals(this.mode, subsetTableEstimate.mode) &&
        Objects.equals(this.reached, subsetTableEstimate.reached) &&
        Objects.equals(this.referenceOnly, subsetTableEstimate.referenceOnly) &&
        Objects.equals(this.startTableIds, subsetTableEstimate.startTableIds) &&
        Objects.equals(this.table, subsetTableEstimate.table);
  }

  /**
   * Hashes the same seven fields that equals compares; Set.hashCode does not depend on order,
   * which matches the order-free set equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(averageRowDataBytes, estimate, mode, reached, referenceOnly, startTableIds, table);
  }

  /**
   * Each value goes through toIndentedString so that multi-line nested output, such as the
   * estimate or table, stays indented under its field label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetTableEstimate {\n");
    sb.append("    averageRowDataBytes: ").append(toIndentedString(averageRowDataBytes)).append("\n");
    sb.append("    estimate: ").append(toIndentedString(estimate)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    reached: ").append(toIndentedString(reached)).append("\n");
    sb.append("    referenceOnly: ").append(toIndentedString(referenceOnly)).append("\n");
    sb.append("    startTableIds: ").append(toIndentedString(startTableIds)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable java.lang.Object o) {
    // Null fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline; for example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
