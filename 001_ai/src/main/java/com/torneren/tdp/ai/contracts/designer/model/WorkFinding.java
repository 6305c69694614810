/*
 * Holds one finding as a Jackson body: a domain code and its score, exposed through getters only.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A classifier finding on a work column.
 */
public class WorkFinding {

  private String domainCode;

  /**
   * Boxed Double, so a finding read without a score gives null rather than 0.0.
   */
  private Double score;

  public WorkFinding() {
  }

  @JsonProperty("domainCode")
  public String getDomainCode() {
    return domainCode;
  }

  @JsonProperty("score")
  public Double getScore() {
    return score;
  }
}
