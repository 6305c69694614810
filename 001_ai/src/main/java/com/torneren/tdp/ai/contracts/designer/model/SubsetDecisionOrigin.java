/*
 * Maps the two origin codes to and from their JSON text: Jackson writes each constant through
 * getValue and reads one back through fromValue, which scans values() for an exact, case-sensitive
 * match.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Where the currently effective decision comes from: a reviewed proposal or a persisted decision.
 */
public enum SubsetDecisionOrigin {
  REVIEWED("REVIEWED"),
  
  PERSISTED("PERSISTED");

  private final String value;

  SubsetDecisionOrigin(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetDecisionOrigin fromValue(String value) {
    for (SubsetDecisionOrigin b : SubsetDecisionOrigin.values()) {
      // Calling equals on the constant's own value means a null input matches nothing and ends in
      // the IllegalArgumentException below, not a NullPointerException.
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
