/*
 * Lists the column type families as an enum that Jackson writes as its value string and reads back
 * through fromValue; each constant's value string is spelled the same as the constant's name.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Column type family.
 */
public enum TypeFamily {
  STRING("STRING"),
  
  INTEGER("INTEGER"),
  
  DECIMAL("DECIMAL"),
  
  FLOAT("FLOAT"),
  
  DATE("DATE"),
  
  TIME("TIME"),
  
  TIMESTAMP("TIMESTAMP"),
  
  TIMESTAMP_TZ("TIMESTAMP_TZ"),
  
  BOOLEAN("BOOLEAN"),
  
  CLOB("CLOB"),
  
  BLOB("BLOB"),
  
  JSON("JSON"),
  
  XML("XML"),
  
  UUID("UUID"),
  
  BINARY("BINARY"),
  
  INTERVAL("INTERVAL"),
  
  SPATIAL("SPATIAL"),
  
  ARRAY("ARRAY"),
  
  ENUM("ENUM"),
  
  OTHER("OTHER");

  private final String value;

  TypeFamily(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  /**
   * Scans the constants for an exact, case-sensitive match. Any other input, such as "string" or
   * null, throws IllegalArgumentException, so deserialization fails on an unknown family.
   */
  @JsonCreator
  public static TypeFamily fromValue(String value) {
    for (TypeFamily b : TypeFamily.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
