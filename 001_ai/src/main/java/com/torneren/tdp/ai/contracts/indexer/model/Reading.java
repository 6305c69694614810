/*
 * Carries fourteen values, every one nullable, as a mutable bean that Jackson maps by the names in
 * each @JsonProperty. An instance starts empty from the only constructor and is filled by the
 * plain setters, which Jackson calls while reading, or by chained methods that return this. No
 * getter has @NotNull, so Bean Validation accepts an instance with every field null. The @Valid
 * marks only cascade into UUID, OffsetDateTime and BigDecimal values, which carry no constraints
 * of their own. equals, hashCode and toString all cover the same fourteen fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class Reading {

  /**
   * Kept as opaque text: nothing in this class parses or checks its content.
   */
  @Nullable
  private String columnVersions;

  /**
   * The class does no arithmetic with this count, so zero or null passes through unchanged to
   * whoever reads it.
   */
  @Nullable
  private Long denominator;

  @Nullable
  private UUID id;

  /**
   * This annotation only governs Spring parameter and form binding of ISO date-time text. Jackson
   * body mapping of measuredAt does not use it.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime measuredAt;

  @Nullable
  private String method;

  @Nullable
  private String metric;

  @Nullable
  private UUID objectId;

  @Nullable
  private Long objectVersion;

  @Nullable
  private Long parentRows;

  @Nullable
  private Long parentsWithoutChildren;

  /**
   * A boxed Boolean has three states: true, false, and null when no value was given.
   */
  @Nullable
  private Boolean profileOutdated;

  @Nullable
  private UUID runId;

  /**
   * Plain String rather than an enum, so any text is accepted. equals compares it
   * case-sensitively, so "OK" and "ok" make two readings unequal.
   */
  @Nullable
  private String status;

  /**
   * BigDecimal holds the number exactly, but its scale becomes part of equality; see equals.
   */
  @Nullable
  private BigDecimal value;

  /**
   * The only constructor: every field starts null and no constructor takes arguments. Instances
   * are therefore built with the chained methods, e.g. new Reading().metric(m).value(new
   * BigDecimal("0.5")).
   */
  public Reading() {
  }

  /**
   * Chained setter: it assigns the value and returns this same instance, so a chain of calls
   * changes one object rather than producing copies.
   */
  public Reading columnVersions(@Nullable String columnVersions) {
    this.columnVersions = columnVersions;
    return this;
  }

  @JsonProperty("columnVersions")
  @Nullable
  public String getColumnVersions() {
    return columnVersions;
  }

  @JsonProperty("columnVersions")
  public void setColumnVersions(@Nullable String columnVersions) {
    this.columnVersions = columnVersions;
  }

  public Reading denominator(@Nullable Long denominator) {
    this.denominator = denominator;
    return this;
  }

  @JsonProperty("denominator")
  @Nullable
  public Long getDenominator() {
    return denominator;
  }

  @JsonProperty("denominator")
  public void setDenominator(@Nullable Long denominator) {
    this.denominator = denominator;
  }

  public Reading id(@Nullable UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @Valid 
  @JsonProperty("id")
  @Nullable
  public UUID getId() {
    return id;
  }

  /**
   * Jackson reads JSON through these setters, so a property missing from the input leaves its
   * field null. Nothing marks any property as required.
   */
  @JsonProperty("id")
  public void setId(@Nullable UUID id) {
    this.id = id;
  }

  public Reading measuredAt(@Nullable OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
    return this;
  }

  /**
   * Get measuredAt
   * @return measuredAt
   */
  @Valid 
  @JsonProperty("measuredAt")
  @Nullable
  public OffsetDateTime getMeasuredAt() {
    return measuredAt;
  }

  @JsonProperty("measuredAt")
  public void setMeasuredAt(@Nullable OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
  }

  public Reading method(@Nullable String method) {
    this.method = method;
    return this;
  }

  @JsonProperty("method")
  @Nullable
  public String getMethod() {
    return method;
  }

  @JsonProperty("method")
  public void setMethod(@Nullable String method) {
    this.method = method;
  }

  public Reading metric(@Nullable String metric) {
    this.metric = metric;
    return this;
  }

  /**
   * Get metric
   * @return metric
   */
  @JsonProperty("metric")
  @Nullable
  public String getMetric() {
    return metric;
  }

  @JsonProperty("metric")
  public void setMetric(@Nullable String metric) {
    this.metric = metric;
  }

  public Reading objectId(@Nullable UUID objectId) {
    this.objectId = objectId;
    return this;
  }

  /**
   * Get objectId
   * @return objectId
   */
  @Valid 
  @JsonProperty("objectId")
  @Nullable
  public UUID getObjectId() {
    return objectId;
  }

  @JsonProperty("objectId")
  public void setObjectId(@Nullable UUID objectId) {
    this.objectId = objectId;
  }

  public Reading objectVersion(@Nullable Long objectVersion) {
    this.objectVersion = objectVersion;
    return this;
  }

  /**
   * Get objectVersion
   * @return objectVersion
   */
  @JsonProperty("objectVersion")
  @Nullable
  public Long getObjectVersion() {
    return objectVersion;
  }

  @JsonProperty("objectVersion")
  public void setObjectVersion(@Nullable Long objectVersion) {
    this.objectVersion = objectVersion;
  }

  public Reading parentRows(@Nullable Long parentRows) {
    this.parentRows = parentRows;
    return this;
  }

  @JsonProperty("parentRows")
  @Nullable
  public Long getParentRows() {
    return parentRows;
  }

  @JsonProperty("parentRows")
  public void setParentRows(@Nullable Long parentRows) {
    this.parentRows = parentRows;
  }

  public Reading parentsWithoutChildren(@Nullable Long parentsWithoutChildren) {
    this.parentsWithoutChildren = parentsWithoutChildren;
    return this;
  }

  @JsonProperty("parentsWithoutChildren")
  @Nullable
  public Long getParentsWithoutChildren() {
    return parentsWithoutChildren;
  }

  @JsonProperty("parentsWithoutChildren")
  public void setParentsWithoutChildren(@Nullable Long parentsWithoutChildren) {
    this.parentsWithoutChildren = parentsWithoutChildren;
  }

  /**
   * Passing null here clears the flag back to the unknown state, not to false.
   */
  public Reading profileOutdated(@Nullable Boolean profileOutdated) {
    this.profileOutdated = profileOutdated;
    return this;
  }

  /**
   * Get profileOutdated
   * @return profileOutdated
   */
  @JsonProperty("profileOutdated")
  @Nullable
  public Boolean getProfileOutdated() {
    return profileOutdated;
  }

  @JsonProperty("profileOutdated")
  public void setProfileOutdated(@Nullable Boolean profileOutdated) {
    this.profileOutdated = profileOutdated;
  }

  public Reading runId(@Nullable UUID runId) {
    this.runId = runId;
    return this;
  }

  @Valid 
  @JsonProperty("runId")
  @Nullable
  public UUID getRunId() {
    return runId;
  }

  @JsonProperty("runId")
  public void setRunId(@Nullable UUID runId) {
    this.runId = runId;
  }

  public Reading status(@Nullable String status) {
    this.status = status;
    return this;
  }

  @JsonProperty("status")
  @Nullable
  public String getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(@Nullable String status) {
    this.status = status;
  }

  public Reading value(@Nullable BigDecimal value) {
    this.value = value;
    return this;
  }

  @Valid 
  @JsonProperty("value")
  @Nullable
  public BigDecimal getValue() {
    return value;
  }

  @JsonProperty("value")
  public void setValue(@Nullable BigDecimal value) {
    this.value = value;
  }

  /**
   * Checks the exact class with getClass, then all fourteen fields with Objects.equals, where two
   * nulls count as equal. value uses BigDecimal.equals, which also compares scale, so readings
   * holding 1.0 and 1.00 are unequal. measuredAt uses OffsetDateTime.equals, which treats the same
   * instant under different offsets as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Reading reading = (Reading) o;
    return Objects.equals(this.columnVersions, reading.columnVersions) &&
        Objects.equals(this.denominator, reading.denominator) &&
        Objects.equals(this.id, reading.id) &&
        Objects.equals(this.measuredAt, reading.measuredAt) &&
        Objects.equals(this.method, reading.method) &&
        Objects.equals(this.metric, reading.metric) &&
        Objects.equals(this.objectId, reading.objectId) &&
        Objects.equals(this.objectVersion, reading.objectVersion) &&
        Objects.equals(this.parentRows, reading.parentRows) &&
        Objects.equals(this.parentsWithoutChildren, reading.parentsWithoutChildren) &&
        Objects.equals(this.profileOutdated, reading.profileOutdated) &&
        Objects.equals(this.runId, reading.runId) &&
        Objects.equals(this.status, reading.status) &&
        Objects.equals(this.value, reading.value);
  }

  /**
   * Hashes the same fourteen fields as equals. BigDecimal.hashCode also depends on scale, which
   * keeps it consistent with equals for value. Any setter can change a hashed field, so a Reading
   * changed while inside a hash-based collection may no longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(columnVersions, denominator, id, measuredAt, method, metric, objectId, objectVersion, parentRows, parentsWithoutChildren, profileOutdated, runId, status, value);
  }

  /**
   * Lists the fields in a fixed order, one per line with a four-space indent. A fresh Reading
   * prints fourteen lines such as "    status: null" between the header and the closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Reading {\n");
    sb.append("    columnVersions: ").append(toIndentedString(columnVersions)).append("\n");
    sb.append("    denominator: ").append(toIndentedString(denominator)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    measuredAt: ").append(toIndentedString(measuredAt)).append("\n");
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
    sb.append("    objectVersion: ").append(toIndentedString(objectVersion)).append("\n");
    sb.append("    parentRows: ").append(toIndentedString(parentRows)).append("\n");
    sb.append("    parentsWithoutChildren: ").append(toIndentedString(parentsWithoutChildren)).append("\n");
    sb.append("    profileOutdated: ").append(toIndentedString(profileOutdated)).append("\n");
    sb.append("    runId: ").append(toIndentedString(runId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a status of "x\ny" prints as "x\n    y", so its second line stays indented
    // under the field lines. A null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
