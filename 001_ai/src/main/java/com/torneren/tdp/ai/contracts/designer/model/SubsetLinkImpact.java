/*
 * Reports how one link is affected, pairing its SubsetLinkIdentity with a current decision, a
 * proposal, a reachable flag and a set of start table UUIDs. Validation requires all five, and it
 * also checks the nested constraints of the decision, link and proposal. The UUID set defaults to
 * an empty LinkedHashSet, and Jackson also reads JSON into a LinkedHashSet, so ids keep the order
 * they were first added and duplicates collapse. Fields are set through the constructor, through
 * fluent methods that return this, or through setters, and equals, hashCode and toString cover all
 * five.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SubsetLinkImpact {

  private SubsetCurrentDecision decision;

  private SubsetLinkIdentity link;

  private SubsetProposal proposal;

  private Boolean reachable;

  private Set<UUID> startTableIds = new LinkedHashSet<>();

  public SubsetLinkImpact() {
  }

  public SubsetLinkImpact(
     SubsetCurrentDecision decision,
     SubsetLinkIdentity link,
     SubsetProposal proposal,
     Boolean reachable,
     Set<UUID> startTableIds
  ) {
    this.decision = decision;
    this.link = link;
    this.proposal = proposal;
    this.reachable = reachable;
    // Keeps the caller's set itself rather than a copy, so later changes to that set show through
    // this object; passing null leaves the field null.
    this.startTableIds = startTableIds;
  }

  public SubsetLinkImpact decision(SubsetCurrentDecision decision) {
    this.decision = decision;
    return this;
  }

  /**
   * Get decision
   * @return decision
   */
  @NotNull @Valid 
  @JsonProperty("decision")
  public SubsetCurrentDecision getDecision() {
    return decision;
  }

  @JsonProperty("decision")
  public void setDecision(SubsetCurrentDecision decision) {
    this.decision = decision;
  }

  public SubsetLinkImpact link(SubsetLinkIdentity link) {
    this.link = link;
    return this;
  }

  /**
   * Get link
   * @return link
   */
  @NotNull @Valid 
  @JsonProperty("link")
  public SubsetLinkIdentity getLink() {
    return link;
  }

  @JsonProperty("link")
  public void setLink(SubsetLinkIdentity link) {
    this.link = link;
  }

  public SubsetLinkImpact proposal(SubsetProposal proposal) {
    this.proposal = proposal;
    return this;
  }

  /**
   * Get proposal
   * @return proposal
   */
  @NotNull @Valid 
  @JsonProperty("proposal")
  public SubsetProposal getProposal() {
    return proposal;
  }

  @JsonProperty("proposal")
  public void setProposal(SubsetProposal proposal) {
    this.proposal = proposal;
  }

  public SubsetLinkImpact reachable(Boolean reachable) {
    this.reachable = reachable;
    return this;
  }

  /**
   * Get reachable
   * @return reachable
   */
  @NotNull 
  @JsonProperty("reachable")
  public Boolean getReachable() {
    // @NotNull makes a null flag fail validation, but this getter returns null when the flag was
    // never set, so unboxing it can throw.
    return reachable;
  }

  @JsonProperty("reachable")
  public void setReachable(Boolean reachable) {
    this.reachable = reachable;
  }

  /**
   * Like the constructor, this stores the given set by reference and replaces any ids added
   * earlier.
   */
  public SubsetLinkImpact startTableIds(Set<UUID> startTableIds) {
    this.startTableIds = startTableIds;
    return this;
  }

  public SubsetLinkImpact addStartTableIdsItem(UUID startTableIdsItem) {
    // Recreates an empty set when the field was set to null, so adding never fails on null; adding
    // an id that is already present leaves the set unchanged.
    if (this.startTableIds == null) {
      this.startTableIds = new LinkedHashSet<>();
    }
    this.startTableIds.add(startTableIdsItem);
    return this;
  }

  /**
   * Get startTableIds
   * @return startTableIds
   */
  @NotNull 
  @JsonProperty("startTableIds")
  public Set<UUID> getStartTableIds() {
    // Returns the live set rather than a copy, so adding to or removing from the result changes
    // this object and its hash.
    return startTableIds;
  }

  /**
   * Makes Jackson build a LinkedHashSet from the incoming JSON array, so [a, b, a] becomes {a, b}
   * in first-seen order instead of some other Set type.
   */
  @JsonDeserialize(as = LinkedHashSet.class)
  @JsonProperty("startTableIds")
  public void setStartTableIds(Set<UUID> startTableIds) {
    this.startTableIds = startTableIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetLinkImpact subsetLinkImpact = (SubsetLinkImpact) o;
    // Set equality ignores element order, so two impacts listing the same start table ids in
    // different orders compare equal when their other fields match.
    return Objects.equals(this.decision, subsetLinkImpact.decision) &&
        Objects.equals(this.link, subsetLinkImpact.link) &&
        Objects.equals(this.proposal, subsetLinkImpact.proposal) &&
        Objects.equals(this.reachable, subsetLinkImpact.reachable) &&
        Objects.equals(this.startTableIds, subsetLinkImpact.startTableIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(decision, link, proposal, reachable, startTableIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetLinkImpact {\n");
    sb.append("    decision: ").append(toIndentedString(decision)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    proposal: ").append(toIndentedString(proposal)).append("\n");
    sb.append("    reachable: ").append(toIndentedString(reachable)).append("\n");
    sb.append("    startTableIds: ").append(toIndentedString(startTableIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents the continuation lines of nested decision, link and proposal text by four spaces; a
    // null field prints as null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
