/*
 * Holds seven values as a JSON data object: a timestamp, a fingerprint string, a revision number,
 * two flags and two UUIDs. Jackson reads and writes each property through the annotated getters
 * and setters. Bean Validation reads the constraints placed on the getters, and all seven carry
 * @NotNull. Neither the constructors nor the fluent methods check anything, so an instance can
 * hold nulls or a malformed fingerprint until a validator runs. equals, hashCode and toString all
 * cover the same seven fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class SubsetAnalysisBasis {

  /**
   * Spring's formatting support uses this ISO date-time pattern when it binds or prints the field,
   * for example from request parameters. JSON mapping goes through the getter and setter instead.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime analyzedAt;

  /**
   * The getter's pattern requires exactly 64 characters from 0-9 and a-f. For example, 64
   * lowercase hex digits pass, while the same digits in uppercase, or 63 of them, fail validation.
   */
  private String fingerprint;

  private Long indexerRevision;

  private Boolean overlay;

  private UUID planId;

  private Boolean proposalsCounted;

  private UUID sourceId;

  /**
   * Jackson needs this no-argument constructor to create the object before it calls the setters.
   */
  public SubsetAnalysisBasis() {
  }

  /**
   * Assigns the arguments in declaration order without any checks.
   */
  public SubsetAnalysisBasis(OffsetDateTime analyzedAt, String fingerprint, Long indexerRevision, Boolean overlay, UUID planId, Boolean proposalsCounted, UUID sourceId) {
    this.analyzedAt = analyzedAt;
    this.fingerprint = fingerprint;
    this.indexerRevision = indexerRevision;
    this.overlay = overlay;
    this.planId = planId;
    this.proposalsCounted = proposalsCounted;
    this.sourceId = sourceId;
  }

  /**
   * The fluent setters each assign one field and return this, so calls can be chained, for example
   * new SubsetAnalysisBasis().planId(p).sourceId(s).
   */
  public SubsetAnalysisBasis analyzedAt(OffsetDateTime analyzedAt) {
    this.analyzedAt = analyzedAt;
    return this;
  }

  /**
   * Get analyzedAt
   * @return analyzedAt
   */
  @NotNull @Valid 
  @JsonProperty("analyzedAt")
  public OffsetDateTime getAnalyzedAt() {
    return analyzedAt;
  }

  @JsonProperty("analyzedAt")
  public void setAnalyzedAt(OffsetDateTime analyzedAt) {
    this.analyzedAt = analyzedAt;
  }

  public SubsetAnalysisBasis fingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
    return this;
  }

  /**
   * Get fingerprint
   * @return fingerprint
   */
  @NotNull @Pattern(regexp = "^[0-9a-f]{64}$") 
  @JsonProperty("fingerprint")
  public String getFingerprint() {
    return fingerprint;
  }

  @JsonProperty("fingerprint")
  public void setFingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
  }

  public SubsetAnalysisBasis indexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  /**
   * Get indexerRevision
   * minimum: 0
   * @return indexerRevision
   */
  @NotNull @Min(0L) 
  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public SubsetAnalysisBasis overlay(Boolean overlay) {
    this.overlay = overlay;
    return this;
  }

  /**
   * Get overlay
   * @return overlay
   */
  @NotNull 
  @JsonProperty("overlay")
  public Boolean getOverlay() {
    return overlay;
  }

  @JsonProperty("overlay")
  public void setOverlay(Boolean overlay) {
    this.overlay = overlay;
  }

  public SubsetAnalysisBasis planId(UUID planId) {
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

  public SubsetAnalysisBasis proposalsCounted(Boolean proposalsCounted) {
    this.proposalsCounted = proposalsCounted;
    return this;
  }

  /**
   * Get proposalsCounted
   * @return proposalsCounted
   */
  @NotNull 
  @JsonProperty("proposalsCounted")
  public Boolean getProposalsCounted() {
    return proposalsCounted;
  }

  @JsonProperty("proposalsCounted")
  public void setProposalsCounted(Boolean proposalsCounted) {
    this.proposalsCounted = proposalsCounted;
  }

  public SubsetAnalysisBasis sourceId(UUID sourceId) {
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
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  @Override
  public boolean equals(Object o) {
    // Because of getClass(), an instance of a subclass is never equal to an instance of this
    // class, even when every field matches.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetAnalysisBasis subsetAnalysisBasis = (SubsetAnalysisBasis) o;
    // Objects.equals treats two nulls as equal. OffsetDateTime equality also compares the offset,
    // so 10:00Z and 12:00+02:00 are the same instant but make the objects unequal.
    return Objects.equals(this.analyzedAt, subsetAnalysisBasis.analyzedAt) &&
        Objects.equals(this.fingerprint, subsetAnalysisBasis.fingerprint) &&
        Objects.equals(this.indexerRevision, subsetAnalysisBasis.indexerRevision) &&
        Objects.equals(this.overlay, subsetAnalysisBasis.overlay) &&
        Objects.equals(this.planId, subsetAnalysisBasis.planId) &&
        Objects.equals(this.proposalsCounted, subsetAnalysisBasis.proposalsCounted) &&
        Objects.equals(this.sourceId, subsetAnalysisBasis.sourceId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects' hash codes equal.
    return Objects.hash(analyzedAt, fingerprint, indexerRevision, overlay, planId, proposalsCounted, sourceId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetAnalysisBasis {\n");
    sb.append("    analyzedAt: ").append(toIndentedString(analyzedAt)).append("\n");
    sb.append("    fingerprint: ").append(toIndentedString(fingerprint)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    overlay: ").append(toIndentedString(overlay)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    proposalsCounted: ").append(toIndentedString(proposalsCounted)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a value whose toString is "a\nb" is printed as "a\n    b", so nested multi-line
    // values line up under their field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
