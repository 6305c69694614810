/*
 * Carries one stored question as a Jackson body with getters only: its id, text, status, target
 * and answer.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A question put to a person about one target, with the answer once given.
 */
public class WorkQuestion {

  /**
   * Nullable; an unanswered question reports null here.
   */
  private @Nullable String answer;

  private UUID id;

  private String status;

  private WorkTarget target;

  private String text;

  public WorkQuestion() {
  }

  @JsonProperty("answer")
  public @Nullable String getAnswer() {
    return answer;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  @Valid
  @JsonProperty("target")
  public WorkTarget getTarget() {
    return target;
  }

  @JsonProperty("text")
  public String getText() {
    return text;
  }
}
