/*
 * Wraps a page of column facts with the revision and sourceId they belong to; columns, revision
 * and sourceId are required, and nextOffset may be null.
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
 * A page of column facts of one catalog revision.
 */
public class ColumnFactPage {

  private List<@Valid CatalogColumnFact> columns = new ArrayList<>();

  @Nullable
  private Integer nextOffset = null;

  private Long revision;

  private UUID sourceId;

  public ColumnFactPage() {
  }

  @NotNull
  @JsonProperty("columns")
  public List<@Valid CatalogColumnFact> getColumns() {
    return columns;
  }

  @JsonProperty("nextOffset")
  public @Nullable Integer getNextOffset() {
    return nextOffset;
  }

  @NotNull
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @NotNull @Valid
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }
}
