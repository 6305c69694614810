/*
 * Holds three optional settings, limitPerParent, order and sample, as a JSON-mapped value in which
 * every property may be absent. With no explicit constructor, instances start with all three
 * fields null and are built through the chained fluent methods or Jackson's setters. Bean
 * Validation requires limitPerParent to be at least 1 when present, and it also validates each
 * SortKey in order and the sample.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ChildSelector {

  @Nullable
  private Integer limitPerParent = null;

  /**
   * Unlike the required list fields in the other models here, order has no initializer, so null
   * and an empty list stay distinguishable.
   */
  @Nullable
  private List<@Valid SortKey> order;

  @Nullable
  private Rate sample = null;

  public ChildSelector limitPerParent(@Nullable Integer limitPerParent) {
    this.limitPerParent = limitPerParent;
    return this;
  }

  /**
   * Get limitPerParent
   * @minimum 1
   * @return limitPerParent
   */
  @Min(value = 1L)
  @JsonProperty(value = "limitPerParent", required = false)
  public @Nullable Integer getLimitPerParent() {
    return limitPerParent;
  }

  @JsonProperty("limitPerParent")
  public void setLimitPerParent(@Nullable Integer limitPerParent) {
    this.limitPerParent = limitPerParent;
  }

  public ChildSelector order(@Nullable List<@Valid SortKey> order) {
    this.order = order;
    return this;
  }

  /**
   * Creates the list on the first call, since order starts null, then appends. Calling
   * addOrderItem therefore turns an absent order into a one-element list.
   */
  public ChildSelector addOrderItem(SortKey orderItem) {
    if (this.order == null) {
      this.order = new ArrayList<>();
    }

    this.order.add(orderItem);
    return this;
  }

  /**
   * Get order
   * @return order
   */
  @JsonProperty(value = "order", required = false)
  public @Nullable List<@Valid SortKey> getOrder() {
    return order;
  }

  @JsonProperty("order")
  public void setOrder(@Nullable List<@Valid SortKey> order) {
    this.order = order;
  }

  public ChildSelector sample(@Nullable Rate sample) {
    this.sample = sample;
    return this;
  }

  /**
   * Get sample
   * @return sample
   */
  @Valid
  @JsonProperty(value = "sample", required = false)
  public @Nullable Rate getSample() {
    return sample;
  }

  @JsonProperty("sample")
  public void setSample(@Nullable Rate sample) {
    this.sample = sample;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChildSelector childSelector = (ChildSelector) o;
    // Null fields compare equal to null fields, so two default selectors are equal, while a
    // selector with a null order and one with an empty order are not.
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
