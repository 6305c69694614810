/*
 * Describes how root rows are selected: an optional condition, an optional row limit, a list of
 * sort keys and an optional sampling rate, each under a JSON property of the same name. The class
 * declares no constructor, so it starts from the implicit no-argument one and is filled only
 * through setters and chaining fluent methods. No field is marked required, so an empty selector
 * passes validation, while @Valid on condition, sample and each SortKey cascades validation into
 * them. equals, hashCode and toString all read the same four fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RootSelector
 */


public class RootSelector {
  @org.springframework.lang.Nullable
  private Condition condition;

  /**
   * Null means no limit; no range constraint is declared, so zero or negative values are accepted
   * here as they stand.
   */
  @org.springframework.lang.Nullable
  private Long limit;

  /**
   * Starts empty rather than null, and being a List it keeps SortKey entries in the order they
   * were added or read.
   */
  private List<@Valid SortKey> order = new ArrayList<>();

  @org.springframework.lang.Nullable
  private Rate sample;

  public RootSelector condition(@org.springframework.lang.Nullable Condition condition) {
    this.condition = condition;
    return this;
  }

  /**
   * Get condition
   * @return condition
  */
  @Valid 
  @JsonProperty("condition")
  public @org.springframework.lang.Nullable Condition getCondition() {
    return condition;
  }

  @JsonProperty("condition")
  public void setCondition(@org.springframework.lang.Nullable Condition condition) {
    this.condition = condition;
  }

  public RootSelector limit(@org.springframework.lang.Nullable Long limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Get limit
   * @return limit
  */
  
  @JsonProperty("limit")
  public @org.springframework.lang.Nullable Long getLimit() {
    return limit;
  }

  @JsonProperty("limit")
  public void setLimit(@org.springframework.lang.Nullable Long limit) {
    this.limit = limit;
  }

  public RootSelector order(List<@Valid SortKey> order) {
    this.order = order;
    return this;
  }

  public RootSelector addOrderItem(SortKey orderItem) {
    // Recreates the list if setOrder(null) or order(null) left it null, so appending still works.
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
  
  @JsonProperty("order")
  public List<@Valid SortKey> getOrder() {
    return order;
  }

  @JsonProperty("order")
  public void setOrder(List<@Valid SortKey> order) {
    this.order = order;
  }

  public RootSelector sample(@org.springframework.lang.Nullable Rate sample) {
    this.sample = sample;
    return this;
  }

  /**
   * Get sample
   * @return sample
  */
  @Valid 
  @JsonProperty("sample")
  public @org.springframework.lang.Nullable Rate getSample() {
    return sample;
  }

  @JsonProperty("sample")
  public void setSample(@org.springframework.lang.Nullable Rate sample) {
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
    // Two selectors with no condition, limit or sample are equal only when their order lists hold
    // equal SortKeys in the same positions; an empty order and a null order are unequal.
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
  private String toIndentedString(@org.springframework.lang.Nullable Object o) {
    if (o == null) {
      // Null fields print as the text null, e.g. limit: null for a selector with no limit.
      return "null";
    }
    // Indents every following line by four spaces so a nested Condition or Rate printed over
    // several lines stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
