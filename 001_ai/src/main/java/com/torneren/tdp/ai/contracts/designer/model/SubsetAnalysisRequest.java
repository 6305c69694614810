/*
 * Builds a request from ten optional parts: text and fingerprint strings, a nested changes object,
 * a list of check UUIDs, several query objects and a flag. Every field defaults to null except
 * filterChecks, which starts as an empty list. Validation cascades into the nested objects only
 * when they are present. Direct constraints limit branchLinksOf to 65536 characters, filterChecks
 * to 250 entries, and expectedFingerprint to 64 lowercase hex characters. As in the other models,
 * the fluent methods return this, setters store references as given, and equals, hashCode and
 * toString cover all ten fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SubsetAnalysisRequest {

  @Nullable
  private String branchLinksOf = null;

  @Nullable
  private SubsetAnalysisChanges changes = null;

  /**
   * Uses the same 64-character lowercase hex pattern as SubsetAnalysisBasis.fingerprint. Here it
   * is optional, because pattern validation skips null.
   */
  @Nullable
  private String expectedFingerprint = null;

  private List<UUID> filterChecks = new ArrayList<>();

  /**
   * issues, links and tables share the SubsetPageQuery type but are separate fields. Setting one
   * leaves the other two unchanged.
   */
  @Nullable
  private SubsetPageQuery issues = null;

  @Nullable
  private SubsetPageQuery links = null;

  @Nullable
  private SubsetPathsQuery pathsTo = null;

  @Nullable
  private SubsetPageQuery tables = null;

  @Nullable
  private SubsetTreeQuery tree = null;

  /**
   * The flag has three states: null when absent, true or false. No validation annotation is placed
   * on it.
   */
  @Nullable
  private Boolean useProposals = null;

  public SubsetAnalysisRequest branchLinksOf(@Nullable String branchLinksOf) {
    this.branchLinksOf = branchLinksOf;
    return this;
  }

  /**
   * Get branchLinksOf
   * @return branchLinksOf
   */
  @Size(max = 65536) 
  @JsonProperty("branchLinksOf")
  @Nullable
  public String getBranchLinksOf() {
    return branchLinksOf;
  }

  @JsonProperty("branchLinksOf")
  public void setBranchLinksOf(@Nullable String branchLinksOf) {
    this.branchLinksOf = branchLinksOf;
  }

  public SubsetAnalysisRequest changes(@Nullable SubsetAnalysisChanges changes) {
    this.changes = changes;
    return this;
  }

  /**
   * Get changes
   * @return changes
   */
  @Valid 
  @JsonProperty("changes")
  @Nullable
  public SubsetAnalysisChanges getChanges() {
    return changes;
  }

  @JsonProperty("changes")
  public void setChanges(@Nullable SubsetAnalysisChanges changes) {
    this.changes = changes;
  }

  public SubsetAnalysisRequest expectedFingerprint(@Nullable String expectedFingerprint) {
    this.expectedFingerprint = expectedFingerprint;
    return this;
  }

  /**
   * Get expectedFingerprint
   * @return expectedFingerprint
   */
  @Pattern(regexp = "^[0-9a-f]{64}$") 
  @JsonProperty("expectedFingerprint")
  @Nullable
  public String getExpectedFingerprint() {
    return expectedFingerprint;
  }

  @JsonProperty("expectedFingerprint")
  public void setExpectedFingerprint(@Nullable String expectedFingerprint) {
    this.expectedFingerprint = expectedFingerprint;
  }

  /**
   * Replaces the whole list with the caller's reference rather than copying it. Passing null
   * leaves the field null until addFilterChecksItem recreates it.
   */
  public SubsetAnalysisRequest filterChecks(List<UUID> filterChecks) {
    this.filterChecks = filterChecks;
    return this;
  }

  /**
   * Recreates the list first if it was set to null, then appends. Duplicate UUIDs are kept as
   * separate entries.
   */
  public SubsetAnalysisRequest addFilterChecksItem(UUID filterChecksItem) {
    if (this.filterChecks == null) {
      this.filterChecks = new ArrayList<>();
    }
    this.filterChecks.add(filterChecksItem);
    return this;
  }

  /**
   * Get filterChecks
   * @return filterChecks
   */
  @Size(max = 250) 
  @JsonProperty("filterChecks")
  public List<UUID> getFilterChecks() {
    return filterChecks;
  }

  @JsonProperty("filterChecks")
  public void setFilterChecks(List<UUID> filterChecks) {
    this.filterChecks = filterChecks;
  }

  public SubsetAnalysisRequest issues(@Nullable SubsetPageQuery issues) {
    this.issues = issues;
    return this;
  }

  /**
   * Get issues
   * @return issues
   */
  @Valid 
  @JsonProperty("issues")
  @Nullable
  public SubsetPageQuery getIssues() {
    return issues;
  }

  @JsonProperty("issues")
  public void setIssues(@Nullable SubsetPageQuery issues) {
    this.issues = issues;
  }

  public SubsetAnalysisRequest links(@Nullable SubsetPageQuery links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   * @return links
   */
  @Valid 
  @JsonProperty("links")
  @Nullable
  public SubsetPageQuery getLinks() {
    return links;
  }

  @JsonProperty("links")
  public void setLinks(@Nullable SubsetPageQuery links) {
    this.links = links;
  }

  public SubsetAnalysisRequest pathsTo(@Nullable SubsetPathsQuery pathsTo) {
    this.pathsTo = pathsTo;
    return this;
  }

  /**
   * Get pathsTo
   * @return pathsTo
   */
  @Valid 
  @JsonProperty("pathsTo")
  @Nullable
  public SubsetPathsQuery getPathsTo() {
    return pathsTo;
  }

  @JsonProperty("pathsTo")
  public void setPathsTo(@Nullable SubsetPathsQuery pathsTo) {
    this.pathsTo = pathsTo;
  }

  public SubsetAnalysisRequest tables(@Nullable SubsetPageQuery tables) {
    this.tables = tables;
    return this;
  }

  /**
   * Get tables
   * @return tables
   */
  @Valid 
  @JsonProperty("tables")
  @Nullable
  public SubsetPageQuery getTables() {
    return tables;
  }

  @JsonProperty("tables")
  public void setTables(@Nullable SubsetPageQuery tables) {
    this.tables = tables;
  }

  public SubsetAnalysisRequest tree(@Nullable SubsetTreeQuery tree) {
    this.tree = tree;
    return this;
  }

  /**
   * Get tree
   * @return tree
   */
  @Valid 
  @JsonProperty("tree")
  @Nullable
  public SubsetTreeQuery getTree() {
    return tree;
  }

  @JsonProperty("tree")
  public void setTree(@Nullable SubsetTreeQuery tree) {
    this.tree = tree;
  }

  public SubsetAnalysisRequest useProposals(@Nullable Boolean useProposals) {
    this.useProposals = useProposals;
    return this;
  }

  /**
   * Get useProposals
   * @return useProposals
   */
  @JsonProperty("useProposals")
  @Nullable
  public Boolean getUseProposals() {
    return useProposals;
  }

  @JsonProperty("useProposals")
  public void setUseProposals(@Nullable Boolean useProposals) {
    this.useProposals = useProposals;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetAnalysisRequest subsetAnalysisRequest = (SubsetAnalysisRequest) o;
    // Nested objects are compared through their own equals methods. The filterChecks comparison is
    // order-sensitive, and an empty list differs from null.
    return Objects.equals(this.branchLinksOf, subsetAnalysisRequest.branchLinksOf) &&
        Objects.equals(this.changes, subsetAnalysisRequest.changes) &&
        Objects.equals(this.expectedFingerprint, subsetAnalysisRequest.expectedFingerprint) &&
        Objects.equals(this.filterChecks, subsetAnalysisRequest.filterChecks) &&
        Objects.equals(this.issues, subsetAnalysisRequest.issues) &&
        Objects.equals(this.links, subsetAnalysisRequest.links) &&
        Objects.equals(this.pathsTo, subsetAnalysisRequest.pathsTo) &&
        Objects.equals(this.tables, subsetAnalysisRequest.tables) &&
        Objects.equals(this.tree, subsetAnalysisRequest.tree) &&
        Objects.equals(this.useProposals, subsetAnalysisRequest.useProposals);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, in the same order.
    return Objects.hash(branchLinksOf, changes, expectedFingerprint, filterChecks, issues, links, pathsTo, tables, tree, useProposals);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetAnalysisRequest {\n");
    sb.append("    branchLinksOf: ").append(toIndentedString(branchLinksOf)).append("\n");
    sb.append("    changes: ").append(toIndentedString(changes)).append("\n");
    sb.append("    expectedFingerprint: ").append(toIndentedString(expectedFingerprint)).append("\n");
    sb.append("    filterChecks: ").append(toIndentedString(filterChecks)).append("\n");
    sb.append("    issues: ").append(toIndentedString(issues)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    pathsTo: ").append(toIndentedString(pathsTo)).append("\n");
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
    sb.append("    tree: ").append(toIndentedString(tree)).append("\n");
    sb.append("    useProposals: ").append(toIndentedString(useProposals)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A nested object's lines gain four more spaces. For example, the "    links: []" line inside
    // a SubsetAnalysisChanges becomes "        links: []" under "    changes: ".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
