package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import org.springframework.lang.Nullable;

/**
 * The current treatment of a column and the column version it was decided on.
 */
public class ColumnTreatmentState {

  private @Nullable String algorithmCode;

  private @Nullable Integer algorithmVersion;

  private @Nullable Long columnVersion;

  /**
   * NONE: no treatment; PENDING: it waits for a person to accept it; ACCEPTED: a person accepted
   * it.
   */
  public enum StateEnum {
    NONE("NONE"),
    
    PENDING("PENDING"),
    
    ACCEPTED("ACCEPTED");

    private final String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private StateEnum state;

  private @Nullable TargetFit targetTypeFit;

  public ColumnTreatmentState() {
  }

  @JsonProperty("algorithmCode")
  public @Nullable String getAlgorithmCode() {
    return algorithmCode;
  }

  @JsonProperty("algorithmVersion")
  public @Nullable Integer getAlgorithmVersion() {
    return algorithmVersion;
  }

  @JsonProperty("columnVersion")
  public @Nullable Long getColumnVersion() {
    return columnVersion;
  }

  @JsonProperty("state")
  public StateEnum getState() {
    return state;
  }

  @Valid
  @JsonProperty("targetTypeFit")
  public @Nullable TargetFit getTargetTypeFit() {
    return targetTypeFit;
  }
}
