/*
 * Describes one part of an index through a nullable column id and a nullable expression, a
 * required position and a nullable included flag.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One part of an index: a column or an expression.
 */
public class IndexPart {

  @Nullable
  private UUID columnId = null;

  @Nullable
  private String expression = null;

  /**
   * Boxed Boolean with three states; unboxing null throws NullPointerException, so
   * Boolean.TRUE.equals(getIncluded()) is the null-tolerant test.
   */
  @Nullable
  private Boolean included = null;

  private Integer position;

  public IndexPart() {
  }

  @Valid
  @JsonProperty("columnId")
  public @Nullable UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("expression")
  public @Nullable String getExpression() {
    return expression;
  }

  @JsonProperty("included")
  public @Nullable Boolean getIncluded() {
    return included;
  }

  @NotNull
  @JsonProperty("position")
  public Integer getPosition() {
    return position;
  }
}
