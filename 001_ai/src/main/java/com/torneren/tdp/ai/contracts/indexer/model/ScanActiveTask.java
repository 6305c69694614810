/*
 * Describes one running scan task: type and startedAt are required by their @NotNull getters,
 * while schema and table are strings that may be null.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * A task a scan is running now.
 */
public class ScanActiveTask {

  @Nullable
  private String schema = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime startedAt;

  @Nullable
  private String table = null;

  private String type;

  public ScanActiveTask() {
  }

  @JsonProperty("schema")
  public @Nullable String getSchema() {
    return schema;
  }

  @NotNull @Valid
  @JsonProperty("startedAt")
  public OffsetDateTime getStartedAt() {
    return startedAt;
  }

  @JsonProperty("table")
  public @Nullable String getTable() {
    return table;
  }

  @NotNull
  @JsonProperty("type")
  public String getType() {
    return type;
  }
}
