/*
 * Holds five Long counts of columns as a JSON-mapped bean, one count per action category. Each
 * count has a @JsonProperty getter and setter pair, a fluent method that returns this, and a
 * @NotNull mark on the getter, so validation rejects a view that leaves any count null. equals,
 * hashCode and toString all take the same five counts.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Counts of columns in each of the five action categories.
 */
public class StatusCountsView {

  private Long engine;

  private Long keptNotSensitive;

  private Long keptWithApproval;

  private Long notCopied;

  private Long protectedColumns;

  public StatusCountsView() {
  }

  /**
   * The arguments follow the field order engine, keptNotSensitive, keptWithApproval, notCopied,
   * protectedColumns. All five are Long, so two swapped arguments still compile, and callers must
   * match them by position.
   */
  public StatusCountsView(Long engine, Long keptNotSensitive, Long keptWithApproval, Long notCopied, Long protectedColumns) {
    this.engine = engine;
    this.keptNotSensitive = keptNotSensitive;
    this.keptWithApproval = keptWithApproval;
    this.notCopied = notCopied;
    this.protectedColumns = protectedColumns;
  }

  /**
   * Returns this, so a view can be built in one chain such as new
   * StatusCountsView().engine(3L).notCopied(0L).
   */
  public StatusCountsView engine(Long engine) {
    this.engine = engine;
    return this;
  }

  /**
   * Get engine
   * @return engine
   */
  @NotNull 
  @JsonProperty("engine")
  public Long getEngine() {
    // @NotNull is the only rule here, so a negative count passes validation.
    return engine;
  }

  @JsonProperty("engine")
  public void setEngine(Long engine) {
    this.engine = engine;
  }

  public StatusCountsView keptNotSensitive(Long keptNotSensitive) {
    this.keptNotSensitive = keptNotSensitive;
    return this;
  }

  /**
   * Get keptNotSensitive
   * @return keptNotSensitive
   */
  @NotNull 
  @JsonProperty("keptNotSensitive")
  public Long getKeptNotSensitive() {
    return keptNotSensitive;
  }

  @JsonProperty("keptNotSensitive")
  public void setKeptNotSensitive(Long keptNotSensitive) {
    this.keptNotSensitive = keptNotSensitive;
  }

  public StatusCountsView keptWithApproval(Long keptWithApproval) {
    this.keptWithApproval = keptWithApproval;
    return this;
  }

  /**
   * Get keptWithApproval
   * @return keptWithApproval
   */
  @NotNull 
  @JsonProperty("keptWithApproval")
  public Long getKeptWithApproval() {
    return keptWithApproval;
  }

  @JsonProperty("keptWithApproval")
  public void setKeptWithApproval(Long keptWithApproval) {
    this.keptWithApproval = keptWithApproval;
  }

  public StatusCountsView notCopied(Long notCopied) {
    this.notCopied = notCopied;
    return this;
  }

  /**
   * Get notCopied
   * @return notCopied
   */
  @NotNull 
  @JsonProperty("notCopied")
  public Long getNotCopied() {
    return notCopied;
  }

  @JsonProperty("notCopied")
  public void setNotCopied(Long notCopied) {
    this.notCopied = notCopied;
  }

  public StatusCountsView protectedColumns(Long protectedColumns) {
    this.protectedColumns = protectedColumns;
    return this;
  }

  /**
   * Get protectedColumns
   * @return protectedColumns
   */
  @NotNull 
  @JsonProperty("protectedColumns")
  public Long getProtectedColumns() {
    return protectedColumns;
  }

  @JsonProperty("protectedColumns")
  public void setProtectedColumns(Long protectedColumns) {
    this.protectedColumns = protectedColumns;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to a StatusCountsView.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatusCountsView statusCountsView = (StatusCountsView) o;
    // Two views are equal only when all five counts match; Objects.equals compares Long values by
    // value, not by identity, and treats null as equal to null.
    return Objects.equals(this.engine, statusCountsView.engine) &&
        Objects.equals(this.keptNotSensitive, statusCountsView.keptNotSensitive) &&
        Objects.equals(this.keptWithApproval, statusCountsView.keptWithApproval) &&
        Objects.equals(this.notCopied, statusCountsView.notCopied) &&
        Objects.equals(this.protectedColumns, statusCountsView.protectedColumns);
  }

  @Override
  public int hashCode() {
    // Hashes the same five counts that equals compares, so equal views share a hash code.
    return Objects.hash(engine, keptNotSensitive, keptWithApproval, notCopied, protectedColumns);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The counts print as plain numbers without newlines, so toIndentedString adds no indentation
    // here and only maps null to the word null.
    sb.append("class StatusCountsView {\n");
    sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
    sb.append("    keptNotSensitive: ").append(toIndentedString(keptNotSensitive)).append("\n");
    sb.append("    keptWithApproval: ").append(toIndentedString(keptWithApproval)).append("\n");
    sb.append("    notCopied: ").append(toIndentedString(notCopied)).append("\n");
    sb.append("    protectedColumns: ").append(toIndentedString(protectedColumns)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
