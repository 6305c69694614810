/*
 * Binds one table record to JSON, where every getter is NotNull and each measurement in the list
 * is validated in turn.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A main table with its measurements.
 */
public class StructureTable {

  private UUID id;

  /**
   * Starts empty, so a table with no measurements returns an empty list, not null.
   */
  private List<@Valid TableMeasurement> measurements = new ArrayList<>();

  private String name;

  private String schema;

  public StructureTable() {
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @NotNull
  @JsonProperty("measurements")
  public List<@Valid TableMeasurement> getMeasurements() {
    return measurements;
  }

  @NotNull
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @NotNull
  @JsonProperty("schema")
  public String getSchema() {
    return schema;
  }
}
