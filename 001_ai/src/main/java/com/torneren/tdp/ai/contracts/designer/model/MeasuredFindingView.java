package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.constraints.NotNull;

import org.springframework.lang.Nullable;

/**
 * A finding measured in a run: values of a protected column that were written unchanged.
 */
public class MeasuredFindingView {

  /**
   * Gets or Sets code
   */
  public enum CodeEnum {
    UNCHANGED_VALUES("UNCHANGED_VALUES");

    private final String value;

    CodeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static CodeEnum fromValue(String value) {
      for (CodeEnum b : CodeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private CodeEnum code;

  private String column;

  private Long count;

  @Nullable
  private String protectionClass = null;

  private String table;

  @Nullable
  private Long written = null;

  public MeasuredFindingView() {
  }

  /**
   * Get code
   * @return code
   */
  @NotNull 
  @JsonProperty("code")
  public CodeEnum getCode() {
    return code;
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
   * How many values the finding concerns.
   * @return count
   */
  @NotNull 
  @JsonProperty("count")
  public Long getCount() {
    return count;
  }

  /**
   * Protection class of the column's algorithm, such as REPLACED, HASHED or ENCRYPTED.
   * @return protectionClass
   */
  @JsonProperty("protectionClass")
  public @Nullable String getProtectionClass() {
    return protectionClass;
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
   * How many values of the column were written.
   * @return written
   */
  @JsonProperty("written")
  public @Nullable Long getWritten() {
    return written;
  }
}
