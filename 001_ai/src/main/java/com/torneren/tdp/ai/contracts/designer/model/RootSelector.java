/*
 * Groups four optional selection settings: a condition, a row limit, a sort order and a sampling
 * rate, all nullable JSON properties. No getter has @NotNull, so an empty selector is valid.
 * @Valid cascades into the condition and the rate, and @Min checks the limit. The class has only
 * the implicit no-argument constructor, so instances are built by chained fluent calls or setters.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class RootSelector {
  private @Nullable Condition condition = null;
  private @Nullable Long limit = null;
  /**
   * Has no initializer and starts null, so getOrder returns null until order, setOrder or
   * addOrderItem supplies a list.
   */
  private @Nullable List<@Valid SortKey> order;
  private @Nullable Rate sample = null;

  public RootSelector condition(@Nullable Condition condition) {
    this.condition = condition;
    return this;
  }

  @Valid 
  @JsonProperty("condition")
  public @Nullable Condition getCondition() {
    return condition;
  }

  @JsonProperty("condition")
  public void setCondition(@Nullable Condition condition) {
    this.condition = condition;
  }

  public RootSelector limit(@Nullable Long limit) {
    this.limit = limit;
    return this;
  }

  @Min(1L) 
  @JsonProperty("limit")
  public @Nullable Long getLimit() {
    return limit;
  }

  @JsonProperty("limit")
  public void setLimit(@Nullable Long limit) {
    this.limit = limit;
  }

  public RootSelector order(@Nullable List<@Valid SortKey> order) {
    this.order = order;
    return this;
  }

  /**
   * Creates the list on first use, since order starts null. For example, two calls on a new
   * selector leave order holding those two keys in call order.
   */
  public RootSelector addOrderItem(SortKey orderItem) {
    if (this.order == null) {
      this.order = new ArrayList<>();
    }
    this.order.add(orderItem);
    return this;
  }

  @JsonProperty("order")
  public @Nullable List<@Valid SortKey> getOrder() {
    return order;
  }

  @JsonProperty("order")
  public void setOrder(@Nullable List<@Valid SortKey> order) {
    this.order = order;
  }

  public RootSelector sample(@Nullable Rate sample) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RootSelector rootSelector = (RootSelector) o;
    // Compares all four fields, so a selector whose order is null does not equal one whose order
    // is an empty list.
    return Objects.equals(this.condition, rootSelector.condition) &&
        Objects.equals(this.limit, rootSelector.limit) &&
        Objects.equals(this.order, rootSelector.order) &&
        Objects.equals(this.sample, rootSelector.sample);
  }

  @Override
  public int hashCode() {
    return Objects.hash(condition, limit, order, sample);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RootSelector {\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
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
