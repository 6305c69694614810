/*
 * Names the three states of a schema-check run; each constant's JSON text equals its name, written
 * by getValue and read back by fromValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Status of a schema-check run.
 */
public enum CheckStatus {
  RUNNING("RUNNING"),
  
  SUCCEEDED("SUCCEEDED"),
  
  FAILED("FAILED");

  private final String value;

  CheckStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static CheckStatus fromValue(String value) {
    // Exact, case-sensitive match: fromValue("running") or null throws.
    for (CheckStatus b : CheckStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
