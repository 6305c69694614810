package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.lang.Nullable;

/**
 * One setting an algorithm declares. defaultValue is text, and an empty one means there is no
 * default.
 */
public class AlgorithmParameter {

  private @Nullable String defaultValue;

  private String name;

  private Boolean required;

  private String type;

  public AlgorithmParameter() {
  }

  @JsonProperty("defaultValue")
  public @Nullable String getDefaultValue() {
    return defaultValue;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("required")
  public Boolean getRequired() {
    return required;
  }

  @JsonProperty("type")
  public String getType() {
    return type;
  }
}
