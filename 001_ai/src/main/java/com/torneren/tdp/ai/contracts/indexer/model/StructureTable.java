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

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  @NotNull
  @JsonProperty("measurements")
  public List<@Valid TableMeasurement> getMeasurements() {
    return measurements;
  }

  @JsonProperty("measurements")
  public void setMeasurements(List<@Valid TableMeasurement> measurements) {
    this.measurements = measurements;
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

  @NotNull
  @JsonProperty("schema")
  public String getSchema() {
    return schema;
  }

  @JsonProperty("schema")
  public void setSchema(String schema) {
    this.schema = schema;
  }
}
