/*
 * Three measurement states, OK, STALE and FAILED, whose JSON form is the constant name returned by
 * getValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * State of a measurement.
 */
public enum MeasurementStatus {
  OK("OK"),
  
  STALE("STALE"),
  
  FAILED("FAILED");

  private final String value;

  MeasurementStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static MeasurementStatus fromValue(String value) {
    // Only an exact match succeeds; "Stale" or null reaches the throw below, with the text quoted
    // in the message.
    for (MeasurementStatus b : MeasurementStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
