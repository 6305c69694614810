package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import org.springframework.lang.Nullable;

/**
 * A check of a run that did not pass.
 */
public class FailedCheck {

  @Nullable
  private String errorCode = null;

  private String kind;

  @Nullable
  private String objectName = null;

  private String status;

  public FailedCheck() {
  }

  /**
   * Get errorCode
   * @return errorCode
   */
  @JsonProperty("errorCode")
  public @Nullable String getErrorCode() {
    return errorCode;
  }

  /**
   * Get kind
   * @return kind
   */
  @NotNull 
  @JsonProperty("kind")
  public String getKind() {
    return kind;
  }

  /**
   * The checked table or column; null for a check of the whole run.
   * @return objectName
   */
  @JsonProperty("objectName")
  public @Nullable String getObjectName() {
    return objectName;
  }

  /**
   * Get status
   * @return status
   */
  @NotNull 
  @JsonProperty("status")
  public String getStatus() {
    return status;
  }
}
