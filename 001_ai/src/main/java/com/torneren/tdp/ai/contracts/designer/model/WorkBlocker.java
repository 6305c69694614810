package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * What keeps a work item from completing, and the target it concerns.
 */
public class WorkBlocker {

  private String code;

  private @Nullable UUID targetId;

  public WorkBlocker() {
  }

  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  @JsonProperty("targetId")
  public @Nullable UUID getTargetId() {
    return targetId;
  }
}
