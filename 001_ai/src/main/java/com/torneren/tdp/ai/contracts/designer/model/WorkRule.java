/*
 * Builds the rule part of a proposal with chained fluent setters; validation requires the code and
 * the version, while the key and parameters may be absent.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Map;

import org.springframework.lang.Nullable;

/**
 * A masking rule as proposed: algorithm code and version, settings by name and an optional masking
 * key.
 */
public class WorkRule {

  private String code;

  /**
   * Nullable, so a rule can be proposed without a key.
   */
  private @Nullable String consistencyKey;

  /**
   * Values are plain Object, so Jackson fills them with whatever JSON types arrive, such as
   * strings, numbers, lists or nested maps; no typing is enforced here.
   */
  private @Nullable Map<String, Object> parameters;

  private Integer version;

  public WorkRule() {
  }

  public WorkRule code(String code) {
    this.code = code;
    return this;
  }

  @NotNull
  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  public WorkRule consistencyKey(@Nullable String consistencyKey) {
    this.consistencyKey = consistencyKey;
    return this;
  }

  @JsonProperty("consistencyKey")
  public @Nullable String getConsistencyKey() {
    return consistencyKey;
  }

  /**
   * Stores the given map reference as is; later changes to it show through getParameters.
   */
  public WorkRule parameters(@Nullable Map<String, Object> parameters) {
    this.parameters = parameters;
    return this;
  }

  @JsonProperty("parameters")
  public @Nullable Map<String, Object> getParameters() {
    return parameters;
  }

  public WorkRule version(Integer version) {
    this.version = version;
    return this;
  }

  @NotNull
  @JsonProperty("version")
  public Integer getVersion() {
    return version;
  }
}
