/*
 * Names a source, a table and a column by UUID, together with a list of AlgorithmRef entries and a
 * row limit, as a Jackson-bound bean with Bean Validation constraints on its getters. Fluent
 * methods and setters assign fields directly without checking. The @NotNull on the three
 * identifiers and the list, the 1 to 20 range on limit, and the per-element @Valid cascade are
 * enforced only when a validator runs over the object.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class StoredTreatmentPreviewRequest {

  private UUID columnId;

  private Integer limit = 3;

  private UUID sourceId;

  private UUID tableId;

  private List<@Valid AlgorithmRef> treatments = new ArrayList<>();

  public StoredTreatmentPreviewRequest() {
  }

  public StoredTreatmentPreviewRequest(UUID columnId, UUID sourceId, UUID tableId, List<@Valid AlgorithmRef> treatments) {
    this.columnId = columnId;
    this.sourceId = sourceId;
    this.tableId = tableId;
    this.treatments = treatments;
  }

  public StoredTreatmentPreviewRequest columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Get columnId
   * @return columnId
   */
  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public StoredTreatmentPreviewRequest limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Get limit
   * @return limit
   */
  @Min(value = 1) @Max(value = 20) 
  @JsonProperty("limit")
  public Integer getLimit() {
    return limit;
  }

  @JsonProperty("limit")
  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public StoredTreatmentPreviewRequest sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  /**
   * Get sourceId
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

  public StoredTreatmentPreviewRequest tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Get tableId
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

  public StoredTreatmentPreviewRequest treatments(List<@Valid AlgorithmRef> treatments) {
    this.treatments = treatments;
    return this;
  }

  /**
   * Recreates an empty list only if treatments was set to null. Otherwise it appends to whatever
   * list is held, so the add fails if the caller supplied an unmodifiable list.
   */
  public StoredTreatmentPreviewRequest addTreatmentsItem(AlgorithmRef treatmentsItem) {
    if (this.treatments == null) {
      this.treatments = new ArrayList<>();
    }
    this.treatments.add(treatmentsItem);
    return this;
  }

  /**
   * Get treatments
   * @return treatments
   */
  @NotNull 
  @JsonProperty("treatments")
  public List<@Valid AlgorithmRef> getTreatments() {
    // @NotNull rejects only a null list; an empty list passes, so a request with zero entries is
    // valid at this level.
    return treatments;
  }

  @JsonProperty("treatments")
  public void setTreatments(List<@Valid AlgorithmRef> treatments) {
    this.treatments = treatments;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StoredTreatmentPreviewRequest storedTreatmentPreviewRequest = (StoredTreatmentPreviewRequest) o;
    // treatments is compared with List.equals, so the same elements in a different order make two
    // requests unequal.
    return Objects.equals(this.columnId, storedTreatmentPreviewRequest.columnId) &&
        Objects.equals(this.limit, storedTreatmentPreviewRequest.limit) &&
        Objects.equals(this.sourceId, storedTreatmentPreviewRequest.sourceId) &&
        Objects.equals(this.tableId, storedTreatmentPreviewRequest.tableId) &&
        Objects.equals(this.treatments, storedTreatmentPreviewRequest.treatments);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnId, limit, sourceId, tableId, treatments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StoredTreatmentPreviewRequest {\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    // The list's toString passes through toIndentedString, so any multi-line element output is
    // shifted under this label.
    sb.append("    treatments: ").append(toIndentedString(treatments)).append("\n");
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
