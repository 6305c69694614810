/*
 * Maps the five table modes to and from their JSON text: getValue gives the wire string, and
 * fromValue turns one back into a constant.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How a table takes part in the subset.
 */
public enum SubsetTableMode {
  ROOT("ROOT"),
  
  REACHED("REACHED"),
  
  ALL_ROWS("ALL_ROWS"),
  
  EMPTY("EMPTY"),
  
  EXCLUDE("EXCLUDE");

  private final String value;

  SubsetTableMode(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetTableMode fromValue(String value) {
    // Matching is exact, so "all_rows" or null throws IllegalArgumentException rather than
    // resolving to ALL_ROWS.
    for (SubsetTableMode b : SubsetTableMode.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
