/*
 * Carries one page of results: a required list of FindingSummary entries, a list of
 * ReviewColumnStatistics, and two nullable values, nextColumnId and nextDomainCode, which this
 * class only stores and returns. Both lists start empty, the add methods recreate a list that a
 * setter left null, and the getters hand out the internal lists themselves. Jackson maps each
 * field through the @JsonProperty names on the getters and setters; the @NotNull and @Valid marks
 * act only when a validator runs. equals, hashCode and toString cover all four fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ReviewFindingPage {

  private List<@Valid FindingSummary> findings = new ArrayList<>();

  /**
   * Nullable with no default other than null; nothing in this class ties it to nextDomainCode, so
   * either may be set without the other.
   */
  @Nullable
  private UUID nextColumnId;

  @Nullable
  private String nextDomainCode;

  private List<@Valid ReviewColumnStatistics> statistics = new ArrayList<>();

  public ReviewFindingPage() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ReviewFindingPage(List<@Valid FindingSummary> findings) {
    // Sets only findings, keeping the caller's list reference; statistics keeps its empty list and
    // both next values stay null.
    this.findings = findings;
  }

  public ReviewFindingPage findings(List<@Valid FindingSummary> findings) {
    this.findings = findings;
    return this;
  }

  public ReviewFindingPage addFindingsItem(FindingSummary findingsItem) {
    // Recreates an empty list when a setter left null, so adding after findings(null) works; a
    // list that cannot grow, such as one from List.of, makes add throw
    // UnsupportedOperationException.
    if (this.findings == null) {
      this.findings = new ArrayList<>();
    }
    this.findings.add(findingsItem);
    return this;
  }

  /**
   * Get findings
   * @return findings
   */
  @NotNull 
  @JsonProperty("findings")
  public List<@Valid FindingSummary> getFindings() {
    // Returns the internal list, not a copy, so adding to it changes this page and its equals and
    // hashCode results.
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(List<@Valid FindingSummary> findings) {
    this.findings = findings;
  }

  public ReviewFindingPage nextColumnId(@Nullable UUID nextColumnId) {
    this.nextColumnId = nextColumnId;
    return this;
  }

  /**
   * Get nextColumnId
   * @return nextColumnId
   */
  @Valid 
  @JsonProperty("nextColumnId")
  public @Nullable UUID getNextColumnId() {
    // @Valid on a UUID has no nested constraints, so a validator finds nothing to report for this
    // value, including null.
    return nextColumnId;
  }

  @JsonProperty("nextColumnId")
  public void setNextColumnId(@Nullable UUID nextColumnId) {
    this.nextColumnId = nextColumnId;
  }

  public ReviewFindingPage nextDomainCode(@Nullable String nextDomainCode) {
    this.nextDomainCode = nextDomainCode;
    return this;
  }

  /**
   * Get nextDomainCode
   * @return nextDomainCode
   */
  
  @JsonProperty("nextDomainCode")
  public @Nullable String getNextDomainCode() {
    return nextDomainCode;
  }

  @JsonProperty("nextDomainCode")
  public void setNextDomainCode(@Nullable String nextDomainCode) {
    this.nextDomainCode = nextDomainCode;
  }

  public ReviewFindingPage statistics(List<@Valid ReviewColumnStatistics> statistics) {
    this.statistics = statistics;
    return this;
  }

  public ReviewFindingPage addStatisticsItem(ReviewColumnStatistics statisticsItem) {
    // Same null repair as addFindingsItem, applied to the statistics list.
    if (this.statistics == null) {
      this.statistics = new ArrayList<>();
    }
    this.statistics.add(statisticsItem);
    return this;
  }

  /**
   * Get statistics
   * @return statistics
   */
  
  @JsonProperty("statistics")
  public List<@Valid ReviewColumnStatistics> getStatistics() {
    return statistics;
  }

  @JsonProperty("statistics")
  public void setStatistics(List<@Valid ReviewColumnStatistics> statistics) {
    this.statistics = statistics;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReviewFindingPage reviewFindingPage = (ReviewFindingPage) o;
    // Compares both lists by contents in order and the two next values with Objects.equals, so two
    // empty pages with null next values are equal.
    return Objects.equals(findings, reviewFindingPage.findings) &&
        Objects.equals(nextColumnId, reviewFindingPage.nextColumnId) &&
        Objects.equals(nextDomainCode, reviewFindingPage.nextDomainCode) &&
        Objects.equals(statistics, reviewFindingPage.statistics);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals; mutating a list after using the page as a hash key
    // leaves it stored under its old hash.
    return Objects.hash(findings, nextColumnId, nextDomainCode, statistics);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewFindingPage {\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    nextColumnId: ").append(toIndentedString(nextColumnId)).append("\n");
    sb.append("    nextDomainCode: ").append(toIndentedString(nextDomainCode)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as "null"; otherwise every newline in the value's text is followed by four
    // spaces, so nested list elements stay indented under their field.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
