/*
 * Records one piece of evidence behind a subset estimate: a required code plus three required
 * lists of link, measurement and table ids. Jackson builds it through the no-argument constructor
 * and the setters. Because the lists start empty, a JSON body that omits one leaves an empty list,
 * while an explicit null replaces the list with null. The list setters and fluent methods store
 * the caller's list object itself, and the add…Item methods append to whatever list is held.
 * equals, hashCode and toString cover all four fields.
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
 * Evidence behind a subset estimate: a basis code with the related link, measurement and table ids.
 */

public class SubsetEstimateBasis {

  private SubsetEstimateBasisCode code;

  private List<UUID> linkIds = new ArrayList<>();

  private List<UUID> measurementIds = new ArrayList<>();

  private List<UUID> tableIds = new ArrayList<>();

  public SubsetEstimateBasis() {
  }

  /**
   * Stores the four arguments directly, with no copy and no null check; passing null for a list
   * replaces the empty default.
   */
  public SubsetEstimateBasis(
      SubsetEstimateBasisCode code,
      List<UUID> linkIds,
      List<UUID> measurementIds,
      List<UUID> tableIds
  ) {
    this.code = code;
    this.linkIds = linkIds;
    this.measurementIds = measurementIds;
    this.tableIds = tableIds;
  }

  public SubsetEstimateBasis code(SubsetEstimateBasisCode code) {
    this.code = code;
    return this;
  }

  /**
   * Get code
   * @return code
   */
  @NotNull @Valid 
  @JsonProperty("code")
  public SubsetEstimateBasisCode getCode() {
    return code;
  }

  @JsonProperty("code")
  public void setCode(SubsetEstimateBasisCode code) {
    this.code = code;
  }

  /**
   * Keeps the caller's own list instance, so later changes the caller makes to it show up in this
   * object.
   */
  public SubsetEstimateBasis linkIds(List<UUID> linkIds) {
    this.linkIds = linkIds;
    return this;
  }

  public SubsetEstimateBasis addLinkIdsItem(UUID linkIdsItem) {
    // Creates a new list only when a setter stored null, so an add can follow setLinkIds(null);
    // the held list must accept add, and an unmodifiable one such as List.of() makes the add throw
    // UnsupportedOperationException.
    if (this.linkIds == null) {
      this.linkIds = new ArrayList<>();
    }
    this.linkIds.add(linkIdsItem);
    return this;
  }

  /**
   * Get linkIds
   * @return linkIds
   */
  @NotNull 
  @JsonProperty("linkIds")
  public List<UUID> getLinkIds() {
    // Returns the live list, not a copy, so adding to the result changes this object and its
    // hashCode.
    return linkIds;
  }

  @JsonProperty("linkIds")
  public void setLinkIds(List<UUID> linkIds) {
    this.linkIds = linkIds;
  }

  public SubsetEstimateBasis measurementIds(List<UUID> measurementIds) {
    this.measurementIds = measurementIds;
    return this;
  }

  public SubsetEstimateBasis addMeasurementIdsItem(UUID measurementIdsItem) {
    if (this.measurementIds == null) {
      this.measurementIds = new ArrayList<>();
    }
    this.measurementIds.add(measurementIdsItem);
    return this;
  }

  /**
   * Get measurementIds
   * @return measurementIds
   */
  @NotNull 
  @JsonProperty("measurementIds")
  public List<UUID> getMeasurementIds() {
    return measurementIds;
  }

  @JsonProperty("measurementIds")
  public void setMeasurementIds(List<UUID> measurementIds) {
    this.measurementIds = measurementIds;
  }

  public SubsetEstimateBasis tableIds(List<UUID> tableIds) {
    this.tableIds = tableIds;
    return this;
  }

  public SubsetEstimateBasis addTableIdsItem(UUID tableIdsItem) {
    if (this.tableIds == null) {
      this.tableIds = new ArrayList<>();
    }
    this.tableIds.add(tableIdsItem);
    return this;
  }

  /**
   * Get tableIds
   * @return tableIds
   */
  @NotNull 
  @JsonProperty("tableIds")
  public List<UUID> getTableIds() {
    return tableIds;
  }

  @JsonProperty("tableIds")
  public void setTableIds(List<UUID> tableIds) {
    this.tableIds = tableIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetEstimateBasis subsetEstimateBasis = (SubsetEstimateBasis) o;
    // List equality is ordered and counts duplicates: ids [a, b] and [b, a] differ, as do [a] and
    // [a, a].
    return Objects.equals(this.code, subsetEstimateBasis.code) &&
        Objects.equals(this.linkIds, subsetEstimateBasis.linkIds) &&
        Objects.equals(this.measurementIds, subsetEstimateBasis.measurementIds) &&
        Objects.equals(this.tableIds, subsetEstimateBasis.tableIds);
  }

  @Override
  public int hashCode() {
    // Lists hash by their elements in order, so reordering ids changes the hash just as it changes
    // equals.
    return Objects.hash(code, linkIds, measurementIds, tableIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetEstimateBasis {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    linkIds: ").append(toIndentedString(linkIds)).append("\n");
    sb.append("    measurementIds: ").append(toIndentedString(measurementIds)).append("\n");
    sb.append("    tableIds: ").append(toIndentedString(tableIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A list of ids prints on one line through its own toString, for example [a, b], so the
    // re-indent only affects values whose text has line breaks.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
