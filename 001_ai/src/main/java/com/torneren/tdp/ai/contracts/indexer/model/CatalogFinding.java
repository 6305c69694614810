package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * A classifier finding of a column: its domain and score.
 */
public class CatalogFinding {

  private String domainCode;

  private Double score;

  public CatalogFinding() {
  }

  @NotNull
  @JsonProperty("domainCode")
  public String getDomainCode() {
    return domainCode;
  }

  @NotNull
  @JsonProperty("score")
  public Double getScore() {
    return score;
  }
}
