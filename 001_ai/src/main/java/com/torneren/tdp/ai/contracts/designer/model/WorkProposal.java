/*
 * Carries one stored proposal as a Jackson body with getters only: its batch, target, status,
 * explanation and whichever change it proposes. The three change getters carry @Valid, so
 * validation cascades into a non-null rule, classification or subset and skips the null ones.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A submitted proposal with its review state. It holds one of rule, classification and subset;
 * problem is a code, optionally followed by a colon and a message.
 */
public class WorkProposal {

  /**
   * Nullable; a boxed Long lets the body show the revision as absent.
   */
  private @Nullable Long appliedRevision;

  private UUID batchId;

  private @Nullable WorkClassificationChange classification;

  private String explanation;

  private UUID id;

  private @Nullable String keepReason;

  private @Nullable String note;

  /**
   * Nullable text; the colon convention is the only structure this class defines for it.
   */
  private @Nullable String problem;

  /**
   * Nullable id; when present it names another proposal this one stands in for.
   */
  private @Nullable UUID replaces;

  private @Nullable WorkRule rule;

  private String status;

  private @Nullable WorkSubsetChange subset;

  private WorkTarget target;

  public WorkProposal() {
  }

  @JsonProperty("appliedRevision")
  public @Nullable Long getAppliedRevision() {
    return appliedRevision;
  }

  @JsonProperty("batchId")
  public UUID getBatchId() {
    return batchId;
  }

  @Valid
  @JsonProperty("classification")
  public @Nullable WorkClassificationChange getClassification() {
    return classification;
  }

  @JsonProperty("explanation")
  public String getExplanation() {
    return explanation;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("keepReason")
  public @Nullable String getKeepReason() {
    return keepReason;
  }

  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("problem")
  public @Nullable String getProblem() {
    return problem;
  }

  @JsonProperty("replaces")
  public @Nullable UUID getReplaces() {
    return replaces;
  }

  @Valid
  @JsonProperty("rule")
  public @Nullable WorkRule getRule() {
    return rule;
  }

  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  @Valid
  @JsonProperty("subset")
  public @Nullable WorkSubsetChange getSubset() {
    return subset;
  }

  @Valid
  @JsonProperty("target")
  public WorkTarget getTarget() {
    return target;
  }
}
