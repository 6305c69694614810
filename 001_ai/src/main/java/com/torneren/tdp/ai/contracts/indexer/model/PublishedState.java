/*
 * Carries eight values as a mutable bean that Jackson maps by the names given in each
 * @JsonProperty. Five of them (confirmationPending, generation, revision, scanRunning, sourceId)
 * have @NotNull on their getters and are exactly the ones the argument constructor fills. The
 * other three, publicationId, sameStructure and scanPublishedAt, are nullable. Values arrive
 * through the plain setters, which Jackson calls while reading, or through chained methods that
 * return this, so an instance can be built in one expression. equals, hashCode and toString all
 * cover the same eight fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class PublishedState {

  private Boolean confirmationPending;

  private Long generation;

  /**
   * This field is set to null explicitly, which is the same value the no-argument constructor
   * leaves in every other field.
   */
  @Nullable
  private UUID publicationId = null;

  private Long revision;

  @Nullable
  private Boolean sameStructure;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime scanPublishedAt = null;

  private Boolean scanRunning;

  private UUID sourceId;

  public PublishedState() {
  }

  /**
   * Takes the five required values. The three nullable ones stay null and can be added with the
   * chained methods, e.g. new PublishedState(false, 3L, 7L, true, id).sameStructure(true).
   */
  public PublishedState(
     Boolean confirmationPending,
     Long generation,
     Long revision,
     Boolean scanRunning,
     UUID sourceId
  ) {
    this.confirmationPending = confirmationPending;
    this.generation = generation;
    this.revision = revision;
    this.scanRunning = scanRunning;
    this.sourceId = sourceId;
  }

  /**
   * Chained setter: it assigns the value and returns the same instance, so each call changes this
   * object rather than making a copy.
   */
  public PublishedState confirmationPending(Boolean confirmationPending) {
    this.confirmationPending = confirmationPending;
    return this;
  }

  @NotNull
  @JsonProperty("confirmationPending")
  public Boolean getConfirmationPending() {
    return confirmationPending;
  }

  @JsonProperty("confirmationPending")
  public void setConfirmationPending(Boolean confirmationPending) {
    this.confirmationPending = confirmationPending;
  }

  /**
   * The field is a boxed Long, so it can hold null. Unboxing getGeneration() into a long while it
   * is null throws NullPointerException.
   */
  public PublishedState generation(Long generation) {
    this.generation = generation;
    return this;
  }

  @NotNull
  @JsonProperty("generation")
  public Long getGeneration() {
    return generation;
  }

  @JsonProperty("generation")
  public void setGeneration(Long generation) {
    this.generation = generation;
  }

  public PublishedState publicationId(@Nullable UUID publicationId) {
    this.publicationId = publicationId;
    return this;
  }

  @Valid 
  @JsonProperty("publicationId")
  @Nullable
  public UUID getPublicationId() {
    return publicationId;
  }

  @JsonProperty("publicationId")
  public void setPublicationId(@Nullable UUID publicationId) {
    this.publicationId = publicationId;
  }

  public PublishedState revision(Long revision) {
    this.revision = revision;
    return this;
  }

  @NotNull
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("revision")
  public void setRevision(Long revision) {
    this.revision = revision;
  }

  public PublishedState sameStructure(@Nullable Boolean sameStructure) {
    this.sameStructure = sameStructure;
    return this;
  }

  @JsonProperty("sameStructure")
  @Nullable
  public Boolean getSameStructure() {
    return sameStructure;
  }

  @JsonProperty("sameStructure")
  public void setSameStructure(@Nullable Boolean sameStructure) {
    this.sameStructure = sameStructure;
  }

  public PublishedState scanPublishedAt(@Nullable OffsetDateTime scanPublishedAt) {
    this.scanPublishedAt = scanPublishedAt;
    return this;
  }

  @Valid 
  @JsonProperty("scanPublishedAt")
  @Nullable
  public OffsetDateTime getScanPublishedAt() {
    return scanPublishedAt;
  }

  @JsonProperty("scanPublishedAt")
  public void setScanPublishedAt(@Nullable OffsetDateTime scanPublishedAt) {
    this.scanPublishedAt = scanPublishedAt;
  }

  public PublishedState scanRunning(Boolean scanRunning) {
    this.scanRunning = scanRunning;
    return this;
  }

  @NotNull
  @JsonProperty("scanRunning")
  public Boolean getScanRunning() {
    return scanRunning;
  }

  @JsonProperty("scanRunning")
  public void setScanRunning(Boolean scanRunning) {
    this.scanRunning = scanRunning;
  }

  public PublishedState sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a PublishedState
   * even when every field matches. Objects.equals makes two nulls count as equal. scanPublishedAt
   * uses OffsetDateTime.equals, so the same instant written as 10:00Z and 12:00+02:00 makes two
   * states unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublishedState publishedState = (PublishedState) o;
    return Objects.equals(this.confirmationPending, publishedState.confirmationPending) &&
        Objects.equals(this.generation, publishedState.generation) &&
        Objects.equals(this.publicationId, publishedState.publicationId) &&
        Objects.equals(this.revision, publishedState.revision) &&
        Objects.equals(this.sameStructure, publishedState.sameStructure) &&
        Objects.equals(this.scanPublishedAt, publishedState.scanPublishedAt) &&
        Objects.equals(this.scanRunning, publishedState.scanRunning) &&
        Objects.equals(this.sourceId, publishedState.sourceId);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects get equal hashes. Every
   * field can be changed by a setter, so changing one after the object is stored as a HashMap key
   * or HashSet member leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(confirmationPending, generation, publicationId, revision, sameStructure, scanPublishedAt, scanRunning, sourceId);
  }

  /**
   * Prints one field per line under its property name with a four-space indent. Each value goes
   * through toIndentedString, so a value spanning several lines keeps its later lines under the
   * same indent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublishedState {\n");
    sb.append("    confirmationPending: ").append(toIndentedString(confirmationPending)).append("\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    publicationId: ").append(toIndentedString(publicationId)).append("\n");
    sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
    sb.append("    sameStructure: ").append(toIndentedString(sameStructure)).append("\n");
    sb.append("    scanPublishedAt: ").append(toIndentedString(scanPublishedAt)).append("\n");
    sb.append("    scanRunning: ").append(toIndentedString(scanRunning)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a value whose text is "a\nb" comes out as "a\n    b". A null prints as the word
    // null instead of causing an exception.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
