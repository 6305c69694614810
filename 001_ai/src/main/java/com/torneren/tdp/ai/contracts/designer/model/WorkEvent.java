package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One entry of a work item's history: what was done to which object, and when.
 */
public class WorkEvent {

  private String action;

  private UUID id;

  private @Nullable UUID objectId;

  private OffsetDateTime time;

  public WorkEvent() {
  }

  @JsonProperty("action")
  public String getAction() {
    return action;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("objectId")
  public @Nullable UUID getObjectId() {
    return objectId;
  }

  @JsonProperty("time")
  public OffsetDateTime getTime() {
    return time;
  }
}
