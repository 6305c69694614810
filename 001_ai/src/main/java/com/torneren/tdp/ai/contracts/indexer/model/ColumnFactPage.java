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

  @JsonProperty("columns")
  public void setColumns(List<@Valid CatalogColumnFact> columns) {
    this.columns = columns;
  }

  @JsonProperty("nextOffset")
  public @Nullable Integer getNextOffset() {
    return nextOffset;
  }

  @JsonProperty("nextOffset")
  public void setNextOffset(@Nullable Integer nextOffset) {
    this.nextOffset = nextOffset;
  }

  @NotNull
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("revision")
  public void setRevision(Long revision) {
    this.revision = revision;
  }

  @NotNull @Valid
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }
}
