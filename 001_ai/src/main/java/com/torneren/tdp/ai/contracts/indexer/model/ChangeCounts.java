/*
 * Mutable JSON model holding seven integer counters, each required and non-negative under bean
 * validation through @NotNull and @Min(0) on its getter. Values can arrive through the all-field
 * constructor, the fluent methods or the Jackson-bound setters, and none of these checks the
 * bounds itself, so a negative or null count only fails when the object is validated. equals,
 * hashCode and toString cover the same seven fields in the same order.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * ChangeCounts
 */


public class ChangeCounts {

  /**
   * Boxed Integer rather than int, so an unset counter is null, which validation reports, rather
   * than a silent 0.
   */
  private Integer added;

  private Integer modified;

  private Integer notObserved;

  private Integer outOfScope;

  private Integer readded;

  private Integer removed;

  private Integer unchanged;

  /**
   * Leaves every counter null; Jackson uses it before calling the setters, and a caller must fill
   * all seven fields before the object passes validation.
   */
  public ChangeCounts() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ChangeCounts(Integer added, Integer modified, Integer notObserved, Integer outOfScope, Integer readded, Integer removed, Integer unchanged) {
    // All seven parameters share the type Integer, so the compiler cannot catch swapped arguments;
    // for example, passing the removed value in the readded slot compiles and silently stores it
    // under readded.
    this.added = added;
    this.modified = modified;
    this.notObserved = notObserved;
    this.outOfScope = outOfScope;
    this.readded = readded;
    this.removed = removed;
    this.unchanged = unchanged;
  }

  /**
   * Fluent setter: it sets the count and returns this, so new ChangeCounts().added(3).removed(1)
   * chains; the five untouched fields stay null.
   */
  public ChangeCounts added(Integer added) {
    this.added = added;
    return this;
  }

  /**
   * Get added
   * minimum: 0
   * @return added
  */
  @NotNull @Min(0) 
  @JsonProperty("added")
  public Integer getAdded() {
    return added;
  }

  /**
   * Setter used by Jackson for the added key; like the constructor, it stores negatives and nulls
   * unchanged.
   */
  @JsonProperty("added")
  public void setAdded(Integer added) {
    this.added = added;
  }

  public ChangeCounts modified(Integer modified) {
    this.modified = modified;
    return this;
  }

  /**
   * Get modified
   * minimum: 0
   * @return modified
  */
  @NotNull @Min(0) 
  @JsonProperty("modified")
  public Integer getModified() {
    return modified;
  }

  @JsonProperty("modified")
  public void setModified(Integer modified) {
    this.modified = modified;
  }

  public ChangeCounts notObserved(Integer notObserved) {
    this.notObserved = notObserved;
    return this;
  }

  /**
   * Get notObserved
   * minimum: 0
   * @return notObserved
  */
  @NotNull @Min(0) 
  @JsonProperty("notObserved")
  public Integer getNotObserved() {
    return notObserved;
  }

  @JsonProperty("notObserved")
  public void setNotObserved(Integer notObserved) {
    this.notObserved = notObserved;
  }

  public ChangeCounts outOfScope(Integer outOfScope) {
    this.outOfScope = outOfScope;
    return this;
  }

  /**
   * Get outOfScope
   * minimum: 0
   * @return outOfScope
  */
  @NotNull @Min(0) 
  @JsonProperty("outOfScope")
  public Integer getOutOfScope() {
    return outOfScope;
  }

  @JsonProperty("outOfScope")
  public void setOutOfScope(Integer outOfScope) {
    this.outOfScope = outOfScope;
  }

  public ChangeCounts readded(Integer readded) {
    this.readded = readded;
    return this;
  }

  /**
   * Get readded
   * minimum: 0
   * @return readded
  */
  @NotNull @Min(0) 
  @JsonProperty("readded")
  public Integer getReadded() {
    return readded;
  }

  @JsonProperty("readded")
  public void setReadded(Integer readded) {
    this.readded = readded;
  }

  public ChangeCounts removed(Integer removed) {
    this.removed = removed;
    return this;
  }

  /**
   * Get removed
   * minimum: 0
   * @return removed
  */
  @NotNull @Min(0) 
  @JsonProperty("removed")
  public Integer getRemoved() {
    return removed;
  }

  @JsonProperty("removed")
  public void setRemoved(Integer removed) {
    this.removed = removed;
  }

  public ChangeCounts unchanged(Integer unchanged) {
    this.unchanged = unchanged;
    return this;
  }

  /**
   * Get unchanged
   * minimum: 0
   * @return unchanged
  */
  @NotNull @Min(0) 
  @JsonProperty("unchanged")
  public Integer getUnchanged() {
    return unchanged;
  }

  @JsonProperty("unchanged")
  public void setUnchanged(Integer unchanged) {
    this.unchanged = unchanged;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances from ever equaling a ChangeCounts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangeCounts changeCounts = (ChangeCounts) o;
    // Objects.equals treats two nulls as equal, so two freshly built empty instances compare
    // equal.
    return Objects.equals(this.added, changeCounts.added) &&
        Objects.equals(this.modified, changeCounts.modified) &&
        Objects.equals(this.notObserved, changeCounts.notObserved) &&
        Objects.equals(this.outOfScope, changeCounts.outOfScope) &&
        Objects.equals(this.readded, changeCounts.readded) &&
        Objects.equals(this.removed, changeCounts.removed) &&
        Objects.equals(this.unchanged, changeCounts.unchanged);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals; a field added to one list but not the other breaks
    // the contract between them.
    return Objects.hash(added, modified, notObserved, outOfScope, readded, removed, unchanged);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChangeCounts {\n");
    sb.append("    added: ").append(toIndentedString(added)).append("\n");
    sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
    sb.append("    notObserved: ").append(toIndentedString(notObserved)).append("\n");
    sb.append("    outOfScope: ").append(toIndentedString(outOfScope)).append("\n");
    sb.append("    readded: ").append(toIndentedString(readded)).append("\n");
    sb.append("    removed: ").append(toIndentedString(removed)).append("\n");
    sb.append("    unchanged: ").append(toIndentedString(unchanged)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents the continuation lines of a multi-line value, so "a\nb" becomes "a\n    b"; a null
    // counter prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
