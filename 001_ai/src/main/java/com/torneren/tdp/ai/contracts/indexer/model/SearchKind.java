/*
 * Six kinds of search hit, each written as its own name; TABLE, COLUMN, INDEX and CHECK share
 * their text with ObjectKind, so ObjectKind.fromValue(kind.getValue()) maps those four, while KEY
 * and LINK throw.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Kind of object a catalog search returns.
 */
public enum SearchKind {
  TABLE("TABLE"),
  
  COLUMN("COLUMN"),
  
  KEY("KEY"),
  
  LINK("LINK"),
  
  INDEX("INDEX"),
  
  CHECK("CHECK");

  private final String value;

  SearchKind(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SearchKind fromValue(String value) {
    // Exact string match only.
    for (SearchKind b : SearchKind.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
