package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A column with its type, counts and findings.
 */
public class CatalogColumnFact {

  @Nullable
  private Long charLength = null;

  @Nullable
  private Long distinctCount = null;

  private List<@Valid CatalogFinding> findings = new ArrayList<>();

  @Nullable
  private Boolean findingsTruncated = null;

  private UUID id;

  private String name;

  @Nullable
  private Long nullCount = null;

  private Nullability nullable;

  @Nullable
  private Integer precision = null;

  @Nullable
  private Integer scale = null;

  private String schema;

  private String table;

  private UUID tableId;

  private TypeFamily typeFamily;

  public CatalogColumnFact() {
  }

  @JsonProperty("charLength")
  public @Nullable Long getCharLength() {
    return charLength;
  }

  @JsonProperty("charLength")
  public void setCharLength(@Nullable Long charLength) {
    this.charLength = charLength;
  }

  @JsonProperty("distinctCount")
  public @Nullable Long getDistinctCount() {
    return distinctCount;
  }

  @JsonProperty("distinctCount")
  public void setDistinctCount(@Nullable Long distinctCount) {
    this.distinctCount = distinctCount;
  }

  @NotNull
  @JsonProperty("findings")
  public List<@Valid CatalogFinding> getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(List<@Valid CatalogFinding> findings) {
    this.findings = findings;
  }

  @JsonProperty("findingsTruncated")
  public @Nullable Boolean getFindingsTruncated() {
    return findingsTruncated;
  }

  @JsonProperty("findingsTruncated")
  public void setFindingsTruncated(@Nullable Boolean findingsTruncated) {
    this.findingsTruncated = findingsTruncated;
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  @NotNull
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty("nullCount")
  public @Nullable Long getNullCount() {
    return nullCount;
  }

  @JsonProperty("nullCount")
  public void setNullCount(@Nullable Long nullCount) {
    this.nullCount = nullCount;
  }

  @NotNull @Valid
  @JsonProperty("nullable")
  public Nullability getNullable() {
    return nullable;
  }

  @JsonProperty("nullable")
  public void setNullable(Nullability nullable) {
    this.nullable = nullable;
  }

  @JsonProperty("precision")
  public @Nullable Integer getPrecision() {
    return precision;
  }

  @JsonProperty("precision")
  public void setPrecision(@Nullable Integer precision) {
    this.precision = precision;
  }

  @JsonProperty("scale")
  public @Nullable Integer getScale() {
    return scale;
  }

  @JsonProperty("scale")
  public void setScale(@Nullable Integer scale) {
    this.scale = scale;
  }

  @NotNull
  @JsonProperty("schema")
  public String getSchema() {
    return schema;
  }

  @JsonProperty("schema")
  public void setSchema(String schema) {
    this.schema = schema;
  }

  @NotNull
  @JsonProperty("table")
  public String getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(String table) {
    this.table = table;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  @NotNull @Valid
  @JsonProperty("typeFamily")
  public TypeFamily getTypeFamily() {
    return typeFamily;
  }

  @JsonProperty("typeFamily")
  public void setTypeFamily(TypeFamily typeFamily) {
    this.typeFamily = typeFamily;
  }
}
