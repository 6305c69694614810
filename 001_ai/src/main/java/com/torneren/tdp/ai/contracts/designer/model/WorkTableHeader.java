/*
 * Carries one table entry of a WorkTablePage as a Jackson body with getters only: id, name,
 * optional schema and optional column count.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A table of a work item as one page of tables lists it.
 */
public class WorkTableHeader {

  /**
   * Integer, where WorkTable.columns is a Long; both are null when no count is given.
   */
  private @Nullable Integer columnCount;

  private UUID id;

  private String name;

  private @Nullable String schema;

  public WorkTableHeader() {
  }

  @JsonProperty("columnCount")
  public @Nullable Integer getColumnCount() {
    return columnCount;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("schema")
  public @Nullable String getSchema() {
    return schema;
  }
}
