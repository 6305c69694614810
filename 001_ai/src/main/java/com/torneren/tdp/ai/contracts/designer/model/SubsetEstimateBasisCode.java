/*
 * Fixed set of 24 codes naming what a subset estimate is based on, read and written in JSON as
 * their string values. @JsonValue writes a constant's string, and @JsonCreator maps incoming text
 * back through fromValue.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Codes naming the basis of a subset estimate.
 */
public enum SubsetEstimateBasisCode {
  /**
   * JSON uses each constant's string argument, which matches its name, not its ordinal, so
   * reordering constants leaves the wire form unchanged.
   */
  STORED_ROW_COUNT("STORED_ROW_COUNT"),
  
  STORED_AVG_ROW_DATA_BYTES("STORED_AVG_ROW_DATA_BYTES"),
  
  SAMPLE_RATE("SAMPLE_RATE"),
  
  ROOT_LIMIT("ROOT_LIMIT"),
  
  CHILD_LIMIT("CHILD_LIMIT"),
  
  MEASURED_FAN_OUT_ALL_PARENTS("MEASURED_FAN_OUT_ALL_PARENTS"),
  
  MEASURED_FAN_OUT_MATCHED_PARENTS("MEASURED_FAN_OUT_MATCHED_PARENTS"),
  
  AVERAGE_FROM_ROW_COUNTS("AVERAGE_FROM_ROW_COUNTS"),
  
  REFERENCED_PARENT_BOUND("REFERENCED_PARENT_BOUND"),
  
  ALL_ROWS("ALL_ROWS"),
  
  MISSING_ROW_COUNT("MISSING_ROW_COUNT"),
  
  MISSING_ROW_DATA_BYTES("MISSING_ROW_DATA_BYTES"),
  
  MISSING_FAN_OUT("MISSING_FAN_OUT"),
  
  STALE_MEASUREMENT("STALE_MEASUREMENT"),
  
  FAILED_MEASUREMENT("FAILED_MEASUREMENT"),
  
  FILTER_SELECTIVITY_UNKNOWN("FILTER_SELECTIVITY_UNKNOWN"),
  
  MEASURED_FILTER_ROWS("MEASURED_FILTER_ROWS"),
  
  EXCLUSION_SELECTIVITY_UNKNOWN("EXCLUSION_SELECTIVITY_UNKNOWN"),
  
  OVERLAPPING_PATHS("OVERLAPPING_PATHS"),
  
  OVERLAPPING_STARTS("OVERLAPPING_STARTS"),
  
  CHILD_SELECTOR_MISSING("CHILD_SELECTOR_MISSING"),
  
  KNOWN_TABLE_SUM("KNOWN_TABLE_SUM"),
  
  UNCHANGED_SELECTION("UNCHANGED_SELECTION"),
  
  UPPER_LIMIT_DIFFERENCE("UPPER_LIMIT_DIFFERENCE");

  private final String value;

  SubsetEstimateBasisCode(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static SubsetEstimateBasisCode fromValue(String value) {
    // Scans up to 24 constants in declaration order with exact, case-sensitive matching:
    // "ALL_ROWS" returns ALL_ROWS, while "all_rows" or null throws IllegalArgumentException, which
    // makes Jackson fail to read the enclosing object.
    for (SubsetEstimateBasisCode b : SubsetEstimateBasisCode.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
