/*
 * Describes one column by its name, UUID and treatmentToken, all required, plus an optional native
 * type string and three optional nested objects. It is a Jackson-mapped bean with plain and fluent
 * setters; validation marks on the getters require the three key fields and cascade into the
 * nested objects when they are present. equals, hashCode and toString all cover the same seven
 * fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ColumnTargetType {

  private String column;

  private UUID columnId;

  /**
   * The explicit null matches the default for an object field, so it changes nothing.
   */
  private @Nullable String nativeType = null;

  private @Nullable LogicalType sourceLogicalType;

  private @Nullable TargetType targetType;

  private @Nullable TargetTypeFit targetTypeFit;

  private String treatmentToken;

  /**
   * No-argument form that Jackson can use before filling fields through the setters.
   */
  public ColumnTargetType() {
  }

  public ColumnTargetType(String column, UUID columnId, String treatmentToken) {
    this.column = column;
    this.columnId = columnId;
    this.treatmentToken = treatmentToken;
  }

  public ColumnTargetType column(String column) {
    this.column = column;
    return this;
  }

  /**
   * Get column
   * @return column
   */
  @NotNull 
  @JsonProperty("column")
  public String getColumn() {
    // The @NotNull here fails only when a validator runs; a default-constructed instance keeps
    // column null without error.
    return column;
  }

  @JsonProperty("column")
  public void setColumn(String column) {
    this.column = column;
  }

  public ColumnTargetType columnId(UUID columnId) {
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

  public ColumnTargetType nativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  /**
   * Get nativeType
   * @return nativeType
   */
  
  @JsonProperty("nativeType")
  public @Nullable String getNativeType() {
    return nativeType;
  }

  @JsonProperty("nativeType")
  public void setNativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
  }

  public ColumnTargetType sourceLogicalType(@Nullable LogicalType sourceLogicalType) {
    this.sourceLogicalType = sourceLogicalType;
    return this;
  }

  /**
   * Get sourceLogicalType
   * @return sourceLogicalType
   */
  @Valid 
  @JsonProperty("sourceLogicalType")
  public @Nullable LogicalType getSourceLogicalType() {
    // @Valid checks the nested LogicalType's own constraints when one is present; null passes, as
    // the getter has no @NotNull.
    return sourceLogicalType;
  }

  @JsonProperty("sourceLogicalType")
  public void setSourceLogicalType(@Nullable LogicalType sourceLogicalType) {
    this.sourceLogicalType = sourceLogicalType;
  }

  public ColumnTargetType targetType(@Nullable TargetType targetType) {
    this.targetType = targetType;
    return this;
  }

  /**
   * Get targetType
   * @return targetType
   */
  @Valid 
  @JsonProperty("targetType")
  public @Nullable TargetType getTargetType() {
    // Same cascading as sourceLogicalType: a present TargetType is checked in turn, a null one is
    // skipped.
    return targetType;
  }

  @JsonProperty("targetType")
  public void setTargetType(@Nullable TargetType targetType) {
    this.targetType = targetType;
  }

  public ColumnTargetType targetTypeFit(@Nullable TargetTypeFit targetTypeFit) {
    this.targetTypeFit = targetTypeFit;
    return this;
  }

  /**
   * Get targetTypeFit
   * @return targetTypeFit
   */
  @Valid 
  @JsonProperty("targetTypeFit")
  public @Nullable TargetTypeFit getTargetTypeFit() {
    // A present TargetTypeFit is validated through @Valid; null is accepted.
    return targetTypeFit;
  }

  @JsonProperty("targetTypeFit")
  public void setTargetTypeFit(@Nullable TargetTypeFit targetTypeFit) {
    this.targetTypeFit = targetTypeFit;
  }

  public ColumnTargetType treatmentToken(String treatmentToken) {
    this.treatmentToken = treatmentToken;
    return this;
  }

  /**
   * Get treatmentToken
   * @return treatmentToken
   */
  @NotNull 
  @JsonProperty("treatmentToken")
  public String getTreatmentToken() {
    // Required like column and columnId, and set by the three-argument constructor.
    return treatmentToken;
  }

  @JsonProperty("treatmentToken")
  public void setTreatmentToken(String treatmentToken) {
    this.treatmentToken = treatmentToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnTargetType columnTargetType = (ColumnTargetType) o;
    // Two instances match only when all seven fields match; nested objects are compared through
    // their own equals methods, and two nulls count as equal.
    return Objects.equals(this.column, columnTargetType.column) &&
        Objects.equals(this.columnId, columnTargetType.columnId) &&
        Objects.equals(this.nativeType, columnTargetType.nativeType) &&
        Objects.equals(this.sourceLogicalType, columnTargetType.sourceLogicalType) &&
        Objects.equals(this.targetType, columnTargetType.targetType) &&
        Objects.equals(this.targetTypeFit, columnTargetType.targetTypeFit) &&
        Objects.equals(this.treatmentToken, columnTargetType.treatmentToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so changing any of them after putting the object in
    // a hash-based collection breaks lookups there.
    return Objects.hash(column, columnId, nativeType, sourceLogicalType, targetType, targetTypeFit, treatmentToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnTargetType {\n");
    sb.append("    column: ").append(toIndentedString(column)).append("\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    // Nested objects print over several lines; toIndentedString pushes their later lines four
    // spaces in under the field label.
    sb.append("    sourceLogicalType: ").append(toIndentedString(sourceLogicalType)).append("\n");
    sb.append("    targetType: ").append(toIndentedString(targetType)).append("\n");
    sb.append("    targetTypeFit: ").append(toIndentedString(targetTypeFit)).append("\n");
    sb.append("    treatmentToken: ").append(toIndentedString(treatmentToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    if (o == null) {
      // A null field prints as the text null rather than failing.
      return "null";
    }
    // "p\nq" becomes "p\n    q", so only lines after the first gain four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
