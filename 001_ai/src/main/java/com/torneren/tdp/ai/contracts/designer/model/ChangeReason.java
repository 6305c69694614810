/*
 * Carries one reason as read from JSON: a code plus optional links to a plan, table or link, and a
 * message.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Why a change concerns a plan, with the table or link it touches.
 */
public class ChangeReason {

  private String code;

  private @Nullable UUID linkId;

  private @Nullable String message;

  private @Nullable UUID planId;

  private @Nullable UUID tableId;

  public ChangeReason() {
  }

  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  @JsonProperty("linkId")
  public @Nullable UUID getLinkId() {
    return linkId;
  }

  @JsonProperty("message")
  public @Nullable String getMessage() {
    return message;
  }

  @JsonProperty("planId")
  public @Nullable UUID getPlanId() {
    return planId;
  }

  @JsonProperty("tableId")
  public @Nullable UUID getTableId() {
    return tableId;
  }
}
