/*
 * Carries a request to resolve a set of changes: the change UUIDs, a note, a source revision, and
 * two optional UUIDs for an operation and a plan. Jackson maps each property through its annotated
 * getter and setter. Bean Validation requires changeIds, note and sourceRevision, and leaves
 * operationId and planId optional. The three-argument constructor fills only the required fields,
 * so the optional ones are set afterwards through their fluent methods or setters.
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

public class ResolutionRequest {
  private List<UUID> changeIds = new ArrayList<>();
  private String note;
  /**
   * Both optional identifiers default to null and are left out of the constructor, so a request
   * built with it has neither until operationId or planId is called.
   */
  private @Nullable UUID operationId = null;
  private @Nullable UUID planId = null;
  private Long sourceRevision;

  public ResolutionRequest() {
  }

  public ResolutionRequest(List<UUID> changeIds, String note, Long sourceRevision) {
    this.changeIds = changeIds;
    this.note = note;
    this.sourceRevision = sourceRevision;
  }

  public ResolutionRequest changeIds(List<UUID> changeIds) {
    this.changeIds = changeIds;
    return this;
  }

  /**
   * Recreates the list if a setter or the constructor stored null, then appends the UUID. The same
   * UUID added twice is kept twice.
   */
  public ResolutionRequest addChangeIdsItem(UUID changeIdsItem) {
    if (this.changeIds == null) {
      this.changeIds = new ArrayList<>();
    }
    this.changeIds.add(changeIdsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("changeIds")
  public List<UUID> getChangeIds() {
    return changeIds;
  }

  @JsonProperty("changeIds")
  public void setChangeIds(List<UUID> changeIds) {
    this.changeIds = changeIds;
  }

  public ResolutionRequest note(String note) {
    this.note = note;
    return this;
  }

  @NotNull 
  @JsonProperty("note")
  public String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(String note) {
    this.note = note;
  }

  public ResolutionRequest operationId(@Nullable UUID operationId) {
    this.operationId = operationId;
    return this;
  }

  @Valid 
  @JsonProperty("operationId")
  public @Nullable UUID getOperationId() {
    return operationId;
  }

  @JsonProperty("operationId")
  public void setOperationId(@Nullable UUID operationId) {
    this.operationId = operationId;
  }

  public ResolutionRequest planId(@Nullable UUID planId) {
    this.planId = planId;
    return this;
  }

  @Valid 
  @JsonProperty("planId")
  public @Nullable UUID getPlanId() {
    return planId;
  }

  @JsonProperty("planId")
  public void setPlanId(@Nullable UUID planId) {
    this.planId = planId;
  }

  public ResolutionRequest sourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
    return this;
  }

  @NotNull 
  @JsonProperty("sourceRevision")
  public Long getSourceRevision() {
    return sourceRevision;
  }

  @JsonProperty("sourceRevision")
  public void setSourceRevision(Long sourceRevision) {
    this.sourceRevision = sourceRevision;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResolutionRequest resolutionRequest = (ResolutionRequest) o;
    return Objects.equals(this.changeIds, resolutionRequest.changeIds) &&
        Objects.equals(this.note, resolutionRequest.note) &&
        Objects.equals(this.operationId, resolutionRequest.operationId) &&
        Objects.equals(this.planId, resolutionRequest.planId) &&
        Objects.equals(this.sourceRevision, resolutionRequest.sourceRevision);
  }

  @Override
  public int hashCode() {
    // Covers all five fields, including the optional identifiers, so two requests that differ only
    // in planId compare unequal and normally hash differently.
    return Objects.hash(changeIds, note, operationId, planId, sourceRevision);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResolutionRequest {\n");
    sb.append("    changeIds: ").append(toIndentedString(changeIds)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    operationId: ").append(toIndentedString(operationId)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    sourceRevision: ").append(toIndentedString(sourceRevision)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
