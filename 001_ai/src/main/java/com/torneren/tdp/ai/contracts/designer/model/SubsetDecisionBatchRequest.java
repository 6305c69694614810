package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Saved or unsaved graph decisions with an OCC fingerprint.
 */
public class SubsetDecisionBatchRequest {

  private List<@Valid SubsetDecisionInput> decisions = new ArrayList<>();

  /**
   * Must be exactly 64 lowercase hexadecimal characters (32 bytes); uppercase digits or
   * surrounding whitespace fail the pattern.
   */
  private String expectedFingerprint;

  private List<UUID> filterChecks = new ArrayList<>();

  public SubsetDecisionBatchRequest() {
  }

  /**
   * The list is stored by reference, not copied, so later changes by the caller show up here. An
   * immutable list makes addDecisionsItem throw UnsupportedOperationException.
   */
  public SubsetDecisionBatchRequest(List<@Valid SubsetDecisionInput> decisions, String expectedFingerprint) {
    this.decisions = decisions;
    this.expectedFingerprint = expectedFingerprint;
  }

  /**
   * Builder method for &#39;decisions&#39;.
   
   * @return SubsetDecisionBatchRequest
   */
  public SubsetDecisionBatchRequest decisions(List<@Valid SubsetDecisionInput> decisions) {
    this.decisions = decisions;
    return this;
  }
  
  public SubsetDecisionBatchRequest addDecisionsItem(SubsetDecisionInput decisionsItem) {
    // The list is recreated only when a setter, builder or constructor stored null.
    if (this.decisions == null) {
      this.decisions = new ArrayList<>();
    }
    this.decisions.add(decisionsItem);
    return this;
  }

  /**
   * Get decisions
   
   * @return decisions
   */
  @NotNull @Size(min = 1, max = 5000)
  @JsonProperty("decisions")
  public List<@Valid SubsetDecisionInput> getDecisions() {
    return this.decisions;
  }

  /**
   * Set decisions
   */
  @JsonProperty("decisions")
  public void setDecisions(List<@Valid SubsetDecisionInput> decisions) {
    this.decisions = decisions;
  }

  /**
   * Builder method for &#39;expectedFingerprint&#39;.
   
   * @param expectedFingerprint Fingerprint of the graph stats used to create the user&#39;s decisions.
   * @return SubsetDecisionBatchRequest
   */
  public SubsetDecisionBatchRequest expectedFingerprint(String expectedFingerprint) {
    this.expectedFingerprint = expectedFingerprint;
    return this;
  }

  /**
   * Fingerprint of the graph stats used to create the user&#39;s decisions.
   
   * @return expectedFingerprint
   */
  @NotNull @Pattern(regexp = "^[0-9a-f]{64}$")
  @JsonProperty("expectedFingerprint")
  public String getExpectedFingerprint() {
    return this.expectedFingerprint;
  }

  /**
   * Fingerprint of the graph stats used to create the user&#39;s decisions.
   * @param expectedFingerprint Fingerprint of the graph stats used to create the user&#39;s decisions.
   */
  @JsonProperty("expectedFingerprint")
  public void setExpectedFingerprint(String expectedFingerprint) {
    this.expectedFingerprint = expectedFingerprint;
  }

  /**
   * Builder method for &#39;filterChecks&#39;.
   
   * @param filterChecks Selected editor filter checks with no FK decision to persist.
   * @return SubsetDecisionBatchRequest
   */
  public SubsetDecisionBatchRequest filterChecks(List<UUID> filterChecks) {
    this.filterChecks = filterChecks;
    return this;
  }
  
  public SubsetDecisionBatchRequest addFilterChecksItem(UUID filterChecksItem) {
    if (this.filterChecks == null) {
      this.filterChecks = new ArrayList<>();
    }
    this.filterChecks.add(filterChecksItem);
    return this;
  }

  /**
   * Selected editor filter checks with no FK decision to persist.
   
   * @return filterChecks
   */
  @Size(max = 250)
  @JsonProperty("filterChecks")
  public List<UUID> getFilterChecks() {
    return this.filterChecks;
  }

  /**
   * Selected editor filter checks with no FK decision to persist.
   * @param filterChecks Selected editor filter checks with no FK decision to persist.
   */
  @JsonProperty("filterChecks")
  public void setFilterChecks(List<UUID> filterChecks) {
    this.filterChecks = filterChecks;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetDecisionBatchRequest subsetDecisionBatchRequest = (SubsetDecisionBatchRequest) o;
    // Lists compare element by element in order, so the same decisions in a different order make
    // two requests unequal.
    return Objects.equals(this.decisions, subsetDecisionBatchRequest.decisions) &&
        Objects.equals(this.expectedFingerprint, subsetDecisionBatchRequest.expectedFingerprint) &&
        Objects.equals(this.filterChecks, subsetDecisionBatchRequest.filterChecks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(decisions, expectedFingerprint, filterChecks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetDecisionBatchRequest {\n");
    sb.append("    decisions: ").append(toIndentedString(decisions)).append("\n");
    sb.append("    expectedFingerprint: ").append(toIndentedString(expectedFingerprint)).append("\n");
    sb.append("    filterChecks: ").append(toIndentedString(filterChecks)).append("\n");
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
