/*
 * Three targets for a catalog search, NAME, COMMENT and ALL, each written to and read from JSON as
 * its own name.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * What a catalog search matches against.
 */
public enum SearchField {
  NAME("NAME"),
  
  COMMENT("COMMENT"),
  
  ALL("ALL");

  private final String value;

  SearchField(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SearchField fromValue(String value) {
    // Case-sensitive: "name" or null reaches the IllegalArgumentException below.
    for (SearchField b : SearchField.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
