/*
 * Describes one change aimed at a link, identified by the linkId UUID, carrying a required
 * SubsetChangeOperation plus four optional settings: a child Condition, a SubsetChildMode, a
 * ChildSelector and a forParentRows flag. The two-argument constructor sets only the required
 * pair, and the optional fields start null until a fluent method or setter fills them. Jackson
 * maps each field through its @JsonProperty getter and setter. Validation requires linkId and
 * operation, and it checks the constraints of a nested object only when that object is present.
 * equals, hashCode and toString all cover the six fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SubsetLinkChange {

  @Nullable
  private Condition childFilter = null;

  @Nullable
  private SubsetChildMode childMode = null;

  @Nullable
  private ChildSelector childSelector = null;

  @Nullable
  private Boolean forParentRows = null;

  private UUID linkId;

  private SubsetChangeOperation operation;

  /**
   * Leaves linkId and operation null, so an object built this way fails validation until both are
   * set; this is the constructor Jackson can use before it calls the setters.
   */
  public SubsetLinkChange() {
  }

  /**
   * Fills only the two fields that validation requires; childFilter, childMode, childSelector and
   * forParentRows keep their null defaults.
   */
  public SubsetLinkChange(
     UUID linkId,
     SubsetChangeOperation operation
  ) {
    this.linkId = linkId;
    this.operation = operation;
  }

  public SubsetLinkChange childFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
    return this;
  }

  /**
   * Get childFilter
   * @return childFilter
   */
  @Valid 
  @JsonProperty("childFilter")
  public @Nullable Condition getChildFilter() {
    // The getter has @Valid but no @NotNull, so a null childFilter passes validation while a
    // present one must meet its own constraints; childMode and childSelector follow the same rule.
    return childFilter;
  }

  @JsonProperty("childFilter")
  public void setChildFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
  }

  public SubsetLinkChange childMode(@Nullable SubsetChildMode childMode) {
    this.childMode = childMode;
    return this;
  }

  /**
   * Get childMode
   * @return childMode
   */
  @Valid 
  @JsonProperty("childMode")
  public @Nullable SubsetChildMode getChildMode() {
    return childMode;
  }

  @JsonProperty("childMode")
  public void setChildMode(@Nullable SubsetChildMode childMode) {
    this.childMode = childMode;
  }

  public SubsetLinkChange childSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
    return this;
  }

  /**
   * Get childSelector
   * @return childSelector
   */
  @Valid 
  @JsonProperty("childSelector")
  public @Nullable ChildSelector getChildSelector() {
    return childSelector;
  }

  @JsonProperty("childSelector")
  public void setChildSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
  }

  /**
   * The flag is a boxed Boolean with three states: true, false, or null when not given; code that
   * unboxes it to a primitive boolean throws NullPointerException on null.
   */
  public SubsetLinkChange forParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
    return this;
  }

  /**
   * Get forParentRows
   * @return forParentRows
   */
  @JsonProperty("forParentRows")
  public @Nullable Boolean getForParentRows() {
    return forParentRows;
  }

  @JsonProperty("forParentRows")
  public void setForParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
  }

  public SubsetLinkChange linkId(UUID linkId) {
    this.linkId = linkId;
    return this;
  }

  /**
   * The relation link this operation addresses.
   * @return linkId
   */
  @NotNull @Valid 
  @JsonProperty("linkId")
  public UUID getLinkId() {
    // Validation rejects a null linkId through the getter's @NotNull; the fluent method and the
    // setter accept null without checking.
    return linkId;
  }

  @JsonProperty("linkId")
  public void setLinkId(UUID linkId) {
    this.linkId = linkId;
  }

  public SubsetLinkChange operation(SubsetChangeOperation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Get operation
   * @return operation
   */
  @NotNull @Valid 
  @JsonProperty("operation")
  public SubsetChangeOperation getOperation() {
    return operation;
  }

  @JsonProperty("operation")
  public void setOperation(SubsetChangeOperation operation) {
    this.operation = operation;
  }

  /**
   * Two changes to the same link with the same operation are still unequal if any optional field
   * differs, for example one childFilter set and the other null; a subclass instance is never
   * equal because getClass is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetLinkChange subsetLinkChange = (SubsetLinkChange) o;
    return Objects.equals(this.childFilter, subsetLinkChange.childFilter) &&
        Objects.equals(this.childMode, subsetLinkChange.childMode) &&
        Objects.equals(this.childSelector, subsetLinkChange.childSelector) &&
        Objects.equals(this.forParentRows, subsetLinkChange.forParentRows) &&
        Objects.equals(this.linkId, subsetLinkChange.linkId) &&
        Objects.equals(this.operation, subsetLinkChange.operation);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal changes give equal hashes;
    // mutating a field changes the hash of an object already stored in a hash-based collection.
    return Objects.hash(childFilter, childMode, childSelector, forParentRows, linkId, operation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetLinkChange {\n");
    sb.append("    childFilter: ").append(toIndentedString(childFilter)).append("\n");
    sb.append("    childMode: ").append(toIndentedString(childMode)).append("\n");
    sb.append("    childSelector: ").append(toIndentedString(childSelector)).append("\n");
    sb.append("    forParentRows: ").append(toIndentedString(forParentRows)).append("\n");
    sb.append("    linkId: ").append(toIndentedString(linkId)).append("\n");
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents each continuation line of a nested value, such as a multi-line Condition text, by
    // four spaces so it sits under its label; a null field prints as null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
