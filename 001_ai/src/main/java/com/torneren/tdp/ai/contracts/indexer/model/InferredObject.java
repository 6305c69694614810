/*
 * Describes one inferred catalog object together with the evidence behind it: the object itself,
 * its group members, the measurements, and reason strings. It also carries optional run, verdict,
 * check time and referenced table details. It is a mutable JSON bean whose getters and setters
 * carry the names Jackson uses, and its Bean Validation constraints on the getters apply only when
 * a validator runs. The four-argument constructor fills the four properties whose getters are
 * @NotNull. The chained methods, equals, hashCode and toString all work over the same ten fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * An inferred catalog object with its evidence.
 */

public class InferredObject {
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime checkedAt = null;

  private List<@Valid Measurement> measurements = new ArrayList<>();

  private List<@Valid Member> members = new ArrayList<>();

  /**
   * Mapped to and from the JSON property object through the annotated getter and setter rather
   * than by field name; the fluent method keeps the name _object.
   */
  private CatalogObject _object;

  private List<String> reasons = new ArrayList<>();

  @Nullable
  private UUID referencedKeyId = null;

  @Nullable
  private String referencedSchema = null;

  @Nullable
  private String referencedTable = null;

  /**
   * Optional here and null by default, unlike Finding, where the run identity is required.
   */
  @Nullable
  private UUID runId = null;

  /**
   * Free-form string; nothing in this class limits which values it may take.
   */
  @Nullable
  private String verdict = null;

  public InferredObject() {
  }

  /**
   * Assigns the three lists as given without copying, so this object shares later changes made to
   * the caller's lists; the six optional properties stay null.
   */
  public InferredObject(List<@Valid Measurement> measurements, List<@Valid Member> members, CatalogObject _object, List<String> reasons) {
    this.measurements = measurements;
    this.members = members;
    this._object = _object;
    this.reasons = reasons;
  }

  public InferredObject checkedAt(@Nullable OffsetDateTime checkedAt) {
    this.checkedAt = checkedAt;
    return this;
  }

  /**
   * Get checkedAt
   * @return checkedAt
  */
  @Valid 
  @JsonProperty("checkedAt")
  public @Nullable OffsetDateTime getCheckedAt() {
    return checkedAt;
  }

  @JsonProperty("checkedAt")
  public void setCheckedAt(@Nullable OffsetDateTime checkedAt) {
    this.checkedAt = checkedAt;
  }

  public InferredObject measurements(List<@Valid Measurement> measurements) {
    this.measurements = measurements;
    return this;
  }

  /**
   * Creates the list when an earlier call set it to null, then appends; members and reasons follow
   * the same pattern.
   */
  public InferredObject addMeasurementsItem(Measurement measurementsItem) {
    if (this.measurements == null) {
      this.measurements = new ArrayList<>();
    }
    this.measurements.add(measurementsItem);
    return this;
  }

  /**
   * Measurements backing the inference.
   * @return measurements
  */
  @NotNull 
  @JsonProperty("measurements")
  public List<@Valid Measurement> getMeasurements() {
    return measurements;
  }

  @JsonProperty("measurements")
  public void setMeasurements(List<@Valid Measurement> measurements) {
    this.measurements = measurements;
  }

  public InferredObject members(List<@Valid Member> members) {
    this.members = members;
    return this;
  }

  public InferredObject addMembersItem(Member membersItem) {
    if (this.members == null) {
      this.members = new ArrayList<>();
    }
    this.members.add(membersItem);
    return this;
  }

  /**
   * Group members.
   * @return members
  */
  @NotNull 
  @JsonProperty("members")
  public List<@Valid Member> getMembers() {
    return members;
  }

  @JsonProperty("members")
  public void setMembers(List<@Valid Member> members) {
    this.members = members;
  }

  /**
   * Same as setObject, but returns this for chaining.
   */
  public InferredObject _object(CatalogObject _object) {
    this._object = _object;
    return this;
  }

  /**
   * Get _object
   * @return _object
  */
  @NotNull @Valid 
  @JsonProperty("object")
  public CatalogObject getObject() {
    return _object;
  }

  @JsonProperty("object")
  public void setObject(CatalogObject _object) {
    this._object = _object;
  }

  public InferredObject reasons(List<String> reasons) {
    this.reasons = reasons;
    return this;
  }

  public InferredObject addReasonsItem(String reasonsItem) {
    if (this.reasons == null) {
      this.reasons = new ArrayList<>();
    }
    this.reasons.add(reasonsItem);
    return this;
  }

  /**
   * Evidence.
   * @return reasons
  */
  @NotNull 
  @JsonProperty("reasons")
  public List<String> getReasons() {
    return reasons;
  }

  @JsonProperty("reasons")
  public void setReasons(List<String> reasons) {
    this.reasons = reasons;
  }

  /**
   * The three referenced properties are independent optional values; nothing here makes a
   * referencedSchema require a referencedTable or a key identity.
   */
  public InferredObject referencedKeyId(@Nullable UUID referencedKeyId) {
    this.referencedKeyId = referencedKeyId;
    return this;
  }

  /**
   * Get referencedKeyId
   * @return referencedKeyId
  */
  @Valid 
  @JsonProperty("referencedKeyId")
  public @Nullable UUID getReferencedKeyId() {
    return referencedKeyId;
  }

  @JsonProperty("referencedKeyId")
  public void setReferencedKeyId(@Nullable UUID referencedKeyId) {
    this.referencedKeyId = referencedKeyId;
  }

  public InferredObject referencedSchema(@Nullable String referencedSchema) {
    this.referencedSchema = referencedSchema;
    return this;
  }

  /**
   * Schema of the referenced table.
   * @return referencedSchema
  */
  @JsonProperty("referencedSchema")
  public @Nullable String getReferencedSchema() {
    return referencedSchema;
  }

  @JsonProperty("referencedSchema")
  public void setReferencedSchema(@Nullable String referencedSchema) {
    this.referencedSchema = referencedSchema;
  }

  public InferredObject referencedTable(@Nullable String referencedTable) {
    this.referencedTable = referencedTable;
    return this;
  }

  /**
   * Get referencedTable
   * @return referencedTable
  */
  @JsonProperty("referencedTable")
  public @Nullable String getReferencedTable() {
    return referencedTable;
  }

  @JsonProperty("referencedTable")
  public void setReferencedTable(@Nullable String referencedTable) {
    this.referencedTable = referencedTable;
  }

  public InferredObject runId(@Nullable UUID runId) {
    this.runId = runId;
    return this;
  }

  /**
   * Indexing run identity.
   * @return runId
  */
  @Valid 
  @JsonProperty("runId")
  public @Nullable UUID getRunId() {
    return runId;
  }

  @JsonProperty("runId")
  public void setRunId(@Nullable UUID runId) {
    this.runId = runId;
  }

  public InferredObject verdict(@Nullable String verdict) {
    this.verdict = verdict;
    return this;
  }

  /**
   * Get verdict
   * @return verdict
  */
  @JsonProperty("verdict")
  public @Nullable String getVerdict() {
    return verdict;
  }

  @JsonProperty("verdict")
  public void setVerdict(@Nullable String verdict) {
    this.verdict = verdict;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InferredObject inferredObject = (InferredObject) o;
    // checkedAt compares through OffsetDateTime.equals, which also compares the offset, so the
    // same instant recorded at two different offsets makes two objects unequal.
    return Objects.equals(this.checkedAt, inferredObject.checkedAt) &&
        Objects.equals(this.measurements, inferredObject.measurements) &&
        Objects.equals(this.members, inferredObject.members) &&
        Objects.equals(this._object, inferredObject._object) &&
        Objects.equals(this.reasons, inferredObject.reasons) &&
        Objects.equals(this.referencedKeyId, inferredObject.referencedKeyId) &&
        Objects.equals(this.referencedSchema, inferredObject.referencedSchema) &&
        Objects.equals(this.referencedTable, inferredObject.referencedTable) &&
        Objects.equals(this.runId, inferredObject.runId) &&
        Objects.equals(this.verdict, inferredObject.verdict);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, mutable lists included, so an instance changed while
    // it sits in a hash-based collection can no longer be found there.
    return Objects.hash(checkedAt, measurements, members, _object, reasons, referencedKeyId, referencedSchema, referencedTable, runId, verdict);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InferredObject {\n");
    sb.append("    checkedAt: ").append(toIndentedString(checkedAt)).append("\n");
    sb.append("    measurements: ").append(toIndentedString(measurements)).append("\n");
    sb.append("    members: ").append(toIndentedString(members)).append("\n");
    // The label uses the field name _object, even though the JSON property is named object.
    sb.append("    _object: ").append(toIndentedString(_object)).append("\n");
    sb.append("    reasons: ").append(toIndentedString(reasons)).append("\n");
    sb.append("    referencedKeyId: ").append(toIndentedString(referencedKeyId)).append("\n");
    sb.append("    referencedSchema: ").append(toIndentedString(referencedSchema)).append("\n");
    sb.append("    referencedTable: ").append(toIndentedString(referencedTable)).append("\n");
    sb.append("    runId: ").append(toIndentedString(runId)).append("\n");
    sb.append("    verdict: ").append(toIndentedString(verdict)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Shifts each continuation line of a nested value's text four spaces right, so multi-line
    // measurements or members stay aligned; null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
