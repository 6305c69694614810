/*
 * Lists the reason codes for a suggested start table and maps each one to the identical string
 * that Jackson reads and writes. fromValue matches codes exactly and case-sensitively, throwing
 * IllegalArgumentException for an unknown string or null.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Codes naming why a table was suggested as a start table.
 */
public enum StartTableReason {
  NO_PARENT_TABLES("NO_PARENT_TABLES"),
  
  REACHES_MOST_TABLES("REACHES_MOST_TABLES"),
  
  HAS_DETAIL_TABLES("HAS_DETAIL_TABLES");

  private final String value;

  StartTableReason(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static StartTableReason fromValue(String value) {
    for (StartTableReason b : StartTableReason.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
