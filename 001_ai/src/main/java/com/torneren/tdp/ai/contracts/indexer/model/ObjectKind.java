/*
 * Twelve kinds of catalog object, from schemas and tables down to keys, indexes, sequences and
 * triggers, each serialized as its own name through getValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Kind of a catalog object.
 */
public enum ObjectKind {
  SCHEMA("SCHEMA"),
  
  TABLE("TABLE"),
  
  VIEW("VIEW"),
  
  MVIEW("MVIEW"),
  
  COLUMN("COLUMN"),
  
  PK("PK"),
  
  UK("UK"),
  
  FK("FK"),
  
  CHECK("CHECK"),
  
  INDEX("INDEX"),
  
  SEQUENCE("SEQUENCE"),
  
  TRIGGER("TRIGGER");

  private final String value;

  ObjectKind(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static ObjectKind fromValue(String value) {
    // Values are compared exactly, so "mview" or "MView" is rejected; only "MVIEW" maps back.
    for (ObjectKind b : ObjectKind.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
