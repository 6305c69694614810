/*
 * Maps one child column, given by its required UUID and required position, to the parent column
 * named by referencedColumnName, which is a nullable name rather than an id.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A child column of a link and the parent column it refers to.
 */
public class LinkColumn {

  private UUID columnId;

  /**
   * Required by its getter; as a boxed Integer it unboxes with NullPointerException while null.
   */
  private Integer position;

  @Nullable
  private String referencedColumnName = null;

  public LinkColumn() {
  }

  @NotNull @Valid
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @NotNull
  @JsonProperty("position")
  public Integer getPosition() {
    return position;
  }

  @JsonProperty("referencedColumnName")
  public @Nullable String getReferencedColumnName() {
    return referencedColumnName;
  }
}
