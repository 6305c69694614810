/*
 * Carries the counters of one run: run, row, measurement and finding counts, a day count, a
 * boolean flag, start and finish timestamps and a status from ValuesEnum. Jackson maps each
 * property by the name in its getter and setter annotations, and the status travels as its plain
 * string through getValue and fromValue. Bean Validation requires every getter to return a
 * non-null value and cascades into the two timestamps. Fluent methods set one field and return the
 * same instance for chaining, and equals, hashCode and toString cover all twelve fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class RetentionResult {

  private Boolean complete;

  private Long findings;

  /**
   * DateTimeFormat governs only Spring data binding of text in ISO date-time form with an offset;
   * Jackson JSON mapping of this field does not read it.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime finishedAt;

  /**
   * This is an Integer, like runs and retainedRuns, while the other counts are Longs, so its range
   * is that of a 32-bit int.
   */
  private Integer fullDays;

  private Long measurements;

  private Integer retainedRuns;

  private Integer runs;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime startedAt;

  private Long taskRows;

  private Long valueRows;

  private Long valueRuns;

  private ValuesEnum values;

  /**
   * Leaves every field null, so an instance built this way fails the NotNull checks until each
   * property has been set.
   */
  public RetentionResult() {}

  /**
   * Parameters follow the field order, which is alphabetical by property name; several neighbours
   * share the type Long or Integer, so the compiler cannot tell two of them apart if their
   * positions are exchanged.
   */
  public RetentionResult(
      Boolean complete,
      Long findings,
      OffsetDateTime finishedAt,
      Integer fullDays,
      Long measurements,
      Integer retainedRuns,
      Integer runs,
      OffsetDateTime startedAt,
      Long taskRows,
      Long valueRows,
      Long valueRuns,
      ValuesEnum values) {
    this.complete = complete;
    this.findings = findings;
    this.finishedAt = finishedAt;
    this.fullDays = fullDays;
    this.measurements = measurements;
    this.retainedRuns = retainedRuns;
    this.runs = runs;
    this.startedAt = startedAt;
    this.taskRows = taskRows;
    this.valueRows = valueRows;
    this.valueRuns = valueRuns;
    this.values = values;
  }

  /**
   * Each fluent method returns this so a result can be built in one expression, for example new
   * RetentionResult().runs(3).retainedRuns(2).values(ValuesEnum.DONE).
   */
  public RetentionResult complete(Boolean complete) {
    this.complete = complete;
    return this;
  }

  /**
   * Get complete
   *
   * @return complete
   */
  @NotNull
  @JsonProperty("complete")
  public Boolean getComplete() {
    return complete;
  }

  @JsonProperty("complete")
  public void setComplete(Boolean complete) {
    this.complete = complete;
  }

  public RetentionResult findings(Long findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Get findings
   *
   * @return findings
   */
  @NotNull
  @JsonProperty("findings")
  public Long getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(Long findings) {
    this.findings = findings;
  }

  public RetentionResult finishedAt(OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
    return this;
  }

  /**
   * Get finishedAt
   *
   * @return finishedAt
   */
  @NotNull
  @Valid
  @JsonProperty("finishedAt")
  public OffsetDateTime getFinishedAt() {
    return finishedAt;
  }

  @JsonProperty("finishedAt")
  public void setFinishedAt(OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
  }

  public RetentionResult fullDays(Integer fullDays) {
    this.fullDays = fullDays;
    return this;
  }

  /**
   * Get fullDays
   *
   * @return fullDays
   */
  @NotNull
  @JsonProperty("fullDays")
  public Integer getFullDays() {
    return fullDays;
  }

  @JsonProperty("fullDays")
  public void setFullDays(Integer fullDays) {
    this.fullDays = fullDays;
  }

  public RetentionResult measurements(Long measurements) {
    this.measurements = measurements;
    return this;
  }

  /**
   * Get measurements
   *
   * @return measurements
   */
  @NotNull
  @JsonProperty("measurements")
  public Long getMeasurements() {
    return measurements;
  }

  @JsonProperty("measurements")
  public void setMeasurements(Long measurements) {
    this.measurements = measurements;
  }

  public RetentionResult retainedRuns(Integer retainedRuns) {
    this.retainedRuns = retainedRuns;
    return this;
  }

  /**
   * Get retainedRuns
   *
   * @return retainedRuns
   */
  @NotNull
  @JsonProperty("retainedRuns")
  public Integer getRetainedRuns() {
    return retainedRuns;
  }

  @JsonProperty("retainedRuns")
  public void setRetainedRuns(Integer retainedRuns) {
    this.retainedRuns = retainedRuns;
  }

  public RetentionResult runs(Integer runs) {
    this.runs = runs;
    return this;
  }

  /**
   * Get runs
   *
   * @return runs
   */
  @NotNull
  @JsonProperty("runs")
  public Integer getRuns() {
    return runs;
  }

  @JsonProperty("runs")
  public void setRuns(Integer runs) {
    this.runs = runs;
  }

  public RetentionResult startedAt(OffsetDateTime startedAt) {
    this.startedAt = startedAt;
    return this;
  }

  /**
   * Get startedAt
   *
   * @return startedAt
   */
  @NotNull
  @Valid
  @JsonProperty("startedAt")
  public OffsetDateTime getStartedAt() {
    return startedAt;
  }

  @JsonProperty("startedAt")
  public void setStartedAt(OffsetDateTime startedAt) {
    this.startedAt = startedAt;
  }

  public RetentionResult taskRows(Long taskRows) {
    this.taskRows = taskRows;
    return this;
  }

  /**
   * Get taskRows
   *
   * @return taskRows
   */
  @NotNull
  @JsonProperty("taskRows")
  public Long getTaskRows() {
    return taskRows;
  }

  @JsonProperty("taskRows")
  public void setTaskRows(Long taskRows) {
    this.taskRows = taskRows;
  }

  public RetentionResult valueRows(Long valueRows) {
    this.valueRows = valueRows;
    return this;
  }

  /**
   * Get valueRows
   *
   * @return valueRows
   */
  @NotNull
  @JsonProperty("valueRows")
  public Long getValueRows() {
    return valueRows;
  }

  @JsonProperty("valueRows")
  public void setValueRows(Long valueRows) {
    this.valueRows = valueRows;
  }

  public RetentionResult valueRuns(Long valueRuns) {
    this.valueRuns = valueRuns;
    return this;
  }

  /**
   * Get valueRuns
   *
   * @return valueRuns
   */
  @NotNull
  @JsonProperty("valueRuns")
  public Long getValueRuns() {
    return valueRuns;
  }

  @JsonProperty("valueRuns")
  public void setValueRuns(Long valueRuns) {
    this.valueRuns = valueRuns;
  }

  public RetentionResult values(ValuesEnum values) {
    this.values = values;
    return this;
  }

  /**
   * Get values
   *
   * @return values
   */
  @NotNull
  @JsonProperty("values")
  public ValuesEnum getValues() {
    return values;
  }

  @JsonProperty("values")
  public void setValues(ValuesEnum values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps a subclass instance from ever equalling this one, so equals
    // stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetentionResult retentionResult = (RetentionResult) o;
    // Objects.equals treats two nulls as equal, so partly filled results can still match;
    // OffsetDateTime.equals also compares the offset, so one instant written with two different
    // offsets makes two results unequal.
    return Objects.equals(this.complete, retentionResult.complete)
        && Objects.equals(this.findings, retentionResult.findings)
        && Objects.equals(this.finishedAt, retentionResult.finishedAt)
        && Objects.equals(this.fullDays, retentionResult.fullDays)
        && Objects.equals(this.measurements, retentionResult.measurements)
        && Objects.equals(this.retainedRuns, retentionResult.retainedRuns)
        && Objects.equals(this.runs, retentionResult.runs)
        && Objects.equals(this.startedAt, retentionResult.startedAt)
        && Objects.equals(this.taskRows, retentionResult.taskRows)
        && Objects.equals(this.valueRows, retentionResult.valueRows)
        && Objects.equals(this.valueRuns, retentionResult.valueRuns)
        && Objects.equals(this.values, retentionResult.values);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects always hash alike; any
    // field added or removed must change equals, hashCode and toString together.
    return Objects.hash(
        complete,
        findings,
        finishedAt,
        fullDays,
        measurements,
        retainedRuns,
        runs,
        startedAt,
        taskRows,
        valueRows,
        valueRuns,
        values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RetentionResult {\n");
    sb.append("    complete: ").append(toIndentedString(complete)).append("\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    finishedAt: ").append(toIndentedString(finishedAt)).append("\n");
    sb.append("    fullDays: ").append(toIndentedString(fullDays)).append("\n");
    sb.append("    measurements: ").append(toIndentedString(measurements)).append("\n");
    sb.append("    retainedRuns: ").append(toIndentedString(retainedRuns)).append("\n");
    sb.append("    runs: ").append(toIndentedString(runs)).append("\n");
    sb.append("    startedAt: ").append(toIndentedString(startedAt)).append("\n");
    sb.append("    taskRows: ").append(toIndentedString(taskRows)).append("\n");
    sb.append("    valueRows: ").append(toIndentedString(valueRows)).append("\n");
    sb.append("    valueRuns: ").append(toIndentedString(valueRuns)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Multi-line nested values get four extra spaces after each newline, so their later lines stay
    // indented under the field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /** Gets or Sets values */
  public enum ValuesEnum {
    /**
     * Each constant carries its wire string, here identical to its name, and that string, not the
     * constant name, is what Jackson writes and reads.
     */
    DONE("DONE"),

    DISABLED("DISABLED"),

    FAILED("FAILED");

    /**
     * Final and set only by the constructor, so each constant's wire string is fixed and fromValue
     * can match against it.
     */
    private final String value;

    ValuesEnum(String value) {
      this.value = value;
    }

    /**
     * JsonValue makes Jackson write the status as this bare string, such as "FAILED", instead of
     * as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so string concatenation and logging show the same text that
      // appears in JSON.
      return String.valueOf(value);
    }

    @JsonCreator
    public static ValuesEnum fromValue(String value) {
      // Scans all three constants with case-sensitive equals, so "FAILED" maps to FAILED while
      // "failed" matches nothing; a null argument makes each equals call return false rather than
      // throw, and the scan then falls through to the exception.
      for (ValuesEnum b : ValuesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Jackson wraps an exception thrown from a JsonCreator factory in its own mapping exception,
      // so an unknown status makes the whole read fail.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }
}
