/*
 * Holds the options for starting a run as a mutable bean that Jackson reads and writes through the
 * @JsonProperty getters and setters, with Bean Validation constraints placed on the getters. Each
 * field has a fluent method that returns this so calls can chain, plus a plain setter used during
 * deserialization. Both assign the same field without checks, so the constraints apply only when a
 * validator runs. planVersionId and sourceConnectionId are the only fields marked @NotNull.
 * equals, hashCode and toString all cover the same ten fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class StartRun {

  private @Nullable String alignFingerprint = null;

  /**
   * These false defaults hold only when the JSON omits the property. An explicit null goes through
   * the setter and replaces false with null, and none of these getters requires a value.
   */
  private Boolean alignTarget = false;

  private Boolean createTarget = false;

  private Boolean dryRun = false;

  /**
   * Gets or Sets logLevel
   */
  public enum LogLevelEnum {
    INFO("INFO"),
    
    DEBUG("DEBUG");

    private final String value;

    LogLevelEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static LogLevelEnum fromValue(String value) {
      // The lookup is an exact, case-sensitive comparison, so "DEBUG" maps to DEBUG, while "debug"
      // or a null argument matches nothing and reaches the exception.
      for (LogLevelEnum b : LogLevelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private LogLevelEnum logLevel = LogLevelEnum.INFO;

  private Boolean markTarget = false;

  private UUID planVersionId;

  private @Nullable UUID requestId = null;

  private UUID sourceConnectionId;

  private @Nullable UUID targetConnectionId = null;

  /**
   * Jackson uses this to create the empty instance before calling the setters; both required UUIDs
   * start as null.
   */
  public StartRun() {
  }

  public StartRun(UUID planVersionId, UUID sourceConnectionId) {
    this.planVersionId = planVersionId;
    this.sourceConnectionId = sourceConnectionId;
  }

  /**
   * Returns this so settings chain, e.g. new StartRun(plan,
   * source).dryRun(true).logLevel(LogLevelEnum.DEBUG).
   */
  public StartRun alignFingerprint(@Nullable String alignFingerprint) {
    this.alignFingerprint = alignFingerprint;
    return this;
  }

  /**
   * Get alignFingerprint, 64 lowercase hex characters when present
   * @return alignFingerprint
   */
  @Pattern(regexp = "^[0-9a-f]{64}$") 
  @JsonProperty("alignFingerprint")
  public @Nullable String getAlignFingerprint() {
    return alignFingerprint;
  }

  @JsonProperty("alignFingerprint")
  public void setAlignFingerprint(@Nullable String alignFingerprint) {
    this.alignFingerprint = alignFingerprint;
  }

  public StartRun alignTarget(Boolean alignTarget) {
    this.alignTarget = alignTarget;
    return this;
  }

  @JsonProperty("alignTarget")
  public Boolean getAlignTarget() {
    return alignTarget;
  }

  @JsonProperty("alignTarget")
  public void setAlignTarget(Boolean alignTarget) {
    this.alignTarget = alignTarget;
  }

  public StartRun createTarget(Boolean createTarget) {
    this.createTarget = createTarget;
    return this;
  }

  @JsonProperty("createTarget")
  public Boolean getCreateTarget() {
    return createTarget;
  }

  @JsonProperty("createTarget")
  public void setCreateTarget(Boolean createTarget) {
    this.createTarget = createTarget;
  }

  public StartRun dryRun(Boolean dryRun) {
    this.dryRun = dryRun;
    return this;
  }

  @JsonProperty("dryRun")
  public Boolean getDryRun() {
    return dryRun;
  }

  @JsonProperty("dryRun")
  public void setDryRun(Boolean dryRun) {
    this.dryRun = dryRun;
  }

  public StartRun logLevel(LogLevelEnum logLevel) {
    this.logLevel = logLevel;
    return this;
  }

  /**
   * Get logLevel
   * @return logLevel
   */
  @JsonProperty("logLevel")
  public LogLevelEnum getLogLevel() {
    return logLevel;
  }

  @JsonProperty("logLevel")
  public void setLogLevel(LogLevelEnum logLevel) {
    this.logLevel = logLevel;
  }

  public StartRun markTarget(Boolean markTarget) {
    this.markTarget = markTarget;
    return this;
  }

  @JsonProperty("markTarget")
  public Boolean getMarkTarget() {
    return markTarget;
  }

  @JsonProperty("markTarget")
  public void setMarkTarget(Boolean markTarget) {
    this.markTarget = markTarget;
  }

  public StartRun planVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
    return this;
  }

  /**
   * Get planVersionId
   * @return planVersionId
   */
  @NotNull @Valid 
  @JsonProperty("planVersionId")
  public UUID getPlanVersionId() {
    return planVersionId;
  }

  @JsonProperty("planVersionId")
  public void setPlanVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
  }

  public StartRun requestId(@Nullable UUID requestId) {
    this.requestId = requestId;
    return this;
  }

  @Valid 
  @JsonProperty("requestId")
  public @Nullable UUID getRequestId() {
    return requestId;
  }

  @JsonProperty("requestId")
  public void setRequestId(@Nullable UUID requestId) {
    this.requestId = requestId;
  }

  public StartRun sourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
    return this;
  }

  /**
   * Get sourceConnectionId
   * @return sourceConnectionId
   */
  @NotNull @Valid 
  @JsonProperty("sourceConnectionId")
  public UUID getSourceConnectionId() {
    return sourceConnectionId;
  }

  @JsonProperty("sourceConnectionId")
  public void setSourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
  }

  public StartRun targetConnectionId(@Nullable UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
    return this;
  }

  @Valid 
  @JsonProperty("targetConnectionId")
  public @Nullable UUID getTargetConnectionId() {
    return targetConnectionId;
  }

  @JsonProperty("targetConnectionId")
  public void setTargetConnectionId(@Nullable UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain StartRun, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StartRun startRun = (StartRun) o;
    // Objects.equals treats two nulls as equal, so two requests that both leave requestId and
    // targetConnectionId null match on those fields.
    return Objects.equals(this.alignFingerprint, startRun.alignFingerprint) &&
        Objects.equals(this.alignTarget, startRun.alignTarget) &&
        Objects.equals(this.createTarget, startRun.createTarget) &&
        Objects.equals(this.dryRun, startRun.dryRun) &&
        Objects.equals(this.logLevel, startRun.logLevel) &&
        Objects.equals(this.markTarget, startRun.markTarget) &&
        Objects.equals(this.planVersionId, startRun.planVersionId) &&
        Objects.equals(this.requestId, startRun.requestId) &&
        Objects.equals(this.sourceConnectionId, startRun.sourceConnectionId) &&
        Objects.equals(this.targetConnectionId, startRun.targetConnectionId);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(alignFingerprint, alignTarget, createTarget, dryRun, logLevel, markTarget, planVersionId, requestId, sourceConnectionId, targetConnectionId);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field in declaration order; null
    // fields print as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class StartRun {\n");
    sb.append("    alignFingerprint: ").append(toIndentedString(alignFingerprint)).append("\n");
    sb.append("    alignTarget: ").append(toIndentedString(alignTarget)).append("\n");
    sb.append("    createTarget: ").append(toIndentedString(createTarget)).append("\n");
    sb.append("    dryRun: ").append(toIndentedString(dryRun)).append("\n");
    sb.append("    logLevel: ").append(toIndentedString(logLevel)).append("\n");
    sb.append("    markTarget: ").append(toIndentedString(markTarget)).append("\n");
    sb.append("    planVersionId: ").append(toIndentedString(planVersionId)).append("\n");
    sb.append("    requestId: ").append(toIndentedString(requestId)).append("\n");
    sb.append("    sourceConnectionId: ").append(toIndentedString(sourceConnectionId)).append("\n");
    sb.append("    targetConnectionId: ").append(toIndentedString(targetConnectionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents continuation lines of nested values, e.g. a value whose toString is "a\nb" is
    // written as "a\n    b" so it stays under its field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
