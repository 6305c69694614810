/*
 * Carries a sample of a table's columns and rows, keyed by tableId and path, as a JSON data object
 * that Jackson reads and writes through the annotated getters and setters. columns and rows start
 * as empty lists that addColumnsItem and addRowsItem append to. The list-taking constructor, the
 * chaining setters and the JSON setters replace those lists with the caller's list object itself.
 * Optional fields default to null, and the nested SamplingMethodEnum maps samplingMethod to and
 * from its JSON string. equals, hashCode and toString cover all eight fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class TableSample {

  private List<@Valid SampleColumn> columns = new ArrayList<>();

  private String path;

  private List<@Valid SampleRow> rows = new ArrayList<>();

  @Nullable
  private UUID runId = null;

  @Nullable
  private String sampleReason = null;

  @Nullable
  private String sampleSelector = null;

  /**
   * Sampling method used to collect rows.
   */
  public enum SamplingMethodEnum {
    RANDOM("RANDOM"),
    
    FIRST_ROWS("FIRST_ROWS");

    private final String value;

    SamplingMethodEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes each constant as this string, e.g. FIRST_ROWS becomes "FIRST_ROWS".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson builds the enum through this method. The match is exact and case-sensitive, so
     * "random" or null finds no constant.
     */
    @JsonCreator
    public static SamplingMethodEnum fromValue(String value) {
      for (SamplingMethodEnum b : SamplingMethodEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unmatched string yields null instead of throwing, so samplingMethod ends up null.
      return null;
    }
  }

  @Nullable
  private SamplingMethodEnum samplingMethod = null;

  private UUID tableId;

  /**
   * Default constructor
   */
  public TableSample() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public TableSample(List<@Valid SampleColumn> columns, String path, List<@Valid SampleRow> rows, UUID tableId) {
    // Stores the given lists themselves, not copies. Later changes through the caller's reference
    // show up here, and the add*Item methods change the caller's list. If an unmodifiable list
    // such as one from List.of is passed, those add calls throw UnsupportedOperationException.
    this.columns = columns;
    this.path = path;
    this.rows = rows;
    this.tableId = tableId;
  }

  public TableSample columns(List<@Valid SampleColumn> columns) {
    this.columns = columns;
    return this;
  }

  public TableSample addColumnsItem(SampleColumn columnsItem) {
    // Recreates the list after columns(null) or setColumns(null), so adding never hits a null
    // list.
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }
    this.columns.add(columnsItem);
    return this;
  }

  /**
   * Only a null list is a violation; an empty list passes validation.
   */
  @NotNull 
  @JsonProperty("columns")
  public List<@Valid SampleColumn> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(List<@Valid SampleColumn> columns) {
    this.columns = columns;
  }

  public TableSample path(String path) {
    this.path = path;
    return this;
  }

  @NotNull 
  @JsonProperty("path")
  public String getPath() {
    return path;
  }

  @JsonProperty("path")
  public void setPath(String path) {
    this.path = path;
  }

  public TableSample rows(List<@Valid SampleRow> rows) {
    this.rows = rows;
    return this;
  }

  public TableSample addRowsItem(SampleRow rowsItem) {
    // Same null guard as addColumnsItem, applied to rows.
    if (this.rows == null) {
      this.rows = new ArrayList<>();
    }
    this.rows.add(rowsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("rows")
  public List<@Valid SampleRow> getRows() {
    return rows;
  }

  @JsonProperty("rows")
  public void setRows(List<@Valid SampleRow> rows) {
    this.rows = rows;
  }

  public TableSample runId(@Nullable UUID runId) {
    this.runId = runId;
    return this;
  }

  @Valid 
  @JsonProperty("runId")
  @Nullable
  public UUID getRunId() {
    return runId;
  }

  @JsonProperty("runId")
  public void setRunId(@Nullable UUID runId) {
    this.runId = runId;
  }

  public TableSample sampleReason(@Nullable String sampleReason) {
    this.sampleReason = sampleReason;
    return this;
  }

  /**
   * Reason the sample was collected.
   * @return sampleReason
  */
  @JsonProperty("sampleReason")
  @Nullable
  public String getSampleReason() {
    return sampleReason;
  }

  @JsonProperty("sampleReason")
  public void setSampleReason(@Nullable String sampleReason) {
    this.sampleReason = sampleReason;
  }

  public TableSample sampleSelector(@Nullable String sampleSelector) {
    this.sampleSelector = sampleSelector;
    return this;
  }

  /**
   * Selector used for the sample.
   * @return sampleSelector
  */
  @JsonProperty("sampleSelector")
  @Nullable
  public String getSampleSelector() {
    return sampleSelector;
  }

  @JsonProperty("sampleSelector")
  public void setSampleSelector(@Nullable String sampleSelector) {
    this.sampleSelector = sampleSelector;
  }

  public TableSample samplingMethod(@Nullable SamplingMethodEnum samplingMethod) {
    this.samplingMethod = samplingMethod;
    return this;
  }

  /**
   * Sampling method used to collect rows.
   * @return samplingMethod
  */
  @JsonProperty("samplingMethod")
  @Nullable
  public SamplingMethodEnum getSamplingMethod() {
    return samplingMethod;
  }

  @JsonProperty("samplingMethod")
  public void setSamplingMethod(@Nullable SamplingMethodEnum samplingMethod) {
    this.samplingMethod = samplingMethod;
  }

  public TableSample tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TableSample tableSample = (TableSample) o;
    // List equality compares elements in order, so two samples with the same rows in a different
    // order are not equal. getClass() also makes subclass instances never equal.
    return Objects.equals(this.columns, tableSample.columns) &&
        Objects.equals(this.path, tableSample.path) &&
        Objects.equals(this.rows, tableSample.rows) &&
        Objects.equals(this.runId, tableSample.runId) &&
        Objects.equals(this.sampleReason, tableSample.sampleReason) &&
        Objects.equals(this.sampleSelector, tableSample.sampleSelector) &&
        Objects.equals(this.samplingMethod, tableSample.samplingMethod) &&
        Objects.equals(this.tableId, tableSample.tableId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals. A list's hash follows its current contents, so
    // changing columns or rows after storing the sample in a HashSet or as a map key breaks
    // lookups.
    return Objects.hash(columns, path, rows, runId, sampleReason, sampleSelector, samplingMethod, tableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TableSample {\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    rows: ").append(toIndentedString(rows)).append("\n");
    sb.append("    runId: ").append(toIndentedString(runId)).append("\n");
    sb.append("    sampleReason: ").append(toIndentedString(sampleReason)).append("\n");
    sb.append("    sampleSelector: ").append(toIndentedString(sampleSelector)).append("\n");
    sb.append("    samplingMethod: ").append(toIndentedString(samplingMethod)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Any newline inside a nested value's text, such as an element of columns or rows, gets four
    // extra spaces so the value sits under its field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
