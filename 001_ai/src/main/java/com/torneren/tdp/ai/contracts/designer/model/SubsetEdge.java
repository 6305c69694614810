/*
 * Mutable JSON data object for one subset edge: a required child mode, link id, decision
 * timestamp, decider and parent-row flag, plus an optional child filter, child selector, note and
 * version. Jackson builds it with the no-argument constructor and fills it through the
 * @JsonProperty setters, then writes it back out through the getters. The nested enum travels as
 * its string value. Bean Validation reads the constraints on the getters: @NotNull marks the five
 * required fields, and @Valid carries validation into the nested objects. Fluent methods set one
 * field and return this so calls can be chained, and equals, hashCode and toString all cover the
 * same nine fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * SubsetEdge
 */


public class SubsetEdge {

  private @Nullable Condition childFilter = null;

  /**
   * Subset selection mode for a child-table selector.
   */
  public enum ChildModeEnum {
    /**
     * JSON uses each constant's string argument, which matches its name, so getValue(), toString()
     * and name() give the same text and reordering the constants leaves the wire form unchanged.
     */
    ALL("ALL"),
    
    SUBSET("SUBSET"),
    
    NONE("NONE");

    private final String value;

    ChildModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ChildModeEnum fromValue(String value) {
      // Linear, case-sensitive scan over the three constants: "SUBSET" returns SUBSET, while
      // "subset" or a null argument matches nothing and reaches the throw, which makes Jackson
      // fail to read the enclosing object.
      for (ChildModeEnum b : ChildModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private ChildModeEnum childMode;

  private @Nullable ChildSelector childSelector = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime decidedAt;

  private String decidedBy;

  private Boolean forParentRows;

  private UUID linkId;

  private @Nullable String note = null;

  /**
   * Boxed and without an initializer, so an instance from either constructor has a null version
   * until one is set or read from JSON.
   */
  private @Nullable Long version;

  /**
   * Jackson creates an empty instance here and then calls the setters, so every field, required
   * ones included, begins null or at its initializer.
   */
  public SubsetEdge() {
  }

  public SubsetEdge(
      ChildModeEnum childMode,
      OffsetDateTime decidedAt,
      String decidedBy,
      Boolean forParentRows,
      UUID linkId
  ) {
    this.childMode = childMode;
    this.decidedAt = decidedAt;
    this.decidedBy = decidedBy;
    this.forParentRows = forParentRows;
    this.linkId = linkId;
  }

  /**
   * Fluent setter: assigns and returns this, so new
   * SubsetEdge().childMode(ChildModeEnum.ALL).note("x") sets two fields in one expression.
   */
  public SubsetEdge childFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
    return this;
  }

  /**
   * Get childFilter
   * @return childFilter
   */
  @Valid 
  @JsonProperty("childFilter")
  public @Nullable Condition getChildFilter() {
    // @Valid makes validation descend into the Condition's own constraints when a filter is
    // present; a null filter is skipped and passes.
    return childFilter;
  }

  @JsonProperty("childFilter")
  public void setChildFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
  }

  public SubsetEdge childMode(ChildModeEnum childMode) {
    this.childMode = childMode;
    return this;
  }

  /**
   * Get childMode
   * @return childMode
   */
  @NotNull 
  @JsonProperty("childMode")
  public ChildModeEnum getChildMode() {
    return childMode;
  }

  @JsonProperty("childMode")
  public void setChildMode(ChildModeEnum childMode) {
    this.childMode = childMode;
  }

  public SubsetEdge childSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
    return this;
  }

  /**
   * Get childSelector
   * @return childSelector
   */
  @Valid 
  @JsonProperty("childSelector")
  public @Nullable ChildSelector getChildSelector() {
    return childSelector;
  }

  @JsonProperty("childSelector")
  public void setChildSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
  }

  public SubsetEdge decidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
    return this;
  }

  /**
   * Get decidedAt
   * @return decidedAt
   */
  @NotNull @Valid 
  @JsonProperty("decidedAt")
  public OffsetDateTime getDecidedAt() {
    return decidedAt;
  }

  @JsonProperty("decidedAt")
  public void setDecidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
  }

  public SubsetEdge decidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
    return this;
  }

  /**
   * Get decidedBy
   * @return decidedBy
   */
  @NotNull 
  @JsonProperty("decidedBy")
  public String getDecidedBy() {
    return decidedBy;
  }

  @JsonProperty("decidedBy")
  public void setDecidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
  }

  public SubsetEdge forParentRows(Boolean forParentRows) {
    this.forParentRows = forParentRows;
    return this;
  }

  /**
   * Get forParentRows
   * @return forParentRows
   */
  @NotNull 
  @JsonProperty("forParentRows")
  public Boolean getForParentRows() {
    // The value may be null until validation rejects it, and unboxing a null Boolean into a
    // boolean throws NullPointerException.
    return forParentRows;
  }

  @JsonProperty("forParentRows")
  public void setForParentRows(Boolean forParentRows) {
    this.forParentRows = forParentRows;
  }

  public SubsetEdge linkId(UUID linkId) {
    this.linkId = linkId;
    return this;
  }

  /**
   * Get linkId
   * @return linkId
   */
  @NotNull @Valid 
  @JsonProperty("linkId")
  public UUID getLinkId() {
    return linkId;
  }

  @JsonProperty("linkId")
  public void setLinkId(UUID linkId) {
    this.linkId = linkId;
  }

  public SubsetEdge note(@Nullable String note) {
    this.note = note;
    return this;
  }

  /**
   * Get note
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

  public SubsetEdge version(@Nullable Long version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @JsonProperty("version")
  public @Nullable Long getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(@Nullable Long version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain SubsetEdge, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetEdge subsetEdge = (SubsetEdge) o;
    // Objects.equals treats two nulls as equal, and childFilter and childSelector are compared by
    // their own equals methods.
    return Objects.equals(this.childFilter, subsetEdge.childFilter) &&
        Objects.equals(this.childMode, subsetEdge.childMode) &&
        Objects.equals(this.childSelector, subsetEdge.childSelector) &&
        Objects.equals(this.decidedAt, subsetEdge.decidedAt) &&
        Objects.equals(this.decidedBy, subsetEdge.decidedBy) &&
        Objects.equals(this.forParentRows, subsetEdge.forParentRows) &&
        Objects.equals(this.linkId, subsetEdge.linkId) &&
        Objects.equals(this.note, subsetEdge.note) &&
        Objects.equals(this.version, subsetEdge.version);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes; changing
    // a field after using the object as a HashMap key or HashSet member changes its hash and
    // strands it.
    return Objects.hash(childFilter, childMode, childSelector, decidedAt, decidedBy, forParentRows, linkId, note, version);
  }

  @Override
  public String toString() {
    // Writes one field per line, and toIndentedString re-indents the line breaks of nested objects
    // so they sit under their field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetEdge {\n");
    sb.append("    childFilter: ").append(toIndentedString(childFilter)).append("\n");
    sb.append("    childMode: ").append(toIndentedString(childMode)).append("\n");
    sb.append("    childSelector: ").append(toIndentedString(childSelector)).append("\n");
    sb.append("    decidedAt: ").append(toIndentedString(decidedAt)).append("\n");
    sb.append("    decidedBy: ").append(toIndentedString(decidedBy)).append("\n");
    sb.append("    forParentRows: ").append(toIndentedString(forParentRows)).append("\n");
    sb.append("    linkId: ").append(toIndentedString(linkId)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, "a\nb" becomes "a\n    b"; a null field prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
