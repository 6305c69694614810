/*
 * Three-way column nullability whose JSON text is the constant name; UNKNOWN gives a third answer
 * besides nullable and not null.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Whether a column accepts nulls, as the catalog reports it.
 */
public enum Nullability {
  NULLABLE("NULLABLE"),
  
  NOT_NULL("NOT_NULL"),
  
  UNKNOWN("UNKNOWN");

  private final String value;

  Nullability(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static Nullability fromValue(String value) {
    // Case-sensitive lookup: "NOT_NULL" matches, while "NOT NULL" or null throws below.
    for (Nullability b : Nullability.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
