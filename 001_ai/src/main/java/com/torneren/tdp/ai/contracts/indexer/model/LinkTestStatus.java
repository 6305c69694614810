/*
 * Two link-test outcomes, PASSED and FAILED, serialized to JSON as their own names through
 * getValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Outcome of a link test.
 */
public enum LinkTestStatus {
  PASSED("PASSED"),
  
  FAILED("FAILED");

  private final String value;

  LinkTestStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static LinkTestStatus fromValue(String value) {
    // Linear scan comparing exact strings, so "passed" or null falls through to the
    // IllegalArgumentException.
    for (LinkTestStatus b : LinkTestStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
