/*
 * Carries the three identifiers that a target-table build request needs, as a mutable bean that
 * Jackson binds through the @JsonProperty accessors and Bean Validation checks through the
 * @NotNull marks on the getters. Values arrive through the constructor, the setters or the
 * chaining methods that return this, and equals, hashCode and toString all cover the same three
 * fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Request naming the plan version and the source and target connections for building the target tables.
 */

public class TargetTablesRequest {

  private UUID planVersionId;

  private UUID sourceConnectionId;

  private UUID targetConnectionId;

  public TargetTablesRequest() {
  }

  /**
   * Takes the ids in plan, source, target order; all three are UUIDs, so swapped arguments compile
   * without complaint.
   */
  public TargetTablesRequest(UUID planVersionId, UUID sourceConnectionId, UUID targetConnectionId) {
    this.planVersionId = planVersionId;
    this.sourceConnectionId = sourceConnectionId;
    this.targetConnectionId = targetConnectionId;
  }

  public TargetTablesRequest planVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
    return this;
  }

  /**
   * Get planVersionId
   * @return planVersionId
   */
  @NotNull @Valid 
  @JsonProperty("planVersionId")
  public UUID getPlanVersionId() {
    return planVersionId;
  }

  @JsonProperty("planVersionId")
  public void setPlanVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
  }

  public TargetTablesRequest sourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
    return this;
  }

  /**
   * Get sourceConnectionId
   * @return sourceConnectionId
   */
  @NotNull @Valid 
  @JsonProperty("sourceConnectionId")
  public UUID getSourceConnectionId() {
    return sourceConnectionId;
  }

  @JsonProperty("sourceConnectionId")
  public void setSourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
  }

  public TargetTablesRequest targetConnectionId(UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
    return this;
  }

  /**
   * Get targetConnectionId
   * @return targetConnectionId
   */
  @NotNull @Valid 
  @JsonProperty("targetConnectionId")
  public UUID getTargetConnectionId() {
    return targetConnectionId;
  }

  @JsonProperty("targetConnectionId")
  public void setTargetConnectionId(UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals this class, even with
    // identical ids.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetTablesRequest targetTablesRequest = (TargetTablesRequest) o;
    // UUID equality is by value, so two requests built separately with the same three ids are
    // equal and, through hashCode below, hash alike.
    return Objects.equals(this.planVersionId, targetTablesRequest.planVersionId) &&
        Objects.equals(this.sourceConnectionId, targetTablesRequest.sourceConnectionId) &&
        Objects.equals(this.targetConnectionId, targetTablesRequest.targetConnectionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(planVersionId, sourceConnectionId, targetConnectionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetTablesRequest {\n");
    sb.append("    planVersionId: ").append(toIndentedString(planVersionId)).append("\n");
    sb.append("    sourceConnectionId: ").append(toIndentedString(sourceConnectionId)).append("\n");
    sb.append("    targetConnectionId: ").append(toIndentedString(targetConnectionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents any line after the first by four spaces; a UUID prints on one line, so here only the
    // null case changes the output, printing null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
