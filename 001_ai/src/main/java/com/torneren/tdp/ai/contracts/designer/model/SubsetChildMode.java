/*
 * Defines three modes, ALL, SUBSET and NONE, each mapped one-to-one to the same string for JSON.
 * fromValue accepts only an exact, case-sensitive code, so an unknown value or null raises
 * IllegalArgumentException.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Subset selection mode for a child-table selector.
 */
public enum SubsetChildMode {
  ALL("ALL"),
  
  SUBSET("SUBSET"),
  
  NONE("NONE");

  private final String value;

  SubsetChildMode(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetChildMode fromValue(String value) {
    for (SubsetChildMode b : SubsetChildMode.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
