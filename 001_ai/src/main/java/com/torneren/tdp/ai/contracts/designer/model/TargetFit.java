package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How the chosen target type fits the current source type.
 */
public class TargetFit {

  /**
   * FIT keeps every value; LOSSY may lose some; INCOMPATIBLE cannot hold them.
   */
  public enum LevelEnum {
    FIT("FIT"),
    
    LOSSY("LOSSY"),
    
    INCOMPATIBLE("INCOMPATIBLE");

    private final String value;

    LevelEnum(String value) {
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

  public TargetFit() {
  }

  @JsonProperty("level")
  public LevelEnum getLevel() {
    return level;
  }
}
