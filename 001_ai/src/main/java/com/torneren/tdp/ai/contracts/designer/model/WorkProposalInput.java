/*
 * Builds one proposal for WorkSubmit with chained fluent setters that each assign a field and
 * return this. Bean Validation, reached through WorkSubmit's @Valid list elements, requires
 * confidence, explanation and target, and cascades into a non-null rule, classification, subset
 * and the target. The class itself does not check that exactly one change is set or that
 * confidence lies in any range.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One proposal for a target: a rule, a classification or a subset mode, with the explanation and
 * confidence the reviewer sees.
 */
public class WorkProposalInput {

  private @Nullable WorkClassificationChange classification;

  private Double confidence;

  /**
   * Optional free text; the class attaches no rule to its format.
   */
  private @Nullable String dependencyGroup;

  /**
   * Starts as an empty list, so a proposal built without evidence serializes an empty array rather
   * than null.
   */
  private List<UUID> evidence = new ArrayList<>();

  private String explanation;

  private @Nullable String keepReason;

  /**
   * Optional; when set it names a proposal this input stands in for, the same field WorkProposal
   * reports back.
   */
  private @Nullable UUID replaces;

  private @Nullable WorkRule rule;

  private @Nullable WorkSubsetChange subset;

  private WorkTarget target;

  public WorkProposalInput() {
  }

  /**
   * Passing null clears a classification set earlier in the chain.
   */
  public WorkProposalInput classification(@Nullable WorkClassificationChange classification) {
    this.classification = classification;
    return this;
  }

  @Valid
  @JsonProperty("classification")
  public @Nullable WorkClassificationChange getClassification() {
    return classification;
  }

  /**
   * Takes a boxed Double, so a primitive argument such as 0.8 is autoboxed.
   */
  public WorkProposalInput confidence(Double confidence) {
    this.confidence = confidence;
    return this;
  }

  /**
   * Only non-null is checked; a value such as 7.5 or -1.0 passes validation here.
   */
  @NotNull
  @JsonProperty("confidence")
  public Double getConfidence() {
    return confidence;
  }

  public WorkProposalInput dependencyGroup(@Nullable String dependencyGroup) {
    this.dependencyGroup = dependencyGroup;
    return this;
  }

  @JsonProperty("dependencyGroup")
  public @Nullable String getDependencyGroup() {
    return dependencyGroup;
  }

  /**
   * Stores the given list reference itself, so later changes to that list show here, and passing
   * null makes getEvidence return null.
   */
  public WorkProposalInput evidence(List<UUID> evidence) {
    this.evidence = evidence;
    return this;
  }

  @JsonProperty("evidence")
  public List<UUID> getEvidence() {
    return evidence;
  }

  public WorkProposalInput explanation(String explanation) {
    this.explanation = explanation;
    return this;
  }

  @NotNull
  @JsonProperty("explanation")
  public String getExplanation() {
    return explanation;
  }

  public WorkProposalInput keepReason(@Nullable String keepReason) {
    this.keepReason = keepReason;
    return this;
  }

  @JsonProperty("keepReason")
  public @Nullable String getKeepReason() {
    return keepReason;
  }

  public WorkProposalInput replaces(@Nullable UUID replaces) {
    this.replaces = replaces;
    return this;
  }

  @JsonProperty("replaces")
  public @Nullable UUID getReplaces() {
    return replaces;
  }

  public WorkProposalInput rule(@Nullable WorkRule rule) {
    this.rule = rule;
    return this;
  }

  @Valid
  @JsonProperty("rule")
  public @Nullable WorkRule getRule() {
    return rule;
  }

  public WorkProposalInput subset(@Nullable WorkSubsetChange subset) {
    this.subset = subset;
    return this;
  }

  @Valid
  @JsonProperty("subset")
  public @Nullable WorkSubsetChange getSubset() {
    return subset;
  }

  public WorkProposalInput target(WorkTarget target) {
    this.target = target;
    return this;
  }

  @NotNull @Valid
  @JsonProperty("target")
  public WorkTarget getTarget() {
    return target;
  }
}
