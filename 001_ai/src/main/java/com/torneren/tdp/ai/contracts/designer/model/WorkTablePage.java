/*
 * Carries one page of table headers as a Jackson body with getters only, with the work id, the
 * catalog revision and the position for the next request.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One page of a work item's tables at a catalog revision. nextOffset is absent on the last page.
 */
public class WorkTablePage {

  /**
   * Not nullable, unlike WorkItem.indexerRevision, so every page names the revision its tables
   * were read at.
   */
  private Long indexerRevision;

  /**
   * A caller pages by passing this value as the next offset until it is null.
   */
  private @Nullable Integer nextOffset;

  /**
   * Nullable count of tables after this page; the class does not tie it to nextOffset.
   */
  private @Nullable Integer remaining;

  /**
   * Starts empty, so a page with no tables serializes an empty array.
   */
  private List<@Valid WorkTableHeader> tables = new ArrayList<>();

  private UUID workId;

  public WorkTablePage() {
  }

  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("nextOffset")
  public @Nullable Integer getNextOffset() {
    return nextOffset;
  }

  @JsonProperty("remaining")
  public @Nullable Integer getRemaining() {
    return remaining;
  }

  @JsonProperty("tables")
  public List<@Valid WorkTableHeader> getTables() {
    return tables;
  }

  @JsonProperty("workId")
  public UUID getWorkId() {
    return workId;
  }
}
