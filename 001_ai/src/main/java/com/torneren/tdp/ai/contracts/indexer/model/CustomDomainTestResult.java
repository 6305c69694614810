/*
 * Carries the JSON shape of a summary result: seven Integer counts, three Boolean flags and a list
 * of CustomDomainTestColumn entries. Each property is bound to its JSON name through @JsonProperty
 * on its getter and setter, and a fluent method per property sets it and returns this for
 * chaining. All eleven getters carry @NotNull, and the list's element type carries @Valid, so one
 * Bean Validation pass checks the summary fields and then each column entry's own constraints.
 * equals, hashCode and toString cover all eleven fields, and for the list they defer to the column
 * class's own implementations.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class CustomDomainTestResult {

  /**
   * Like every other scalar field here, this stays null after the no-argument constructor until a
   * setter, a fluent method or JSON input fills it.
   */
  private Integer columnNameMatches;

  private List<@Valid CustomDomainTestColumn> columns = new ArrayList<>();

  private Boolean columnsLimited;

  private Integer columnsRead;

  private Integer sensitive;

  private Integer suggested;

  private Integer tableMatches;

  private Boolean valueColumnsLimited;

  private Integer valueColumnsTested;

  private Integer valueMatches;

  private Boolean valuesTested;

  public CustomDomainTestResult() {
  }

  /**
   * Assigns all eleven fields directly; the list is kept by reference, so later changes the caller
   * makes to that list show up in this result.
   */
  public CustomDomainTestResult(Integer columnNameMatches, List<@Valid CustomDomainTestColumn> columns, Boolean columnsLimited, Integer columnsRead, Integer sensitive, Integer suggested, Integer tableMatches, Boolean valueColumnsLimited, Integer valueColumnsTested, Integer valueMatches, Boolean valuesTested) {
    this.columnNameMatches = columnNameMatches;
    this.columns = columns;
    this.columnsLimited = columnsLimited;
    this.columnsRead = columnsRead;
    this.sensitive = sensitive;
    this.suggested = suggested;
    this.tableMatches = tableMatches;
    this.valueColumnsLimited = valueColumnsLimited;
    this.valueColumnsTested = valueColumnsTested;
    this.valueMatches = valueMatches;
    this.valuesTested = valuesTested;
  }

  public CustomDomainTestResult columnNameMatches(Integer columnNameMatches) {
    this.columnNameMatches = columnNameMatches;
    return this;
  }

  @NotNull 
  @JsonProperty("columnNameMatches")
  public Integer getColumnNameMatches() {
    return columnNameMatches;
  }

  @JsonProperty("columnNameMatches")
  public void setColumnNameMatches(Integer columnNameMatches) {
    this.columnNameMatches = columnNameMatches;
  }

  public CustomDomainTestResult columns(List<@Valid CustomDomainTestColumn> columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Recreates the list when it was set to null, then appends in place; a caller-supplied
   * unmodifiable list would reject the add, and a null item is appended as given.
   */
  public CustomDomainTestResult addColumnsItem(CustomDomainTestColumn columnsItem) {
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }

    this.columns.add(columnsItem);
    return this;
  }

  /**
   * Returns the stored list itself rather than a copy, so a caller who adds to it changes this
   * result.
   */
  @NotNull 
  @JsonProperty("columns")
  public List<@Valid CustomDomainTestColumn> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(List<@Valid CustomDomainTestColumn> columns) {
    this.columns = columns;
  }

  public CustomDomainTestResult columnsLimited(Boolean columnsLimited) {
    this.columnsLimited = columnsLimited;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null until set; assigning that null to a primitive boolean
   * throws NullPointerException.
   */
  @NotNull 
  @JsonProperty("columnsLimited")
  public Boolean getColumnsLimited() {
    return columnsLimited;
  }

  @JsonProperty("columnsLimited")
  public void setColumnsLimited(Boolean columnsLimited) {
    this.columnsLimited = columnsLimited;
  }

  public CustomDomainTestResult columnsRead(Integer columnsRead) {
    this.columnsRead = columnsRead;
    return this;
  }

  @NotNull 
  @JsonProperty("columnsRead")
  public Integer getColumnsRead() {
    return columnsRead;
  }

  @JsonProperty("columnsRead")
  public void setColumnsRead(Integer columnsRead) {
    this.columnsRead = columnsRead;
  }

  public CustomDomainTestResult sensitive(Integer sensitive) {
    this.sensitive = sensitive;
    return this;
  }

  @NotNull 
  @JsonProperty("sensitive")
  public Integer getSensitive() {
    return sensitive;
  }

  @JsonProperty("sensitive")
  public void setSensitive(Integer sensitive) {
    this.sensitive = sensitive;
  }

  public CustomDomainTestResult suggested(Integer suggested) {
    this.suggested = suggested;
    return this;
  }

  @NotNull 
  @JsonProperty("suggested")
  public Integer getSuggested() {
    return suggested;
  }

  @JsonProperty("suggested")
  public void setSuggested(Integer suggested) {
    this.suggested = suggested;
  }

  public CustomDomainTestResult tableMatches(Integer tableMatches) {
    this.tableMatches = tableMatches;
    return this;
  }

  @NotNull 
  @JsonProperty("tableMatches")
  public Integer getTableMatches() {
    return tableMatches;
  }

  @JsonProperty("tableMatches")
  public void setTableMatches(Integer tableMatches) {
    this.tableMatches = tableMatches;
  }

  public CustomDomainTestResult valueColumnsLimited(Boolean valueColumnsLimited) {
    this.valueColumnsLimited = valueColumnsLimited;
    return this;
  }

  @NotNull 
  @JsonProperty("valueColumnsLimited")
  public Boolean getValueColumnsLimited() {
    return valueColumnsLimited;
  }

  @JsonProperty("valueColumnsLimited")
  public void setValueColumnsLimited(Boolean valueColumnsLimited) {
    this.valueColumnsLimited = valueColumnsLimited;
  }

  public CustomDomainTestResult valueColumnsTested(Integer valueColumnsTested) {
    this.valueColumnsTested = valueColumnsTested;
    return this;
  }

  @NotNull 
  @JsonProperty("valueColumnsTested")
  public Integer getValueColumnsTested() {
    return valueColumnsTested;
  }

  @JsonProperty("valueColumnsTested")
  public void setValueColumnsTested(Integer valueColumnsTested) {
    this.valueColumnsTested = valueColumnsTested;
  }

  public CustomDomainTestResult valueMatches(Integer valueMatches) {
    this.valueMatches = valueMatches;
    return this;
  }

  @NotNull 
  @JsonProperty("valueMatches")
  public Integer getValueMatches() {
    return valueMatches;
  }

  @JsonProperty("valueMatches")
  public void setValueMatches(Integer valueMatches) {
    this.valueMatches = valueMatches;
  }

  public CustomDomainTestResult valuesTested(Boolean valuesTested) {
    this.valuesTested = valuesTested;
    return this;
  }

  @NotNull 
  @JsonProperty("valuesTested")
  public Boolean getValuesTested() {
    return valuesTested;
  }

  @JsonProperty("valuesTested")
  public void setValuesTested(Boolean valuesTested) {
    this.valuesTested = valuesTested;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomDomainTestResult customDomainTestResult = (CustomDomainTestResult) o;
    // The columns lists compare entries in order using CustomDomainTestColumn.equals, so the same
    // entries in a different order make two results unequal.
    return Objects.equals(this.columnNameMatches, customDomainTestResult.columnNameMatches) &&
        Objects.equals(this.columns, customDomainTestResult.columns) &&
        Objects.equals(this.columnsLimited, customDomainTestResult.columnsLimited) &&
        Objects.equals(this.columnsRead, customDomainTestResult.columnsRead) &&
        Objects.equals(this.sensitive, customDomainTestResult.sensitive) &&
        Objects.equals(this.suggested, customDomainTestResult.suggested) &&
        Objects.equals(this.tableMatches, customDomainTestResult.tableMatches) &&
        Objects.equals(this.valueColumnsLimited, customDomainTestResult.valueColumnsLimited) &&
        Objects.equals(this.valueColumnsTested, customDomainTestResult.valueColumnsTested) &&
        Objects.equals(this.valueMatches, customDomainTestResult.valueMatches) &&
        Objects.equals(this.valuesTested, customDomainTestResult.valuesTested);
  }

  @Override
  public int hashCode() {
    // The hash includes the columns list, whose hash is computed from each entry in order;
    // mutating an entry after storing the result in a HashSet or as a HashMap key changes the
    // hash.
    return Objects.hash(columnNameMatches, columns, columnsLimited, columnsRead, sensitive, suggested, tableMatches, valueColumnsLimited, valueColumnsTested, valueMatches, valuesTested);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomDomainTestResult {\n");
    sb.append("    columnNameMatches: ").append(toIndentedString(columnNameMatches)).append("\n");
    // List.toString wraps the entries in brackets and calls each entry's multi-line toString;
    // toIndentedString then shifts every inner line four more spaces right, so an entry's "
    // path: p" line appears as "        path: p" under "columns:".
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    columnsLimited: ").append(toIndentedString(columnsLimited)).append("\n");
    sb.append("    columnsRead: ").append(toIndentedString(columnsRead)).append("\n");
    sb.append("    sensitive: ").append(toIndentedString(sensitive)).append("\n");
    sb.append("    suggested: ").append(toIndentedString(suggested)).append("\n");
    sb.append("    tableMatches: ").append(toIndentedString(tableMatches)).append("\n");
    sb.append("    valueColumnsLimited: ").append(toIndentedString(valueColumnsLimited)).append("\n");
    sb.append("    valueColumnsTested: ").append(toIndentedString(valueColumnsTested)).append("\n");
    sb.append("    valueMatches: ").append(toIndentedString(valueMatches)).append("\n");
    sb.append("    valuesTested: ").append(toIndentedString(valuesTested)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // An unset field prints as the text "null" instead of throwing, and nested line breaks gain
    // four spaces of indent.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
