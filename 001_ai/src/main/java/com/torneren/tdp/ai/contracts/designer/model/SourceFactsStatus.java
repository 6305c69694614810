/*
 * Reports where source-facts generation stands: a scan-running flag, the scan's publish time, the
 * generation and findingsRead numbers, a pending-confirmation flag, and stage and state as two
 * string-backed enums. Every field is @Nullable with no @NotNull getter, and the only constructor
 * takes no arguments, so instances are built through the fluent methods or setters and may
 * serialize with nulls. The nested enums convert to and from their wire strings through @JsonValue
 * and @JsonCreator.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.time.OffsetDateTime;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * Source-facts generation state.
 */

public class SourceFactsStatus {

  @Nullable
  private Boolean confirmationPending;

  @Nullable
  private Integer findingsRead;

  @Nullable
  private Long generation;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime scanPublishedAt;

  @Nullable
  private Boolean scanRunning;

  /**
   * Held as the nested enum type, so a JSON value outside its six constants fails while reading
   * rather than arriving as a raw string.
   */
  @Nullable
  private StageEnum stage;

  @Nullable
  private StateEnum state;

  /**
   * No field has a default, so a new instance holds null in all seven; e.g. new
   * SourceFactsStatus().state(StateEnum.CURRENT).scanRunning(false) sets just those two.
   */
  public SourceFactsStatus() {
  }

  /**
   * Like the other fluent methods here, assigns the value, null included, and returns this for
   * chaining.
   */
  public SourceFactsStatus confirmationPending(@Nullable Boolean confirmationPending) {
    this.confirmationPending = confirmationPending;
    return this;
  }

  /**
   * Get confirmationPending
   * @return confirmationPending
   */
  
  @JsonProperty("confirmationPending")
  public @Nullable Boolean getConfirmationPending() {
    return confirmationPending;
  }

  @JsonProperty("confirmationPending")
  public void setConfirmationPending(@Nullable Boolean confirmationPending) {
    this.confirmationPending = confirmationPending;
  }

  public SourceFactsStatus findingsRead(@Nullable Integer findingsRead) {
    this.findingsRead = findingsRead;
    return this;
  }

  /**
   * Get findingsRead
   * @return findingsRead
   */
  
  @JsonProperty("findingsRead")
  public @Nullable Integer getFindingsRead() {
    return findingsRead;
  }

  @JsonProperty("findingsRead")
  public void setFindingsRead(@Nullable Integer findingsRead) {
    this.findingsRead = findingsRead;
  }

  public SourceFactsStatus generation(@Nullable Long generation) {
    this.generation = generation;
    return this;
  }

  /**
   * Get generation
   * @return generation
   */
  
  @JsonProperty("generation")
  public @Nullable Long getGeneration() {
    return generation;
  }

  @JsonProperty("generation")
  public void setGeneration(@Nullable Long generation) {
    this.generation = generation;
  }

  public SourceFactsStatus scanPublishedAt(@Nullable OffsetDateTime scanPublishedAt) {
    this.scanPublishedAt = scanPublishedAt;
    return this;
  }

  /**
   * Get scanPublishedAt
   * @return scanPublishedAt
   */
  @Valid 
  @JsonProperty("scanPublishedAt")
  public @Nullable OffsetDateTime getScanPublishedAt() {
    return scanPublishedAt;
  }

  @JsonProperty("scanPublishedAt")
  public void setScanPublishedAt(@Nullable OffsetDateTime scanPublishedAt) {
    this.scanPublishedAt = scanPublishedAt;
  }

  public SourceFactsStatus scanRunning(@Nullable Boolean scanRunning) {
    this.scanRunning = scanRunning;
    return this;
  }

  /**
   * Get scanRunning
   * @return scanRunning
   */
  
  @JsonProperty("scanRunning")
  public @Nullable Boolean getScanRunning() {
    return scanRunning;
  }

  @JsonProperty("scanRunning")
  public void setScanRunning(@Nullable Boolean scanRunning) {
    this.scanRunning = scanRunning;
  }

  public SourceFactsStatus stage(@Nullable StageEnum stage) {
    this.stage = stage;
    return this;
  }

  /**
   * Get stage
   * @return stage
   */
  
  @JsonProperty("stage")
  public @Nullable StageEnum getStage() {
    return stage;
  }

  @JsonProperty("stage")
  public void setStage(@Nullable StageEnum stage) {
    this.stage = stage;
  }

  public SourceFactsStatus state(@Nullable StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
   */
  
  @JsonProperty("state")
  public @Nullable StateEnum getState() {
    return state;
  }

  @JsonProperty("state")
  public void setState(@Nullable StateEnum state) {
    this.state = state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances from ever equaling a SourceFactsStatus.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SourceFactsStatus sourceFactsStatus = (SourceFactsStatus) o;
    // Objects.equals makes two null fields match, and enums compare by identity, so two statuses
    // that both leave stage unset and share the other six values are equal.
    return Objects.equals(this.confirmationPending, sourceFactsStatus.confirmationPending) &&
        Objects.equals(this.findingsRead, sourceFactsStatus.findingsRead) &&
        Objects.equals(this.generation, sourceFactsStatus.generation) &&
        Objects.equals(this.scanPublishedAt, sourceFactsStatus.scanPublishedAt) &&
        Objects.equals(this.scanRunning, sourceFactsStatus.scanRunning) &&
        Objects.equals(this.stage, sourceFactsStatus.stage) &&
        Objects.equals(this.state, sourceFactsStatus.state);
  }

  @Override
  public int hashCode() {
    // Hashes the seven fields equals compares; Objects.hash accepts nulls, so an all-null status
    // hashes without error.
    return Objects.hash(confirmationPending, findingsRead, generation, scanPublishedAt, scanRunning, stage, state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SourceFactsStatus {\n");
    sb.append("    confirmationPending: ").append(toIndentedString(confirmationPending)).append("\n");
    sb.append("    findingsRead: ").append(toIndentedString(findingsRead)).append("\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    scanPublishedAt: ").append(toIndentedString(scanPublishedAt)).append("\n");
    sb.append("    scanRunning: ").append(toIndentedString(scanRunning)).append("\n");
    // Enum fields print through their toString override, which gives the wire string, such as
    // QUEUED.
    sb.append("    stage: ").append(toIndentedString(stage)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@org.springframework.lang.Nullable Object o) {
    // Null fields print as the text null; newlines in a value's text gain four spaces so nested
    // output stays indented.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * The source-facts pipeline stage.
   */
  public enum StageEnum {
    QUEUED("QUEUED"),
    
    STRUCTURE("STRUCTURE"),
    
    FINDINGS("FINDINGS"),
    
    MEASUREMENTS("MEASUREMENTS"),
    
    STATISTICS("STATISTICS"),
    
    INSTALLING("INSTALLING");

    private final String value;

    StageEnum(String value) {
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

    /**
     * Jackson calls this for each incoming stage string; the match is exact and case-sensitive, so
     * "findings" does not resolve to FINDINGS.
     */
    @JsonCreator
    public static StageEnum fromValue(String value) {
      for (StageEnum b : StageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown input ends here, including null, since equals(null) is false for every constant,
      // so Jackson fails the read instead of leaving stage unset.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * The source-facts generation state.
   */
  public enum StateEnum {
    /**
     * The five states use the same value-string scheme as StageEnum, each string matching its
     * constant's name.
     */
    PREPARING("PREPARING"),
    
    CURRENT("CURRENT"),
    
    REFRESHING("REFRESHING"),
    
    UNAVAILABLE("UNAVAILABLE"),
    
    BUDGET_EXCEEDED("BUDGET_EXCEEDED");

    private final String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String value) {
      // Same exact, case-sensitive lookup as StageEnum.fromValue: BUDGET_EXCEEDED resolves, while
      // budget_exceeded or null throws below.
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

}
