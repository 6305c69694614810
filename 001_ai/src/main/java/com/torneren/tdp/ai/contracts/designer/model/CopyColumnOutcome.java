/*
 * Describes how one copied column resolved at the target, as a bean that Jackson binds to JSON.
 * Seven properties are required: column, columnId, origin, overridable, table, tableId and
 * treatment. Eight more may be null: the problem code and message, the nested RuleSpec, the rule
 * target id, the semantic type code and id, storedAs and typeName. Values arrive through setters
 * (the path Jackson uses), through the seven-argument constructor, or through chained fluent
 * methods that return this. The @NotNull marks on the required getters and the @Valid cascade into
 * RuleSpec take effect only when a Bean Validation validator runs, and equals, hashCode and
 * toString span all fifteen fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * What one landed column resolved to.
 */
public class CopyColumnOutcome {

  private String column;

  private UUID columnId;

  private String origin;

  private Boolean overridable;

  @Nullable
  private String problemCode;

  @Nullable
  private String problemMessage;

  @Nullable
  private RuleSpec rule;

  @Nullable
  private UUID ruleTargetId;

  @Nullable
  private String semanticTypeCode;

  @Nullable
  private UUID semanticTypeId;

  @Nullable
  private String storedAs;

  private String table;

  private UUID tableId;

  private String treatment;

  @Nullable
  private String typeName;

  public CopyColumnOutcome() {
  }

  /**
   * Takes only the seven required properties and checks none of them for null. column, origin,
   * table and treatment are all Strings, so swapping two of these arguments still compiles and is
   * caught by nothing here.
   */
  public CopyColumnOutcome(
      String column,
      UUID columnId,
      String origin,
      Boolean overridable,
      String table,
      UUID tableId,
      String treatment
  ) {
    this.column = column;
    this.columnId = columnId;
    this.origin = origin;
    this.overridable = overridable;
    this.table = table;
    this.tableId = tableId;
    this.treatment = treatment;
  }

  /**
   * Fluent setter: it assigns the value and returns this, so a caller can write new
   * CopyColumnOutcome().column("c").table("t") in one chain.
   */
  public CopyColumnOutcome column(String column) {
    this.column = column;
    return this;
  }

  /**
   * The landed column name at the target.
   * @return column
   */
  @NotNull
  @JsonProperty("column")
  public String getColumn() {
    return column;
  }

  @JsonProperty("column")
  public void setColumn(String column) {
    this.column = column;
  }

  public CopyColumnOutcome columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * The landed column's id at the target.
   * @return columnId
   */
  @NotNull
  @Valid
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public CopyColumnOutcome origin(String origin) {
    this.origin = origin;
    return this;
  }

  /**
   * Whether source or target won.
   * @return origin
   */
  @NotNull
  @JsonProperty("origin")
  public String getOrigin() {
    return origin;
  }

  @JsonProperty("origin")
  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public CopyColumnOutcome overridable(Boolean overridable) {
    this.overridable = overridable;
    return this;
  }

  /**
   * Whether this outcome may be overridden.
   * @return overridable
   */
  @NotNull
  @JsonProperty("overridable")
  public Boolean getOverridable() {
    return overridable;
  }

  @JsonProperty("overridable")
  public void setOverridable(Boolean overridable) {
    this.overridable = overridable;
  }

  /**
   * Accepts null, which clears an earlier code. problemCode and problemMessage are separate
   * fields, and nothing here keeps them set or cleared together.
   */
  public CopyColumnOutcome problemCode(@Nullable String problemCode) {
    this.problemCode = problemCode;
    return this;
  }

  /**
   * The preview problem this column carries, if any.
   * @return problemCode
   */
  
  @JsonProperty("problemCode")
  public @Nullable String getProblemCode() {
    return problemCode;
  }

  @JsonProperty("problemCode")
  public void setProblemCode(@Nullable String problemCode) {
    this.problemCode = problemCode;
  }

  public CopyColumnOutcome problemMessage(@Nullable String problemMessage) {
    this.problemMessage = problemMessage;
    return this;
  }

  /**
   * A short reason when this column carries a problem.
   * @return problemMessage
   */
  
  @JsonProperty("problemMessage")
  public @Nullable String getProblemMessage() {
    return problemMessage;
  }

  @JsonProperty("problemMessage")
  public void setProblemMessage(@Nullable String problemMessage) {
    this.problemMessage = problemMessage;
  }

  public CopyColumnOutcome rule(@Nullable RuleSpec rule) {
    this.rule = rule;
    return this;
  }

  /**
   * Get rule
   * @return rule
   */
  @Valid 
  @JsonProperty("rule")
  public @Nullable RuleSpec getRule() {
    return rule;
  }

  @JsonProperty("rule")
  public void setRule(@Nullable RuleSpec rule) {
    this.rule = rule;
  }

  /**
   * Stored apart from rule, so either can be null while the other is set; nothing in this class
   * links the two values.
   */
  public CopyColumnOutcome ruleTargetId(@Nullable UUID ruleTargetId) {
    this.ruleTargetId = ruleTargetId;
    return this;
  }

  /**
   * The id the copied rule targets.
   * @return ruleTargetId
   */
  @Valid 
  @JsonProperty("ruleTargetId")
  public @Nullable UUID getRuleTargetId() {
    return ruleTargetId;
  }

  @JsonProperty("ruleTargetId")
  public void setRuleTargetId(@Nullable UUID ruleTargetId) {
    this.ruleTargetId = ruleTargetId;
  }

  /**
   * semanticTypeCode and semanticTypeId are set independently, so a caller that changes one must
   * also set the other if they are meant to match.
   */
  public CopyColumnOutcome semanticTypeCode(@Nullable String semanticTypeCode) {
    this.semanticTypeCode = semanticTypeCode;
    return this;
  }

  /**
   * The copied semantic type's code at the target.
   * @return semanticTypeCode
   */
  
  @JsonProperty("semanticTypeCode")
  public @Nullable String getSemanticTypeCode() {
    return semanticTypeCode;
  }

  @JsonProperty("semanticTypeCode")
  public void setSemanticTypeCode(@Nullable String semanticTypeCode) {
    this.semanticTypeCode = semanticTypeCode;
  }

  public CopyColumnOutcome semanticTypeId(@Nullable UUID semanticTypeId) {
    this.semanticTypeId = semanticTypeId;
    return this;
  }

  /**
   * The copied semantic type's id at the target.
   * @return semanticTypeId
   */
  @Valid 
  @JsonProperty("semanticTypeId")
  public @Nullable UUID getSemanticTypeId() {
    return semanticTypeId;
  }

  @JsonProperty("semanticTypeId")
  public void setSemanticTypeId(@Nullable UUID semanticTypeId) {
    this.semanticTypeId = semanticTypeId;
  }

  /**
   * Nullable, like typeName, so a client may receive null for either one even when the required
   * fields are all filled in.
   */
  public CopyColumnOutcome storedAs(@Nullable String storedAs) {
    this.storedAs = storedAs;
    return this;
  }

  /**
   * The landed column's storedAs.
   * @return storedAs
   */
  
  @JsonProperty("storedAs")
  public @Nullable String getStoredAs() {
    return storedAs;
  }

  @JsonProperty("storedAs")
  public void setStoredAs(@Nullable String storedAs) {
    this.storedAs = storedAs;
  }

  /**
   * table and tableId are separate fields; setting one leaves the other unchanged, so both are
   * needed to describe where the column lands.
   */
  public CopyColumnOutcome table(String table) {
    this.table = table;
    return this;
  }

  /**
   * The model table the column lands in at the target.
   * @return table
   */
  @NotNull
  @JsonProperty("table")
  public String getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(String table) {
    this.table = table;
  }

  public CopyColumnOutcome tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * The id of the model table the column lands in at the target.
   * @return tableId
   */
  @NotNull
  @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  public CopyColumnOutcome treatment(String treatment) {
    this.treatment = treatment;
    return this;
  }

  /**
   * The column's treatment in the copy.
   * @return treatment
   */
  @NotNull
  @JsonProperty("treatment")
  public String getTreatment() {
    return treatment;
  }

  @JsonProperty("treatment")
  public void setTreatment(String treatment) {
    this.treatment = treatment;
  }

  public CopyColumnOutcome typeName(@Nullable String typeName) {
    this.typeName = typeName;
    return this;
  }

  /**
   * The copied SQL type, when copied.
   * @return typeName
   */
  
  @JsonProperty("typeName")
  public @Nullable String getTypeName() {
    return typeName;
  }

  @JsonProperty("typeName")
  public void setTypeName(@Nullable String typeName) {
    this.typeName = typeName;
  }

  /**
   * Matches only an object of exactly this class, since getClass is used, and compares all fifteen
   * fields with Objects.equals, where two nulls count as equal; the nested RuleSpec is compared
   * through its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CopyColumnOutcome copyColumnOutcome = (CopyColumnOutcome) o;
    return Objects.equals(this.column, copyColumnOutcome.column) &&
        Objects.equals(this.columnId, copyColumnOutcome.columnId) &&
        Objects.equals(this.origin, copyColumnOutcome.origin) &&
        Objects.equals(this.overridable, copyColumnOutcome.overridable) &&
        Objects.equals(this.problemCode, copyColumnOutcome.problemCode) &&
        Objects.equals(this.problemMessage, copyColumnOutcome.problemMessage) &&
        Objects.equals(this.rule, copyColumnOutcome.rule) &&
        Objects.equals(this.ruleTargetId, copyColumnOutcome.ruleTargetId) &&
        Objects.equals(this.semanticTypeCode, copyColumnOutcome.semanticTypeCode) &&
        Objects.equals(this.semanticTypeId, copyColumnOutcome.semanticTypeId) &&
        Objects.equals(this.storedAs, copyColumnOutcome.storedAs) &&
        Objects.equals(this.table, copyColumnOutcome.table) &&
        Objects.equals(this.tableId, copyColumnOutcome.tableId) &&
        Objects.equals(this.treatment, copyColumnOutcome.treatment) &&
        Objects.equals(this.typeName, copyColumnOutcome.typeName);
  }

  /**
   * Hashes the same fifteen fields that equals compares, so equal outcomes give equal hashes;
   * mutating a field changes the hash, so an instance stored in a hash-based collection must not
   * be changed.
   */
  @Override
  public int hashCode() {
    return Objects.hash(column, columnId, origin, overridable, problemCode, problemMessage, rule, ruleTargetId, semanticTypeCode, semanticTypeId, storedAs, table, tableId, treatment, typeName);
  }

  /**
   * Prints every field on its own line, including the nullable ones, which show as null; the
   * nested rule is indented through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CopyColumnOutcome {\n");
    sb.append("    column: ").append(toIndentedString(column)).append("\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
    sb.append("    overridable: ").append(toIndentedString(overridable)).append("\n");
    sb.append("    problemCode: ").append(toIndentedString(problemCode)).append("\n");
    sb.append("    problemMessage: ").append(toIndentedString(problemMessage)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    ruleTargetId: ").append(toIndentedString(ruleTargetId)).append("\n");
    sb.append("    semanticTypeCode: ").append(toIndentedString(semanticTypeCode)).append("\n");
    sb.append("    semanticTypeId: ").append(toIndentedString(semanticTypeId)).append("\n");
    sb.append("    storedAs: ").append(toIndentedString(storedAs)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    treatment: ").append(toIndentedString(treatment)).append("\n");
    sb.append("    typeName: ").append(toIndentedString(typeName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Maps null to "null" and indents each following line of a multi-line value by four spaces, so
    // "x\ny" becomes "x\n    y" under its field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
