/*
 * Carries one table of a work item as a Jackson body with getters only: id and name, an optional
 * schema and basis, and nullable counts.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A table of a work item with its column count, open targets and proposal basis.
 */
public class WorkTable {

  /**
   * Nullable here, while WorkTarget requires a basis.
   */
  private @Nullable String basis;

  /**
   * Boxed Long, so an unknown column count is null rather than 0; WorkTableHeader uses Integer for
   * its count.
   */
  private @Nullable Long columns;

  private UUID id;

  private String name;

  /**
   * Nullable count; null means the number was not given, not that there are none.
   */
  private @Nullable Long openTargets;

  private @Nullable String schema;

  public WorkTable() {
  }

  @JsonProperty("basis")
  public @Nullable String getBasis() {
    return basis;
  }

  @JsonProperty("columns")
  public @Nullable Long getColumns() {
    return columns;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("openTargets")
  public @Nullable Long getOpenTargets() {
    return openTargets;
  }

  @JsonProperty("schema")
  public @Nullable String getSchema() {
    return schema;
  }
}
