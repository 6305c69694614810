/*
 * Holds per-parent selection settings for a child table as a mutable JSON bean: an optional
 * per-parent row cap, a sort order and an optional sample rate. Fluent methods return this so
 * calls can be chained, while the annotated getters and setters are what Jackson reads and writes
 * under the same property names. equals, hashCode and toString all cover the same three fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Per-parent selection for a chosen child table.
 */

public class ChildSelector {

  /**
   * Null means no cap was given; the code sets no range, so zero or negative values pass through
   * unchanged.
   */
  @Nullable
  private Long limitPerParent;

  private List<@Valid SortKey> order = new ArrayList<>();

  @Nullable
  private Rate sample;

  public ChildSelector limitPerParent(@Nullable Long limitPerParent) {
    this.limitPerParent = limitPerParent;
    return this;
  }

  /**
   * Cap on child rows selected per parent row.
   * @return limitPerParent
   */
  @JsonProperty("limitPerParent")
  public @Nullable Long getLimitPerParent() {
    return limitPerParent;
  }

  @JsonProperty("limitPerParent")
  public void setLimitPerParent(@Nullable Long limitPerParent) {
    this.limitPerParent = limitPerParent;
  }

  public ChildSelector order(List<@Valid SortKey> order) {
    this.order = order;
    return this;
  }

  /**
   * Recreates the list when order(null), setOrder(null) or a JSON null left it null, so adding
   * never fails on a missing list; it appends to whatever list is held, including one a caller
   * passed in.
   */
  public ChildSelector addOrderItem(SortKey orderItem) {
    if (this.order == null) {
      this.order = new ArrayList<>();
    }

    this.order.add(orderItem);
    return this;
  }

  @JsonProperty("order")
  public List<@Valid SortKey> getOrder() {
    return order;
  }

  @JsonProperty("order")
  public void setOrder(List<@Valid SortKey> order) {
    this.order = order;
  }

  public ChildSelector sample(@Nullable Rate sample) {
    this.sample = sample;
    return this;
  }

  @Valid 
  @JsonProperty("sample")
  public @Nullable Rate getSample() {
    return sample;
  }

  @JsonProperty("sample")
  public void setSample(@Nullable Rate sample) {
    this.sample = sample;
  }

  /**
   * The getClass check means a subclass instance never equals a ChildSelector; lists compare
   * element by element, so the same keys in another order are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChildSelector childSelector = (ChildSelector) o;
    return Objects.equals(this.limitPerParent, childSelector.limitPerParent) &&
        Objects.equals(this.order, childSelector.order) &&
        Objects.equals(this.sample, childSelector.sample);
  }

  @Override
  public int hashCode() {
    return Objects.hash(limitPerParent, order, sample);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChildSelector {\n");
    sb.append("    limitPerParent: ").append(toIndentedString(limitPerParent)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    sample: ").append(toIndentedString(sample)).append("\n");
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
