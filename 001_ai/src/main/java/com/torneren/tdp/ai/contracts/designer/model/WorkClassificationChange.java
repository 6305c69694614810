/*
 * Builds the classification part of a proposal with chained fluent setters. Jackson reads and
 * writes the three properties through the annotated getters, and Bean Validation checks the two
 * @NotNull getters when a WorkProposalInput or WorkProposal cascades into it.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * The semantic type and sensitivity a person should record for a column. status is ACCEPTED when
 * absent.
 */
public class WorkClassificationChange {

  private UUID semanticTypeId;

  private String sensitivity;

  private @Nullable String status;

  public WorkClassificationChange() {
  }

  /**
   * Each fluent setter returns this, so a change can be built in one expression, e.g. new
   * WorkClassificationChange().semanticTypeId(id).sensitivity(level).
   */
  public WorkClassificationChange semanticTypeId(UUID semanticTypeId) {
    this.semanticTypeId = semanticTypeId;
    return this;
  }

  @NotNull
  @JsonProperty("semanticTypeId")
  public UUID getSemanticTypeId() {
    return semanticTypeId;
  }

  public WorkClassificationChange sensitivity(String sensitivity) {
    this.sensitivity = sensitivity;
    return this;
  }

  @NotNull
  @JsonProperty("sensitivity")
  public String getSensitivity() {
    return sensitivity;
  }

  public WorkClassificationChange status(@Nullable String status) {
    this.status = status;
    return this;
  }

  @JsonProperty("status")
  public @Nullable String getStatus() {
    return status;
  }
}
