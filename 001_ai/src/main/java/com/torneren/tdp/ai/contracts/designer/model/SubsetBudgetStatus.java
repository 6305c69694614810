/*
 * Gives three codes comparing a subset's row total with its budget, serialized under their own
 * names. fromValue returns only an exact match; any other string, including null or different
 * casing, throws IllegalArgumentException.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How the subset's total rows compare with the row budget.
 */
public enum SubsetBudgetStatus {
  WITHIN("WITHIN"),
  
  OVER("OVER"),
  
  UNKNOWN("UNKNOWN");

  private final String value;

  SubsetBudgetStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SubsetBudgetStatus fromValue(String value) {
    for (SubsetBudgetStatus b : SubsetBudgetStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
