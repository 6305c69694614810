/*
 * Binds one link record to JSON: Jackson reads each property through the getters' JsonProperty
 * names, and Bean Validation enforces NotNull on columns, id, origin, tableId and
 * referencedTableId and cascades into each column. Only name, referencedSchema and referencedTable
 * may be null. No setters are shown, and the public no-argument constructor leaves every field at
 * its initial value.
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
 * A link from a child table to its parent table.
 */
public class StructureLink {

  /**
   * Starts as an empty list rather than null, so a link with no columns still passes the NotNull
   * check on getColumns; each element is validated in turn.
   */
  private List<@Valid LinkColumn> columns = new ArrayList<>();

  private UUID id;

  @Nullable
  private String name = null;

  private Origin origin;

  @Nullable
  private String referencedSchema = null;

  @Nullable
  private String referencedTable = null;

  private UUID referencedTableId;

  private UUID tableId;

  public StructureLink() {
  }

  @NotNull
  @JsonProperty("columns")
  public List<@Valid LinkColumn> getColumns() {
    return columns;
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("name")
  public @Nullable String getName() {
    return name;
  }

  @NotNull @Valid
  @JsonProperty("origin")
  public Origin getOrigin() {
    return origin;
  }

  @JsonProperty("referencedSchema")
  public @Nullable String getReferencedSchema() {
    return referencedSchema;
  }

  @JsonProperty("referencedTable")
  public @Nullable String getReferencedTable() {
    return referencedTable;
  }

  @NotNull @Valid
  @JsonProperty("referencedTableId")
  public UUID getReferencedTableId() {
    return referencedTableId;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }
}
