/*
 * Groups six optional values, five strings and one Boolean, as a bean that Jackson reads and
 * writes through the annotated getters and setters. Fluent setters return this for chained
 * building, and equals, hashCode and toString cover all six fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Declares no constructor, so only the implicit no-argument one exists; every field stays null
 * until set.
 */
public class ColumnSelection {

  private @Nullable String filter;

  private @Nullable String groupBy;

  private @Nullable String groupKey;

  private @Nullable Boolean highCertaintyOnly;

  private @Nullable String search;

  private @Nullable String tab;

  /**
   * Returns this, so new ColumnSelection().filter("a").tab("b") sets two fields in one expression.
   */
  public ColumnSelection filter(@Nullable String filter) {
    this.filter = filter;
    return this;
  }

  /**
   * Get filter
   * @return filter
   */
  
  @JsonProperty("filter")
  public @Nullable String getFilter() {
    return filter;
  }

  @JsonProperty("filter")
  public void setFilter(@Nullable String filter) {
    this.filter = filter;
  }

  public ColumnSelection groupBy(@Nullable String groupBy) {
    this.groupBy = groupBy;
    return this;
  }

  /**
   * Get groupBy
   * @return groupBy
   */
  
  @JsonProperty("groupBy")
  public @Nullable String getGroupBy() {
    return groupBy;
  }

  @JsonProperty("groupBy")
  public void setGroupBy(@Nullable String groupBy) {
    this.groupBy = groupBy;
  }

  public ColumnSelection groupKey(@Nullable String groupKey) {
    this.groupKey = groupKey;
    return this;
  }

  /**
   * Get groupKey
   * @return groupKey
   */
  
  @JsonProperty("groupKey")
  public @Nullable String getGroupKey() {
    return groupKey;
  }

  @JsonProperty("groupKey")
  public void setGroupKey(@Nullable String groupKey) {
    this.groupKey = groupKey;
  }

  /**
   * Boxed Boolean, so null (unset) is kept apart from an explicit false.
   */
  public ColumnSelection highCertaintyOnly(@Nullable Boolean highCertaintyOnly) {
    this.highCertaintyOnly = highCertaintyOnly;
    return this;
  }

  /**
   * Get highCertaintyOnly
   * @return highCertaintyOnly
   */
  
  @JsonProperty("highCertaintyOnly")
  public @Nullable Boolean getHighCertaintyOnly() {
    return highCertaintyOnly;
  }

  @JsonProperty("highCertaintyOnly")
  public void setHighCertaintyOnly(@Nullable Boolean highCertaintyOnly) {
    this.highCertaintyOnly = highCertaintyOnly;
  }

  public ColumnSelection search(@Nullable String search) {
    this.search = search;
    return this;
  }

  /**
   * Get search
   * @return search
   */
  
  @JsonProperty("search")
  public @Nullable String getSearch() {
    return search;
  }

  @JsonProperty("search")
  public void setSearch(@Nullable String search) {
    this.search = search;
  }

  public ColumnSelection tab(@Nullable String tab) {
    this.tab = tab;
    return this;
  }

  /**
   * Get tab
   * @return tab
   */
  
  @JsonProperty("tab")
  public @Nullable String getTab() {
    return tab;
  }

  @JsonProperty("tab")
  public void setTab(@Nullable String tab) {
    this.tab = tab;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnSelection columnSelection = (ColumnSelection) o;
    // String fields match only by exact, case-sensitive equality, and two nulls count as equal, so
    // "Tab" and "tab" make two selections unequal.
    return Objects.equals(this.filter, columnSelection.filter) &&
        Objects.equals(this.groupBy, columnSelection.groupBy) &&
        Objects.equals(this.groupKey, columnSelection.groupKey) &&
        Objects.equals(this.highCertaintyOnly, columnSelection.highCertaintyOnly) &&
        Objects.equals(this.search, columnSelection.search) &&
        Objects.equals(this.tab, columnSelection.tab);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, keeping equal selections in the same hash bucket.
    return Objects.hash(filter, groupBy, groupKey, highCertaintyOnly, search, tab);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output spans one line per field inside "class ColumnSelection { ... }", so a containing
    // object's toString has to indent it.
    sb.append("class ColumnSelection {\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    groupKey: ").append(toIndentedString(groupKey)).append("\n");
    sb.append("    highCertaintyOnly: ").append(toIndentedString(highCertaintyOnly)).append("\n");
    sb.append("    search: ").append(toIndentedString(search)).append("\n");
    sb.append("    tab: ").append(toIndentedString(tab)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    if (o == null) {
      return "null";
    }
    // Multi-line field text keeps its later lines four spaces in: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
