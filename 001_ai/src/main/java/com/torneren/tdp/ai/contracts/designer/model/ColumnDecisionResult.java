/*
 * Holds a result that Jackson maps to JSON: an integer count of changed items, a list of
 * SkippedColumn entries, a string-keyed map of TargetTypeFit values and an optional batch UUID.
 * The required-arguments constructor and the plain setters store the caller's own list and map
 * objects. The add and put helpers lazily create a collection and then grow it in place. equals,
 * hashCode and toString all cover the same four fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ColumnDecisionResult {

  private @Nullable UUID batchId = null;

  /**
   * Integer here, while ColumnCounts uses Long for its changed count, so moving a value between
   * the two needs an explicit conversion.
   */
  private Integer changed;

  private List<@Valid SkippedColumn> skipped = new ArrayList<>();

  /**
   * HashMap keeps no key order, so toString output, and JSON output under default settings, can
   * list the entries in any order.
   */
  private Map<String, @Valid TargetTypeFit> targetTypeFits = new HashMap<>();

  public ColumnDecisionResult() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ColumnDecisionResult(Integer changed, List<@Valid SkippedColumn> skipped, Map<String, @Valid TargetTypeFit> targetTypeFits) {
    this.changed = changed;
    // Stores both references as given, so entries the caller adds to that list or map later also
    // appear in this result.
    this.skipped = skipped;
    this.targetTypeFits = targetTypeFits;
  }

  public ColumnDecisionResult batchId(@Nullable UUID batchId) {
    this.batchId = batchId;
    return this;
  }

  /**
   * Get batchId
   * @return batchId
   */
  @Valid 
  @JsonProperty("batchId")
  public @Nullable UUID getBatchId() {
    return batchId;
  }

  @JsonProperty("batchId")
  public void setBatchId(@Nullable UUID batchId) {
    this.batchId = batchId;
  }

  public ColumnDecisionResult changed(Integer changed) {
    this.changed = changed;
    return this;
  }

  /**
   * Get changed
   * @return changed
   */
  @NotNull 
  @JsonProperty("changed")
  public Integer getChanged() {
    return changed;
  }

  @JsonProperty("changed")
  public void setChanged(Integer changed) {
    this.changed = changed;
  }

  public ColumnDecisionResult skipped(List<@Valid SkippedColumn> skipped) {
    this.skipped = skipped;
    return this;
  }

  public ColumnDecisionResult addSkippedItem(SkippedColumn skippedItem) {
    // Recreates the list when it was set to null, then appends; duplicates are kept.
    if (this.skipped == null) {
      this.skipped = new ArrayList<>();
    }
    this.skipped.add(skippedItem);
    return this;
  }

  /**
   * Get skipped
   * @return skipped
   */
  @NotNull 
  @JsonProperty("skipped")
  public List<@Valid SkippedColumn> getSkipped() {
    return skipped;
  }

  @JsonProperty("skipped")
  public void setSkipped(List<@Valid SkippedColumn> skipped) {
    this.skipped = skipped;
  }

  public ColumnDecisionResult targetTypeFits(Map<String, @Valid TargetTypeFit> targetTypeFits) {
    this.targetTypeFits = targetTypeFits;
    return this;
  }

  public ColumnDecisionResult putTargetTypeFitsItem(String key, TargetTypeFit targetTypeFitsItem) {
    // Recreates the map when it was set to null; put then replaces any value already under that
    // key, so the last fit put for a key wins.
    if (this.targetTypeFits == null) {
      this.targetTypeFits = new HashMap<>();
    }
    this.targetTypeFits.put(key, targetTypeFitsItem);
    return this;
  }

  /**
   * Get targetTypeFits
   * @return targetTypeFits
   */
  @NotNull 
  @JsonProperty("targetTypeFits")
  public Map<String, @Valid TargetTypeFit> getTargetTypeFits() {
    return targetTypeFits;
  }

  @JsonProperty("targetTypeFits")
  public void setTargetTypeFits(Map<String, @Valid TargetTypeFit> targetTypeFits) {
    this.targetTypeFits = targetTypeFits;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnDecisionResult columnDecisionResult = (ColumnDecisionResult) o;
    // The skipped list compares in order, while the map compares by its entries regardless of
    // order, so two results with the same fits put in different orders are equal.
    return Objects.equals(this.batchId, columnDecisionResult.batchId) &&
        Objects.equals(this.changed, columnDecisionResult.changed) &&
        Objects.equals(this.skipped, columnDecisionResult.skipped) &&
        Objects.equals(this.targetTypeFits, columnDecisionResult.targetTypeFits);
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals; HashMap's hash depends on its entries, not their
    // order, which keeps it consistent with that equals.
    return Objects.hash(batchId, changed, skipped, targetTypeFits);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnDecisionResult {\n");
    sb.append("    batchId: ").append(toIndentedString(batchId)).append("\n");
    sb.append("    changed: ").append(toIndentedString(changed)).append("\n");
    sb.append("    skipped: ").append(toIndentedString(skipped)).append("\n");
    sb.append("    targetTypeFits: ").append(toIndentedString(targetTypeFits)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(@Nullable Object o) {
    // Null prints as null, and the multi-line text of nested skipped entries or fits is indented
    // four more spaces under its label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
