package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One release problem of a plan and the object it concerns.
 */
public class Problem {

  private String code;

  private @Nullable UUID objectId;

  /**
   * BLOCKING problems keep the plan from being ready; WARNING ones do not.
   */
  public enum SeverityEnum {
    BLOCKING("BLOCKING"),
    
    WARNING("WARNING");

    private final String value;

    SeverityEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string or null throws
     * IllegalArgumentException, which fails reading the whole object.
     */
    @JsonCreator
    public static SeverityEnum fromValue(String value) {
      for (SeverityEnum b : SeverityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private SeverityEnum severity;

  public Problem() {
  }

  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  @JsonProperty("objectId")
  public @Nullable UUID getObjectId() {
    return objectId;
  }

  @JsonProperty("severity")
  public SeverityEnum getSeverity() {
    return severity;
  }
}
