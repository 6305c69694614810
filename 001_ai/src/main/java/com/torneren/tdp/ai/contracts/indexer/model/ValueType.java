/*
 * Enumerates the classifications a value can take. Each constant is serialized to JSON as a string
 * equal to its name. getValue supplies that string on write, and fromValue maps it back on read.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Classification of value types.
 */
public enum ValueType {
  BOOLEAN("BOOLEAN"),
  
  INTEGER("INTEGER"),
  
  DECIMAL("DECIMAL"),
  
  FLOAT("FLOAT"),
  
  TEXT("TEXT"),
  
  BINARY("BINARY"),
  
  BIT_STRING("BIT_STRING"),
  
  IP_ADDRESS("IP_ADDRESS"),
  
  VECTOR("VECTOR"),
  
  RANGE("RANGE"),
  
  GEOMETRY("GEOMETRY"),
  
  CATALOG("CATALOG"),
  
  ARRAY("ARRAY"),
  
  COLLECTION("COLLECTION"),
  
  RECORD("RECORD"),
  
  VARIANT("VARIANT"),
  
  VARIANT_SET("VARIANT_SET"),
  
  DATE("DATE"),
  
  TIME("TIME"),
  
  TIME_TZ("TIME_TZ"),
  
  DURATION("DURATION"),
  
  INTERVAL("INTERVAL"),
  
  TIMESTAMP("TIMESTAMP"),
  
  TIMESTAMP_TZ("TIMESTAMP_TZ"),
  
  UUID("UUID"),
  
  JSON("JSON"),
  
  XML("XML"),
  
  SEARCH_VECTOR("SEARCH_VECTOR"),
  
  SEARCH_QUERY("SEARCH_QUERY"),
  
  JSON_PATH("JSON_PATH"),
  
  SET("SET"),
  
  TOPOLOGY("TOPOLOGY"),
  
  OTHER("OTHER");

  private final String value;

  ValueType(String value) {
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
  public static ValueType fromValue(String value) {
    for (ValueType b : ValueType.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    // An unknown string, a differently cased one, or null throws here rather than returning null,
    // e.g. "boolean" gives Unexpected value 'boolean'.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
