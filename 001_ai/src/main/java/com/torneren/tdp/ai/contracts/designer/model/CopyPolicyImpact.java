/*
 * Summarises the impact of a bulk copy over a column selection, as a bean that Jackson binds to
 * JSON. It holds seven Long values, a basis string, a plan UUID and a list of CopyPolicyGroup
 * entries. Seven of these properties (applied, basis, conflicts, draftRevision, planId, skipped,
 * sourceRevision) carry the same names as in CopyBulkResult. Here, changed, retainedOverrides and
 * groups take the place of rows and undone. An instance is filled through setters, through the
 * ten-argument constructor, or through chained fluent methods that return this. Every getter is
 * @NotNull, and each group is cascaded with @Valid, but nothing is enforced until a validator
 * runs.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * The impact digest of a bulk copy over a column selection.
 */
public class CopyPolicyImpact {

  private Long applied;

  private String basis;

  private Long changed;

  private Long conflicts;

  private Long draftRevision;

  /**
   * Starts as an empty mutable list, so addGroupsItem and serialisation work on a fresh instance;
   * the constructor, groups() and setGroups replace it with whatever they receive, null included.
   */
  private List<@Valid CopyPolicyGroup> groups = new ArrayList<>();

  private UUID planId;

  private Long retainedOverrides;

  private Long skipped;

  private Long sourceRevision;

  public CopyPolicyImpact() {
  }

  /**
   * Assigns all ten arguments without null checks and keeps the caller's groups list reference, so
   * later changes to that list show up in this object. Seven of the parameters are Longs, so
   * passing two counts in the wrong order still compiles and is caught by nothing here.
   */
  public CopyPolicyImpact(
      Long applied,
      String basis,
      Long changed,
      Long conflicts,
      Long draftRevision,
      List<@Valid CopyPolicyGroup> groups,
      UUID planId,
      Long retainedOverrides,
      Long skipped,
      Long sourceRevision
  ) {
    this.applied = applied;
    this.basis = basis;
    this.changed = changed;
    this.conflicts = conflicts;
    this.draftRevision = draftRevision;
    this.groups = groups;
    this.planId = planId;
    this.retainedOverrides = retainedOverrides;
    this.skipped = skipped;
    this.sourceRevision = sourceRevision;
  }

  /**
   * Fluent setter that returns this, e.g. new
   * CopyPolicyImpact().applied(4L).changed(2L).skipped(1L).
   */
  public CopyPolicyImpact applied(Long applied) {
    this.applied = applied;
    return this;
  }

  /**
   * Get applied
   * @return applied
   */
  @NotNull 
  @JsonProperty("applied")
  public Long getApplied() {
    return applied;
  }

  @JsonProperty("applied")
  public void setApplied(Long applied) {
    this.applied = applied;
  }

  public CopyPolicyImpact basis(String basis) {
    this.basis = basis;
    return this;
  }

  /**
   * Get basis
   * @return basis
   */
  @NotNull 
  @JsonProperty("basis")
  public String getBasis() {
    return basis;
  }

  @JsonProperty("basis")
  public void setBasis(String basis) {
    this.basis = basis;
  }

  public CopyPolicyImpact changed(Long changed) {
    this.changed = changed;
    return this;
  }

  /**
   * Get changed
   * @return changed
   */
  @NotNull 
  @JsonProperty("changed")
  public Long getChanged() {
    return changed;
  }

  @JsonProperty("changed")
  public void setChanged(Long changed) {
    this.changed = changed;
  }

  public CopyPolicyImpact conflicts(Long conflicts) {
    this.conflicts = conflicts;
    return this;
  }

  /**
   * Get conflicts
   * @return conflicts
   */
  @NotNull 
  @JsonProperty("conflicts")
  public Long getConflicts() {
    return conflicts;
  }

  @JsonProperty("conflicts")
  public void setConflicts(Long conflicts) {
    this.conflicts = conflicts;
  }

  public CopyPolicyImpact draftRevision(Long draftRevision) {
    this.draftRevision = draftRevision;
    return this;
  }

  /**
   * Get draftRevision
   * @return draftRevision
   */
  @NotNull 
  @JsonProperty("draftRevision")
  public Long getDraftRevision() {
    return draftRevision;
  }

  @JsonProperty("draftRevision")
  public void setDraftRevision(Long draftRevision) {
    this.draftRevision = draftRevision;
  }

  public CopyPolicyImpact groups(List<@Valid CopyPolicyGroup> groups) {
    this.groups = groups;
    return this;
  }

  /**
   * Appends one group, first creating a new empty list if groups was set to null; if groups holds
   * an unmodifiable list that was passed in, add throws UnsupportedOperationException.
   */
  public CopyPolicyImpact addGroupsItem(CopyPolicyGroup groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<>();
    }
    this.groups.add(groupsItem);
    return this;
  }

  /**
   * Get groups
   * @return groups
   */
  @NotNull 
  @JsonProperty("groups")
  public List<@Valid CopyPolicyGroup> getGroups() {
    // Returns the stored list itself, not a copy, so changes made by the caller alter this object
    // and its hash.
    return groups;
  }

  @JsonProperty("groups")
  public void setGroups(List<@Valid CopyPolicyGroup> groups) {
    this.groups = groups;
  }

  public CopyPolicyImpact planId(UUID planId) {
    this.planId = planId;
    return this;
  }

  /**
   * Get planId
   * @return planId
   */
  @NotNull @Valid 
  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  @JsonProperty("planId")
  public void setPlanId(UUID planId) {
    this.planId = planId;
  }

  public CopyPolicyImpact retainedOverrides(Long retainedOverrides) {
    this.retainedOverrides = retainedOverrides;
    return this;
  }

  /**
   * Get retainedOverrides
   * @return retainedOverrides
   */
  @NotNull 
  @JsonProperty("retainedOverrides")
  public Long getRetainedOverrides() {
    return retainedOverrides;
  }

  @JsonProperty("retainedOverrides")
  public void setRetainedOverrides(Long retainedOverrides) {
    this.retainedOverrides = retainedOverrides;
  }

  public CopyPolicyImpact skipped(Long skipped) {
    this.skipped = skipped;
    return this;
  }

  /**
   * Get skipped
   * @return skipped
   */
  @NotNull 
  @JsonProperty("skipped")
  public Long getSkipped() {
    return skipped;
  }

  @JsonProperty("skipped")
  public void setSkipped(Long skipped) {
    this.skipped = skipped;
  }

  public CopyPolicyImpact sourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
    return this;
  }

  /**
   * Get sourceRevision
   * @return sourceRevision
   */
  @NotNull 
  @JsonProperty("sourceRevision")
  public Long getSourceRevision() {
    return sourceRevision;
  }

  @JsonProperty("sourceRevision")
  public void setSourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
  }

  /**
   * Matches only an object of exactly this class, since getClass is used, so a subclass never
   * compares equal; it compares all ten fields with Objects.equals, with groups compared element
   * by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CopyPolicyImpact copyPolicyImpact = (CopyPolicyImpact) o;
    return Objects.equals(this.applied, copyPolicyImpact.applied) &&
        Objects.equals(this.basis, copyPolicyImpact.basis) &&
        Objects.equals(this.changed, copyPolicyImpact.changed) &&
        Objects.equals(this.conflicts, copyPolicyImpact.conflicts) &&
        Objects.equals(this.draftRevision, copyPolicyImpact.draftRevision) &&
        Objects.equals(this.groups, copyPolicyImpact.groups) &&
        Objects.equals(this.planId, copyPolicyImpact.planId) &&
        Objects.equals(this.retainedOverrides, copyPolicyImpact.retainedOverrides) &&
        Objects.equals(this.skipped, copyPolicyImpact.skipped) &&
        Objects.equals(this.sourceRevision, copyPolicyImpact.sourceRevision);
  }

  /**
   * Hashes the same ten fields that equals compares, keeping equal objects' hashes equal; an
   * instance must not be mutated while it is a key in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(applied, basis, changed, conflicts, draftRevision, groups, planId, retainedOverrides, skipped, sourceRevision);
  }

  /**
   * Builds one "name: value" line per field inside braces, printing null fields as null and
   * indenting the nested group text.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CopyPolicyImpact {\n");
    sb.append("    applied: ").append(toIndentedString(applied)).append("\n");
    sb.append("    basis: ").append(toIndentedString(basis)).append("\n");
    sb.append("    changed: ").append(toIndentedString(changed)).append("\n");
    sb.append("    conflicts: ").append(toIndentedString(conflicts)).append("\n");
    sb.append("    draftRevision: ").append(toIndentedString(draftRevision)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    retainedOverrides: ").append(toIndentedString(retainedOverrides)).append("\n");
    sb.append("    skipped: ").append(toIndentedString(skipped)).append("\n");
    sb.append("    sourceRevision: ").append(toIndentedString(sourceRevision)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Maps null to "null" and adds four spaces after each newline, so a multi-line group such as
    // "g\nh" prints as "g\n    h" under its field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
