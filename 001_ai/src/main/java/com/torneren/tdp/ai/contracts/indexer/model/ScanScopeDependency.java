/*
 * Describes one dependency between a child table and a parent table, identified by their schema
 * and table names and by a foreign key given both as a name and as a UUID. All six fields are
 * required by @NotNull on their getters. They can be filled at once by the six-argument
 * constructor or one at a time by chainable methods and setters. equals, hashCode and toString use
 * every field, so two values differ if any one name or the UUID differs.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ScanScopeDependency {

  /**
   * No field has an initializer, so an object from the no-arg constructor holds nulls in all six
   * fields and fails validation until each is set.
   */
  private String childSchema;

  private String childTable;

  private String foreignKey;

  /**
   * Jackson reads this from a JSON string in standard UUID form; a malformed string fails
   * deserialization before any validation runs.
   */
  private UUID foreignKeyId;

  private String parentSchema;

  private String parentTable;

  public ScanScopeDependency() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ScanScopeDependency(String childSchema, String childTable, String foreignKey, UUID foreignKeyId, String parentSchema, String parentTable) {
    // Argument order matters: childSchema, childTable, foreignKey, foreignKeyId, parentSchema,
    // parentTable; swapping two String arguments still compiles and stores the names in the wrong
    // fields.
    this.childSchema = childSchema;
    this.childTable = childTable;
    this.foreignKey = foreignKey;
    this.foreignKeyId = foreignKeyId;
    this.parentSchema = parentSchema;
    this.parentTable = parentTable;
  }

  public ScanScopeDependency childSchema(String childSchema) {
    this.childSchema = childSchema;
    return this;
  }

  /**
   * Get childSchema
   * @return childSchema
  */
  @NotNull 
  @JsonProperty("childSchema")
  public String getChildSchema() {
    // @NotNull rejects only null, so an empty or blank name still passes; the same holds for every
    // String field here.
    return childSchema;
  }

  @JsonProperty("childSchema")
  public void setChildSchema(String childSchema) {
    this.childSchema = childSchema;
  }

  public ScanScopeDependency childTable(String childTable) {
    this.childTable = childTable;
    return this;
  }

  /**
   * Get childTable
   * @return childTable
  */
  @NotNull 
  @JsonProperty("childTable")
  public String getChildTable() {
    return childTable;
  }

  @JsonProperty("childTable")
  public void setChildTable(String childTable) {
    this.childTable = childTable;
  }

  public ScanScopeDependency foreignKey(String foreignKey) {
    this.foreignKey = foreignKey;
    return this;
  }

  /**
   * Get foreignKey
   * @return foreignKey
  */
  @NotNull 
  @JsonProperty("foreignKey")
  public String getForeignKey() {
    return foreignKey;
  }

  @JsonProperty("foreignKey")
  public void setForeignKey(String foreignKey) {
    this.foreignKey = foreignKey;
  }

  public ScanScopeDependency foreignKeyId(UUID foreignKeyId) {
    this.foreignKeyId = foreignKeyId;
    return this;
  }

  /**
   * Get foreignKeyId
   * @return foreignKeyId
  */
  @NotNull @Valid 
  @JsonProperty("foreignKeyId")
  public UUID getForeignKeyId() {
    // @Valid on a UUID adds no checks because UUID carries no constraints; @NotNull is the one
    // that applies.
    return foreignKeyId;
  }

  @JsonProperty("foreignKeyId")
  public void setForeignKeyId(UUID foreignKeyId) {
    this.foreignKeyId = foreignKeyId;
  }

  public ScanScopeDependency parentSchema(String parentSchema) {
    this.parentSchema = parentSchema;
    return this;
  }

  /**
   * Get parentSchema
   * @return parentSchema
  */
  @NotNull 
  @JsonProperty("parentSchema")
  public String getParentSchema() {
    return parentSchema;
  }

  @JsonProperty("parentSchema")
  public void setParentSchema(String parentSchema) {
    this.parentSchema = parentSchema;
  }

  public ScanScopeDependency parentTable(String parentTable) {
    this.parentTable = parentTable;
    return this;
  }

  /**
   * Get parentTable
   * @return parentTable
  */
  @NotNull 
  @JsonProperty("parentTable")
  public String getParentTable() {
    return parentTable;
  }

  @JsonProperty("parentTable")
  public void setParentTable(String parentTable) {
    this.parentTable = parentTable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScanScopeDependency scanScopeDependency = (ScanScopeDependency) o;
    // Names compare case-sensitively through String.equals, so "Orders" and "orders" make two
    // dependencies unequal even with the same foreignKeyId.
    return Objects.equals(this.childSchema, scanScopeDependency.childSchema) &&
        Objects.equals(this.childTable, scanScopeDependency.childTable) &&
        Objects.equals(this.foreignKey, scanScopeDependency.foreignKey) &&
        Objects.equals(this.foreignKeyId, scanScopeDependency.foreignKeyId) &&
        Objects.equals(this.parentSchema, scanScopeDependency.parentSchema) &&
        Objects.equals(this.parentTable, scanScopeDependency.parentTable);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same six fields keeps hashCode consistent with equals; null fields
    // hash as 0 rather than throwing.
    return Objects.hash(childSchema, childTable, foreignKey, foreignKeyId, parentSchema, parentTable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScanScopeDependency {\n");
    sb.append("    childSchema: ").append(toIndentedString(childSchema)).append("\n");
    sb.append("    childTable: ").append(toIndentedString(childTable)).append("\n");
    sb.append("    foreignKey: ").append(toIndentedString(foreignKey)).append("\n");
    sb.append("    foreignKeyId: ").append(toIndentedString(foreignKeyId)).append("\n");
    sb.append("    parentSchema: ").append(toIndentedString(parentSchema)).append("\n");
    sb.append("    parentTable: ").append(toIndentedString(parentTable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A name containing a newline gets four spaces after each break; names without one print
    // unchanged.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
