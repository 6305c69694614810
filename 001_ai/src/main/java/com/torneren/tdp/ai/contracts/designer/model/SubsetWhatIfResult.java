/*
 * Holds a before-and-after comparison for a subset: row and byte quantities before, the same two
 * after, and one change value each for rows and bytes. It only stores the six values and carries
 * them through Jackson and Bean Validation; nothing here derives the change values from the before
 * and after values. Every getter is @NotNull @Valid, so all six must be set, and each nested value
 * must pass its own constraints. equals, hashCode and toString cover the same six fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * SubsetWhatIfResult
 */

public class SubsetWhatIfResult {

  private SubsetQuantity afterBytes;

  private SubsetQuantity afterRows;

  private SubsetQuantity beforeBytes;

  private SubsetQuantity beforeRows;

  private SubsetQuantityChange byteChange;

  private SubsetQuantityChange rowChange;

  /**
   * Default constructor
   */
  public SubsetWhatIfResult() {
    // Leaves all six fields null, so a result built this way fails validation until each one is
    // set.
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public SubsetWhatIfResult(SubsetQuantity afterBytes, SubsetQuantity afterRows, SubsetQuantity beforeBytes, SubsetQuantity beforeRows, SubsetQuantityChange byteChange, SubsetQuantityChange rowChange) {
    // Assigns all six fields directly. Every getter is @NotNull, so this is the full set. A null
    // argument is not rejected here; it fails only when the object is later validated.
    this.afterBytes = afterBytes;
    this.afterRows = afterRows;
    this.beforeBytes = beforeBytes;
    this.beforeRows = beforeRows;
    this.byteChange = byteChange;
    this.rowChange = rowChange;
  }

  /**
   * Fluent setter returning this, so a whole result can be built in one chained expression. The
   * other five fluent methods work the same way.
   */
  public SubsetWhatIfResult afterBytes(SubsetQuantity afterBytes) {
    this.afterBytes = afterBytes;
    return this;
  }

  /**
   * Get afterBytes
   * @return afterBytes
   */
  @NotNull @Valid 
  @JsonProperty("afterBytes")
  public SubsetQuantity getAfterBytes() {
    return afterBytes;
  }

  /**
   * Lets Jackson fill afterBytes from the JSON key of the same name. Each setter below does the
   * same for its own field.
   */
  @JsonProperty("afterBytes")
  public void setAfterBytes(SubsetQuantity afterBytes) {
    this.afterBytes = afterBytes;
  }

  public SubsetWhatIfResult afterRows(SubsetQuantity afterRows) {
    this.afterRows = afterRows;
    return this;
  }

  /**
   * Get afterRows
   * @return afterRows
   */
  @NotNull @Valid 
  @JsonProperty("afterRows")
  public SubsetQuantity getAfterRows() {
    return afterRows;
  }

  @JsonProperty("afterRows")
  public void setAfterRows(SubsetQuantity afterRows) {
    this.afterRows = afterRows;
  }

  public SubsetWhatIfResult beforeBytes(SubsetQuantity beforeBytes) {
    this.beforeBytes = beforeBytes;
    return this;
  }

  /**
   * Get beforeBytes
   * @return beforeBytes
   */
  @NotNull @Valid 
  @JsonProperty("beforeBytes")
  public SubsetQuantity getBeforeBytes() {
    return beforeBytes;
  }

  @JsonProperty("beforeBytes")
  public void setBeforeBytes(SubsetQuantity beforeBytes) {
    this.beforeBytes = beforeBytes;
  }

  public SubsetWhatIfResult beforeRows(SubsetQuantity beforeRows) {
    this.beforeRows = beforeRows;
    return this;
  }

  /**
   * Get beforeRows
   * @return beforeRows
   */
  @NotNull @Valid 
  @JsonProperty("beforeRows")
  public SubsetQuantity getBeforeRows() {
    return beforeRows;
  }

  @JsonProperty("beforeRows")
  public void setBeforeRows(SubsetQuantity beforeRows) {
    this.beforeRows = beforeRows;
  }

  public SubsetWhatIfResult byteChange(SubsetQuantityChange byteChange) {
    this.byteChange = byteChange;
    return this;
  }

  /**
   * Get byteChange
   * @return byteChange
   */
  @NotNull @Valid 
  @JsonProperty("byteChange")
  public SubsetQuantityChange getByteChange() {
    return byteChange;
  }

  @JsonProperty("byteChange")
  public void setByteChange(SubsetQuantityChange byteChange) {
    this.byteChange = byteChange;
  }

  public SubsetWhatIfResult rowChange(SubsetQuantityChange rowChange) {
    this.rowChange = rowChange;
    return this;
  }

  /**
   * Get rowChange
   * @return rowChange
   */
  @NotNull @Valid 
  @JsonProperty("rowChange")
  public SubsetQuantityChange getRowChange() {
    return rowChange;
  }

  @JsonProperty("rowChange")
  public void setRowChange(SubsetQuantityChange rowChange) {
    this.rowChange = rowChange;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so a subclass instance never equals a
    // SubsetWhatIfResult, even with the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetWhatIfResult subsetWhatIfResult = (SubsetWhatIfResult) o;
    // All six fields must match under Objects.equals, where two nulls count as equal.
    return Objects.equals(this.afterBytes, subsetWhatIfResult.afterBytes) &&
        Objects.equals(this.afterRows, subsetWhatIfResult.afterRows) &&
        Objects.equals(this.beforeBytes, subsetWhatIfResult.beforeBytes) &&
        Objects.equals(this.beforeRows, subsetWhatIfResult.beforeRows) &&
        Objects.equals(this.byteChange, subsetWhatIfResult.byteChange) &&
        Objects.equals(this.rowChange, subsetWhatIfResult.rowChange);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal results share a hash. Changing a
    // field afterwards changes the hash.
    return Objects.hash(afterBytes, afterRows, beforeBytes, beforeRows, byteChange, rowChange);
  }

  @Override
  public String toString() {
    // Prints one field per line in declaration order, inside a block headed by the class name.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetWhatIfResult {\n");
    sb.append("    afterBytes: ").append(toIndentedString(afterBytes)).append("\n");
    sb.append("    afterRows: ").append(toIndentedString(afterRows)).append("\n");
    sb.append("    beforeBytes: ").append(toIndentedString(beforeBytes)).append("\n");
    sb.append("    beforeRows: ").append(toIndentedString(beforeRows)).append("\n");
    sb.append("    byteChange: ").append(toIndentedString(byteChange)).append("\n");
    sb.append("    rowChange: ").append(toIndentedString(rowChange)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents every line after the first by four spaces, so a nested quantity's multi-line
    // toString stays under its label. A null value prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
