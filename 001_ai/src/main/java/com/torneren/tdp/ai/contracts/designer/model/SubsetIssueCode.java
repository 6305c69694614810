/*
 * Maps the four issue codes to and from their JSON text: Jackson serializes through getValue and
 * deserializes through fromValue.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Codes of subset issues that prevent export.
 */
public enum SubsetIssueCode {
  UNDECIDED_LINK("UNDECIDED_LINK"),
  
  UNREACHED_TABLE("UNREACHED_TABLE"),
  
  MISSING_ROW_COUNT("MISSING_ROW_COUNT"),
  
  MISSING_ROW_DATA_BYTES("MISSING_ROW_DATA_BYTES");

  private final String value;

  SubsetIssueCode(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetIssueCode fromValue(String value) {
    // A linear scan over values() is enough for four constants; an unmatched, lower-case or null
    // string throws, which fails reading the enclosing object.
    for (SubsetIssueCode b : SubsetIssueCode.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
