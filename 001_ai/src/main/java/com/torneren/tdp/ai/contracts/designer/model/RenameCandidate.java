package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * A removed column of the same scan and table that may be the old name of an added one.
 */
public class RenameCandidate {

  private UUID changeId;

  private UUID columnId;

  private String path;

  public RenameCandidate() {
  }

  @JsonProperty("changeId")
  public UUID getChangeId() {
    return changeId;
  }

  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("path")
  public String getPath() {
    return path;
  }
}
