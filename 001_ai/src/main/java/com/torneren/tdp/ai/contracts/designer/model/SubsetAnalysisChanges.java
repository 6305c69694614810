/*
 * Groups a list of link changes and a list of table changes with an optional row budget. Both
 * lists start empty. The add*Item methods recreate a list if a setter or fluent call has set it to
 * null. Setters keep the caller's list reference, so later edits to that list show up here.
 * Validation limits the sizes to 50000 links and 10000 tables, cascades into each element, and
 * requires the budget to be null or at least 1.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class SubsetAnalysisChanges {

  private List<@Valid SubsetLinkChange> links = new ArrayList<>();

  @Nullable
  private Long rowBudget = null;

  private List<@Valid SubsetTableChange> tables = new ArrayList<>();

  /**
   * Stores the given reference, which may be null. A later addLinksItem then starts a new list.
   */
  public SubsetAnalysisChanges links(List<@Valid SubsetLinkChange> links) {
    this.links = links;
    return this;
  }

  public SubsetAnalysisChanges addLinksItem(SubsetLinkChange linksItem) {
    // This guard covers a list that a setter or fluent call has nulled, so adding an item never
    // throws for that reason.
    if (this.links == null) {
      this.links = new ArrayList<>();
    }
    this.links.add(linksItem);
    return this;
  }

  /**
   * Get links
   * @return links
   */
  @Size(max = 50000) 
  @JsonProperty("links")
  public List<@Valid SubsetLinkChange> getLinks() {
    return links;
  }

  @JsonProperty("links")
  public void setLinks(List<@Valid SubsetLinkChange> links) {
    this.links = links;
  }

  public SubsetAnalysisChanges rowBudget(@Nullable Long rowBudget) {
    this.rowBudget = rowBudget;
    return this;
  }

  /**
   * Get rowBudget
   * minimum: 1
   * @return rowBudget
   */
  @Min(1L) 
  @JsonProperty("rowBudget")
  @Nullable
  public Long getRowBudget() {
    return rowBudget;
  }

  @JsonProperty("rowBudget")
  public void setRowBudget(@Nullable Long rowBudget) {
    this.rowBudget = rowBudget;
  }

  public SubsetAnalysisChanges tables(List<@Valid SubsetTableChange> tables) {
    this.tables = tables;
    return this;
  }

  public SubsetAnalysisChanges addTablesItem(SubsetTableChange tablesItem) {
    if (this.tables == null) {
      this.tables = new ArrayList<>();
    }
    this.tables.add(tablesItem);
    return this;
  }

  /**
   * Get tables
   * @return tables
   */
  @Size(max = 10000) 
  @JsonProperty("tables")
  public List<@Valid SubsetTableChange> getTables() {
    return tables;
  }

  @JsonProperty("tables")
  public void setTables(List<@Valid SubsetTableChange> tables) {
    this.tables = tables;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetAnalysisChanges subsetAnalysisChanges = (SubsetAnalysisChanges) o;
    // List equality is element by element and depends on order. An empty list and a null list are
    // not equal.
    return Objects.equals(this.links, subsetAnalysisChanges.links) &&
        Objects.equals(this.rowBudget, subsetAnalysisChanges.rowBudget) &&
        Objects.equals(this.tables, subsetAnalysisChanges.tables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, rowBudget, tables);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetAnalysisChanges {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    rowBudget: ").append(toIndentedString(rowBudget)).append("\n");
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents every line after the first by four spaces, so the elements' multi-line output nests
    // under "links:" or "tables:".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
