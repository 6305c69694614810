package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How a measurement was taken, from the least to the most exact: McpTools.better prefers the later
 * constant, so the order matters.
 */
public enum MeasurementMethod {
  STATISTICS("STATISTICS"),
  
  EXACT("EXACT");

  private final String value;

  MeasurementMethod(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static MeasurementMethod fromValue(String value) {
    for (MeasurementMethod b : MeasurementMethod.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
