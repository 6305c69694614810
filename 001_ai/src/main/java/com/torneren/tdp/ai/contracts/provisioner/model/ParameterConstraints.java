/*
 * Describes the limits on one parameter's value as a mutable bean exchanged as JSON through
 * Jackson: two required flags and a required list of choices, plus four optional fields that may
 * stay null. The three-argument constructor fills only the required fields and leaves maximum,
 * minimum, valueLengthOffset and differentSourceDefault null, while the fluent methods and setters
 * can set any field in any order. Validation through the getters demands caseInsensitive, choices
 * and outputLength; the nullable fields carry no constraint. equals, hashCode and toString all
 * cover the same seven fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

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

  private @Nullable String differentSourceDefault = null;

  /**
   * Maximum and minimum are set independently, and either or both may be null.
   */
  private @Nullable Integer maximum = null;

  private @Nullable Integer minimum = null;

  private Boolean outputLength;

  private @Nullable Integer valueLengthOffset = null;

  public ParameterConstraints() {
    super();
  }

  public ParameterConstraints(Boolean caseInsensitive, List<@Valid ParameterChoice> choices, Boolean outputLength) {
    this.caseInsensitive = caseInsensitive;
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
    // The list can be null after choices(null) or setChoices(null), so a fresh list is made first;
    // without this the add would throw NullPointerException.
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
    // @Valid on the element type makes validation check each ParameterChoice in the list as well
    // as the list itself.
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
  public @Nullable String getDifferentSourceDefault() {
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
  public @Nullable Integer getMaximum() {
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
  public @Nullable Integer getMinimum() {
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
    // @NotNull here reports a missing flag; a value of false is accepted.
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
  public @Nullable Integer getValueLengthOffset() {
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
    // Comparing getClass() means a subclass instance never equals a ParameterConstraints, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterConstraints parameterConstraints = (ParameterConstraints) o;
    // Objects.equals compares boxed numbers by value, so two separately boxed maximum values of
    // 1000 count as equal where == could say they differ; two null fields also count as equal.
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
    // Hashes the same seven fields that equals compares; a null field adds a fixed contribution,
    // so two instances whose optional fields are all null still hash alike.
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
    // Adds four spaces after each line break so the multi-line text of nested choices lines up
    // under the choices label; null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
