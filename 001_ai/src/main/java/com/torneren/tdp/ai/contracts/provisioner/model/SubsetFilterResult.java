/*
 * Records the result of checking a condition identified by conditionHash for one table of one
 * source: a status, syntax and execution check flags, a message, an optional count of matching
 * rows, and when it was measured. It is a Jackson-bound bean in which every field except
 * matchingRows is marked @NotNull on its getter. No field has a default, so the no-argument
 * constructor leaves all of them null until setters run. Fluent methods and setters assign without
 * checks, and equals, hashCode and toString cover all eleven fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class SubsetFilterResult {

  /**
   * Compared with String.equals, so two results differ if their hash texts differ only in letter
   * case.
   */
  private String conditionHash;

  private Boolean executionChecked;

  private UUID id;

  /**
   * A boxed Long compared with Long.equals, so two instances holding 5000 are equal even though ==
   * on the boxes could differ.
   */
  private Long indexerRevision;

  /**
   * The only nullable field, and null is also its starting value. The ten-argument constructor
   * does not take it, so a count must be set separately.
   */
  private @Nullable Long matchingRows = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime measuredAt;

  private String message;

  private UUID sourceId;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Each constant's wire string equals its name. fromValue matches it exactly and
     * case-sensitively, so "valid" is rejected with IllegalArgumentException.
     */
    VALID("VALID"),
    
    INVALID("INVALID"),
    
    UNVERIFIED("UNVERIFIED");

    private final String value;

    StatusEnum(String value) {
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
    public static StatusEnum fromValue(String value) {
      // A linear scan over the three constants; a null argument matches none of them and also
      // reaches the exception.
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private StatusEnum status;

  private Boolean syntaxChecked;

  private UUID tableId;

  public SubsetFilterResult() {
  }

  public SubsetFilterResult(String conditionHash, Boolean executionChecked, UUID id, Long indexerRevision, OffsetDateTime measuredAt, String message, UUID sourceId, StatusEnum status, Boolean syntaxChecked, UUID tableId) {
    this.conditionHash = conditionHash;
    this.executionChecked = executionChecked;
    this.id = id;
    this.indexerRevision = indexerRevision;
    this.measuredAt = measuredAt;
    this.message = message;
    this.sourceId = sourceId;
    this.status = status;
    this.syntaxChecked = syntaxChecked;
    this.tableId = tableId;
  }

  public SubsetFilterResult conditionHash(String conditionHash) {
    this.conditionHash = conditionHash;
    return this;
  }

  /**
   * Get conditionHash
   * @return conditionHash
   */
  @NotNull 
  @JsonProperty("conditionHash")
  public String getConditionHash() {
    return conditionHash;
  }

  @JsonProperty("conditionHash")
  public void setConditionHash(String conditionHash) {
    this.conditionHash = conditionHash;
  }

  /**
   * Returns this so settings chain, e.g. new
   * SubsetFilterResult().status(StatusEnum.VALID).syntaxChecked(true).executionChecked(false).
   */
  public SubsetFilterResult executionChecked(Boolean executionChecked) {
    this.executionChecked = executionChecked;
    return this;
  }

  /**
   * Get executionChecked
   * @return executionChecked
   */
  @NotNull 
  @JsonProperty("executionChecked")
  public Boolean getExecutionChecked() {
    return executionChecked;
  }

  @JsonProperty("executionChecked")
  public void setExecutionChecked(Boolean executionChecked) {
    this.executionChecked = executionChecked;
  }

  public SubsetFilterResult id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public SubsetFilterResult indexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  /**
   * Get indexerRevision
   * @return indexerRevision
   */
  @NotNull 
  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public SubsetFilterResult matchingRows(@Nullable Long matchingRows) {
    this.matchingRows = matchingRows;
    return this;
  }

  /**
   * Get matchingRows
   * @return matchingRows
   */
  @JsonProperty("matchingRows")
  public @Nullable Long getMatchingRows() {
    // Null here means no count is present. Callers must check for it before unboxing, or unboxing
    // throws NullPointerException.
    return matchingRows;
  }

  @JsonProperty("matchingRows")
  public void setMatchingRows(@Nullable Long matchingRows) {
    this.matchingRows = matchingRows;
  }

  public SubsetFilterResult measuredAt(OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
    return this;
  }

  /**
   * Get measuredAt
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

  public SubsetFilterResult message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
   */
  @NotNull 
  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

  @JsonProperty("message")
  public void setMessage(String message) {
    this.message = message;
  }

  public SubsetFilterResult sourceId(UUID sourceId) {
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

  public SubsetFilterResult status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @NotNull 
  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public SubsetFilterResult syntaxChecked(Boolean syntaxChecked) {
    this.syntaxChecked = syntaxChecked;
    return this;
  }

  /**
   * Get syntaxChecked
   * @return syntaxChecked
   */
  @NotNull 
  @JsonProperty("syntaxChecked")
  public Boolean getSyntaxChecked() {
    return syntaxChecked;
  }

  @JsonProperty("syntaxChecked")
  public void setSyntaxChecked(Boolean syntaxChecked) {
    this.syntaxChecked = syntaxChecked;
  }

  public SubsetFilterResult tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Get tableId
   * @return tableId
   */
  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetFilterResult subsetFilterResult = (SubsetFilterResult) o;
    // measuredAt is compared with OffsetDateTime.equals, which checks both local time and offset,
    // so 10:00Z and 12:00+02:00 are unequal even though they are the same instant.
    return Objects.equals(this.conditionHash, subsetFilterResult.conditionHash) &&
        Objects.equals(this.executionChecked, subsetFilterResult.executionChecked) &&
        Objects.equals(this.id, subsetFilterResult.id) &&
        Objects.equals(this.indexerRevision, subsetFilterResult.indexerRevision) &&
        Objects.equals(this.matchingRows, subsetFilterResult.matchingRows) &&
        Objects.equals(this.measuredAt, subsetFilterResult.measuredAt) &&
        Objects.equals(this.message, subsetFilterResult.message) &&
        Objects.equals(this.sourceId, subsetFilterResult.sourceId) &&
        Objects.equals(this.status, subsetFilterResult.status) &&
        Objects.equals(this.syntaxChecked, subsetFilterResult.syntaxChecked) &&
        Objects.equals(this.tableId, subsetFilterResult.tableId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so results that are equal under equals
    // share a hash code.
    return Objects.hash(conditionHash, executionChecked, id, indexerRevision, matchingRows, measuredAt, message, sourceId, status, syntaxChecked, tableId);
  }

  @Override
  public String toString() {
    // Prints one line per field in declaration order; a missing matchingRows appears as the text
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetFilterResult {\n");
    sb.append("    conditionHash: ").append(toIndentedString(conditionHash)).append("\n");
    sb.append("    executionChecked: ").append(toIndentedString(executionChecked)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    matchingRows: ").append(toIndentedString(matchingRows)).append("\n");
    sb.append("    measuredAt: ").append(toIndentedString(measuredAt)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    syntaxChecked: ").append(toIndentedString(syntaxChecked)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Replaces each newline with a newline plus four spaces, so multi-line values stay indented
    // under their label; null yields "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
