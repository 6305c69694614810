/*
 * Holds the two identifiers an approval request carries, a plan version UUID and a source
 * connection UUID, as a JSON-bound bean. Both getters are @NotNull, so a default-constructed
 * instance fails validation until both identifiers are set through the constructor, the setters or
 * the fluent methods.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class RequestApproval {
  private UUID planVersionId;
  private UUID sourceConnectionId;

  public RequestApproval() {
  }

  /**
   * Assigns both identifiers without checks; a null is accepted here and caught only when the
   * object is validated.
   */
  public RequestApproval(UUID planVersionId, UUID sourceConnectionId) {
    this.planVersionId = planVersionId;
    this.sourceConnectionId = sourceConnectionId;
  }

  public RequestApproval planVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("planVersionId")
  public UUID getPlanVersionId() {
    return planVersionId;
  }

  @JsonProperty("planVersionId")
  public void setPlanVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
  }

  public RequestApproval sourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("sourceConnectionId")
  public UUID getSourceConnectionId() {
    return sourceConnectionId;
  }

  @JsonProperty("sourceConnectionId")
  public void setSourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so only exact RequestApproval instances can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestApproval requestApproval = (RequestApproval) o;
    // Two requests are equal only when both identifiers match, with null equal to null; hashCode
    // uses the same pair.
    return Objects.equals(this.planVersionId, requestApproval.planVersionId) &&
        Objects.equals(this.sourceConnectionId, requestApproval.sourceConnectionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(planVersionId, sourceConnectionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestApproval {\n");
    sb.append("    planVersionId: ").append(toIndentedString(planVersionId)).append("\n");
    // Prints each UUID in its standard text form through toIndentedString, or null when unset.
    sb.append("    sourceConnectionId: ").append(toIndentedString(sourceConnectionId)).append("\n");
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
