/*
 * Carries a list of column UUIDs as a bean that Jackson maps to and from JSON. Its only field is
 * required and limited to 500 entries by validation annotations on the getter. The list can be
 * replaced whole or grown one id at a time.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class RecognitionReviewColumns {

  private List<UUID> columnIds = new ArrayList<>();

  public RecognitionReviewColumns() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public RecognitionReviewColumns(List<UUID> columnIds) {
    this.columnIds = columnIds;
  }

  public RecognitionReviewColumns columnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
    return this;
  }

  public RecognitionReviewColumns addColumnIdsItem(UUID columnIdsItem) {
    // Creates the list first if it was set to null. Ids are appended without a duplicate check,
    // and nothing here stops the list passing 500 entries; only validation reports that.
    if (this.columnIds == null) {
      this.columnIds = new ArrayList<>();
    }
    this.columnIds.add(columnIdsItem);
    return this;
  }

  /**
   * Get columnIds
   * @return columnIds
   */
  @NotNull @Size(max = 500) 
  @JsonProperty("columnIds")
  public List<UUID> getColumnIds() {
    // @Size(max = 500) counts entries, so 500 ids pass and 501 fail validation. A null list passes
    // @Size but fails @NotNull.
    return columnIds;
  }

  @JsonProperty("columnIds")
  public void setColumnIds(List<UUID> columnIds) {
    this.columnIds = columnIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecognitionReviewColumns recognitionReviewColumns = (RecognitionReviewColumns) o;
    // List equality is ordered, so [a, b] and [b, a] are unequal.
    return Objects.equals(this.columnIds, recognitionReviewColumns.columnIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecognitionReviewColumns {\n");
    sb.append("    columnIds: ").append(toIndentedString(columnIds)).append("\n");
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
