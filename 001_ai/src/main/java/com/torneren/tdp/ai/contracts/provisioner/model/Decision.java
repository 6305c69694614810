/*
 * Describes how one table is treated as a whole: a required child-row mode plus an optional child
 * filter, an optional per-parent child selector and an optional parent-row flag. ChildModeEnum
 * maps each mode to the exact string used in JSON, in both directions, and the bean's annotated
 * getters and setters carry the fields through Jackson. Fluent methods return this so a decision
 * can be built in one chained expression, and equals, hashCode and toString cover all four fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Treatment for one table (not per column).
 */

public class Decision {

  /**
   * Child-row strategy for one masked table.
   */
  public enum ChildModeEnum {
    ALL("ALL"),
    
    SUBSET("SUBSET"),
    
    NONE("NONE");

    private final String value;

    ChildModeEnum(String value) {
      this.value = value;
    }

    /**
     * Writes the mode to JSON as its string value rather than its ordinal, so reordering the
     * constants does not change the wire form.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading JSON; the match is exact and case-sensitive, so "SUBSET"
     * yields SUBSET while "subset" or a null value matches no constant and throws
     * IllegalArgumentException naming the received text.
     */
    @JsonCreator
    public static ChildModeEnum fromValue(String value) {
      for (ChildModeEnum b : ChildModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  @Nullable
  private Condition childFilter;

  private ChildModeEnum childMode;

  @Nullable
  private ChildSelector childSelector;

  @Nullable
  private Boolean forParentRows;

  public Decision() {
  }

  /**
   * Sets only the required mode; filter, selector and parent-row flag stay null until set.
   */
  public Decision(ChildModeEnum childMode) {
    this.childMode = childMode;
  }

  public Decision childFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
    return this;
  }

  @Valid 
  @JsonProperty("childFilter")
  public @Nullable Condition getChildFilter() {
    return childFilter;
  }

  @JsonProperty("childFilter")
  public void setChildFilter(@Nullable Condition childFilter) {
    this.childFilter = childFilter;
  }

  public Decision childMode(ChildModeEnum childMode) {
    this.childMode = childMode;
    return this;
  }

  /**
   * Child-row strategy for one masked table.
   * @return childMode
   */
  @NotNull 
  @JsonProperty("childMode")
  public ChildModeEnum getChildMode() {
    return childMode;
  }

  @JsonProperty("childMode")
  public void setChildMode(ChildModeEnum childMode) {
    this.childMode = childMode;
  }

  public Decision childSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
    return this;
  }

  @Valid 
  @JsonProperty("childSelector")
  public @Nullable ChildSelector getChildSelector() {
    return childSelector;
  }

  @JsonProperty("childSelector")
  public void setChildSelector(@Nullable ChildSelector childSelector) {
    this.childSelector = childSelector;
  }

  public Decision forParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
    return this;
  }

  /**
   * A Boolean rather than boolean, so an absent value stays null and is distinct from false.
   */
  @JsonProperty("forParentRows")
  public @Nullable Boolean getForParentRows() {
    return forParentRows;
  }

  @JsonProperty("forParentRows")
  public void setForParentRows(@Nullable Boolean forParentRows) {
    this.forParentRows = forParentRows;
  }

  /**
   * Compares the enum and Boolean by value and the nested filter and selector through their own
   * equals; the getClass check keeps subclass instances unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Decision decision = (Decision) o;
    return Objects.equals(this.childFilter, decision.childFilter) &&
        Objects.equals(this.childMode, decision.childMode) &&
        Objects.equals(this.childSelector, decision.childSelector) &&
        Objects.equals(this.forParentRows, decision.forParentRows);
  }

  @Override
  public int hashCode() {
    return Objects.hash(childFilter, childMode, childSelector, forParentRows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Decision {\n");
    sb.append("    childFilter: ").append(toIndentedString(childFilter)).append("\n");
    sb.append("    childMode: ").append(toIndentedString(childMode)).append("\n");
    sb.append("    childSelector: ").append(toIndentedString(childSelector)).append("\n");
    sb.append("    forParentRows: ").append(toIndentedString(forParentRows)).append("\n");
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
