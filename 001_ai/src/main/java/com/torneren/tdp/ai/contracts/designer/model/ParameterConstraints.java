/*
 * Holds the constraint settings for one parameter as a mutable bean that Jackson maps to and from
 * JSON. Three values are required (caseInsensitive, choices, outputLength) and four are optional
 * and may stay null. Each value can be set through a fluent method that returns this for chaining,
 * through a plain setter used by Jackson, or through the required-values constructor.
 * Required-ness is declared only by @NotNull on the getters, so it is checked when Bean Validation
 * runs over the object, not when a value is assigned. equals, hashCode and toString all cover the
 * same seven fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ParameterConstraints {

  private Boolean caseInsensitive;

  private List<@Valid ParameterChoice> choices = new ArrayList<>();

  @Nullable
  private String differentSourceDefault = null;

  @Nullable
  private Integer maximum = null;

  @Nullable
  private Integer minimum = null;

  private Boolean outputLength;

  @Nullable
  private Integer valueLengthOffset = null;

  /**
   * Leaves both required Booleans null and choices empty, so validation fails until
   * caseInsensitive and outputLength are set.
   */
  public ParameterConstraints() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ParameterConstraints(Boolean caseInsensitive, List<@Valid ParameterChoice> choices, Boolean outputLength) {
    this.caseInsensitive = caseInsensitive;
    // The caller's list is stored as given, not copied, so later changes made through either
    // reference are seen by both.
    this.choices = choices;
    this.outputLength = outputLength;
  }

  public ParameterConstraints caseInsensitive(Boolean caseInsensitive) {
    this.caseInsensitive = caseInsensitive;
    return this;
  }

  /**
   * Get caseInsensitive
   * @return caseInsensitive
   */
  @NotNull 
  @JsonProperty("caseInsensitive")
  public Boolean getCaseInsensitive() {
    // Returns null if the value was never set; @NotNull only marks that as a validation failure
    // and does not stop null being returned.
    return caseInsensitive;
  }

  @JsonProperty("caseInsensitive")
  public void setCaseInsensitive(Boolean caseInsensitive) {
    this.caseInsensitive = caseInsensitive;
  }

  public ParameterConstraints choices(List<@Valid ParameterChoice> choices) {
    this.choices = choices;
    return this;
  }

  public ParameterConstraints addChoicesItem(ParameterChoice choicesItem) {
    // If choices was set to null through choices() or setChoices(), a new empty list is created
    // first, so adding does not fail on null. Items are appended without any duplicate check.
    if (this.choices == null) {
      this.choices = new ArrayList<>();
    }
    this.choices.add(choicesItem);
    return this;
  }

  /**
   * Get choices
   * @return choices
   */
  @NotNull 
  @JsonProperty("choices")
  public List<@Valid ParameterChoice> getChoices() {
    // Returns the live list, so callers that add to it or remove from it change this object's
    // state and its equals and hashCode results.
    return choices;
  }

  @JsonProperty("choices")
  public void setChoices(List<@Valid ParameterChoice> choices) {
    this.choices = choices;
  }

  public ParameterConstraints differentSourceDefault(@Nullable String differentSourceDefault) {
    this.differentSourceDefault = differentSourceDefault;
    return this;
  }

  /**
   * Get differentSourceDefault
   * @return differentSourceDefault
   */
  
  @JsonProperty("differentSourceDefault")
  @Nullable
  public String getDifferentSourceDefault() {
    return differentSourceDefault;
  }

  @JsonProperty("differentSourceDefault")
  public void setDifferentSourceDefault(@Nullable String differentSourceDefault) {
    this.differentSourceDefault = differentSourceDefault;
  }

  public ParameterConstraints maximum(@Nullable Integer maximum) {
    this.maximum = maximum;
    return this;
  }

  /**
   * Get maximum
   * @return maximum
   */
  
  @JsonProperty("maximum")
  @Nullable
  public Integer getMaximum() {
    // Both bounds are nullable and are set independently of each other.
    return maximum;
  }

  @JsonProperty("maximum")
  public void setMaximum(@Nullable Integer maximum) {
    this.maximum = maximum;
  }

  public ParameterConstraints minimum(@Nullable Integer minimum) {
    this.minimum = minimum;
    return this;
  }

  /**
   * Get minimum
   * @return minimum
   */
  
  @JsonProperty("minimum")
  @Nullable
  public Integer getMinimum() {
    return minimum;
  }

  @JsonProperty("minimum")
  public void setMinimum(@Nullable Integer minimum) {
    this.minimum = minimum;
  }

  public ParameterConstraints outputLength(Boolean outputLength) {
    this.outputLength = outputLength;
    return this;
  }

  /**
   * Get outputLength
   * @return outputLength
   */
  @NotNull 
  @JsonProperty("outputLength")
  public Boolean getOutputLength() {
    return outputLength;
  }

  @JsonProperty("outputLength")
  public void setOutputLength(Boolean outputLength) {
    this.outputLength = outputLength;
  }

  public ParameterConstraints valueLengthOffset(@Nullable Integer valueLengthOffset) {
    this.valueLengthOffset = valueLengthOffset;
    return this;
  }

  /**
   * Get valueLengthOffset
   * @return valueLengthOffset
   */
  
  @JsonProperty("valueLengthOffset")
  @Nullable
  public Integer getValueLengthOffset() {
    return valueLengthOffset;
  }

  @JsonProperty("valueLengthOffset")
  public void setValueLengthOffset(@Nullable Integer valueLengthOffset) {
    this.valueLengthOffset = valueLengthOffset;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes with getClass rather than instanceof, so a subclass instance never equals a
    // plain ParameterConstraints, even when its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterConstraints parameterConstraints = (ParameterConstraints) o;
    // Lists compare element by element in order, so the same choices in a different order make two
    // objects unequal.
    return Objects.equals(this.caseInsensitive, parameterConstraints.caseInsensitive) &&
        Objects.equals(this.choices, parameterConstraints.choices) &&
        Objects.equals(this.differentSourceDefault, parameterConstraints.differentSourceDefault) &&
        Objects.equals(this.maximum, parameterConstraints.maximum) &&
        Objects.equals(this.minimum, parameterConstraints.minimum) &&
        Objects.equals(this.outputLength, parameterConstraints.outputLength) &&
        Objects.equals(this.valueLengthOffset, parameterConstraints.valueLengthOffset);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes;
    // null fields hash without error.
    return Objects.hash(caseInsensitive, choices, differentSourceDefault, maximum, minimum, outputLength, valueLengthOffset);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParameterConstraints {\n");
    sb.append("    caseInsensitive: ").append(toIndentedString(caseInsensitive)).append("\n");
    sb.append("    choices: ").append(toIndentedString(choices)).append("\n");
    sb.append("    differentSourceDefault: ").append(toIndentedString(differentSourceDefault)).append("\n");
    sb.append("    maximum: ").append(toIndentedString(maximum)).append("\n");
    sb.append("    minimum: ").append(toIndentedString(minimum)).append("\n");
    sb.append("    outputLength: ").append(toIndentedString(outputLength)).append("\n");
    sb.append("    valueLengthOffset: ").append(toIndentedString(valueLengthOffset)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so its lines sit one level deeper than the field name. A null value prints as
    // the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
