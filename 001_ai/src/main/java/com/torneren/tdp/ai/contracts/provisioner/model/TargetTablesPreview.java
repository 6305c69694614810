/*
 * Holds the result of a target-table build preview as a mutable bean that Jackson reads and writes
 * through the @JsonProperty getters and setters, and that Bean Validation checks through the
 * @NotNull and @Valid marks on the getters. Callers fill it through the all-argument constructor,
 * the plain setters, or the fluent methods that return this for chaining. The add...Item methods
 * append to one of the four lists and recreate it when it is null. equals, hashCode and toString
 * all cover the same eight fields, so previews with equal contents compare equal and hash alike.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Preview of building the target tables: source and target engines, schema states, table mappings,
 * findings and the statements to run.
 */

public class TargetTablesPreview {

  private TargetAlignmentPreview alignment;

  private Boolean blocked;

  private List<@Valid TargetTableFinding> findings = new ArrayList<>();

  private List<@Valid TargetSchemaState> schemas = new ArrayList<>();

  private String sourceEngine;

  private List<String> statements = new ArrayList<>();

  private List<@Valid TargetTableMapping> tables = new ArrayList<>();

  private String targetEngine;

  public TargetTablesPreview() {
  }

  /**
   * Stores each list argument as given, without copying, so later changes the caller makes to
   * those lists show through this object and the empty lists from the field initializers are
   * dropped; a null argument leaves that field null.
   */
  public TargetTablesPreview(TargetAlignmentPreview alignment, Boolean blocked, List<@Valid TargetTableFinding> findings, List<@Valid TargetSchemaState> schemas, String sourceEngine, List<String> statements, List<@Valid TargetTableMapping> tables, String targetEngine) {
    this.alignment = alignment;
    this.blocked = blocked;
    this.findings = findings;
    this.schemas = schemas;
    this.sourceEngine = sourceEngine;
    this.statements = statements;
    this.tables = tables;
    this.targetEngine = targetEngine;
  }

  public TargetTablesPreview alignment(TargetAlignmentPreview alignment) {
    this.alignment = alignment;
    return this;
  }

  /**
   * Get alignment
   * @return alignment
   */
  @NotNull @Valid 
  @JsonProperty("alignment")
  public TargetAlignmentPreview getAlignment() {
    return alignment;
  }

  @JsonProperty("alignment")
  public void setAlignment(TargetAlignmentPreview alignment) {
    this.alignment = alignment;
  }

  public TargetTablesPreview blocked(Boolean blocked) {
    this.blocked = blocked;
    return this;
  }

  /**
   * Get blocked
   * @return blocked
   */
  @NotNull 
  @JsonProperty("blocked")
  public Boolean getBlocked() {
    return blocked;
  }

  @JsonProperty("blocked")
  public void setBlocked(Boolean blocked) {
    this.blocked = blocked;
  }

  public TargetTablesPreview findings(List<@Valid TargetTableFinding> findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Recreates the list only when it is null, so an append after findings(null) still works; if the
   * stored list came from a caller, the item lands in the caller's list too, and an unmodifiable
   * list makes add throw UnsupportedOperationException.
   */
  public TargetTablesPreview addFindingsItem(TargetTableFinding findingsItem) {
    if (this.findings == null) {
      this.findings = new ArrayList<>();
    }

    this.findings.add(findingsItem);
    return this;
  }

  /**
   * Get findings
   * @return findings
   */
  @NotNull 
  @JsonProperty("findings")
  public List<@Valid TargetTableFinding> getFindings() {
    // Returns the live list rather than a copy, so adding to or clearing the result changes this
    // preview and its equals and hashCode.
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(List<@Valid TargetTableFinding> findings) {
    this.findings = findings;
  }

  public TargetTablesPreview schemas(List<@Valid TargetSchemaState> schemas) {
    this.schemas = schemas;
    return this;
  }

  public TargetTablesPreview addSchemasItem(TargetSchemaState schemasItem) {
    if (this.schemas == null) {
      this.schemas = new ArrayList<>();
    }

    this.schemas.add(schemasItem);
    return this;
  }

  /**
   * Get schemas
   * @return schemas
   */
  @NotNull 
  @JsonProperty("schemas")
  public List<@Valid TargetSchemaState> getSchemas() {
    return schemas;
  }

  @JsonProperty("schemas")
  public void setSchemas(List<@Valid TargetSchemaState> schemas) {
    this.schemas = schemas;
  }

  public TargetTablesPreview sourceEngine(String sourceEngine) {
    this.sourceEngine = sourceEngine;
    return this;
  }

  /**
   * Get sourceEngine
   * @return sourceEngine
   */
  @NotNull 
  @JsonProperty("sourceEngine")
  public String getSourceEngine() {
    return sourceEngine;
  }

  @JsonProperty("sourceEngine")
  public void setSourceEngine(String sourceEngine) {
    this.sourceEngine = sourceEngine;
  }

  public TargetTablesPreview statements(List<String> statements) {
    this.statements = statements;
    return this;
  }

  public TargetTablesPreview addStatementsItem(String statementsItem) {
    if (this.statements == null) {
      this.statements = new ArrayList<>();
    }

    this.statements.add(statementsItem);
    return this;
  }

  /**
   * Get statements
   * @return statements
   */
  @NotNull 
  @JsonProperty("statements")
  public List<String> getStatements() {
    return statements;
  }

  @JsonProperty("statements")
  public void setStatements(List<String> statements) {
    this.statements = statements;
  }

  public TargetTablesPreview tables(List<@Valid TargetTableMapping> tables) {
    this.tables = tables;
    return this;
  }

  public TargetTablesPreview addTablesItem(TargetTableMapping tablesItem) {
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
  @NotNull 
  @JsonProperty("tables")
  public List<@Valid TargetTableMapping> getTables() {
    return tables;
  }

  @JsonProperty("tables")
  public void setTables(List<@Valid TargetTableMapping> tables) {
    this.tables = tables;
  }

  public TargetTablesPreview targetEngine(String targetEngine) {
    this.targetEngine = targetEngine;
    return this;
  }

  /**
   * Get targetEngine
   * @return targetEngine
   */
  @NotNull 
  @JsonProperty("targetEngine")
  public String getTargetEngine() {
    return targetEngine;
  }

  @JsonProperty("targetEngine")
  public void setTargetEngine(String targetEngine) {
    this.targetEngine = targetEngine;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // TargetTablesPreview even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetTablesPreview targetTablesPreview = (TargetTablesPreview) o;
    // Lists compare element by element in order, so the same findings in a different order make
    // two previews unequal.
    return Objects.equals(this.alignment, targetTablesPreview.alignment) &&
        Objects.equals(this.blocked, targetTablesPreview.blocked) &&
        Objects.equals(this.findings, targetTablesPreview.findings) &&
        Objects.equals(this.schemas, targetTablesPreview.schemas) &&
        Objects.equals(this.sourceEngine, targetTablesPreview.sourceEngine) &&
        Objects.equals(this.statements, targetTablesPreview.statements) &&
        Objects.equals(this.tables, targetTablesPreview.tables) &&
        Objects.equals(this.targetEngine, targetTablesPreview.targetEngine);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares; because the lists are live, changing one
    // after the preview is used as a HashMap key changes its hash.
    return Objects.hash(alignment, blocked, findings, schemas, sourceEngine, statements, tables, targetEngine);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetTablesPreview {\n");
    // Each field value passes through toIndentedString so that a nested multi-line toString lines
    // up under this block's four-space field indent.
    sb.append("    alignment: ").append(toIndentedString(alignment)).append("\n");
    sb.append("    blocked: ").append(toIndentedString(blocked)).append("\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    schemas: ").append(toIndentedString(schemas)).append("\n");
    sb.append("    sourceEngine: ").append(toIndentedString(sourceEngine)).append("\n");
    sb.append("    statements: ").append(toIndentedString(statements)).append("\n");
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
    sb.append("    targetEngine: ").append(toIndentedString(targetEngine)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Prefixes every line after the first with four spaces: a nested value printing "class A {\n
    // x: 1\n}" becomes "class A {\n        x: 1\n    }", one level deeper inside this block; a
    // null field prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
