/*
 * Carries the input for one link test: a child table and a parent table, each with one to eight
 * column ids, plus an optional sample size and timeout. Like the result bean, it is bound by
 * Jackson through annotated getters and setters, and its constraints are checked only when a
 * validator runs, never on assignment. Column lists can be set whole or grown one id at a time.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class LinkTestRequest {

  private List<UUID> childColumnIds = new ArrayList<>();

  private UUID childTableId;

  private List<UUID> parentColumnIds = new ArrayList<>();

  private UUID parentTableId;

  private @Nullable Integer sampleRows = null;

  private @Nullable Integer timeoutSeconds = null;

  public LinkTestRequest() {
  }

  /**
   * Stores the caller's list objects themselves rather than copies, so later changes to those
   * lists show up here. An unmodifiable list, such as one from List.of, makes the add methods
   * throw UnsupportedOperationException.
   */
  public LinkTestRequest(
      List<UUID> childColumnIds,
      UUID childTableId,
      List<UUID> parentColumnIds,
      UUID parentTableId
  ) {
    this.childColumnIds = childColumnIds;
    this.childTableId = childTableId;
    this.parentColumnIds = parentColumnIds;
    this.parentTableId = parentTableId;
  }

  public LinkTestRequest childColumnIds(List<UUID> childColumnIds) {
    this.childColumnIds = childColumnIds;
    return this;
  }

  public LinkTestRequest addChildColumnIdsItem(UUID childColumnIdsItem) {
    // Recreates the list when a setter or fluent call left it null, so adding after
    // setChildColumnIds(null) still works. A ninth id is accepted here and fails only at
    // validation.
    if (this.childColumnIds == null) {
      this.childColumnIds = new ArrayList<>();
    }
    this.childColumnIds.add(childColumnIdsItem);
    return this;
  }

  /**
   * Get childColumnIds
   * @return childColumnIds
   */
  @NotNull @Size(min = 1, max = 8)
  @JsonProperty("childColumnIds")
  public List<UUID> getChildColumnIds() {
    return childColumnIds;
  }

  @JsonProperty("childColumnIds")
  public void setChildColumnIds(List<UUID> childColumnIds) {
    this.childColumnIds = childColumnIds;
  }

  public LinkTestRequest childTableId(UUID childTableId) {
    this.childTableId = childTableId;
    return this;
  }

  /**
   * Get childTableId
   * @return childTableId
   */
  @NotNull @Valid
  @JsonProperty("childTableId")
  public UUID getChildTableId() {
    return childTableId;
  }

  @JsonProperty("childTableId")
  public void setChildTableId(UUID childTableId) {
    this.childTableId = childTableId;
  }

  public LinkTestRequest parentColumnIds(List<UUID> parentColumnIds) {
    this.parentColumnIds = parentColumnIds;
    return this;
  }

  public LinkTestRequest addParentColumnIdsItem(UUID parentColumnIdsItem) {
    // Same null handling as addChildColumnIdsItem, applied to the parent side.
    if (this.parentColumnIds == null) {
      this.parentColumnIds = new ArrayList<>();
    }
    this.parentColumnIds.add(parentColumnIdsItem);
    return this;
  }

  /**
   * Get parentColumnIds
   * @return parentColumnIds
   */
  @NotNull @Size(min = 1, max = 8)
  @JsonProperty("parentColumnIds")
  public List<UUID> getParentColumnIds() {
    return parentColumnIds;
  }

  @JsonProperty("parentColumnIds")
  public void setParentColumnIds(List<UUID> parentColumnIds) {
    this.parentColumnIds = parentColumnIds;
  }

  public LinkTestRequest parentTableId(UUID parentTableId) {
    this.parentTableId = parentTableId;
    return this;
  }

  /**
   * Get parentTableId
   * @return parentTableId
   */
  @NotNull @Valid
  @JsonProperty("parentTableId")
  public UUID getParentTableId() {
    return parentTableId;
  }

  @JsonProperty("parentTableId")
  public void setParentTableId(UUID parentTableId) {
    this.parentTableId = parentTableId;
  }

  public LinkTestRequest sampleRows(@Nullable Integer sampleRows) {
    this.sampleRows = sampleRows;
    return this;
  }

  /**
   * Get sampleRows
   * minimum: 1
   * maximum: 100000
   * @return sampleRows
   */
  @Min(value = 1) @Max(value = 100000)
  @JsonProperty("sampleRows")
  public @Nullable Integer getSampleRows() {
    return sampleRows;
  }

  @JsonProperty("sampleRows")
  public void setSampleRows(@Nullable Integer sampleRows) {
    this.sampleRows = sampleRows;
  }

  public LinkTestRequest timeoutSeconds(@Nullable Integer timeoutSeconds) {
    this.timeoutSeconds = timeoutSeconds;
    return this;
  }

  /**
   * Get timeoutSeconds
   * minimum: 1
   * maximum: 300
   * @return timeoutSeconds
   */
  @Min(value = 1) @Max(value = 300)
  @JsonProperty("timeoutSeconds")
  public @Nullable Integer getTimeoutSeconds() {
    return timeoutSeconds;
  }

  @JsonProperty("timeoutSeconds")
  public void setTimeoutSeconds(@Nullable Integer timeoutSeconds) {
    this.timeoutSeconds = timeoutSeconds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkTestRequest linkTestRequest = (LinkTestRequest) o;
    // List equality goes element by element in order, so child columns [a, b] and [b, a] make two
    // requests unequal; UUIDs compare by value.
    return Objects.equals(this.childColumnIds, linkTestRequest.childColumnIds) &&
        Objects.equals(this.childTableId, linkTestRequest.childTableId) &&
        Objects.equals(this.parentColumnIds, linkTestRequest.parentColumnIds) &&
        Objects.equals(this.parentTableId, linkTestRequest.parentTableId) &&
        Objects.equals(this.sampleRows, linkTestRequest.sampleRows) &&
        Objects.equals(this.timeoutSeconds, linkTestRequest.timeoutSeconds);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests always share a hash.
    return Objects.hash(childColumnIds, childTableId, parentColumnIds, parentTableId, sampleRows, timeoutSeconds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LinkTestRequest {\n");
    sb.append("    childColumnIds: ").append(toIndentedString(childColumnIds)).append("\n");
    sb.append("    childTableId: ").append(toIndentedString(childTableId)).append("\n");
    sb.append("    parentColumnIds: ").append(toIndentedString(parentColumnIds)).append("\n");
    sb.append("    parentTableId: ").append(toIndentedString(parentTableId)).append("\n");
    sb.append("    sampleRows: ").append(toIndentedString(sampleRows)).append("\n");
    sb.append("    timeoutSeconds: ").append(toIndentedString(timeoutSeconds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents nested lines the same way LinkTest does; a list prints through its own toString on a
    // single line, e.g. [id1, id2].
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
