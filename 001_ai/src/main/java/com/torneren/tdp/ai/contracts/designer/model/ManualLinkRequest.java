/*
 * Describes a hand-made relationship from a child table to a parent table, given as a list of
 * ColumnPair entries and tied to the designer revision it was written against. Jackson fills it
 * through the no-argument constructor and the @JsonProperty setters. Code can build it with the
 * required-field constructor or with chained methods that return this. The @Valid on the pairs
 * element type makes Bean Validation check each ColumnPair's own constraints as well as the
 * @NotNull marks on the getters. equals, hashCode and toString span all five fields.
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
 * Request to manually define a relationship between two tables.
 */

public class ManualLinkRequest {

  private Long basedOnRevision;

  private UUID childTableId;

  @Nullable
  private String note = null;

  /**
   * Begins empty and mutable so addPairsItem works on a fresh instance. List order is kept and
   * counts in equals, so the same pairs in another order form a different request.
   */
  private List<@Valid ColumnPair> pairs = new ArrayList<>();

  private UUID parentTableId;

  public ManualLinkRequest() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ManualLinkRequest(Long basedOnRevision, UUID childTableId, List<@Valid ColumnPair> pairs, UUID parentTableId) {
    // Stores the caller's list by reference, not as a copy, and leaves note null.
    this.basedOnRevision = basedOnRevision;
    this.childTableId = childTableId;
    this.pairs = pairs;
    this.parentTableId = parentTableId;
  }

  public ManualLinkRequest basedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
    return this;
  }

  /**
   * Designer revision the request was authored against
   * @return basedOnRevision
   */
  @NotNull
  @JsonProperty("basedOnRevision")
  public Long getBasedOnRevision() {
    return basedOnRevision;
  }

  @JsonProperty("basedOnRevision")
  public void setBasedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
  }

  public ManualLinkRequest childTableId(UUID childTableId) {
    this.childTableId = childTableId;
    return this;
  }

  /**
   * The referencing (child) table id
   * @return childTableId
   */
  @NotNull @Valid
  @JsonProperty("childTableId")
  public UUID getChildTableId() {
    return childTableId;
  }

  @JsonProperty("childTableId")
  public void setChildTableId(UUID childTableId) {
    this.childTableId = childTableId;
  }

  public ManualLinkRequest note(@Nullable String note) {
    this.note = note;
    return this;
  }

  /**
   * Optional note
   * @return note
   */
  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(@Nullable String note) {
    this.note = note;
  }

  public ManualLinkRequest pairs(List<@Valid ColumnPair> pairs) {
    this.pairs = pairs;
    return this;
  }

  /**
   * Falls back to a new list if pairs was set to null. Appending to an unmodifiable list passed in
   * earlier throws UnsupportedOperationException.
   */
  public ManualLinkRequest addPairsItem(ColumnPair pairsItem) {
    if (this.pairs == null) {
      this.pairs = new ArrayList<>();
    }
    this.pairs.add(pairsItem);
    return this;
  }

  /**
   * Column pairs
   * @return pairs
   */
  @NotNull
  @JsonProperty("pairs")
  public List<@Valid ColumnPair> getPairs() {
    return pairs;
  }

  @JsonProperty("pairs")
  public void setPairs(List<@Valid ColumnPair> pairs) {
    this.pairs = pairs;
  }

  public ManualLinkRequest parentTableId(UUID parentTableId) {
    this.parentTableId = parentTableId;
    return this;
  }

  /**
   * The referenced (parent) table id
   * @return parentTableId
   */
  @NotNull @Valid
  @JsonProperty("parentTableId")
  public UUID getParentTableId() {
    return parentTableId;
  }

  @JsonProperty("parentTableId")
  public void setParentTableId(UUID parentTableId) {
    this.parentTableId = parentTableId;
  }

  /**
   * The getClass comparison keeps subclasses apart. Each id is compared in its own role, so
   * swapping childTableId and parentTableId gives a request that is not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManualLinkRequest manualLinkRequest = (ManualLinkRequest) o;
    return Objects.equals(this.basedOnRevision, manualLinkRequest.basedOnRevision) &&
        Objects.equals(this.childTableId, manualLinkRequest.childTableId) &&
        Objects.equals(this.note, manualLinkRequest.note) &&
        Objects.equals(this.pairs, manualLinkRequest.pairs) &&
        Objects.equals(this.parentTableId, manualLinkRequest.parentTableId);
  }

  /**
   * Uses the same five fields as equals so equal requests hash alike; adding to pairs after the
   * object is stored as a HashSet element or map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(basedOnRevision, childTableId, note, pairs, parentTableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManualLinkRequest {\n");
    sb.append("    basedOnRevision: ").append(toIndentedString(basedOnRevision)).append("\n");
    sb.append("    childTableId: ").append(toIndentedString(childTableId)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    // Each ColumnPair prints through its own toString inside the list text, and toIndentedString
    // shifts any line breaks in that text by four spaces.
    sb.append("    pairs: ").append(toIndentedString(pairs)).append("\n");
    sb.append("    parentTableId: ").append(toIndentedString(parentTableId)).append("\n");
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
