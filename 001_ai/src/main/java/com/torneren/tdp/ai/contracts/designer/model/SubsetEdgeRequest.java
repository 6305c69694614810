/*
 * Mutable JSON body object carrying the editable parts of a subset edge: a required child mode and
 * expected version, and an optional child filter, child selector, parent-row flag and note. Unlike
 * SubsetEdge it has no link id, decision timestamp, decider or version field, and its
 * forParentRows is optional. Jackson fills it through the no-argument constructor and the setters,
 * and Bean Validation checks the getter constraints, including a floor of -1 on expectedVersion.
 * Fluent methods return this for chaining, and equals, hashCode and toString cover the same six
 * fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * SubsetEdgeRequest
 */


public class SubsetEdgeRequest {

  private @Nullable Condition childFilter = null;

  /**
   * Subset selection mode for a child-table selector.
   */
  public enum ChildModeEnum {
    /**
     * This is a separate type from SubsetEdge.ChildModeEnum despite having identical constants, so
     * moving a value across needs a conversion such as
     * SubsetEdge.ChildModeEnum.fromValue(mode.getValue()).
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
      // Exact, case-sensitive match over the three constants; an unknown string, a lower-case
      // spelling or null ends in IllegalArgumentException.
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

  private Long expectedVersion;

  /**
   * Optional here while SubsetEdge requires it; null and Boolean.FALSE are different values for
   * equals and hashCode.
   */
  private @Nullable Boolean forParentRows = null;

  private @Nullable String note = null;

  public SubsetEdgeRequest() {
  }

  public SubsetEdgeRequest(
      ChildModeEnum childMode,
      Long expectedVersion
  ) {
    this.childMode = childMode;
    this.expectedVersion = expectedVersion;
  }

  public SubsetEdgeRequest childFilter(@Nullable Condition childFilter) {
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
    return childFilter;
  }

  @JsonProperty("childFilter")
  public void setChildFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
  }

  public SubsetEdgeRequest childMode(ChildModeEnum childMode) {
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

  public SubsetEdgeRequest childSelector(@Nullable ChildSelector childSelector) {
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

  public SubsetEdgeRequest expectedVersion(Long expectedVersion) {
    this.expectedVersion = expectedVersion;
    return this;
  }

  /**
   * Get expectedVersion
   * minimum: -1
   * @return expectedVersion
   */
  @NotNull @Min(-1L) 
  @JsonProperty("expectedVersion")
  public Long getExpectedVersion() {
    // @Min(-1L) accepts -1 and above and rejects -2 or lower; a null value passes @Min and is
    // caught only by @NotNull.
    return expectedVersion;
  }

  @JsonProperty("expectedVersion")
  public void setExpectedVersion(Long expectedVersion) {
    this.expectedVersion = expectedVersion;
  }

  public SubsetEdgeRequest forParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
    return this;
  }

  /**
   * Get forParentRows
   * @return forParentRows
   */
  @JsonProperty("forParentRows")
  public @Nullable Boolean getForParentRows() {
    // May be null, so check it before unboxing to a boolean.
    return forParentRows;
  }

  @JsonProperty("forParentRows")
  public void setForParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
  }

  public SubsetEdgeRequest note(@Nullable String note) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps a subclass instance from ever equalling a plain SubsetEdgeRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetEdgeRequest subsetEdgeRequest = (SubsetEdgeRequest) o;
    return Objects.equals(this.childFilter, subsetEdgeRequest.childFilter) &&
        Objects.equals(this.childMode, subsetEdgeRequest.childMode) &&
        Objects.equals(this.childSelector, subsetEdgeRequest.childSelector) &&
        Objects.equals(this.expectedVersion, subsetEdgeRequest.expectedVersion) &&
        Objects.equals(this.forParentRows, subsetEdgeRequest.forParentRows) &&
        Objects.equals(this.note, subsetEdgeRequest.note);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals; mutating a field after using the object as a hash key
    // changes its hash.
    return Objects.hash(childFilter, childMode, childSelector, expectedVersion, forParentRows, note);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetEdgeRequest {\n");
    sb.append("    childFilter: ").append(toIndentedString(childFilter)).append("\n");
    sb.append("    childMode: ").append(toIndentedString(childMode)).append("\n");
    sb.append("    childSelector: ").append(toIndentedString(childSelector)).append("\n");
    sb.append("    expectedVersion: ").append(toIndentedString(expectedVersion)).append("\n");
    sb.append("    forParentRows: ").append(toIndentedString(forParentRows)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as the text null, and "a\nb" becomes "a\n    b".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
