/*
 * Holds one change request for a single table, identified by tableId, with a required operation
 * and an optional mode, selector and list of row-exclusion conditions. Jackson reads and writes
 * the five JSON properties through the annotated getters and setters. Bean Validation constraints
 * on the getters require operation and tableId to be non-null and cascade into mode, selector and
 * each exclusion condition. The fluent methods set one field and return the same instance so calls
 * can be chained, and equals, hashCode and toString all cover the same five fields.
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
 * One table-specific change.
 */
public class SubsetTableChange {
  @Nullable
  private SubsetTableMode mode;

  private SubsetChangeOperation operation;

  @Nullable
  private List<@Valid Condition> rowExclusions;

  @Nullable
  private RootSelector selector;

  private UUID tableId;

  public SubsetTableChange() {
  }

  /**
   * Sets only the two required fields; mode, selector and rowExclusions stay null.
   */
  public SubsetTableChange(
     SubsetChangeOperation operation, 
     UUID tableId
  ) {
    this.operation = operation;
    this.tableId = tableId;
  }

  public SubsetTableChange mode(@Nullable SubsetTableMode mode) {
    this.mode = mode;
    return this;
  }

  /**
   * Get mode
   * @return mode
   */
  @Nullable
  @Valid 
  @JsonProperty("mode")
  public SubsetTableMode getMode() {
    return mode;
  }

  @JsonProperty("mode")
  public void setMode(@Nullable SubsetTableMode mode) {
    this.mode = mode;
  }

  public SubsetTableChange operation(SubsetChangeOperation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Get operation
   * @return operation
   */
  @NotNull @Valid 
  @JsonProperty("operation")
  public SubsetChangeOperation getOperation() {
    return operation;
  }

  @JsonProperty("operation")
  public void setOperation(SubsetChangeOperation operation) {
    this.operation = operation;
  }

  /**
   * Stores the given list reference directly, so later changes the caller makes to that list show
   * up here; passing null clears the exclusions.
   */
  public SubsetTableChange rowExclusions(@Nullable List<@Valid Condition> rowExclusions) {
    this.rowExclusions = rowExclusions;
    return this;
  }

  /**
   * Creates an ArrayList only when no list is held yet, so items can be appended without first
   * setting a list.
   */
  public SubsetTableChange addRowExclusionsItem(Condition rowExclusionsItem) {
    if (this.rowExclusions == null) {
      this.rowExclusions = new ArrayList<>();
    }
    this.rowExclusions.add(rowExclusionsItem);
    return this;
  }

  /**
   * @return rowExclusions
   */
  @Nullable
  @JsonProperty("rowExclusions")
  public List<@Valid Condition> getRowExclusions() {
    return rowExclusions;
  }

  @JsonProperty("rowExclusions")
  public void setRowExclusions(@Nullable List<@Valid Condition> rowExclusions) {
    this.rowExclusions = rowExclusions;
  }


  public SubsetTableChange selector(@Nullable RootSelector selector) {
    this.selector = selector;
    return this;
  }

  /**
   * Get selector
   * @return selector
   */
  @Nullable
  @Valid 
  @JsonProperty("selector")
  public RootSelector getSelector() {
    return selector;
  }

  @JsonProperty("selector")
  public void setSelector(@Nullable RootSelector selector) {
    this.selector = selector;
  }

  public SubsetTableChange tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Get tableId
   * @return tableId
   */
  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  /**
   * Uses an exact class match rather than instanceof, so a subclass instance never equals this
   * type; the list comparison depends on order, and a null list differs from an empty one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetTableChange subsetTableChange = (SubsetTableChange) o;
    return Objects.equals(this.mode, subsetTableChange.mode) &&
        Objects.equals(this.operation, subsetTableChange.operation) &&
        Objects.equals(this.rowExclusions, subsetTableChange.rowExclusions) &&
        Objects.equals(this.selector, subsetTableChange.selector) &&
        Objects.equals(this.tableId, subsetTableChange.tableId);
  }

  /**
   * Hashes the same five fields that equals compares, so equal objects always produce equal
   * hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(mode, operation, rowExclusions, selector, tableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetTableChange {\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    rowExclusions: ").append(toIndentedString(rowExclusions)).append("\n");
    sb.append("    selector: ").append(toIndentedString(selector)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line output under its label; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
