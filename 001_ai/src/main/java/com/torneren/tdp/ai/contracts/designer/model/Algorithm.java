/*
 * Holds one algorithm as read from JSON, each getter bound to its property name. There are no
 * setters and nothing is checked here.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

/**
 * A published masking algorithm with the value types it fits and the settings it declares.
 */
public class Algorithm {

  private String code;

  /**
   * The Boolean fields are boxed, so a property missing from the JSON leaves null rather than
   * false.
   */
  private Boolean formatPreserving;

  private Boolean keyed;

  /**
   * This starts as an empty list, so a missing property gives an empty list, not null. The same
   * holds for types.
   */
  private List<@Valid AlgorithmParameter> parameters = new ArrayList<>();

  private List<String> types = new ArrayList<>();

  private Boolean unique;

  /**
   * This is null when the JSON omits it.
   */
  private Integer version;

  public Algorithm() {
  }

  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  @JsonProperty("formatPreserving")
  public Boolean getFormatPreserving() {
    return formatPreserving;
  }

  @JsonProperty("keyed")
  public Boolean getKeyed() {
    return keyed;
  }

  @JsonProperty("parameters")
  public List<@Valid AlgorithmParameter> getParameters() {
    return parameters;
  }

  @JsonProperty("types")
  public List<String> getTypes() {
    return types;
  }

  @JsonProperty("unique")
  public Boolean getUnique() {
    return unique;
  }

  @JsonProperty("version")
  public Integer getVersion() {
    return version;
  }
}
