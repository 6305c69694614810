/*
 * Holds the catalog facts of one column: its identity (id, name, schema, table and tableId), its
 * type family with optional length, precision and scale, its declared nullability, optional null
 * and distinct counts, and classifier findings. Values are read through getters annotated for
 * Jackson and Bean Validation. The class has no setters, so fields are assigned only by their
 * initializers or by reflection.
 */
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

  /**
   * Starts as an empty ArrayList, so getFindings never returns null on a fresh instance; the
   * getter hands out this list itself, so edits by a caller change the fact.
   */
  private List<@Valid CatalogFinding> findings = new ArrayList<>();

  /**
   * Boxed and nullable, so null, true and false are three states; unboxing null throws
   * NullPointerException, so test with Boolean.TRUE.equals.
   */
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

  @JsonProperty("distinctCount")
  public @Nullable Long getDistinctCount() {
    return distinctCount;
  }

  @NotNull
  @JsonProperty("findings")
  public List<@Valid CatalogFinding> getFindings() {
    return findings;
  }

  @JsonProperty("findingsTruncated")
  public @Nullable Boolean getFindingsTruncated() {
    return findingsTruncated;
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @NotNull
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("nullCount")
  public @Nullable Long getNullCount() {
    return nullCount;
  }

  @NotNull @Valid
  @JsonProperty("nullable")
  public Nullability getNullable() {
    return nullable;
  }

  @JsonProperty("precision")
  public @Nullable Integer getPrecision() {
    return precision;
  }

  @JsonProperty("scale")
  public @Nullable Integer getScale() {
    return scale;
  }

  @NotNull
  @JsonProperty("schema")
  public String getSchema() {
    return schema;
  }

  @NotNull
  @JsonProperty("table")
  public String getTable() {
    return table;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @NotNull @Valid
  @JsonProperty("typeFamily")
  public TypeFamily getTypeFamily() {
    return typeFamily;
  }
}
