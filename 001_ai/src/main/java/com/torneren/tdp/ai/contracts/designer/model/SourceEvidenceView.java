/*
 * Groups the evidence shown for one source: kept-column exceptions, evidence package summaries,
 * plan protections, suggested combinations, a review period string and the source's UUID. Jackson
 * maps each field through its @JsonProperty getter and setter, and the fluent methods return this
 * for chained building. Every getter is @NotNull, so all six values must be present for a
 * validated object to pass, and the type-use @Valid on each list element makes the validator
 * descend into every element's own constraints. equals, hashCode and toString read the same six
 * fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SourceEvidenceView {

  private List<@Valid KeptColumnView> exceptions = new ArrayList<>();

  private List<@Valid EvidencePackageSummary> packages = new ArrayList<>();

  private List<@Valid PlanProtectionView> plans = new ArrayList<>();

  private String reviewPeriod;

  private UUID sourceId;

  private List<@Valid CombinationView> suggestedCombinations = new ArrayList<>();

  public SourceEvidenceView() {
  }

  public SourceEvidenceView(List<@Valid KeptColumnView> exceptions, List<@Valid EvidencePackageSummary> packages, List<@Valid PlanProtectionView> plans, String reviewPeriod, UUID sourceId, List<@Valid CombinationView> suggestedCombinations) {
    this.exceptions = exceptions;
    this.packages = packages;
    this.plans = plans;
    this.reviewPeriod = reviewPeriod;
    this.sourceId = sourceId;
    this.suggestedCombinations = suggestedCombinations;
  }

  /**
   * Replaces the reference; passing null leaves the field null, which addExceptionsItem repairs
   * but validation rejects.
   */
  public SourceEvidenceView exceptions(List<@Valid KeptColumnView> exceptions) {
    this.exceptions = exceptions;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends; the other three add methods follow the
   * same pattern.
   */
  public SourceEvidenceView addExceptionsItem(KeptColumnView exceptionsItem) {
    if (this.exceptions == null) {
      this.exceptions = new ArrayList<>();
    }
    this.exceptions.add(exceptionsItem);
    return this;
  }

  /**
   * Get exceptions
   * @return exceptions
   */
  @NotNull 
  @JsonProperty("exceptions")
  public List<@Valid KeptColumnView> getExceptions() {
    // Returns the live list, so edits through it change this object and its equals and hashCode
    // results.
    return exceptions;
  }

  @JsonProperty("exceptions")
  public void setExceptions(List<@Valid KeptColumnView> exceptions) {
    this.exceptions = exceptions;
  }

  public SourceEvidenceView packages(List<@Valid EvidencePackageSummary> packages) {
    this.packages = packages;
    return this;
  }

  public SourceEvidenceView addPackagesItem(EvidencePackageSummary packagesItem) {
    if (this.packages == null) {
      this.packages = new ArrayList<>();
    }
    this.packages.add(packagesItem);
    return this;
  }

  /**
   * Get packages
   * @return packages
   */
  @NotNull 
  @JsonProperty("packages")
  public List<@Valid EvidencePackageSummary> getPackages() {
    return packages;
  }

  @JsonProperty("packages")
  public void setPackages(List<@Valid EvidencePackageSummary> packages) {
    this.packages = packages;
  }

  public SourceEvidenceView plans(List<@Valid PlanProtectionView> plans) {
    this.plans = plans;
    return this;
  }

  public SourceEvidenceView addPlansItem(PlanProtectionView plansItem) {
    if (this.plans == null) {
      this.plans = new ArrayList<>();
    }
    this.plans.add(plansItem);
    return this;
  }

  /**
   * Get plans
   * @return plans
   */
  @NotNull 
  @JsonProperty("plans")
  public List<@Valid PlanProtectionView> getPlans() {
    return plans;
  }

  @JsonProperty("plans")
  public void setPlans(List<@Valid PlanProtectionView> plans) {
    this.plans = plans;
  }

  public SourceEvidenceView reviewPeriod(String reviewPeriod) {
    this.reviewPeriod = reviewPeriod;
    return this;
  }

  /**
   * Get reviewPeriod
   * @return reviewPeriod
   */
  @NotNull 
  @JsonProperty("reviewPeriod")
  public String getReviewPeriod() {
    return reviewPeriod;
  }

  @JsonProperty("reviewPeriod")
  public void setReviewPeriod(String reviewPeriod) {
    this.reviewPeriod = reviewPeriod;
  }

  public SourceEvidenceView sourceId(UUID sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  /**
   * Get sourceId
   * @return sourceId
   */
  @NotNull @Valid 
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  public SourceEvidenceView suggestedCombinations(List<@Valid CombinationView> suggestedCombinations) {
    this.suggestedCombinations = suggestedCombinations;
    return this;
  }

  public SourceEvidenceView addSuggestedCombinationsItem(CombinationView suggestedCombinationsItem) {
    if (this.suggestedCombinations == null) {
      this.suggestedCombinations = new ArrayList<>();
    }
    this.suggestedCombinations.add(suggestedCombinationsItem);
    return this;
  }

  /**
   * Get suggestedCombinations
   * @return suggestedCombinations
   */
  @NotNull 
  @JsonProperty("suggestedCombinations")
  public List<@Valid CombinationView> getSuggestedCombinations() {
    return suggestedCombinations;
  }

  @JsonProperty("suggestedCombinations")
  public void setSuggestedCombinations(List<@Valid CombinationView> suggestedCombinations) {
    this.suggestedCombinations = suggestedCombinations;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a SourceEvidenceView.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SourceEvidenceView sourceEvidenceView = (SourceEvidenceView) o;
    // Lists compare element by element in order through each element type's equals, so the same
    // exceptions in a different order make two views unequal.
    return Objects.equals(this.exceptions, sourceEvidenceView.exceptions) &&
        Objects.equals(this.packages, sourceEvidenceView.packages) &&
        Objects.equals(this.plans, sourceEvidenceView.plans) &&
        Objects.equals(this.reviewPeriod, sourceEvidenceView.reviewPeriod) &&
        Objects.equals(this.sourceId, sourceEvidenceView.sourceId) &&
        Objects.equals(this.suggestedCombinations, sourceEvidenceView.suggestedCombinations);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal views hash alike; mutating any list after using
    // the view as a map key changes its hash.
    return Objects.hash(exceptions, packages, plans, reviewPeriod, sourceId, suggestedCombinations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SourceEvidenceView {\n");
    // Each list prints through its own toString, and toIndentedString shifts any line breaks in
    // that output by four spaces.
    sb.append("    exceptions: ").append(toIndentedString(exceptions)).append("\n");
    sb.append("    packages: ").append(toIndentedString(packages)).append("\n");
    sb.append("    plans: ").append(toIndentedString(plans)).append("\n");
    sb.append("    reviewPeriod: ").append(toIndentedString(reviewPeriod)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    suggestedCombinations: ").append(toIndentedString(suggestedCombinations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Returns the text null for a null field; otherwise every newline is followed by four spaces,
    // so a value that prints as two lines gets its second line moved four spaces right.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
