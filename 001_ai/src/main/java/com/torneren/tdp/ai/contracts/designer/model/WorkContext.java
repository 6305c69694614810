/*
 * Collects, under one workId, lists of algorithms, columns, tables and masking keys, a nested
 * status item, several scalar values and four untyped JSON sections. It follows the same bean
 * pattern as WorkColumn: chained calls return this, JSON keys come from the annotations on the
 * getters and setters, and lists start empty while every other property starts null. Nested
 * columns are held by reference, so editing one through getColumns also changes this context's
 * equality and hash.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class WorkContext {

  private List<@Valid Algorithm> algorithms = new ArrayList<>();

  /**
   * Untyped JSON; like the other Object properties, it is stored and compared as given, with no
   * checks on its shape.
   */
  private @Nullable Object blockers = null;

  private List<@Valid WorkColumn> columns = new ArrayList<>();

  private @Nullable String cursor;

  private @Nullable Boolean defaultKey;

  private @Nullable String guidance;

  /**
   * Boxed so an absent revision stays null rather than 0, which keeps "unknown" distinct from an
   * actual zero.
   */
  private @Nullable Long indexerRevision;

  private @Nullable Object keys = null;

  private @Nullable Object links = null;

  private List<String> maskingKeys = new ArrayList<>();

  /**
   * Null when absent; unboxing it without a null check throws.
   */
  private @Nullable Long remaining;

  private @Nullable Object semanticTypes = null;

  private @Nullable WorkItem status;

  private List<@Valid WorkTable> tables = new ArrayList<>();

  /**
   * Three-state flag; null here is neither true nor false, so treat it explicitly when deciding
   * whether more data exists.
   */
  private @Nullable Boolean truncated;

  private @Nullable UUID workId;

  public WorkContext() {
    super();
  }

  public WorkContext algorithms(List<@Valid Algorithm> algorithms) {
    this.algorithms = algorithms;
    return this;
  }

  /**
   * Replaces a null list with a new one before appending, so the call works after algorithms(null)
   * or setAlgorithms(null); a list that rejects adds makes it throw.
   */
  public WorkContext addAlgorithmsItem(Algorithm algorithmsItem) {
    if (this.algorithms == null) {
      this.algorithms = new ArrayList<>();
    }
    this.algorithms.add(algorithmsItem);
    return this;
  }

  @JsonProperty("algorithms")
  public List<@Valid Algorithm> getAlgorithms() {
    return algorithms;
  }

  @JsonProperty("algorithms")
  public void setAlgorithms(List<@Valid Algorithm> algorithms) {
    this.algorithms = algorithms;
  }

  public WorkContext blockers(@Nullable Object blockers) {
    this.blockers = blockers;
    return this;
  }

  @JsonProperty("blockers")
  public @Nullable Object getBlockers() {
    return blockers;
  }

  @JsonProperty("blockers")
  public void setBlockers(@Nullable Object blockers) {
    this.blockers = blockers;
  }

  public WorkContext columns(List<@Valid WorkColumn> columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Appends one column with the same null repair; the same WorkColumn instance added twice appears
   * twice, and equality checks see both copies.
   */
  public WorkContext addColumnsItem(WorkColumn columnsItem) {
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }
    this.columns.add(columnsItem);
    return this;
  }

  /**
   * Returns the stored list itself, so callers that add to it or edit a column in it change this
   * context directly.
   */
  @JsonProperty("columns")
  public List<@Valid WorkColumn> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(List<@Valid WorkColumn> columns) {
    this.columns = columns;
  }

  public WorkContext cursor(@Nullable String cursor) {
    this.cursor = cursor;
    return this;
  }

  @JsonProperty("cursor")
  public @Nullable String getCursor() {
    return cursor;
  }

  @JsonProperty("cursor")
  public void setCursor(@Nullable String cursor) {
    this.cursor = cursor;
  }

  public WorkContext defaultKey(@Nullable Boolean defaultKey) {
    this.defaultKey = defaultKey;
    return this;
  }

  @JsonProperty("defaultKey")
  public @Nullable Boolean getDefaultKey() {
    return defaultKey;
  }

  @JsonProperty("defaultKey")
  public void setDefaultKey(@Nullable Boolean defaultKey) {
    this.defaultKey = defaultKey;
  }

  public WorkContext guidance(@Nullable String guidance) {
    this.guidance = guidance;
    return this;
  }

  @JsonProperty("guidance")
  public @Nullable String getGuidance() {
    return guidance;
  }

  @JsonProperty("guidance")
  public void setGuidance(@Nullable String guidance) {
    this.guidance = guidance;
  }

  public WorkContext indexerRevision(@Nullable Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  @JsonProperty("indexerRevision")
  public @Nullable Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(@Nullable Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public WorkContext keys(@Nullable Object keys) {
    this.keys = keys;
    return this;
  }

  @JsonProperty("keys")
  public @Nullable Object getKeys() {
    return keys;
  }

  @JsonProperty("keys")
  public void setKeys(@Nullable Object keys) {
    this.keys = keys;
  }

  public WorkContext links(@Nullable Object links) {
    this.links = links;
    return this;
  }

  @JsonProperty("links")
  public @Nullable Object getLinks() {
    return links;
  }

  @JsonProperty("links")
  public void setLinks(@Nullable Object links) {
    this.links = links;
  }

  public WorkContext maskingKeys(List<String> maskingKeys) {
    this.maskingKeys = maskingKeys;
    return this;
  }

  /**
   * Plain string list with no duplicate or null checks; a null element is appended as is.
   */
  public WorkContext addMaskingKeysItem(String maskingKeysItem) {
    if (this.maskingKeys == null) {
      this.maskingKeys = new ArrayList<>();
    }
    this.maskingKeys.add(maskingKeysItem);
    return this;
  }

  @JsonProperty("maskingKeys")
  public List<String> getMaskingKeys() {
    return maskingKeys;
  }

  @JsonProperty("maskingKeys")
  public void setMaskingKeys(List<String> maskingKeys) {
    this.maskingKeys = maskingKeys;
  }

  public WorkContext remaining(@Nullable Long remaining) {
    this.remaining = remaining;
    return this;
  }

  @JsonProperty("remaining")
  public @Nullable Long getRemaining() {
    return remaining;
  }

  @JsonProperty("remaining")
  public void setRemaining(@Nullable Long remaining) {
    this.remaining = remaining;
  }

  public WorkContext semanticTypes(@Nullable Object semanticTypes) {
    this.semanticTypes = semanticTypes;
    return this;
  }

  @JsonProperty("semanticTypes")
  public @Nullable Object getSemanticTypes() {
    return semanticTypes;
  }

  @JsonProperty("semanticTypes")
  public void setSemanticTypes(@Nullable Object semanticTypes) {
    this.semanticTypes = semanticTypes;
  }

  public WorkContext status(@Nullable WorkItem status) {
    this.status = status;
    return this;
  }

  @Valid 
  @JsonProperty("status")
  public @Nullable WorkItem getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(@Nullable WorkItem status) {
    this.status = status;
  }

  public WorkContext tables(List<@Valid WorkTable> tables) {
    this.tables = tables;
    return this;
  }

  /**
   * Same null repair as the other add calls, applied to the table list.
   */
  public WorkContext addTablesItem(WorkTable tablesItem) {
    if (this.tables == null) {
      this.tables = new ArrayList<>();
    }
    this.tables.add(tablesItem);
    return this;
  }

  @JsonProperty("tables")
  public List<@Valid WorkTable> getTables() {
    return tables;
  }

  @JsonProperty("tables")
  public void setTables(List<@Valid WorkTable> tables) {
    this.tables = tables;
  }

  public WorkContext truncated(@Nullable Boolean truncated) {
    this.truncated = truncated;
    return this;
  }

  @JsonProperty("truncated")
  public @Nullable Boolean getTruncated() {
    return truncated;
  }

  @JsonProperty("truncated")
  public void setTruncated(@Nullable Boolean truncated) {
    this.truncated = truncated;
  }

  public WorkContext workId(@Nullable UUID workId) {
    this.workId = workId;
    return this;
  }

  @Valid 
  @JsonProperty("workId")
  public @Nullable UUID getWorkId() {
    return workId;
  }

  @JsonProperty("workId")
  public void setWorkId(@Nullable UUID workId) {
    this.workId = workId;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance is never equal to a plain
   * WorkContext.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkContext workContext = (WorkContext) o;
    // Column lists compare through WorkColumn.equals in order, so a difference in any single
    // property of any column, or a reordering, makes two contexts unequal.
    return Objects.equals(this.algorithms, workContext.algorithms) &&
        Objects.equals(this.blockers, workContext.blockers) &&
        Objects.equals(this.columns, workContext.columns) &&
        Objects.equals(this.cursor, workContext.cursor) &&
        Objects.equals(this.defaultKey, workContext.defaultKey) &&
        Objects.equals(this.guidance, workContext.guidance) &&
        Objects.equals(this.indexerRevision, workContext.indexerRevision) &&
        Objects.equals(this.keys, workContext.keys) &&
        Objects.equals(this.links, workContext.links) &&
        Objects.equals(this.maskingKeys, workContext.maskingKeys) &&
        Objects.equals(this.remaining, workContext.remaining) &&
        Objects.equals(this.semanticTypes, workContext.semanticTypes) &&
        Objects.equals(this.status, workContext.status) &&
        Objects.equals(this.tables, workContext.tables) &&
        Objects.equals(this.truncated, workContext.truncated) &&
        Objects.equals(this.workId, workContext.workId);
  }

  /**
   * Built from the same sixteen properties as equals, so equal contexts hash alike; it walks every
   * nested list, so its cost grows with the number of columns and tables.
   */
  @Override
  public int hashCode() {
    return Objects.hash(algorithms, blockers, columns, cursor, defaultKey, guidance, indexerRevision, keys, links, maskingKeys, remaining, semanticTypes, status, tables, truncated, workId);
  }

  /**
   * Nested lists print through ArrayList.toString, and toIndentedString then shifts each
   * WorkColumn's field lines from four to eight spaces, so they sit under the "columns:" line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkContext {\n");
    sb.append("    algorithms: ").append(toIndentedString(algorithms)).append("\n");
    sb.append("    blockers: ").append(toIndentedString(blockers)).append("\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
    sb.append("    defaultKey: ").append(toIndentedString(defaultKey)).append("\n");
    sb.append("    guidance: ").append(toIndentedString(guidance)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    keys: ").append(toIndentedString(keys)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    maskingKeys: ").append(toIndentedString(maskingKeys)).append("\n");
    sb.append("    remaining: ").append(toIndentedString(remaining)).append("\n");
    sb.append("    semanticTypes: ").append(toIndentedString(semanticTypes)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
    sb.append("    truncated: ").append(toIndentedString(truncated)).append("\n");
    sb.append("    workId: ").append(toIndentedString(workId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable java.lang.Object o) {
    // A null property prints as the word null, which keeps the text form from failing on a partly
    // filled context.
    if (o == null) {
      return "null";
    }
    // Only line breaks are touched, so a one-line value such as a UUID or a number is returned
    // exactly as its own toString gives it.
    return o.toString().replace("\n", "\n    ");
  }

}
