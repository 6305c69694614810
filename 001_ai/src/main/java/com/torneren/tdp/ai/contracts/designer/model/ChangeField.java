package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One field of a changed object, before and after. columnId is set for a trigger whose hidden
 * sources changed.
 */
public class ChangeField {

  private @Nullable String after;

  private @Nullable String before;

  private @Nullable UUID columnId;

  private String field;

  public ChangeField() {
  }

  @JsonProperty("after")
  public @Nullable String getAfter() {
    return after;
  }

  @JsonProperty("before")
  public @Nullable String getBefore() {
    return before;
  }

  @JsonProperty("columnId")
  public @Nullable UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("field")
  public String getField() {
    return field;
  }
}
