package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * A sensitive column kept unchanged with approval, with the reason and the date it is reviewed by.
 */
public class KeptColumnView {

  private String column;

  @Nullable
  private Boolean overdue = null;

  @Nullable
  private String reason = null;

  @Nullable
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
  private LocalDate reviewBy = null;

  private String table;

  /**
   * Finding domains and semantic type codes of the column.
   */
  @Nullable
  private List<String> types = null;

  public KeptColumnView() {
  }

  /**
   * Get column
   * @return column
   */
  @NotNull 
  @JsonProperty("column")
  public String getColumn() {
    return column;
  }

  /**
   * True when reviewBy has passed.
   * @return overdue
   */
  @JsonProperty("overdue")
  public @Nullable Boolean getOverdue() {
    return overdue;
  }

  /**
   * Get reason
   * @return reason
   */
  @JsonProperty("reason")
  public @Nullable String getReason() {
    return reason;
  }

  /**
   * Get reviewBy
   * @return reviewBy
   */
  @JsonProperty("reviewBy")
  public @Nullable LocalDate getReviewBy() {
    return reviewBy;
  }

  /**
   * Get table
   * @return table
   */
  @NotNull 
  @JsonProperty("table")
  public String getTable() {
    return table;
  }

  /**
   * Get types
   * @return types
   */
  @JsonProperty("types")
  public @Nullable List<String> getTypes() {
    return types;
  }
}
