package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * One line of a run's log. It holds names, counts, times and error codes, never row values.
 */
public class RunLog {

  @Nullable
  private Long durationMs = null;

  @Nullable
  private String errorCode = null;

  /**
   * Gets or Sets event
   */
  public enum EventEnum {
    START("START"),
    
    PROGRESS("PROGRESS"),
    
    FINISH("FINISH"),
    
    ERROR("ERROR");

    private final String value;

    EventEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static EventEnum fromValue(String value) {
      for (EventEnum b : EventEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private EventEnum event;

  private Long id;

  /**
   * Gets or Sets level
   */
  public enum LevelEnum {
    ERROR("ERROR"),
    
    WARN("WARN"),
    
    INFO("INFO"),
    
    DEBUG("DEBUG");

    private final String value;

    LevelEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static LevelEnum fromValue(String value) {
      for (LevelEnum b : LevelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private LevelEnum level;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime loggedAt;

  private String message;

  @Nullable
  private String objectName = null;

  @Nullable
  private String phase = null;

  @Nullable
  private Long rows = null;

  @Nullable
  private String step = null;

  public RunLog() {
  }

  /**
   * Get durationMs
   * @return durationMs
   */
  @JsonProperty("durationMs")
  public @Nullable Long getDurationMs() {
    return durationMs;
  }

  /**
   * Get errorCode
   * @return errorCode
   */
  @JsonProperty("errorCode")
  public @Nullable String getErrorCode() {
    return errorCode;
  }

  /**
   * Get event
   * @return event
   */
  @NotNull 
  @JsonProperty("event")
  public EventEnum getEvent() {
    return event;
  }

  /**
   * Ascending within a run; a page's last id is the afterId of the next page.
   * @return id
   */
  @NotNull 
  @JsonProperty("id")
  public Long getId() {
    return id;
  }

  /**
   * Get level
   * @return level
   */
  @NotNull 
  @JsonProperty("level")
  public LevelEnum getLevel() {
    return level;
  }

  /**
   * Get loggedAt
   * @return loggedAt
   */
  @NotNull @Valid 
  @JsonProperty("loggedAt")
  public OffsetDateTime getLoggedAt() {
    return loggedAt;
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

  /**
   * Get objectName
   * @return objectName
   */
  @JsonProperty("objectName")
  public @Nullable String getObjectName() {
    return objectName;
  }

  /**
   * Get phase
   * @return phase
   */
  @JsonProperty("phase")
  public @Nullable String getPhase() {
    return phase;
  }

  /**
   * Get rows
   * @return rows
   */
  @JsonProperty("rows")
  public @Nullable Long getRows() {
    return rows;
  }

  /**
   * Get step
   * @return step
   */
  @JsonProperty("step")
  public @Nullable String getStep() {
    return step;
  }
}
