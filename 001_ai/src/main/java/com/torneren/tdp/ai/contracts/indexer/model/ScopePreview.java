/*
 * Holds a preview of scope rules as a mutable bean that Jackson maps through the @JsonProperty
 * getters and setters, with chained methods that set one field and return the same instance. Only
 * the list of matched rules is required and checked for null, and each RuleMatch in it is
 * validated in turn. The six counts may be null and have no range rule. equals, hashCode and
 * toString cover the same seven fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Preview of what the scoping rules keep in and leave out: the matched rules,
 * which are always present, and optional flat counts.
 */
public class ScopePreview {

  /**
   * None of the six count fields has an initializer or is taken by either constructor, so each
   * stays null until set. A null count is distinct from 0 for equals and prints as null.
   */
  private @Nullable Integer columnsInScope;

  private @Nullable Integer excludedColumns;

  private @Nullable Integer excludedSchemas;

  private @Nullable Integer excludedTables;

  private List<@Valid RuleMatch> rules = new ArrayList<>();

  private @Nullable Integer schemasInScope;

  private @Nullable Integer tablesInScope;

  public ScopePreview() {
  }

  /**
   * Sets only the required rules list; all six counts stay null.
   */
  public ScopePreview(List<@Valid RuleMatch> rules) {
    this.rules = rules;
  }

  public ScopePreview columnsInScope(@Nullable Integer columnsInScope) {
    this.columnsInScope = columnsInScope;
    return this;
  }

  /**
   * Get columnsInScope
   * @return columnsInScope
  */
  @JsonProperty("columnsInScope")
  public @Nullable Integer getColumnsInScope() {
    return columnsInScope;
  }

  @JsonProperty("columnsInScope")
  public void setColumnsInScope(@Nullable Integer columnsInScope) {
    this.columnsInScope = columnsInScope;
  }

  public ScopePreview excludedColumns(@Nullable Integer excludedColumns) {
    this.excludedColumns = excludedColumns;
    return this;
  }

  /**
   * Get excludedColumns
   * @return excludedColumns
  */
  @JsonProperty("excludedColumns")
  public @Nullable Integer getExcludedColumns() {
    return excludedColumns;
  }

  @JsonProperty("excludedColumns")
  public void setExcludedColumns(@Nullable Integer excludedColumns) {
    this.excludedColumns = excludedColumns;
  }

  public ScopePreview excludedSchemas(@Nullable Integer excludedSchemas) {
    this.excludedSchemas = excludedSchemas;
    return this;
  }

  /**
   * Get excludedSchemas
   * @return excludedSchemas
  */
  @JsonProperty("excludedSchemas")
  public @Nullable Integer getExcludedSchemas() {
    return excludedSchemas;
  }

  @JsonProperty("excludedSchemas")
  public void setExcludedSchemas(@Nullable Integer excludedSchemas) {
    this.excludedSchemas = excludedSchemas;
  }

  public ScopePreview excludedTables(@Nullable Integer excludedTables) {
    this.excludedTables = excludedTables;
    return this;
  }

  /**
   * Get excludedTables
   * @return excludedTables
  */
  @JsonProperty("excludedTables")
  public @Nullable Integer getExcludedTables() {
    return excludedTables;
  }

  @JsonProperty("excludedTables")
  public void setExcludedTables(@Nullable Integer excludedTables) {
    this.excludedTables = excludedTables;
  }

  public ScopePreview rules(List<@Valid RuleMatch> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one rule, first creating an empty list if rules is null; the current list must accept
   * additions, or add throws.
   */
  public ScopePreview addRulesItem(RuleMatch rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
  */
  @NotNull 
  @JsonProperty("rules")
  public List<@Valid RuleMatch> getRules() {
    return rules;
  }

  @JsonProperty("rules")
  public void setRules(List<@Valid RuleMatch> rules) {
    this.rules = rules;
  }

  public ScopePreview schemasInScope(@Nullable Integer schemasInScope) {
    this.schemasInScope = schemasInScope;
    return this;
  }

  /**
   * Get schemasInScope
   * @return schemasInScope
  */
  @JsonProperty("schemasInScope")
  public @Nullable Integer getSchemasInScope() {
    return schemasInScope;
  }

  @JsonProperty("schemasInScope")
  public void setSchemasInScope(@Nullable Integer schemasInScope) {
    this.schemasInScope = schemasInScope;
  }

  public ScopePreview tablesInScope(@Nullable Integer tablesInScope) {
    this.tablesInScope = tablesInScope;
    return this;
  }

  /**
   * Get tablesInScope
   * @return tablesInScope
  */
  @JsonProperty("tablesInScope")
  public @Nullable Integer getTablesInScope() {
    return tablesInScope;
  }

  @JsonProperty("tablesInScope")
  public void setTablesInScope(@Nullable Integer tablesInScope) {
    this.tablesInScope = tablesInScope;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison makes a subclass instance unequal to a plain ScopePreview.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScopePreview scopePreview = (ScopePreview) o;
    // Null-safe comparison of all seven fields. Rules compare element by element in order, so the
    // same matches in another order are unequal, and a count of null differs from a count of 0.
    return Objects.equals(this.columnsInScope, scopePreview.columnsInScope) &&
        Objects.equals(this.excludedColumns, scopePreview.excludedColumns) &&
        Objects.equals(this.excludedSchemas, scopePreview.excludedSchemas) &&
        Objects.equals(this.excludedTables, scopePreview.excludedTables) &&
        Objects.equals(this.rules, scopePreview.rules) &&
        Objects.equals(this.schemasInScope, scopePreview.schemasInScope) &&
        Objects.equals(this.tablesInScope, scopePreview.tablesInScope);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal previews hash alike. Changing
    // any field after the object is used as a hash key changes its hash.
    return Objects.hash(columnsInScope, excludedColumns, excludedSchemas, excludedTables, rules, schemasInScope, tablesInScope);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScopePreview {\n");
    sb.append("    columnsInScope: ").append(toIndentedString(columnsInScope)).append("\n");
    sb.append("    excludedColumns: ").append(toIndentedString(excludedColumns)).append("\n");
    sb.append("    excludedSchemas: ").append(toIndentedString(excludedSchemas)).append("\n");
    sb.append("    excludedTables: ").append(toIndentedString(excludedTables)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    schemasInScope: ").append(toIndentedString(schemasInScope)).append("\n");
    sb.append("    tablesInScope: ").append(toIndentedString(tablesInScope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Prints a null as the text null and adds four spaces after each line break, so a multi-line
    // RuleMatch in the rules list lines up under the rules label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
