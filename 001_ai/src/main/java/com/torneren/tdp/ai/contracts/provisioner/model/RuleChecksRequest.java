/*
 * Bundles a list of RuleCheckItem entries with a required source UUID and an optional generation
 * number, each under a JSON property of the same name. rules and sourceId are marked required and
 * form the short constructor, while generation is nullable and stays null unless set. Fields
 * change through setters, chaining fluent methods or addRulesItem, and equals, hashCode and
 * toString all read the same three fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * RuleChecksRequest
 */


public class RuleChecksRequest {
  /**
   * Null when absent; it is not in the constructor and carries no validation constraint.
   */
  @org.springframework.lang.Nullable
  private Long generation;

  private List<@Valid RuleCheckItem> rules = new ArrayList<>();

  private UUID sourceId;

  public RuleChecksRequest() {
  }

  /**
   * Constructor with only required parameters
   */
  public RuleChecksRequest(
    List<@Valid RuleCheckItem> rules,
    UUID sourceId
  ) {
    // Stores the given list itself, not a copy; passing null leaves rules null and failing
    // @NotNull until addRulesItem or a setter replaces it.
    this.rules = rules;
    this.sourceId = sourceId;
  }

  public RuleChecksRequest generation(@org.springframework.lang.Nullable Long generation) {
    this.generation = generation;
    return this;
  }

  /**
   * Get generation
   * @return generation
  */
  
  @JsonProperty("generation")
  public @org.springframework.lang.Nullable Long getGeneration() {
    return generation;
  }

  @JsonProperty("generation")
  public void setGeneration(@org.springframework.lang.Nullable Long generation) {
    this.generation = generation;
  }

  public RuleChecksRequest rules(List<@Valid RuleCheckItem> rules) {
    this.rules = rules;
    return this;
  }

  public RuleChecksRequest addRulesItem(RuleCheckItem rulesItem) {
    // Recreates the list when it is null, so addRulesItem also repairs a request constructed with
    // a null list.
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
  */
  @NotNull 
  @JsonProperty("rules")
  public List<@Valid RuleCheckItem> getRules() {
    return rules;
  }

  @JsonProperty("rules")
  public void setRules(List<@Valid RuleCheckItem> rules) {
    this.rules = rules;
  }

  public RuleChecksRequest sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  /**
   * Get sourceId
   * @return sourceId
  */
  @NotNull @Valid 
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    // @Valid on a UUID cascades into no constraints of its own; only @NotNull restricts this
    // value.
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleChecksRequest ruleChecksRequest = (RuleChecksRequest) o;
    // Objects.equals treats null versus a set generation as different, so two requests that differ
    // only there are unequal.
    return Objects.equals(this.generation, ruleChecksRequest.generation) &&
        Objects.equals(this.rules, ruleChecksRequest.rules) &&
        Objects.equals(this.sourceId, ruleChecksRequest.sourceId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(generation, rules, sourceId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleChecksRequest {\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@org.springframework.lang.Nullable Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
