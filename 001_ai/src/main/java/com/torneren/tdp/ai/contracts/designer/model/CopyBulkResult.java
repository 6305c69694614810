/*
 * Holds the outcome of a bulk copy as a bean that Jackson binds to JSON. It carries five Long
 * values, a basis string, a plan UUID, an undone flag and a list of CopyBulkRow entries. An
 * instance is filled through the no-argument constructor and setters (the path Jackson uses),
 * through the nine-argument constructor, or through chained fluent methods that return this. Every
 * getter is marked @NotNull and the row elements are cascaded with @Valid, but nothing is checked
 * until a Bean Validation validator runs. equals, hashCode and toString all cover the same nine
 * fields.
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

/**
 * Outcome of a bulk copy, with its per-row results.
 */
public class CopyBulkResult {

  private Long applied;

  private String basis;

  private Long conflicts;

  private Long draftRevision;

  private UUID planId;

  /**
   * Starts as an empty mutable list, so addRowsItem and JSON output work on a fresh instance; the
   * constructor, rows() and setRows replace it with whatever list they are given, null included.
   */
  private List<@Valid CopyBulkRow> rows = new ArrayList<>();

  private Long skipped;

  private Long sourceRevision;

  private Boolean undone;

  public CopyBulkResult() {
  }

  public CopyBulkResult(
      Long applied,
      String basis,
      Long conflicts,
      Long draftRevision,
      UUID planId,
      List<@Valid CopyBulkRow> rows,
      Long skipped,
      Long sourceRevision,
      Boolean undone
  ) {
    this.applied = applied;
    this.basis = basis;
    this.conflicts = conflicts;
    this.draftRevision = draftRevision;
    this.planId = planId;
    this.rows = rows;
    this.skipped = skipped;
    this.sourceRevision = sourceRevision;
    this.undone = undone;
  }

  /**
   * Fluent setter: it assigns the value and returns this so calls can chain, e.g. new
   * CopyBulkResult().applied(3L).skipped(1L).conflicts(0L).
   */
  public CopyBulkResult applied(Long applied) {
    this.applied = applied;
    return this;
  }

  /**
   * Get applied
   * @return applied
   */
  @NotNull 
  @JsonProperty("applied")
  public Long getApplied() {
    return applied;
  }

  @JsonProperty("applied")
  public void setApplied(Long applied) {
    this.applied = applied;
  }

  public CopyBulkResult basis(String basis) {
    this.basis = basis;
    return this;
  }

  /**
   * Get basis
   * @return basis
   */
  @NotNull 
  @JsonProperty("basis")
  public String getBasis() {
    return basis;
  }

  @JsonProperty("basis")
  public void setBasis(String basis) {
    this.basis = basis;
  }

  public CopyBulkResult conflicts(Long conflicts) {
    this.conflicts = conflicts;
    return this;
  }

  /**
   * Get conflicts
   * @return conflicts
   */
  @NotNull 
  @JsonProperty("conflicts")
  public Long getConflicts() {
    return conflicts;
  }

  @JsonProperty("conflicts")
  public void setConflicts(Long conflicts) {
    this.conflicts = conflicts;
  }

  public CopyBulkResult draftRevision(Long draftRevision) {
    this.draftRevision = draftRevision;
    return this;
  }

  /**
   * Get draftRevision
   * @return draftRevision
   */
  @NotNull 
  @JsonProperty("draftRevision")
  public Long getDraftRevision() {
    return draftRevision;
  }

  @JsonProperty("draftRevision")
  public void setDraftRevision(Long draftRevision) {
    this.draftRevision = draftRevision;
  }

  public CopyBulkResult planId(UUID planId) {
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
    return planId;
  }

  @JsonProperty("planId")
  public void setPlanId(UUID planId) {
    this.planId = planId;
  }

  public CopyBulkResult rows(List<@Valid CopyBulkRow> rows) {
    this.rows = rows;
    return this;
  }

  /**
   * Appends one row, first creating a new empty list if rows was set to null; if rows holds an
   * unmodifiable list that was passed in, add throws UnsupportedOperationException.
   */
  public CopyBulkResult addRowsItem(CopyBulkRow rowsItem) {
    if (this.rows == null) {
      this.rows = new ArrayList<>();
    }
    this.rows.add(rowsItem);
    return this;
  }

  /**
   * Get rows
   * @return rows
   */
  @NotNull 
  @JsonProperty("rows")
  public List<@Valid CopyBulkRow> getRows() {
    // Returns the stored list itself, not a copy, so a caller that adds to it changes this object
    // and its hash.
    return rows;
  }

  @JsonProperty("rows")
  public void setRows(List<@Valid CopyBulkRow> rows) {
    this.rows = rows;
  }

  public CopyBulkResult skipped(Long skipped) {
    this.skipped = skipped;
    return this;
  }

  /**
   * Get skipped
   * @return skipped
   */
  @NotNull 
  @JsonProperty("skipped")
  public Long getSkipped() {
    return skipped;
  }

  @JsonProperty("skipped")
  public void setSkipped(Long skipped) {
    this.skipped = skipped;
  }

  public CopyBulkResult sourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
    return this;
  }

  /**
   * Get sourceRevision
   * @return sourceRevision
   */
  @NotNull 
  @JsonProperty("sourceRevision")
  public Long getSourceRevision() {
    return sourceRevision;
  }

  @JsonProperty("sourceRevision")
  public void setSourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
  }

  public CopyBulkResult undone(Boolean undone) {
    this.undone = undone;
    return this;
  }

  /**
   * Get undone
   * @return undone
   */
  @NotNull 
  @JsonProperty("undone")
  public Boolean getUndone() {
    return undone;
  }

  @JsonProperty("undone")
  public void setUndone(Boolean undone) {
    this.undone = undone;
  }

  /**
   * Matches only an object of exactly this class, because getClass is used, so a subclass instance
   * never compares equal; fields are compared with Objects.equals, where two nulls count as equal
   * and rows must hold the same elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CopyBulkResult copyBulkResult = (CopyBulkResult) o;
    return Objects.equals(this.applied, copyBulkResult.applied) &&
        Objects.equals(this.basis, copyBulkResult.basis) &&
        Objects.equals(this.conflicts, copyBulkResult.conflicts) &&
        Objects.equals(this.draftRevision, copyBulkResult.draftRevision) &&
        Objects.equals(this.planId, copyBulkResult.planId) &&
        Objects.equals(this.rows, copyBulkResult.rows) &&
        Objects.equals(this.skipped, copyBulkResult.skipped) &&
        Objects.equals(this.sourceRevision, copyBulkResult.sourceRevision) &&
        Objects.equals(this.undone, copyBulkResult.undone);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal objects give equal hashes; changing
   * any field changes the hash, so an instance must not be mutated while it is a key in a HashMap
   * or HashSet.
   */
  @Override
  public int hashCode() {
    return Objects.hash(applied, basis, conflicts, draftRevision, planId, rows, skipped, sourceRevision, undone);
  }

  /**
   * Builds a multi-line text form with one "name: value" line per field; null fields print as null
   * rather than being left out.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CopyBulkResult {\n");
    sb.append("    applied: ").append(toIndentedString(applied)).append("\n");
    sb.append("    basis: ").append(toIndentedString(basis)).append("\n");
    sb.append("    conflicts: ").append(toIndentedString(conflicts)).append("\n");
    sb.append("    draftRevision: ").append(toIndentedString(draftRevision)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    rows: ").append(toIndentedString(rows)).append("\n");
    sb.append("    skipped: ").append(toIndentedString(skipped)).append("\n");
    sb.append("    sourceRevision: ").append(toIndentedString(sourceRevision)).append("\n");
    sb.append("    undone: ").append(toIndentedString(undone)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Maps null to "null" and puts four spaces after each newline, so a nested multi-line value
    // lines up under its field; for example "a\nb" becomes "a\n    b".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
