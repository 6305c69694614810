/*
 * Holds one version's runnability result as a mutable bean that Jackson reads and writes through
 * the @JsonProperty accessors, while the fluent methods assign a field and return this so an
 * instance can be built in one chained expression. Bean Validation checks the @NotNull getters, so
 * changedObjects, reason, revision, runnable and versionId must all be set for a validated object
 * to pass. privacyReviewColumns has no such constraint and starts empty. equals, hashCode and
 * toString each read the same six fields.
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

public class RunnableVersion {

  private Integer changedObjects;

  /**
   * Defaults to an empty ArrayList, so a default-constructed object serializes an empty array and
   * accepts addPrivacyReviewColumnsItem at once; the five-argument constructor keeps this default.
   */
  private List<UUID> privacyReviewColumns = new ArrayList<>();

  private String reason;

  private Long revision;

  private Boolean runnable;

  private UUID versionId;

  public RunnableVersion() {
  }

  /**
   * Sets every field except privacyReviewColumns, which keeps its empty-list default; fill it with
   * privacyReviewColumns(...) or addPrivacyReviewColumnsItem.
   */
  public RunnableVersion(Integer changedObjects, String reason, Long revision, Boolean runnable, UUID versionId) {
    this.changedObjects = changedObjects;
    this.reason = reason;
    this.revision = revision;
    this.runnable = runnable;
    this.versionId = versionId;
  }

  /**
   * Assigns and returns this, so new RunnableVersion().changedObjects(3).revision(7L) yields one
   * object with both fields set.
   */
  public RunnableVersion changedObjects(Integer changedObjects) {
    this.changedObjects = changedObjects;
    return this;
  }

  /**
   * Get changedObjects
   * @return changedObjects
   */
  @NotNull 
  @JsonProperty("changedObjects")
  public Integer getChangedObjects() {
    return changedObjects;
  }

  @JsonProperty("changedObjects")
  public void setChangedObjects(Integer changedObjects) {
    this.changedObjects = changedObjects;
  }

  /**
   * Stores the given list reference itself, so later adds change the caller's list, and a null
   * argument leaves the field null until addPrivacyReviewColumnsItem rebuilds it.
   */
  public RunnableVersion privacyReviewColumns(List<UUID> privacyReviewColumns) {
    this.privacyReviewColumns = privacyReviewColumns;
    return this;
  }

  public RunnableVersion addPrivacyReviewColumnsItem(UUID privacyReviewColumnsItem) {
    // Rebuilds the list when an earlier call set it to null, so adding never fails on a null
    // field.
    if (this.privacyReviewColumns == null) {
      this.privacyReviewColumns = new ArrayList<>();
    }
    this.privacyReviewColumns.add(privacyReviewColumnsItem);
    return this;
  }

  /**
   * Get privacyReviewColumns
   * @return privacyReviewColumns
   */
  @JsonProperty("privacyReviewColumns")
  public List<UUID> getPrivacyReviewColumns() {
    // Returns the stored list, not a copy; editing it changes this object's equals and hashCode
    // results.
    return privacyReviewColumns;
  }

  @JsonProperty("privacyReviewColumns")
  public void setPrivacyReviewColumns(List<UUID> privacyReviewColumns) {
    this.privacyReviewColumns = privacyReviewColumns;
  }

  public RunnableVersion reason(String reason) {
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

  public RunnableVersion revision(Long revision) {
    this.revision = revision;
    return this;
  }

  /**
   * Get revision
   * @return revision
   */
  @NotNull 
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("revision")
  public void setRevision(Long revision) {
    this.revision = revision;
  }

  public RunnableVersion runnable(Boolean runnable) {
    this.runnable = runnable;
    return this;
  }

  /**
   * Get runnable
   * @return runnable
   */
  @NotNull 
  @JsonProperty("runnable")
  public Boolean getRunnable() {
    return runnable;
  }

  @JsonProperty("runnable")
  public void setRunnable(Boolean runnable) {
    this.runnable = runnable;
  }

  public RunnableVersion versionId(UUID versionId) {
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
    // getClass rather than instanceof means a subclass instance never equals a RunnableVersion,
    // even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunnableVersion runnableVersion = (RunnableVersion) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element in order,
    // so [a, b] and [b, a] differ.
    return Objects.equals(this.changedObjects, runnableVersion.changedObjects) &&
        Objects.equals(this.privacyReviewColumns, runnableVersion.privacyReviewColumns) &&
        Objects.equals(this.reason, runnableVersion.reason) &&
        Objects.equals(this.revision, runnableVersion.revision) &&
        Objects.equals(this.runnable, runnableVersion.runnable) &&
        Objects.equals(this.versionId, runnableVersion.versionId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; changing a field
    // while the object sits in a HashSet changes its hash.
    return Objects.hash(changedObjects, privacyReviewColumns, reason, revision, runnable, versionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunnableVersion {\n");
    sb.append("    changedObjects: ").append(toIndentedString(changedObjects)).append("\n");
    sb.append("    privacyReviewColumns: ").append(toIndentedString(privacyReviewColumns)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
    sb.append("    runnable: ").append(toIndentedString(runnable)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as the text null; each newline in a nested value's text gets four spaces after
    // it, so a multi-line value stays indented under its field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
