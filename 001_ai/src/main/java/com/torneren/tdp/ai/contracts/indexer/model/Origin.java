package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Whether the database declares a key or link, or the scan inferred it.
 */
public enum Origin {
  DECLARED("DECLARED"),
  
  INFERRED("INFERRED");

  private final String value;

  Origin(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static Origin fromValue(String value) {
    for (Origin b : Origin.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
