/*
 * Reports one scan of a source: its id, sequence number, source, kind and status are required,
 * while start and finish times, the error code and the task counts are nullable. Kind and status
 * are nested enums whose JSON text equals the constant name. This KindEnum is a separate type from
 * ScanRequest.KindEnum, so converting between them goes through the text, as in
 * ScanRun.KindEnum.fromValue(request.getKind().getValue()). The class has no setters.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * One scan of a source with its status and task counts.
 */
public class ScanRun {

  /**
   * What the scan reads.
   */
  public enum KindEnum {
    STRUCTURE("STRUCTURE"),
    
    PROFILE("PROFILE"),
    
    RELATIONSHIP("RELATIONSHIP"),
    
    FULL("FULL");

    private final String value;

    KindEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static KindEnum fromValue(String value) {
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Status of the scan.
   */
  public enum StatusEnum {
    QUEUED("QUEUED"),
    
    RUNNING("RUNNING"),
    
    SUCCEEDED("SUCCEEDED"),
    
    FAILED("FAILED"),
    
    /**
     * Spelled with two Ls; fromValue("CANCELED") finds no match and throws.
     */
    CANCELLED("CANCELLED");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  @Nullable
  private String errorCode = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime finishedAt = null;

  private UUID id;

  private KindEnum kind;

  @Nullable
  private RunProgress progress = null;

  /**
   * Boxed Long that is null after the no-arg constructor; unboxing it then throws
   * NullPointerException.
   */
  private Long seq;

  private UUID sourceId;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime startedAt = null;

  private StatusEnum status;

  public ScanRun() {
  }

  @JsonProperty("errorCode")
  public @Nullable String getErrorCode() {
    return errorCode;
  }

  @Valid
  @JsonProperty("finishedAt")
  public @Nullable OffsetDateTime getFinishedAt() {
    return finishedAt;
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @NotNull @Valid
  @JsonProperty("kind")
  public KindEnum getKind() {
    return kind;
  }

  @Valid
  @JsonProperty("progress")
  public @Nullable RunProgress getProgress() {
    return progress;
  }

  @NotNull
  @JsonProperty("seq")
  public Long getSeq() {
    return seq;
  }

  @NotNull @Valid
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @Valid
  @JsonProperty("startedAt")
  public @Nullable OffsetDateTime getStartedAt() {
    return startedAt;
  }

  @NotNull @Valid
  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }
}
