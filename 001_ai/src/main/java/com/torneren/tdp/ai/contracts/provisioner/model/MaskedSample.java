/*
 * Holds the masked preview of one table as a mutable bean: the column headers, the sampled rows,
 * the plan version and snapshot that produced them, when the sample was taken, a content digest,
 * and the names of columns left out because the target computes them. The seven-argument
 * constructor fills every field that validation marks @NotNull; only omittedGeneratedColumns is
 * optional and keeps its empty default. Fluent methods return this for chaining, the annotated
 * getters and setters define the JSON property names, and equals, hashCode and toString cover all
 * eight fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * Masked rows of one table.
 */

public class MaskedSample {

  /**
   * The class does not tie rows to columns; keeping each row's cells in step with this list is up
   * to the code that builds the sample.
   */
  private List<@Valid PreviewColumn> columns = new ArrayList<>();

  /**
   * Stored and compared as given; this class neither computes the digest nor checks it against the
   * rows or columns.
   */
  private String contentSha256;

  private List<String> omittedGeneratedColumns = new ArrayList<>();

  private UUID planVersionId;

  private List<@Valid PreviewRow> rows = new ArrayList<>();

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime sampledAt;

  private String snapshot;

  private UUID tableId;

  /**
   * Leaves contentSha256, planVersionId, sampledAt, snapshot and tableId null, so validation
   * reports each of them until set; the three lists still start empty.
   */
  public MaskedSample() {
  }

  /**
   * Assigns both lists by reference, so later changes to the caller's lists show up here;
   * omittedGeneratedColumns is not a parameter and stays empty.
   */
  public MaskedSample(List<@Valid PreviewColumn> columns, String contentSha256, UUID planVersionId, List<@Valid PreviewRow> rows, OffsetDateTime sampledAt, String snapshot, UUID tableId) {
    this.columns = columns;
    this.contentSha256 = contentSha256;
    this.planVersionId = planVersionId;
    this.rows = rows;
    this.sampledAt = sampledAt;
    this.snapshot = snapshot;
    this.tableId = tableId;
  }

  public MaskedSample columns(List<@Valid PreviewColumn> columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Recreates the list if a setter left it null, then appends; the same pattern backs the add
   * methods for omitted columns and rows.
   */
  public MaskedSample addColumnsItem(PreviewColumn columnsItem) {
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }

    this.columns.add(columnsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("columns")
  public List<@Valid PreviewColumn> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(List<@Valid PreviewColumn> columns) {
    this.columns = columns;
  }

  public MaskedSample contentSha256(String contentSha256) {
    this.contentSha256 = contentSha256;
    return this;
  }

  /**
   * SHA-256 over the sample's content.
   * @return contentSha256
   */
  @NotNull 
  @JsonProperty("contentSha256")
  public String getContentSha256() {
    return contentSha256;
  }

  @JsonProperty("contentSha256")
  public void setContentSha256(String contentSha256) {
    this.contentSha256 = contentSha256;
  }

  public MaskedSample omittedGeneratedColumns(List<String> omittedGeneratedColumns) {
    this.omittedGeneratedColumns = omittedGeneratedColumns;
    return this;
  }

  public MaskedSample addOmittedGeneratedColumnsItem(String omittedGeneratedColumnsItem) {
    if (this.omittedGeneratedColumns == null) {
      this.omittedGeneratedColumns = new ArrayList<>();
    }

    this.omittedGeneratedColumns.add(omittedGeneratedColumnsItem);
    return this;
  }

  /**
   * Columns omitted because the target database computes them (generated / identity).
   * @return omittedGeneratedColumns
   */
  @JsonProperty("omittedGeneratedColumns")
  public List<String> getOmittedGeneratedColumns() {
    return omittedGeneratedColumns;
  }

  @JsonProperty("omittedGeneratedColumns")
  public void setOmittedGeneratedColumns(List<String> omittedGeneratedColumns) {
    this.omittedGeneratedColumns = omittedGeneratedColumns;
  }

  public MaskedSample planVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("planVersionId")
  public UUID getPlanVersionId() {
    return planVersionId;
  }

  @JsonProperty("planVersionId")
  public void setPlanVersionId(UUID planVersionId) {
    this.planVersionId = planVersionId;
  }

  public MaskedSample rows(List<@Valid PreviewRow> rows) {
    this.rows = rows;
    return this;
  }

  public MaskedSample addRowsItem(PreviewRow rowsItem) {
    if (this.rows == null) {
      this.rows = new ArrayList<>();
    }

    this.rows.add(rowsItem);
    return this;
  }

  /**
   * Sampled rows.
   * @return rows
   */
  @NotNull 
  @JsonProperty("rows")
  public List<@Valid PreviewRow> getRows() {
    return rows;
  }

  @JsonProperty("rows")
  public void setRows(List<@Valid PreviewRow> rows) {
    this.rows = rows;
  }

  public MaskedSample sampledAt(OffsetDateTime sampledAt) {
    this.sampledAt = sampledAt;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("sampledAt")
  public OffsetDateTime getSampledAt() {
    return sampledAt;
  }

  @JsonProperty("sampledAt")
  public void setSampledAt(OffsetDateTime sampledAt) {
    this.sampledAt = sampledAt;
  }

  public MaskedSample snapshot(String snapshot) {
    this.snapshot = snapshot;
    return this;
  }

  /**
   * Masking view.
   * @return snapshot
   */
  @NotNull 
  @JsonProperty("snapshot")
  public String getSnapshot() {
    return snapshot;
  }

  @JsonProperty("snapshot")
  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }

  public MaskedSample tableId(UUID tableId) {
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

  /**
   * Lists compare element by element in order, and sampledAt uses OffsetDateTime equality, so the
   * same instant written with two different offsets makes two samples unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaskedSample maskedSample = (MaskedSample) o;
    return Objects.equals(this.columns, maskedSample.columns) &&
        Objects.equals(this.contentSha256, maskedSample.contentSha256) &&
        Objects.equals(this.omittedGeneratedColumns, maskedSample.omittedGeneratedColumns) &&
        Objects.equals(this.planVersionId, maskedSample.planVersionId) &&
        Objects.equals(this.rows, maskedSample.rows) &&
        Objects.equals(this.sampledAt, maskedSample.sampledAt) &&
        Objects.equals(this.snapshot, maskedSample.snapshot) &&
        Objects.equals(this.tableId, maskedSample.tableId);
  }

  /**
   * Hashes the same eight fields equals compares, so equal samples hash alike; changing a list
   * after storing the sample in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(columns, contentSha256, omittedGeneratedColumns, planVersionId, rows, sampledAt, snapshot, tableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaskedSample {\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    contentSha256: ").append(toIndentedString(contentSha256)).append("\n");
    sb.append("    omittedGeneratedColumns: ").append(toIndentedString(omittedGeneratedColumns)).append("\n");
    sb.append("    planVersionId: ").append(toIndentedString(planVersionId)).append("\n");
    sb.append("    rows: ").append(toIndentedString(rows)).append("\n");
    sb.append("    sampledAt: ").append(toIndentedString(sampledAt)).append("\n");
    sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as null, and each line break inside a nested value gains four spaces, so
    // multi-line row and column output nests under its field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
