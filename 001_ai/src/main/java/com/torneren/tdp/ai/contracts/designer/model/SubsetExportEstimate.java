/*
 * Carries five required parts of one estimate: two SubsetQuantity values, two SubsetExportShare
 * values and a SubsetRowOverlap. Jackson reads and writes each part through the @JsonProperty
 * getter and setter pair. Callers can fill the parts with the all-argument constructor, with
 * setters, or with fluent methods that return this so calls can chain. When a Bean Validation
 * validator runs, each getter's @NotNull and @Valid require every part and check its nested
 * constraints. equals, hashCode and toString all cover the same five fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class SubsetExportEstimate {

  private SubsetExportShare byteShare;

  private SubsetQuantity bytes;

  private SubsetRowOverlap rowOverlap;

  private SubsetExportShare rowShare;

  private SubsetQuantity rows;

  /**
   * Leaves all five fields null, so an instance built this way fails validation until each field
   * is set; Jackson can create the object this way and then fill it through the setters.
   */
  public SubsetExportEstimate() {
  }

  /**
   * Stores each argument as given, with no null check and no copy, so whether the result validates
   * still depends on what the caller passed.
   */
  public SubsetExportEstimate(
     SubsetExportShare byteShare,
     SubsetQuantity bytes,
     SubsetRowOverlap rowOverlap,
     SubsetExportShare rowShare,
     SubsetQuantity rows
  ) {
    this.byteShare = byteShare;
    this.bytes = bytes;
    this.rowOverlap = rowOverlap;
    this.rowShare = rowShare;
    this.rows = rows;
  }

  /**
   * Writes the same field as setByteShare but returns this, so new
   * SubsetExportEstimate().bytes(b).rows(r) builds an object in one expression.
   */
  public SubsetExportEstimate byteShare(SubsetExportShare byteShare) {
    this.byteShare = byteShare;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("byteShare")
  public SubsetExportShare getByteShare() {
    return byteShare;
  }

  @JsonProperty("byteShare")
  public void setByteShare(SubsetExportShare byteShare) {
    this.byteShare = byteShare;
  }

  public SubsetExportEstimate bytes(SubsetQuantity bytes) {
    this.bytes = bytes;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("bytes")
  public SubsetQuantity getBytes() {
    return bytes;
  }

  @JsonProperty("bytes")
  public void setBytes(SubsetQuantity bytes) {
    this.bytes = bytes;
  }

  public SubsetExportEstimate rowOverlap(SubsetRowOverlap rowOverlap) {
    this.rowOverlap = rowOverlap;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("rowOverlap")
  public SubsetRowOverlap getRowOverlap() {
    return rowOverlap;
  }

  @JsonProperty("rowOverlap")
  public void setRowOverlap(SubsetRowOverlap rowOverlap) {
    this.rowOverlap = rowOverlap;
  }

  public SubsetExportEstimate rowShare(SubsetExportShare rowShare) {
    this.rowShare = rowShare;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("rowShare")
  public SubsetExportShare getRowShare() {
    return rowShare;
  }

  @JsonProperty("rowShare")
  public void setRowShare(SubsetExportShare rowShare) {
    this.rowShare = rowShare;
  }

  public SubsetExportEstimate rows(SubsetQuantity rows) {
    this.rows = rows;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("rows")
  public SubsetQuantity getRows() {
    return rows;
  }

  @JsonProperty("rows")
  public void setRows(SubsetQuantity rows) {
    this.rows = rows;
  }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain instance
   * even when all fields match; Objects.equals treats two null fields as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetExportEstimate subsetExportEstimate = (SubsetExportEstimate) o;
    return Objects.equals(this.byteShare, subsetExportEstimate.byteShare) &&
        Objects.equals(this.bytes, subsetExportEstimate.bytes) &&
        Objects.equals(this.rowOverlap, subsetExportEstimate.rowOverlap) &&
        Objects.equals(this.rowShare, subsetExportEstimate.rowShare) &&
        Objects.equals(this.rows, subsetExportEstimate.rows);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the hashes of equal objects
    // equal; changing a field after storing the object in a HashSet or as a HashMap key changes
    // its hash.
    return Objects.hash(byteShare, bytes, rowOverlap, rowShare, rows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetExportEstimate {\n");
    sb.append("    byteShare: ").append(toIndentedString(byteShare)).append("\n");
    sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
    sb.append("    rowOverlap: ").append(toIndentedString(rowOverlap)).append("\n");
    sb.append("    rowShare: ").append(toIndentedString(rowShare)).append("\n");
    sb.append("    rows: ").append(toIndentedString(rows)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Puts four spaces after every line break in a nested value's text, so a value printing "a\nb"
    // becomes "a\n    b" and lines up under its field label; a null field prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
