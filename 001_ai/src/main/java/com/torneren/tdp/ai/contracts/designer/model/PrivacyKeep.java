/*
 * Records one decision about a column as a mutable bean that Jackson maps to and from JSON: the
 * revision it was based on, when it was made, who made it and the stated reason. All five fields
 * are required by @NotNull on their getters. They can be filled at once by the five-argument
 * constructor, one by one through fluent methods that return this, or by Jackson through the
 * setters. Equality, hashing and toString cover all five fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class PrivacyKeep {

  private Long basedOnRevision;

  private UUID columnId;

  @DateTimeFormat(iso = org.springframework.format.annotation.DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime decidedAt;

  private String decidedBy;

  private String reason;

  /**
   * Leaves every field null, so this instance fails validation until all five are set.
   */
  public PrivacyKeep() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public PrivacyKeep(Long basedOnRevision, UUID columnId, OffsetDateTime decidedAt, String decidedBy, String reason) {
    // Arguments are stored as given with no null checks; nulls are caught only when the object is
    // validated.
    this.basedOnRevision = basedOnRevision;
    this.columnId = columnId;
    this.decidedAt = decidedAt;
    this.decidedBy = decidedBy;
    this.reason = reason;
  }

  public PrivacyKeep basedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
    return this;
  }

  /**
   * Get basedOnRevision
   * @return basedOnRevision
   */
  @NotNull 
  @JsonProperty("basedOnRevision")
  public Long getBasedOnRevision() {
    return basedOnRevision;
  }

  @JsonProperty("basedOnRevision")
  public void setBasedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
  }

  public PrivacyKeep columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Get columnId
   * @return columnId
   */
  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public PrivacyKeep decidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
    return this;
  }

  /**
   * Get decidedAt
   * @return decidedAt
   */
  @NotNull @Valid 
  @JsonProperty("decidedAt")
  public OffsetDateTime getDecidedAt() {
    // OffsetDateTime keeps its offset, so equals treats the same instant written with two
    // different offsets as different values.
    return decidedAt;
  }

  @JsonProperty("decidedAt")
  public void setDecidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
  }

  public PrivacyKeep decidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
    return this;
  }

  /**
   * Get decidedBy
   * @return decidedBy
   */
  @NotNull 
  @JsonProperty("decidedBy")
  public String getDecidedBy() {
    return decidedBy;
  }

  @JsonProperty("decidedBy")
  public void setDecidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
  }

  public PrivacyKeep reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
   */
  @NotNull 
  @JsonProperty("reason")
  public String getReason() {
    return reason;
  }

  @JsonProperty("reason")
  public void setReason(String reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance never equals a plain PrivacyKeep, even when all fields
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrivacyKeep privacyKeep = (PrivacyKeep) o;
    return Objects.equals(this.basedOnRevision, privacyKeep.basedOnRevision) &&
        Objects.equals(this.columnId, privacyKeep.columnId) &&
        Objects.equals(this.decidedAt, privacyKeep.decidedAt) &&
        Objects.equals(this.decidedBy, privacyKeep.decidedBy) &&
        Objects.equals(this.reason, privacyKeep.reason);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping equal objects on equal hash codes.
    return Objects.hash(basedOnRevision, columnId, decidedAt, decidedBy, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrivacyKeep {\n");
    sb.append("    basedOnRevision: ").append(toIndentedString(basedOnRevision)).append("\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    decidedAt: ").append(toIndentedString(decidedAt)).append("\n");
    sb.append("    decidedBy: ").append(toIndentedString(decidedBy)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Shifts every line after the first of a multi-line value by four spaces. Single-line values
    // such as the UUID print unchanged, and null prints as null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
