/*
 * Lists the warning codes attached to a suggested start table. Jackson writes each constant
 * through getValue and reads it back through fromValue. Matching is exact, so 'missing_row_count'
 * or null ends in IllegalArgumentException.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Codes warning about a suggested start table.
 */
public enum StartTableWarning {
  UNDECIDED_LINKS("UNDECIDED_LINKS"),
  
  MISSING_ROW_COUNT("MISSING_ROW_COUNT"),
  
  MISSING_ROW_DATA_BYTES("MISSING_ROW_DATA_BYTES");

  private final String value;

  StartTableWarning(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static StartTableWarning fromValue(String value) {
    for (StartTableWarning b : StartTableWarning.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
