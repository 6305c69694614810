package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The way a tree row is reached: the start table itself, or a child or parent over a link.
 */
public enum SubsetDirection {
  ROOT("ROOT"),
  
  CHILD("CHILD"),
  
  PARENT("PARENT");

  private final String value;

  SubsetDirection(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetDirection fromValue(String value) {
    for (SubsetDirection b : SubsetDirection.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
