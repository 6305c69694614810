package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * The currently effective reviewed or persisted decision.
 */
public class SubsetCurrentDecision {

  /**
   * hasChildFilter, hasChildSelector and origin are required. mode and savedVersion are optional
   * and start null, which is what the three-argument constructor leaves them as.
   */
  private Boolean hasChildFilter;

  private Boolean hasChildSelector;

  @Nullable
  private SubsetChildMode mode = null;

  private SubsetDecisionOrigin origin;

  @Nullable
  private Long savedVersion = null;

  public SubsetCurrentDecision() {
  }

  /**
   * Only the required fields are taken here; mode and savedVersion are set through their builder
   * methods or setters.
   */
  public SubsetCurrentDecision(Boolean hasChildFilter, Boolean hasChildSelector, SubsetDecisionOrigin origin) {
    this.hasChildFilter = hasChildFilter;
    this.hasChildSelector = hasChildSelector;
    this.origin = origin;
  }

  /**
   * Builder method for &#39;hasChildFilter&#39;.
   
   * @return SubsetCurrentDecision
   */
  public SubsetCurrentDecision hasChildFilter(Boolean hasChildFilter) {
    this.hasChildFilter = hasChildFilter;
    return this;
  }

  /**
   * Get hasChildFilter
   
   * @return hasChildFilter
   */
  @NotNull 
  @JsonProperty("hasChildFilter")
  public Boolean getHasChildFilter() {
    // Boxed Boolean that is null until set; unboxing it in a condition throws
    // NullPointerException.
    return this.hasChildFilter;
  }

  /**
   * Set hasChildFilter
   */
  @JsonProperty("hasChildFilter")
  public void setHasChildFilter(Boolean hasChildFilter) {
    this.hasChildFilter = hasChildFilter;
  }

  /**
   * Builder method for &#39;hasChildSelector&#39;.
   
   * @return SubsetCurrentDecision
   */
  public SubsetCurrentDecision hasChildSelector(Boolean hasChildSelector) {
    this.hasChildSelector = hasChildSelector;
    return this;
  }

  /**
   * Get hasChildSelector
   
   * @return hasChildSelector
   */
  @NotNull 
  @JsonProperty("hasChildSelector")
  public Boolean getHasChildSelector() {
    return this.hasChildSelector;
  }

  /**
   * Set hasChildSelector
   */
  @JsonProperty("hasChildSelector")
  public void setHasChildSelector(Boolean hasChildSelector) {
    this.hasChildSelector = hasChildSelector;
  }

  /**
   * Builder method for &#39;mode&#39;.
   
   * @param mode Target-table maximum rows per selected FK holder for Table scope.
   * @return SubsetCurrentDecision
   */
  public SubsetCurrentDecision mode(@Nullable SubsetChildMode mode) {
    // mode has @Valid but no @NotNull, so null passes and a non-null value is validated in depth.
    this.mode = mode;
    return this;
  }

  /**
   * Target-table maximum rows per selected FK holder for Table scope.
   
   * @return mode
   */
  @Valid
  @JsonProperty("mode")
  public @Nullable SubsetChildMode getMode() {
    return this.mode;
  }

  /**
   * Target-table maximum rows per selected FK holder for Table scope.
   * @param mode Target-table maximum rows per selected FK holder for Table scope.
   */
  @JsonProperty("mode")
  public void setMode(@Nullable SubsetChildMode mode) {
    this.mode = mode;
  }

  /**
   * Builder method for &#39;origin&#39;.
   
   * @return SubsetCurrentDecision
   */
  public SubsetCurrentDecision origin(SubsetDecisionOrigin origin) {
    this.origin = origin;
    return this;
  }

  /**
   * Get origin
   
   * @return origin
   */
  @NotNull @Valid
  @JsonProperty("origin")
  public SubsetDecisionOrigin getOrigin() {
    return this.origin;
  }

  /**
   * Set origin
   */
  @JsonProperty("origin")
  public void setOrigin(SubsetDecisionOrigin origin) {
    this.origin = origin;
  }

  /**
   * Builder method for &#39;savedVersion&#39;.
   
   * @param savedVersion Saved row version, or -1 when this represents an unsaved design rule.
   * @return SubsetCurrentDecision
   */
  public SubsetCurrentDecision savedVersion(@Nullable Long savedVersion) {
    this.savedVersion = savedVersion;
    return this;
  }

  /**
   * Saved row version, or -1 when this represents an unsaved design rule.
   * minimum: -1
   
   * @return savedVersion
   */
  @Min(-1L)
  @JsonProperty("savedVersion")
  public @Nullable Long getSavedVersion() {
    return this.savedVersion;
  }

  /**
   * Saved row version, or -1 when this represents an unsaved design rule.
   * @param savedVersion Saved row version, or -1 when this represents an unsaved design rule.
   */
  @JsonProperty("savedVersion")
  public void setSavedVersion(@Nullable Long savedVersion) {
    this.savedVersion = savedVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetCurrentDecision subsetCurrentDecision = (SubsetCurrentDecision) o;
    // The nullable fields take part in equality, so two decisions that differ only in savedVersion
    // (null versus -1) are unequal.
    return Objects.equals(this.hasChildFilter, subsetCurrentDecision.hasChildFilter) &&
        Objects.equals(this.hasChildSelector, subsetCurrentDecision.hasChildSelector) &&
        Objects.equals(this.mode, subsetCurrentDecision.mode) &&
        Objects.equals(this.origin, subsetCurrentDecision.origin) &&
        Objects.equals(this.savedVersion, subsetCurrentDecision.savedVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hasChildFilter, hasChildSelector, mode, origin, savedVersion);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetCurrentDecision {\n");
    sb.append("    hasChildFilter: ").append(toIndentedString(hasChildFilter)).append("\n");
    sb.append("    hasChildSelector: ").append(toIndentedString(hasChildSelector)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
    sb.append("    savedVersion: ").append(toIndentedString(savedVersion)).append("\n");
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
