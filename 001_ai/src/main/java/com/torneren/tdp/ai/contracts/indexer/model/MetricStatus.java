/*
 * Five codes for how well a metric value is known; Jackson writes each as its name via getValue
 * and maps text back via fromValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Codes for how a metric value is known.
 */
public enum MetricStatus {
  KNOWN("KNOWN"),
  
  ESTIMATED("ESTIMATED"),
  
  PARTIAL("PARTIAL"),
  
  ZERO("ZERO"),
  
  UNKNOWN("UNKNOWN");

  private final String value;

  MetricStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static MetricStatus fromValue(String value) {
    for (MetricStatus b : MetricStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    // Any other text, including lowercase forms or null, ends here.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
