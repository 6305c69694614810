/*
 * Builds one submit request with chained fluent setters: a required key and three lists for new
 * proposals, new questions and withdrawals. Validation cascades into each element of the proposal
 * and question lists through the @Valid type-use annotations, so one invalid proposal fails the
 * whole request. Each list starts empty, so a submit that only withdraws needs to set only key and
 * withdraw.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A batch of proposals, withdrawals and questions. key names the batch, so a retry with the same
 * key is not applied twice.
 */
public class WorkSubmit {

  private String key;

  private List<@Valid WorkProposalInput> proposals = new ArrayList<>();

  private List<@Valid WorkQuestionInput> questions = new ArrayList<>();

  /**
   * Plain ids with no element constraints, so duplicates or unknown ids are not caught by
   * validation here.
   */
  private List<UUID> withdraw = new ArrayList<>();

  public WorkSubmit() {
  }

  public WorkSubmit key(String key) {
    this.key = key;
    return this;
  }

  @NotNull
  @JsonProperty("key")
  public String getKey() {
    return key;
  }

  /**
   * Stores the caller's list itself; changes made to it after the call show in this request.
   */
  public WorkSubmit proposals(List<@Valid WorkProposalInput> proposals) {
    this.proposals = proposals;
    return this;
  }

  @JsonProperty("proposals")
  public List<@Valid WorkProposalInput> getProposals() {
    return proposals;
  }

  public WorkSubmit questions(List<@Valid WorkQuestionInput> questions) {
    this.questions = questions;
    return this;
  }

  @JsonProperty("questions")
  public List<@Valid WorkQuestionInput> getQuestions() {
    return questions;
  }

  public WorkSubmit withdraw(List<UUID> withdraw) {
    this.withdraw = withdraw;
    return this;
  }

  @JsonProperty("withdraw")
  public List<UUID> getWithdraw() {
    return withdraw;
  }
}
