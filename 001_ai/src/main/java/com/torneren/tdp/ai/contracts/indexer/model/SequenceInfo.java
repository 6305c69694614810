/*
 * Describes one sequence in the indexer contract as a mutable Jackson bean: the catalog object it
 * belongs to, the columns tied to it, and optional settings such as bounds, step, start, cache
 * size and cycling. Only columns and the object are required, and the two-argument constructor
 * sets exactly those two; columns starts as an empty list rather than null. Bounds, step and start
 * are BigDecimal, so values outside long range still fit, while cacheSize is a Long. Fluent
 * methods return this for chaining, and equals, hashCode and toString all cover the same ten
 * fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class SequenceInfo {

  @Nullable
  private Long cacheSize = null;

  private List<@Valid SequenceColumn> columns = new ArrayList<>();

  @Nullable
  private Boolean cycle = null;

  @Nullable
  private String dataType = null;

  @Nullable
  private BigDecimal incrementBy = null;

  @Nullable
  private BigDecimal maxValue = null;

  @Nullable
  private BigDecimal minValue = null;

  @Nullable
  private Measurement nextValue = null;

  /**
   * The Java name carries an underscore, but getObject and setObject map it to the JSON key
   * 'object'. With no initializer, it is null after the no-arg constructor until set.
   */
  private CatalogObject _object;

  @Nullable
  private BigDecimal startValue = null;

  public SequenceInfo() {
  }

  /**
   * Stores the caller's list itself, so items added later through addColumnsItem go into that same
   * list.
   */
  public SequenceInfo(List<@Valid SequenceColumn> columns, CatalogObject _object) {
    this.columns = columns;
    this._object = _object;
  }

  public SequenceInfo cacheSize(@Nullable Long cacheSize) {
    this.cacheSize = cacheSize;
    return this;
  }

  /**
   * Размер кэша последовательности.
   * @return cacheSize
  */
  
  @JsonProperty("cacheSize")
  public @Nullable Long getCacheSize() {
    return cacheSize;
  }

  @JsonProperty("cacheSize")
  public void setCacheSize(@Nullable Long cacheSize) {
    this.cacheSize = cacheSize;
  }

  public SequenceInfo columns(List<@Valid SequenceColumn> columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Appends to the current list, creating an ArrayList only if columns was set to null. A list
   * passed in from List.of rejects the add with UnsupportedOperationException.
   */
  public SequenceInfo addColumnsItem(SequenceColumn columnsItem) {
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }
    this.columns.add(columnsItem);
    return this;
  }

  /**
   * Колонки, связанные с последовательностью.
   * @return columns
  */
  @NotNull 
  @JsonProperty("columns")
  public List<@Valid SequenceColumn> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(List<@Valid SequenceColumn> columns) {
    this.columns = columns;
  }

  /**
   * Nullable Boolean, so an absent value stays null and equals keeps it distinct from false.
   */
  public SequenceInfo cycle(@Nullable Boolean cycle) {
    this.cycle = cycle;
    return this;
  }

  /**
   * True, если последовательность циклична.
   * @return cycle
  */
  
  @JsonProperty("cycle")
  public @Nullable Boolean getCycle() {
    return cycle;
  }

  @JsonProperty("cycle")
  public void setCycle(@Nullable Boolean cycle) {
    this.cycle = cycle;
  }

  public SequenceInfo dataType(@Nullable String dataType) {
    this.dataType = dataType;
    return this;
  }

  @JsonProperty("dataType")
  public @Nullable String getDataType() {
    return dataType;
  }

  @JsonProperty("dataType")
  public void setDataType(@Nullable String dataType) {
    this.dataType = dataType;
  }

  public SequenceInfo incrementBy(@Nullable BigDecimal incrementBy) {
    this.incrementBy = incrementBy;
    return this;
  }

  @Valid 
  @JsonProperty("incrementBy")
  public @Nullable BigDecimal getIncrementBy() {
    return incrementBy;
  }

  @JsonProperty("incrementBy")
  public void setIncrementBy(@Nullable BigDecimal incrementBy) {
    this.incrementBy = incrementBy;
  }

  public SequenceInfo maxValue(@Nullable BigDecimal maxValue) {
    this.maxValue = maxValue;
    return this;
  }

  @Valid 
  @JsonProperty("maxValue")
  public @Nullable BigDecimal getMaxValue() {
    return maxValue;
  }

  @JsonProperty("maxValue")
  public void setMaxValue(@Nullable BigDecimal maxValue) {
    this.maxValue = maxValue;
  }

  public SequenceInfo minValue(@Nullable BigDecimal minValue) {
    this.minValue = minValue;
    return this;
  }

  @Valid 
  @JsonProperty("minValue")
  public @Nullable BigDecimal getMinValue() {
    return minValue;
  }

  @JsonProperty("minValue")
  public void setMinValue(@Nullable BigDecimal minValue) {
    this.minValue = minValue;
  }

  public SequenceInfo nextValue(@Nullable Measurement nextValue) {
    this.nextValue = nextValue;
    return this;
  }

  /**
   * Следующее значение последовательности.
   * @return nextValue
  */
  @Valid 
  @JsonProperty("nextValue")
  public @Nullable Measurement getNextValue() {
    return nextValue;
  }

  @JsonProperty("nextValue")
  public void setNextValue(@Nullable Measurement nextValue) {
    this.nextValue = nextValue;
  }

  public SequenceInfo _object(CatalogObject _object) {
    this._object = _object;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("object")
  public CatalogObject getObject() {
    return _object;
  }

  @JsonProperty("object")
  public void setObject(CatalogObject _object) {
    this._object = _object;
  }

  public SequenceInfo startValue(@Nullable BigDecimal startValue) {
    this.startValue = startValue;
    return this;
  }

  @Valid 
  @JsonProperty("startValue")
  public @Nullable BigDecimal getStartValue() {
    return startValue;
  }

  @JsonProperty("startValue")
  public void setStartValue(@Nullable BigDecimal startValue) {
    this.startValue = startValue;
  }

  /**
   * BigDecimal fields compare with BigDecimal.equals, which counts scale. Two otherwise identical
   * infos with incrementBy 1 and 1.0 are not equal, and their hashes differ too.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SequenceInfo sequenceInfo = (SequenceInfo) o;
    return Objects.equals(this.cacheSize, sequenceInfo.cacheSize) &&
        Objects.equals(this.columns, sequenceInfo.columns) &&
        Objects.equals(this.cycle, sequenceInfo.cycle) &&
        Objects.equals(this.dataType, sequenceInfo.dataType) &&
        Objects.equals(this.incrementBy, sequenceInfo.incrementBy) &&
        Objects.equals(this.maxValue, sequenceInfo.maxValue) &&
        Objects.equals(this.minValue, sequenceInfo.minValue) &&
        Objects.equals(this.nextValue, sequenceInfo.nextValue) &&
        Objects.equals(this._object, sequenceInfo._object) &&
        Objects.equals(this.startValue, sequenceInfo.startValue);
  }

  /**
   * Hashes the same ten fields as equals. Changing any of them after the info is stored in a
   * hash-based collection leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cacheSize, columns, cycle, dataType, incrementBy, maxValue, minValue, nextValue, _object, startValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SequenceInfo {\n");
    
    sb.append("    cacheSize: ").append(toIndentedString(cacheSize)).append("\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    cycle: ").append(toIndentedString(cycle)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    incrementBy: ").append(toIndentedString(incrementBy)).append("\n");
    sb.append("    maxValue: ").append(toIndentedString(maxValue)).append("\n");
    sb.append("    minValue: ").append(toIndentedString(minValue)).append("\n");
    sb.append("    nextValue: ").append(toIndentedString(nextValue)).append("\n");
    // Labels the field '_object', unlike the JSON key 'object', so log output and JSON name it
    // differently.
    sb.append("    _object: ").append(toIndentedString(_object)).append("\n");
    sb.append("    startValue: ").append(toIndentedString(startValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Shifts every line after the first four spaces right, so a nested value whose text spans
    // several lines stays under its label; null prints as 'null'.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
