/*
 * Pairs two column UUIDs, one labelled child and one labelled parent, for JSON exchange through
 * Jackson. Both getters carry @NotNull, but the no-argument constructor leaves both ids null until
 * they are set. Equality and hashing use both ids in their roles, so a pair can serve as a set or
 * map key while its ids stay unchanged.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A child/parent Column pair.
 */
public class ColumnPair {

  private UUID childColumnId;

  private UUID parentColumnId;

  public ColumnPair() {
    super();
  }

  /**
   * Constructor with all args parameters
   */
  public ColumnPair(UUID childColumnId, UUID parentColumnId) {
    // Nothing checks that the ids are non-null or that they differ, so a pair naming the same
    // column twice is accepted.
    this.childColumnId = childColumnId;
    this.parentColumnId = parentColumnId;
  }

  public ColumnPair childColumnId(UUID childColumnId) {
    this.childColumnId = childColumnId;
    return this;
  }

  /**
   * Get childColumnId
   * @return childColumnId
   */
  @NotNull @Valid 
  @JsonProperty("childColumnId")
  public UUID getChildColumnId() {
    return childColumnId;
  }

  @JsonProperty("childColumnId")
  public void setChildColumnId(UUID childColumnId) {
    this.childColumnId = childColumnId;
  }

  public ColumnPair parentColumnId(UUID parentColumnId) {
    this.parentColumnId = parentColumnId;
    return this;
  }

  /**
   * Get parentColumnId
   * @return parentColumnId
   */
  @NotNull @Valid 
  @JsonProperty("parentColumnId")
  public UUID getParentColumnId() {
    return parentColumnId;
  }

  @JsonProperty("parentColumnId")
  public void setParentColumnId(UUID parentColumnId) {
    this.parentColumnId = parentColumnId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnPair columnPair = (ColumnPair) o;
    // Child is compared with child and parent with parent, so the pair (a, b) is not equal to (b,
    // a).
    return Objects.equals(this.childColumnId, columnPair.childColumnId) &&
        Objects.equals(this.parentColumnId, columnPair.parentColumnId);
  }

  @Override
  public int hashCode() {
    // Hashes the child and parent ids in that order, matching equals, so reversed pairs usually
    // land in different hash buckets.
    return Objects.hash(childColumnId, parentColumnId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnPair {\n");
    // A UUID prints on one line in its standard hyphenated form, so both labelled lines stay
    // single-line.
    sb.append("    childColumnId: ").append(toIndentedString(childColumnId)).append("\n");
    sb.append("    parentColumnId: ").append(toIndentedString(parentColumnId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
