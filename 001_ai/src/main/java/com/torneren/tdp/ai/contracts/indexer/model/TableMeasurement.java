/*
 * Holds one timestamped measurement of a metric as a JSON data object, which Jackson reads and
 * writes through the annotated getters and setters. All fields start null. measuredAt, method,
 * metric and status are marked @NotNull, so Bean Validation flags an object built with the
 * no-argument constructor until those four are set. Each field also has a chaining setter that
 * returns this, and equals, hashCode and toString cover all six fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class TableMeasurement {

  /**
   * Spring applies this ISO date-time pattern when it converts the field to or from text. Reading
   * and writing JSON goes through Jackson instead.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime measuredAt;

  private MeasurementMethod method;

  private String metric;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime statsAsOf = null;

  private MeasurementStatus status;

  @Nullable
  private BigDecimal value = null;

  /**
   * Default constructor
   */
  public TableMeasurement() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public TableMeasurement(OffsetDateTime measuredAt, MeasurementMethod method, String metric, MeasurementStatus status) {
    // Sets only the four @NotNull fields; statsAsOf and value stay null until set.
    this.measuredAt = measuredAt;
    this.method = method;
    this.metric = metric;
    this.status = status;
  }

  /**
   * Chaining setter that returns this, so calls can be strung together, e.g. new
   * TableMeasurement().measuredAt(t).metric(m).status(s).
   */
  public TableMeasurement measuredAt(OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
    return this;
  }

  /**
   * Timestamp when the measurement was taken.
   * @return measuredAt
  */
  @NotNull @Valid 
  @JsonProperty("measuredAt")
  public OffsetDateTime getMeasuredAt() {
    return measuredAt;
  }

  @JsonProperty("measuredAt")
  public void setMeasuredAt(OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
  }

  public TableMeasurement method(MeasurementMethod method) {
    this.method = method;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("method")
  public MeasurementMethod getMethod() {
    return method;
  }

  @JsonProperty("method")
  public void setMethod(MeasurementMethod method) {
    this.method = method;
  }

  public TableMeasurement metric(String metric) {
    this.metric = metric;
    return this;
  }

  /**
   * Only null is a violation here; an empty metric string passes validation.
   */
  @NotNull 
  @JsonProperty("metric")
  public String getMetric() {
    return metric;
  }

  @JsonProperty("metric")
  public void setMetric(String metric) {
    this.metric = metric;
  }

  public TableMeasurement statsAsOf(@Nullable OffsetDateTime statsAsOf) {
    this.statsAsOf = statsAsOf;
    return this;
  }

  /**
   * Timestamp that statistics were computed as of.
   * @return statsAsOf
  */
  @Valid 
  @JsonProperty("statsAsOf")
  @Nullable
  public OffsetDateTime getStatsAsOf() {
    return statsAsOf;
  }

  @JsonProperty("statsAsOf")
  public void setStatsAsOf(@Nullable OffsetDateTime statsAsOf) {
    this.statsAsOf = statsAsOf;
  }

  public TableMeasurement status(MeasurementStatus status) {
    this.status = status;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("status")
  public MeasurementStatus getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(MeasurementStatus status) {
    this.status = status;
  }

  public TableMeasurement value(@Nullable BigDecimal value) {
    this.value = value;
    return this;
  }

  /**
   * Numeric metric value.
   * @return value
  */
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain TableMeasurement, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TableMeasurement tableMeasurement = (TableMeasurement) o;
    // Each field uses its own equals. BigDecimal compares scale, so a value of 1.0 and one of 1.00
    // differ. OffsetDateTime compares the offset, so the same instant written at +00:00 and at
    // +01:00 also differs.
    return Objects.equals(this.measuredAt, tableMeasurement.measuredAt) &&
        Objects.equals(this.method, tableMeasurement.method) &&
        Objects.equals(this.metric, tableMeasurement.metric) &&
        Objects.equals(this.statsAsOf, tableMeasurement.statsAsOf) &&
        Objects.equals(this.status, tableMeasurement.status) &&
        Objects.equals(this.value, tableMeasurement.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects always hash alike.
    return Objects.hash(measuredAt, method, metric, statsAsOf, status, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TableMeasurement {\n");
    sb.append("    measuredAt: ").append(toIndentedString(measuredAt)).append("\n");
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    statsAsOf: ").append(toIndentedString(statsAsOf)).append("\n");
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
    // Indents every line after the first of a nested value by four spaces, e.g. "a {\n  b\n}"
    // becomes "a {\n      b\n    }", so nested output lines up under its field name. A null field
    // prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
