/*
 * Ties a check constraint's expression text to its table through a required tableId UUID; both
 * getters are @NotNull and the class has no setters.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

/**
 * A check constraint of a table.
 */
public class StructureCheck {

  private String expression;

  private UUID tableId;

  public StructureCheck() {
  }

  @NotNull
  @JsonProperty("expression")
  public String getExpression() {
    return expression;
  }

  @NotNull @Valid
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }
}
