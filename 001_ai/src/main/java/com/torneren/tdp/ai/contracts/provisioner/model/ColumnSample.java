/*
 * Carries, for one column of one table, the original preview cells together with an optional
 * treatment result and an optional value problem, as a mutable bean that Jackson maps by the
 * property names on its getters and setters. The three-argument constructor fills the three fields
 * that validation marks @NotNull, leaving problem and result null until set. Fluent methods return
 * this for chaining, and equals, hashCode and toString cover all five fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Original and masked values for one column.
 */

public class ColumnSample {

  private UUID columnId;

  private List<@Valid PreviewCell> originals = new ArrayList<>();

  @Nullable
  private ValueProblem problem;

  @Nullable
  private TreatmentResult result;

  private UUID tableId;

  public ColumnSample() {
  }

  /**
   * Stores the given list itself rather than a copy, so later changes to the caller's list show up
   * in this sample; passing null replaces the default empty list.
   */
  public ColumnSample(UUID columnId, List<@Valid PreviewCell> originals, UUID tableId) {
    this.columnId = columnId;
    this.originals = originals;
    this.tableId = tableId;
  }

  public ColumnSample columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Validation reads constraints from the getters, so a null columnId is reported when the bean is
   * validated, not when it is set.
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

  public ColumnSample originals(List<@Valid PreviewCell> originals) {
    this.originals = originals;
    return this;
  }

  /**
   * Rebuilds the list if it was set to null, so an item can be appended without the caller
   * checking for null first.
   */
  public ColumnSample addOriginalsItem(PreviewCell originalsItem) {
    if (this.originals == null) {
      this.originals = new ArrayList<>();
    }

    this.originals.add(originalsItem);
    return this;
  }

  /**
   * Cell array.
   * @return originals
   */
  @NotNull 
  @JsonProperty("originals")
  public List<@Valid PreviewCell> getOriginals() {
    return originals;
  }

  @JsonProperty("originals")
  public void setOriginals(List<@Valid PreviewCell> originals) {
    this.originals = originals;
  }

  public ColumnSample problem(@Nullable ValueProblem problem) {
    this.problem = problem;
    return this;
  }

  @Valid 
  @JsonProperty("problem")
  public @Nullable ValueProblem getProblem() {
    return problem;
  }

  @JsonProperty("problem")
  public void setProblem(@Nullable ValueProblem problem) {
    this.problem = problem;
  }

  public ColumnSample result(@Nullable TreatmentResult result) {
    this.result = result;
    return this;
  }

  @Valid 
  @JsonProperty("result")
  public @Nullable TreatmentResult getResult() {
    return result;
  }

  @JsonProperty("result")
  public void setResult(@Nullable TreatmentResult result) {
    this.result = result;
  }

  public ColumnSample tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnSample columnSample = (ColumnSample) o;
    return Objects.equals(this.columnId, columnSample.columnId) &&
        Objects.equals(this.originals, columnSample.originals) &&
        Objects.equals(this.problem, columnSample.problem) &&
        Objects.equals(this.result, columnSample.result) &&
        Objects.equals(this.tableId, columnSample.tableId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnId, originals, problem, result, tableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnSample {\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    originals: ").append(toIndentedString(originals)).append("\n");
    sb.append("    problem: ").append(toIndentedString(problem)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null fields print as the word null; each line break in a nested value's output gains four
    // spaces, so a nested object's inner lines sit under this class's field lines.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
