/*
 * Carries two change flags and a version UUID as a JSON-mapped value object, with every property
 * named like its field. The no-arg constructor leaves all three fields null, so callers using it
 * must set each one before Bean Validation runs, since every getter is @NotNull. The fluent
 * methods assign and return this. equals and hashCode compare and hash the same three fields, so
 * instances built from equal values behave as the same map key.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ApprovalComparison {

  private Boolean decisionsChanged;

  private Boolean keysChanged;

  private UUID versionId;

  /**
   * Default constructor
   */
  public ApprovalComparison() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ApprovalComparison(Boolean decisionsChanged, Boolean keysChanged, UUID versionId) {
    this.decisionsChanged = decisionsChanged;
    this.keysChanged = keysChanged;
    this.versionId = versionId;
  }

  public ApprovalComparison decisionsChanged(Boolean decisionsChanged) {
    this.decisionsChanged = decisionsChanged;
    return this;
  }

  /**
   * Get decisionsChanged
   * @return decisionsChanged
   */
  @NotNull
  @JsonProperty("decisionsChanged")
  public Boolean getDecisionsChanged() {
    return decisionsChanged;
  }

  @JsonProperty("decisionsChanged")
  public void setDecisionsChanged(Boolean decisionsChanged) {
    this.decisionsChanged = decisionsChanged;
  }

  public ApprovalComparison keysChanged(Boolean keysChanged) {
    this.keysChanged = keysChanged;
    return this;
  }

  /**
   * Get keysChanged
   * @return keysChanged
   */
  @NotNull
  @JsonProperty("keysChanged")
  public Boolean getKeysChanged() {
    return keysChanged;
  }

  @JsonProperty("keysChanged")
  public void setKeysChanged(Boolean keysChanged) {
    this.keysChanged = keysChanged;
  }

  public ApprovalComparison versionId(UUID versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * Get versionId
   * @return versionId
   */
  @NotNull @Valid
  @JsonProperty("versionId")
  public UUID getVersionId() {
    return versionId;
  }

  @JsonProperty("versionId")
  public void setVersionId(UUID versionId) {
    this.versionId = versionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApprovalComparison approvalComparison = (ApprovalComparison) o;
    return Objects.equals(this.decisionsChanged, approvalComparison.decisionsChanged) &&
        Objects.equals(this.keysChanged, approvalComparison.keysChanged) &&
        Objects.equals(this.versionId, approvalComparison.versionId);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal instances get equal hash codes. The fields
    // are mutable, so changing one after the instance is stored in a hash-based collection makes
    // it unfindable there.
    return Objects.hash(decisionsChanged, keysChanged, versionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApprovalComparison {\n");
    sb.append("    decisionsChanged: ").append(toIndentedString(decisionsChanged)).append("\n");
    sb.append("    keysChanged: ").append(toIndentedString(keysChanged)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Replaces each newline in a nested value's text with a newline plus four spaces, so
    // multi-line values line up under their label; for example "a\nb" becomes "a\n    b". Null
    // prints as the literal text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
