/*
 * Carries a request to mark a set of columns of one table as its key, tied to the designer
 * revision it was written against. Jackson maps it to and from JSON through the @JsonProperty
 * getters and setters. Code can fill it in three ways: the no-argument constructor plus setters,
 * the required-field constructor, or chained methods that return this. All three write the same
 * five fields. The @NotNull and @Valid marks sit on the getters, so they apply only when Bean
 * Validation runs; nothing here checks values as they are set.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Request to manually designate columns as a key on a table.
 */

public class ManualKeyRequest {

  private Long basedOnRevision;

  /**
   * Starts as an empty mutable list so addColumnIdsItem works on a fresh instance; the
   * constructor, columnIds and setColumnIds replace it with the caller's list reference, which may
   * be null.
   */
  private List<UUID> columnIds = new ArrayList<>();

  @Nullable
  private String note = null;

  private UUID sourceId;

  private UUID tableId;

  public ManualKeyRequest() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ManualKeyRequest(Long basedOnRevision, List<UUID> columnIds, UUID sourceId, UUID tableId) {
    // Keeps the caller's list instance rather than a copy, so later changes to that list show
    // through this request; note is left null.
    this.basedOnRevision = basedOnRevision;
    this.columnIds = columnIds;
    this.sourceId = sourceId;
    this.tableId = tableId;
  }

  public ManualKeyRequest basedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
    return this;
  }

  /**
   * Designer revision the request was authored against
   * @return basedOnRevision
   */
  @NotNull
  @JsonProperty("basedOnRevision")
  public Long getBasedOnRevision() {
    return basedOnRevision;
  }

  @JsonProperty("basedOnRevision")
  public void setBasedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
  }

  public ManualKeyRequest columnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
    return this;
  }

  /**
   * Recreates the list when an earlier call set it to null. Duplicate ids are appended again, not
   * merged. If the caller supplied an unmodifiable list, add throws UnsupportedOperationException.
   */
  public ManualKeyRequest addColumnIdsItem(UUID columnIdsItem) {
    if (this.columnIds == null) {
      this.columnIds = new ArrayList<>();
    }
    this.columnIds.add(columnIdsItem);
    return this;
  }

  /**
   * The columns to designate as keys
   * @return columnIds
   */
  @NotNull
  @JsonProperty("columnIds")
  public List<UUID> getColumnIds() {
    return columnIds;
  }

  @JsonProperty("columnIds")
  public void setColumnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
  }

  public ManualKeyRequest note(@Nullable String note) {
    this.note = note;
    return this;
  }

  /**
   * Optional note
   * @return note
   */
  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(@Nullable String note) {
    this.note = note;
  }

  public ManualKeyRequest sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  /**
   * Source the table belongs to
   * @return sourceId
   */
  @NotNull @Valid
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  public ManualKeyRequest tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Table the key is being designated on
   * @return tableId
   */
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
   * An exact class match keeps a subclass instance from equalling this one. columnIds uses
   * List.equals, so the same ids in a different order make two requests unequal. Two null fields
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManualKeyRequest manualKeyRequest = (ManualKeyRequest) o;
    return Objects.equals(this.basedOnRevision, manualKeyRequest.basedOnRevision) &&
        Objects.equals(this.columnIds, manualKeyRequest.columnIds) &&
        Objects.equals(this.note, manualKeyRequest.note) &&
        Objects.equals(this.sourceId, manualKeyRequest.sourceId) &&
        Objects.equals(this.tableId, manualKeyRequest.tableId);
  }

  /**
   * Built from the same five fields as equals, so equal requests hash alike; mutating the list
   * after using the object as a map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(basedOnRevision, columnIds, note, sourceId, tableId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManualKeyRequest {\n");
    sb.append("    basedOnRevision: ").append(toIndentedString(basedOnRevision)).append("\n");
    sb.append("    columnIds: ").append(toIndentedString(columnIds)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null value yields the literal text null instead of failing on toString. For a value whose
    // text is a, newline, b, the result is a, newline, four spaces, b.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
