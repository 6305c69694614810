/*
 * Mutable JSON model linking a child column id to a parent column id. Both getters carry @NotNull,
 * so bean validation rejects a pair missing either id even though the constructors and setters
 * accept null. Fluent methods assign a field and return this for chaining, while equals and
 * hashCode both use the two ids.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * CatalogColumnPair
 */


public class CatalogColumnPair {

  private UUID childColumnId;

  private UUID parentColumnId;

  public CatalogColumnPair() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public CatalogColumnPair(UUID childColumnId, UUID parentColumnId) {
    this.childColumnId = childColumnId;
    this.parentColumnId = parentColumnId;
  }

  /**
   * Fluent alternative to setChildColumnId; it returns this so calls chain, e.g. new
   * CatalogColumnPair().childColumnId(a).parentColumnId(b).
   */
  public CatalogColumnPair childColumnId(UUID childColumnId) {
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

  public CatalogColumnPair parentColumnId(UUID parentColumnId) {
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
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // CatalogColumnPair.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogColumnPair catalogColumnPair = (CatalogColumnPair) o;
    return Objects.equals(this.childColumnId, catalogColumnPair.childColumnId) &&
        Objects.equals(this.parentColumnId, catalogColumnPair.parentColumnId);
  }

  /**
   * Matches equals field for field; changing an id after the pair is put in a HashSet or used as a
   * map key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(childColumnId, parentColumnId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogColumnPair {\n");
    sb.append("    childColumnId: ").append(toIndentedString(childColumnId)).append("\n");
    sb.append("    parentColumnId: ").append(toIndentedString(parentColumnId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
