package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * A sampling rate: keep rows out of every per rows.
 */
public class Rate {

  private Integer keep;

  private Integer per;

  public Rate() {
  }

  /**
   * Get keep
   * @return keep
   */
  @NotNull 
  @JsonProperty("keep")
  public Integer getKeep() {
    return keep;
  }

  /**
   * Get per
   * @return per
   */
  @NotNull 
  @JsonProperty("per")
  public Integer getPer() {
    return per;
  }
}
