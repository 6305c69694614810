/*
 * Carries one preview row as two lists of PreviewCell, one under the JSON property masked and one
 * under original, both marked required and both starting empty. Either list can be replaced by a
 * setter, a fluent method or the two-argument constructor, or grown by an add method that first
 * recreates a null list. equals, hashCode and toString all cover both lists.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PreviewRow
 */


public class PreviewRow {
  private List<@Valid PreviewCell> masked = new ArrayList<>();

  private List<@Valid PreviewCell> original = new ArrayList<>();

  public PreviewRow() {
  }

  public PreviewRow(
    List<@Valid PreviewCell> masked,
    List<@Valid PreviewCell> original
  ) {
    // Both lists are stored as passed, not copied, so later changes by the caller show up in this
    // row and in its hashCode.
    this.masked = masked;
    this.original = original;
  }

  public PreviewRow masked(List<@Valid PreviewCell> masked) {
    this.masked = masked;
    return this;
  }

  public PreviewRow addMaskedItem(PreviewCell maskedItem) {
    // A list left null by setMasked(null), masked(null) or the constructor is replaced with a new
    // one before the add, so the call never fails on null.
    if (this.masked == null) {
      this.masked = new ArrayList<>();
    }
    this.masked.add(maskedItem);
    return this;
  }

  /**
   * Get masked
   * @return masked
  */
  @NotNull 
  @JsonProperty("masked")
  public List<@Valid PreviewCell> getMasked() {
    return masked;
  }

  @JsonProperty("masked")
  public void setMasked(List<@Valid PreviewCell> masked) {
    this.masked = masked;
  }

  public PreviewRow original(List<@Valid PreviewCell> original) {
    this.original = original;
    return this;
  }

  public PreviewRow addOriginalItem(PreviewCell originalItem) {
    if (this.original == null) {
      this.original = new ArrayList<>();
    }
    this.original.add(originalItem);
    return this;
  }

  /**
   * Get original
   * @return original
  */
  @NotNull 
  @JsonProperty("original")
  public List<@Valid PreviewCell> getOriginal() {
    return original;
  }

  @JsonProperty("original")
  public void setOriginal(List<@Valid PreviewCell> original) {
    this.original = original;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to a PreviewRow.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PreviewRow previewRow = (PreviewRow) o;
    // Lists compare element by element in order, and a null list never equals an empty one, so a
    // row built with null lists differs from a fresh default row.
    return Objects.equals(this.masked, previewRow.masked) &&
        Objects.equals(this.original, previewRow.original);
  }

  @Override
  public int hashCode() {
    return Objects.hash(masked, original);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PreviewRow {\n");
    sb.append("    masked: ").append(toIndentedString(masked)).append("\n");
    sb.append("    original: ").append(toIndentedString(original)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@org.springframework.lang.Nullable Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
