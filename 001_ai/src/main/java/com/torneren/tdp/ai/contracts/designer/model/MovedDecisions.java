/*
 * Reports, for each kind of decision, how many decisions were moved. There are seven Integer
 * counts: classifications, manual key columns, manual link pairs, privacy keeps, rules, subset
 * settings and treatments. It holds numbers only and does no arithmetic on them. Jackson maps each
 * count through the @JsonProperty getters and setters. Code can fill all seven with the
 * constructor or chain the fluent methods that return this. Every getter is @NotNull, so each
 * count must be given explicitly, including zero, for validation to pass.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Counts of moved decisions per kind.
 */

public class MovedDecisions {

  /**
   * Counts are boxed Integer, so they start null rather than 0. A JSON body that omits a field
   * never calls its setter and leaves it null.
   */
  private Integer classifications;

  private Integer manualKeyColumns;

  private Integer manualLinkPairs;

  private Integer privacyKeeps;

  private Integer rules;

  private Integer subsetSettings;

  private Integer treatments;

  /**
   * The no-argument form lets Jackson create the object before it calls the setters; all seven
   * counts stay null until set.
   */
  public MovedDecisions() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public MovedDecisions(Integer classifications, Integer manualKeyColumns, Integer manualLinkPairs, Integer privacyKeeps, Integer rules, Integer subsetSettings, Integer treatments) {
    // The arguments are positional and all of type Integer, so swapping two of them compiles
    // without error. Their order is alphabetical by field name.
    this.classifications = classifications;
    this.manualKeyColumns = manualKeyColumns;
    this.manualLinkPairs = manualLinkPairs;
    this.privacyKeeps = privacyKeeps;
    this.rules = rules;
    this.subsetSettings = subsetSettings;
    this.treatments = treatments;
  }

  /**
   * Returns this so counts can be chained, as in new MovedDecisions().classifications(3).rules(0),
   * which leaves the other five counts null.
   */
  public MovedDecisions classifications(Integer classifications) {
    this.classifications = classifications;
    return this;
  }

  /**
   * Get classifications
   * @return classifications
   */
  @NotNull
  @JsonProperty("classifications")
  public Integer getClassifications() {
    return classifications;
  }

  @JsonProperty("classifications")
  public void setClassifications(Integer classifications) {
    this.classifications = classifications;
  }

  public MovedDecisions manualKeyColumns(Integer manualKeyColumns) {
    this.manualKeyColumns = manualKeyColumns;
    return this;
  }

  /**
   * Get manualKeyColumns
   * @return manualKeyColumns
   */
  @NotNull
  @JsonProperty("manualKeyColumns")
  public Integer getManualKeyColumns() {
    return manualKeyColumns;
  }

  @JsonProperty("manualKeyColumns")
  public void setManualKeyColumns(Integer manualKeyColumns) {
    this.manualKeyColumns = manualKeyColumns;
  }

  public MovedDecisions manualLinkPairs(Integer manualLinkPairs) {
    this.manualLinkPairs = manualLinkPairs;
    return this;
  }

  /**
   * Get manualLinkPairs
   * @return manualLinkPairs
   */
  @NotNull
  @JsonProperty("manualLinkPairs")
  public Integer getManualLinkPairs() {
    return manualLinkPairs;
  }

  @JsonProperty("manualLinkPairs")
  public void setManualLinkPairs(Integer manualLinkPairs) {
    this.manualLinkPairs = manualLinkPairs;
  }

  public MovedDecisions privacyKeeps(Integer privacyKeeps) {
    this.privacyKeeps = privacyKeeps;
    return this;
  }

  /**
   * Get privacyKeeps
   * @return privacyKeeps
   */
  @NotNull
  @JsonProperty("privacyKeeps")
  public Integer getPrivacyKeeps() {
    return privacyKeeps;
  }

  @JsonProperty("privacyKeeps")
  public void setPrivacyKeeps(Integer privacyKeeps) {
    this.privacyKeeps = privacyKeeps;
  }

  public MovedDecisions rules(Integer rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Get rules
   * @return rules
   */
  @NotNull
  @JsonProperty("rules")
  public Integer getRules() {
    return rules;
  }

  @JsonProperty("rules")
  public void setRules(Integer rules) {
    this.rules = rules;
  }

  public MovedDecisions subsetSettings(Integer subsetSettings) {
    this.subsetSettings = subsetSettings;
    return this;
  }

  /**
   * Get subsetSettings
   * @return subsetSettings
   */
  @NotNull
  @JsonProperty("subsetSettings")
  public Integer getSubsetSettings() {
    return subsetSettings;
  }

  @JsonProperty("subsetSettings")
  public void setSubsetSettings(Integer subsetSettings) {
    this.subsetSettings = subsetSettings;
  }

  public MovedDecisions treatments(Integer treatments) {
    this.treatments = treatments;
    return this;
  }

  /**
   * Get treatments
   * @return treatments
   */
  @NotNull
  @JsonProperty("treatments")
  public Integer getTreatments() {
    return treatments;
  }

  @JsonProperty("treatments")
  public void setTreatments(Integer treatments) {
    this.treatments = treatments;
  }

  /**
   * Objects.equals compares the Integer values, not identity, so separately boxed counts of 1000
   * still match; a null count equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MovedDecisions movedDecisions = (MovedDecisions) o;
    return Objects.equals(this.classifications, movedDecisions.classifications) &&
        Objects.equals(this.manualKeyColumns, movedDecisions.manualKeyColumns) &&
        Objects.equals(this.manualLinkPairs, movedDecisions.manualLinkPairs) &&
        Objects.equals(this.privacyKeeps, movedDecisions.privacyKeeps) &&
        Objects.equals(this.rules, movedDecisions.rules) &&
        Objects.equals(this.subsetSettings, movedDecisions.subsetSettings) &&
        Objects.equals(this.treatments, movedDecisions.treatments);
  }

  /**
   * Hashes the same seven counts in the same order as equals, so equal objects always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(classifications, manualKeyColumns, manualLinkPairs, privacyKeeps, rules, subsetSettings, treatments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MovedDecisions {\n");
    // Each count prints as its decimal value, or as the text null when unset.
    sb.append("    classifications: ").append(toIndentedString(classifications)).append("\n");
    sb.append("    manualKeyColumns: ").append(toIndentedString(manualKeyColumns)).append("\n");
    sb.append("    manualLinkPairs: ").append(toIndentedString(manualLinkPairs)).append("\n");
    sb.append("    privacyKeeps: ").append(toIndentedString(privacyKeeps)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    subsetSettings: ").append(toIndentedString(subsetSettings)).append("\n");
    sb.append("    treatments: ").append(toIndentedString(treatments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Integers contain no line breaks, so for this class the replace leaves the text unchanged and
    // only the null branch changes the output.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
