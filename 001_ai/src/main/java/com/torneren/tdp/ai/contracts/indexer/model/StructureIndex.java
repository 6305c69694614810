/*
 * Describes a table's index by its required name, tableId and parts list, plus a nullable unique
 * flag.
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
 * An index of a table.
 */
public class StructureIndex {

  private String name;

  private List<@Valid IndexPart> parts = new ArrayList<>();

  private UUID tableId;

  /**
   * Null, false and true differ; test with Boolean.TRUE.equals(getUnique()).
   */
  @Nullable
  private Boolean unique = null;

  public StructureIndex() {
  }

  @NotNull
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @NotNull
  @JsonProperty("parts")
  public List<@Valid IndexPart> getParts() {
    return parts;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("unique")
  public @Nullable Boolean getUnique() {
    return unique;
  }
}
