/*
 * Names what a proposal or question is about with chained fluent setters; validation requires all
 * three fields, and WorkProposalInput and WorkQuestionInput check it through @Valid.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.UUID;

/**
 * The table or column a proposal or question concerns, with the basis it was read at.
 */
public class WorkTarget {

  /**
   * Required here, while WorkTable and WorkTableHeader let their basis or schema be absent.
   */
  private String basis;

  private UUID id;

  /**
   * A free string; the class does not restrict it to table or column.
   */
  private String kind;

  public WorkTarget() {
  }

  public WorkTarget basis(String basis) {
    this.basis = basis;
    return this;
  }

  @NotNull
  @JsonProperty("basis")
  public String getBasis() {
    return basis;
  }

  public WorkTarget id(UUID id) {
    this.id = id;
    return this;
  }

  @NotNull
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  public WorkTarget kind(String kind) {
    this.kind = kind;
    return this;
  }

  @NotNull
  @JsonProperty("kind")
  public String getKind() {
    return kind;
  }
}
