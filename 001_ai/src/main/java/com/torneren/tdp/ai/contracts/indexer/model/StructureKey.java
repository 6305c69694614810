/*
 * Records a key by tableId, the ids of its columns, its Origin and its ObjectKind; all four
 * getters are @NotNull.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A primary or unique key of a table.
 */
public class StructureKey {

  /**
   * Starts empty; the getter returns this list itself, and its UUIDs carry no element-level
   * constraint.
   */
  private List<UUID> columnIds = new ArrayList<>();

  /**
   * Holds an ObjectKind constant, written to JSON as its name, for example "PK" or "UK".
   */
  private ObjectKind kind;

  private Origin origin;

  private UUID tableId;

  public StructureKey() {
  }

  @NotNull
  @JsonProperty("columnIds")
  public List<UUID> getColumnIds() {
    return columnIds;
  }

  @NotNull @Valid
  @JsonProperty("kind")
  public ObjectKind getKind() {
    return kind;
  }

  @NotNull @Valid
  @JsonProperty("origin")
  public Origin getOrigin() {
    return origin;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }
}
