package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a source's changes at the current catalog revision; total counts all that match.
 */
public class SourceChangePage {

  private List<@Valid SourceChange> changes = new ArrayList<>();

  private Long revision;

  private Long total;

  public SourceChangePage() {
  }

  @JsonProperty("changes")
  public List<@Valid SourceChange> getChanges() {
    return changes;
  }

  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("total")
  public Long getTotal() {
    return total;
  }
}
