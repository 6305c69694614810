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

  @JsonProperty("errorCode")
  public void setErrorCode(@Nullable String errorCode) {
    this.errorCode = errorCode;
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

  @JsonProperty("kind")
  public void setKind(String kind) {
    this.kind = kind;
  }

  /**
   * The checked table or column; null for a check of the whole run.
   * @return objectName
   */
  @JsonProperty("objectName")
  public @Nullable String getObjectName() {
    return objectName;
  }

  @JsonProperty("objectName")
  public void setObjectName(@Nullable String objectName) {
    this.objectName = objectName;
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

  @JsonProperty("status")
  public void setStatus(String status) {
    this.status = status;
  }
}
