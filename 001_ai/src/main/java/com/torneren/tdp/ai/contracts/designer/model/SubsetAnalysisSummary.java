package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Derived graph totals and blockers.
 */
public class SubsetAnalysisSummary {

  private Integer blockingIssues;

  private SubsetBudgetStatus budgetStatus;

  private BigDecimal knownBytes;

  private BigDecimal knownRows;

  private Integer reachableLinks;

  private Integer reachedTables;

  /**
   * rowBudget is the only Long count and the only one with a floor of 1, so a zero budget fails
   * validation while every Integer count may be 0.
   */
  private Long rowBudget;

  private SubsetRowOverlap rowOverlap;

  private Integer sharedLinks;

  private Integer sharedTables;

  /**
   * startTables has a floor of 0, so a summary with no selected roots still passes validation;
   * several roots are counted as one unified graph.
   */
  private Integer startTables;

  private Boolean subsetReady;

  private SubsetQuantity totalBytes;

  private SubsetQuantity totalRows;

  private Integer undecidedLinks;

  /**
   * unknownRowTables and unknownSizeTables are separate counts; this class does not reconcile them
   * with knownRows or knownBytes.
   */
  private Integer unknownRowTables;

  private Integer unknownSizeTables;

  private Integer unreachedTables;

  public SubsetAnalysisSummary() {
  }

  /**
   * Arguments follow field order, which is alphabetical. Ten of them are Integer, so swapping two
   * adjacent counts still compiles; the named builder methods avoid that mix-up.
   */
  public SubsetAnalysisSummary(Integer blockingIssues, SubsetBudgetStatus budgetStatus, BigDecimal knownBytes, BigDecimal knownRows, Integer reachableLinks, Integer reachedTables, Long rowBudget, SubsetRowOverlap rowOverlap, Integer sharedLinks, Integer sharedTables, Integer startTables, Boolean subsetReady, SubsetQuantity totalBytes, SubsetQuantity totalRows, Integer undecidedLinks, Integer unknownRowTables, Integer unknownSizeTables, Integer unreachedTables) {
    this.blockingIssues = blockingIssues;
    this.budgetStatus = budgetStatus;
    this.knownBytes = knownBytes;
    this.knownRows = knownRows;
    this.reachableLinks = reachableLinks;
    this.reachedTables = reachedTables;
    this.rowBudget = rowBudget;
    this.rowOverlap = rowOverlap;
    this.sharedLinks = sharedLinks;
    this.sharedTables = sharedTables;
    this.startTables = startTables;
    this.subsetReady = subsetReady;
    this.totalBytes = totalBytes;
    this.totalRows = totalRows;
    this.undecidedLinks = undecidedLinks;
    this.unknownRowTables = unknownRowTables;
    this.unknownSizeTables = unknownSizeTables;
    this.unreachedTables = unreachedTables;
  }

  /**
   * Builder method for &#39;blockingIssues&#39;.
   
   * @param blockingIssues Subset issues that currently prevent export.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary blockingIssues(Integer blockingIssues) {
    // Builder methods mutate this instance and return it rather than a copy, so chaining on a
    // shared summary changes it for every holder.
    this.blockingIssues = blockingIssues;
    return this;
  }

  /**
   * Subset issues that currently prevent export.
   
   * @return blockingIssues
   */
  @NotNull @Min(0)
  @JsonProperty("blockingIssues")
  public Integer getBlockingIssues() {
    // The getter returns the boxed value, which is null until set; unboxing it into an int throws
    // NullPointerException.
    return this.blockingIssues;
  }

  /**
   * Subset issues that currently prevent export.
   * @param blockingIssues Subset issues that currently prevent export.
   */
  @JsonProperty("blockingIssues")
  public void setBlockingIssues(Integer blockingIssues) {
    // Setter and builder write the same field; Jackson calls the @JsonProperty setter when reading
    // JSON.
    this.blockingIssues = blockingIssues;
  }

  /**
   * Builder method for &#39;budgetStatus&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary budgetStatus(SubsetBudgetStatus budgetStatus) {
    this.budgetStatus = budgetStatus;
    return this;
  }

  /**
   * Get budgetStatus
   
   * @return budgetStatus
   */
  @NotNull @Valid
  @JsonProperty("budgetStatus")
  public SubsetBudgetStatus getBudgetStatus() {
    // budgetStatus, rowOverlap, totalBytes and totalRows carry @Valid as well as @NotNull, so
    // validation also descends into the nested object.
    return this.budgetStatus;
  }

  /**
   * Set budgetStatus
   */
  @JsonProperty("budgetStatus")
  public void setBudgetStatus(SubsetBudgetStatus budgetStatus) {
    this.budgetStatus = budgetStatus;
  }

  /**
   * Builder method for &#39;knownBytes&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary knownBytes(BigDecimal knownBytes) {
    this.knownBytes = knownBytes;
    return this;
  }

  /**
   * Get knownBytes
   
   * @return knownBytes
   */
  @NotNull @Valid @DecimalMin("0")
  @JsonProperty("knownBytes")
  public BigDecimal getKnownBytes() {
    return this.knownBytes;
  }

  /**
   * Set knownBytes
   */
  @JsonProperty("knownBytes")
  public void setKnownBytes(BigDecimal knownBytes) {
    this.knownBytes = knownBytes;
  }

  /**
   * Builder method for &#39;knownRows&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary knownRows(BigDecimal knownRows) {
    this.knownRows = knownRows;
    return this;
  }

  /**
   * Get knownRows
   
   * @return knownRows
   */
  @NotNull @Valid @DecimalMin("0")
  @JsonProperty("knownRows")
  public BigDecimal getKnownRows() {
    return this.knownRows;
  }

  /**
   * Set knownRows
   */
  @JsonProperty("knownRows")
  public void setKnownRows(BigDecimal knownRows) {
    this.knownRows = knownRows;
  }

  /**
   * Builder method for &#39;reachableLinks&#39;.
   
   * @param reachableLinks Links reachable by following every current canonical edge.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary reachableLinks(Integer reachableLinks) {
    this.reachableLinks = reachableLinks;
    return this;
  }

  /**
   * Links reachable by following every current canonical edge.
   
   * @return reachableLinks
   */
  @NotNull @Min(0)
  @JsonProperty("reachableLinks")
  public Integer getReachableLinks() {
    return this.reachableLinks;
  }

  /**
   * Links reachable by following every current canonical edge.
   * @param reachableLinks Links reachable by following every current canonical edge.
   */
  @JsonProperty("reachableLinks")
  public void setReachableLinks(Integer reachableLinks) {
    this.reachableLinks = reachableLinks;
  }

  /**
   * Builder method for &#39;reachedTables&#39;.
   
   * @param reachedTables Tables reachable by following every current canonical edge.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary reachedTables(Integer reachedTables) {
    this.reachedTables = reachedTables;
    return this;
  }

  /**
   * Tables reachable by following every current canonical edge.
   
   * @return reachedTables
   */
  @NotNull @Min(0)
  @JsonProperty("reachedTables")
  public Integer getReachedTables() {
    return this.reachedTables;
  }

  /**
   * Tables reachable by following every current canonical edge.
   * @param reachedTables Tables reachable by following every current canonical edge.
   */
  @JsonProperty("reachedTables")
  public void setReachedTables(Integer reachedTables) {
    this.reachedTables = reachedTables;
  }

  /**
   * Builder method for &#39;rowBudget&#39;.
   
   * @param rowBudget Configured row budget applied per strategy root.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary rowBudget(Long rowBudget) {
    this.rowBudget = rowBudget;
    return this;
  }

  /**
   * Configured row budget applied per strategy root.
   
   * @return rowBudget
   */
  @NotNull @Min(1L)
  @JsonProperty("rowBudget")
  public Long getRowBudget() {
    return this.rowBudget;
  }

  /**
   * Configured row budget applied per strategy root.
   * @param rowBudget Configured row budget applied per strategy root.
   */
  @JsonProperty("rowBudget")
  public void setRowBudget(Long rowBudget) {
    this.rowBudget = rowBudget;
  }

  /**
   * Builder method for &#39;rowOverlap&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary rowOverlap(SubsetRowOverlap rowOverlap) {
    this.rowOverlap = rowOverlap;
    return this;
  }

  /**
   * Get rowOverlap
   
   * @return rowOverlap
   */
  @NotNull @Valid
  @JsonProperty("rowOverlap")
  public SubsetRowOverlap getRowOverlap() {
    return this.rowOverlap;
  }

  /**
   * Set rowOverlap
   */
  @JsonProperty("rowOverlap")
  public void setRowOverlap(SubsetRowOverlap rowOverlap) {
    this.rowOverlap = rowOverlap;
  }

  /**
   * Builder method for &#39;sharedLinks&#39;.
   
   * @param sharedLinks Links reachable by more than one root after budget subtraction on that root&#39;s own branch.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary sharedLinks(Integer sharedLinks) {
    this.sharedLinks = sharedLinks;
    return this;
  }

  /**
   * Links reachable by more than one root after budget subtraction on that root&#39;s own branch.
   
   * @return sharedLinks
   */
  @NotNull @Min(0)
  @JsonProperty("sharedLinks")
  public Integer getSharedLinks() {
    return this.sharedLinks;
  }

  /**
   * Links reachable by more than one root after budget subtraction on that root&#39;s own branch.
   * @param sharedLinks Links reachable by more than one root after budget subtraction on that root&#39;s own branch.
   */
  @JsonProperty("sharedLinks")
  public void setSharedLinks(Integer sharedLinks) {
    this.sharedLinks = sharedLinks;
  }

  /**
   * Builder method for &#39;sharedTables&#39;.
   
   * @param sharedTables Tables reachable by more than one root after budget subtraction on that root&#39;s own branch.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary sharedTables(Integer sharedTables) {
    this.sharedTables = sharedTables;
    return this;
  }

  /**
   * Tables reachable by more than one root after budget subtraction on that root&#39;s own branch.
   
   * @return sharedTables
   */
  @NotNull @Min(0)
  @JsonProperty("sharedTables")
  public Integer getSharedTables() {
    return this.sharedTables;
  }

  /**
   * Tables reachable by more than one root after budget subtraction on that root&#39;s own branch.
   * @param sharedTables Tables reachable by more than one root after budget subtraction on that root&#39;s own branch.
   */
  @JsonProperty("sharedTables")
  public void setSharedTables(Integer sharedTables) {
    this.sharedTables = sharedTables;
  }

  /**
   * Builder method for &#39;startTables&#39;.
   
   * @param startTables Selected strategy roots; multiple roots form one unified graph.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary startTables(Integer startTables) {
    this.startTables = startTables;
    return this;
  }

  /**
   * Selected strategy roots; multiple roots form one unified graph.
   
   * @return startTables
   */
  @NotNull @Min(0)
  @JsonProperty("startTables")
  public Integer getStartTables() {
    return this.startTables;
  }

  /**
   * Selected strategy roots; multiple roots form one unified graph.
   * @param startTables Selected strategy roots; multiple roots form one unified graph.
   */
  @JsonProperty("startTables")
  public void setStartTables(Integer startTables) {
    this.startTables = startTables;
  }

  /**
   * Builder method for &#39;subsetReady&#39;.
   
   * @param subsetReady Whether every current decision group has passed structural strategy validation.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary subsetReady(Boolean subsetReady) {
    this.subsetReady = subsetReady;
    return this;
  }

  /**
   * Whether every current decision group has passed structural strategy validation.
   
   * @return subsetReady
   */
  @NotNull 
  @JsonProperty("subsetReady")
  public Boolean getSubsetReady() {
    return this.subsetReady;
  }

  /**
   * Whether every current decision group has passed structural strategy validation.
   * @param subsetReady Whether every current decision group has passed structural strategy validation.
   */
  @JsonProperty("subsetReady")
  public void setSubsetReady(Boolean subsetReady) {
    this.subsetReady = subsetReady;
  }

  /**
   * Builder method for &#39;totalBytes&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary totalBytes(SubsetQuantity totalBytes) {
    this.totalBytes = totalBytes;
    return this;
  }

  /**
   * Get totalBytes
   
   * @return totalBytes
   */
  @NotNull @Valid
  @JsonProperty("totalBytes")
  public SubsetQuantity getTotalBytes() {
    return this.totalBytes;
  }

  /**
   * Set totalBytes
   */
  @JsonProperty("totalBytes")
  public void setTotalBytes(SubsetQuantity totalBytes) {
    this.totalBytes = totalBytes;
  }

  /**
   * Builder method for &#39;totalRows&#39;.
   
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary totalRows(SubsetQuantity totalRows) {
    this.totalRows = totalRows;
    return this;
  }

  /**
   * Get totalRows
   
   * @return totalRows
   */
  @NotNull @Valid
  @JsonProperty("totalRows")
  public SubsetQuantity getTotalRows() {
    return this.totalRows;
  }

  /**
   * Set totalRows
   */
  @JsonProperty("totalRows")
  public void setTotalRows(SubsetQuantity totalRows) {
    this.totalRows = totalRows;
  }

  /**
   * Builder method for &#39;undecidedLinks&#39;.
   
   * @param undecidedLinks Enumerated links missing a valid decision.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary undecidedLinks(Integer undecidedLinks) {
    this.undecidedLinks = undecidedLinks;
    return this;
  }

  /**
   * Enumerated links missing a valid decision.
   
   * @return undecidedLinks
   */
  @NotNull @Min(0)
  @JsonProperty("undecidedLinks")
  public Integer getUndecidedLinks() {
    return this.undecidedLinks;
  }

  /**
   * Enumerated links missing a valid decision.
   * @param undecidedLinks Enumerated links missing a valid decision.
   */
  @JsonProperty("undecidedLinks")
  public void setUndecidedLinks(Integer undecidedLinks) {
    this.undecidedLinks = undecidedLinks;
  }

  /**
   * Builder method for &#39;unknownRowTables&#39;.
   
   * @param unknownRowTables Reachable tables whose row cardinality is unknown.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary unknownRowTables(Integer unknownRowTables) {
    this.unknownRowTables = unknownRowTables;
    return this;
  }

  /**
   * Reachable tables whose row cardinality is unknown.
   
   * @return unknownRowTables
   */
  @NotNull @Min(0)
  @JsonProperty("unknownRowTables")
  public Integer getUnknownRowTables() {
    return this.unknownRowTables;
  }

  /**
   * Reachable tables whose row cardinality is unknown.
   * @param unknownRowTables Reachable tables whose row cardinality is unknown.
   */
  @JsonProperty("unknownRowTables")
  public void setUnknownRowTables(Integer unknownRowTables) {
    this.unknownRowTables = unknownRowTables;
  }

  /**
   * Builder method for &#39;unknownSizeTables&#39;.
   
   * @param unknownSizeTables Reachable tables whose avgTupleBytes is unknown.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary unknownSizeTables(Integer unknownSizeTables) {
    this.unknownSizeTables = unknownSizeTables;
    return this;
  }

  /**
   * Reachable tables whose avgTupleBytes is unknown.
   
   * @return unknownSizeTables
   */
  @NotNull @Min(0)
  @JsonProperty("unknownSizeTables")
  public Integer getUnknownSizeTables() {
    return this.unknownSizeTables;
  }

  /**
   * Reachable tables whose avgTupleBytes is unknown.
   * @param unknownSizeTables Reachable tables whose avgTupleBytes is unknown.
   */
  @JsonProperty("unknownSizeTables")
  public void setUnknownSizeTables(Integer unknownSizeTables) {
    this.unknownSizeTables = unknownSizeTables;
  }

  /**
   * Builder method for &#39;unreachedTables&#39;.
   
   * @param unreachedTables Loaded tables not reached from the selected roots by the current export scope.
   * @return SubsetAnalysisSummary
   */
  public SubsetAnalysisSummary unreachedTables(Integer unreachedTables) {
    this.unreachedTables = unreachedTables;
    return this;
  }

  /**
   * Loaded tables not reached from the selected roots by the current export scope.
   
   * @return unreachedTables
   */
  @NotNull @Min(0)
  @JsonProperty("unreachedTables")
  public Integer getUnreachedTables() {
    return this.unreachedTables;
  }

  /**
   * Loaded tables not reached from the selected roots by the current export scope.
   * @param unreachedTables Loaded tables not reached from the selected roots by the current export scope.
   */
  @JsonProperty("unreachedTables")
  public void setUnreachedTables(Integer unreachedTables) {
    this.unreachedTables = unreachedTables;
  }

  /**
   * Compares all eighteen fields and checks getClass, so a subclass instance never equals a base
   * instance. A new field must go into equals, hashCode and toString together, or equal summaries
   * may hash differently.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetAnalysisSummary subsetAnalysisSummary = (SubsetAnalysisSummary) o;
    return Objects.equals(this.blockingIssues, subsetAnalysisSummary.blockingIssues) &&
        Objects.equals(this.budgetStatus, subsetAnalysisSummary.budgetStatus) &&
        Objects.equals(this.knownBytes, subsetAnalysisSummary.knownBytes) &&
        Objects.equals(this.knownRows, subsetAnalysisSummary.knownRows) &&
        Objects.equals(this.reachableLinks, subsetAnalysisSummary.reachableLinks) &&
        Objects.equals(this.reachedTables, subsetAnalysisSummary.reachedTables) &&
        Objects.equals(this.rowBudget, subsetAnalysisSummary.rowBudget) &&
        Objects.equals(this.rowOverlap, subsetAnalysisSummary.rowOverlap) &&
        Objects.equals(this.sharedLinks, subsetAnalysisSummary.sharedLinks) &&
        Objects.equals(this.sharedTables, subsetAnalysisSummary.sharedTables) &&
        Objects.equals(this.startTables, subsetAnalysisSummary.startTables) &&
        Objects.equals(this.subsetReady, subsetAnalysisSummary.subsetReady) &&
        Objects.equals(this.totalBytes, subsetAnalysisSummary.totalBytes) &&
        Objects.equals(this.totalRows, subsetAnalysisSummary.totalRows) &&
        Objects.equals(this.undecidedLinks, subsetAnalysisSummary.undecidedLinks) &&
        Objects.equals(this.unknownRowTables, subsetAnalysisSummary.unknownRowTables) &&
        Objects.equals(this.unknownSizeTables, subsetAnalysisSummary.unknownSizeTables) &&
        Objects.equals(this.unreachedTables, subsetAnalysisSummary.unreachedTables);
  }

  @Override
  public int hashCode() {
    // Includes BigDecimal.hashCode, which also depends on scale, so it stays consistent with
    // equals.
    return Objects.hash(blockingIssues, budgetStatus, knownBytes, knownRows, reachableLinks, reachedTables, rowBudget, rowOverlap, sharedLinks, sharedTables, startTables, subsetReady, totalBytes, totalRows, undecidedLinks, unknownRowTables, unknownSizeTables, unreachedTables);
  }

  @Override
  public String toString() {
    // The output spans several lines; nested values such as budgetStatus or totalRows are indented
    // through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetAnalysisSummary {\n");
    sb.append("    blockingIssues: ").append(toIndentedString(blockingIssues)).append("\n");
    sb.append("    budgetStatus: ").append(toIndentedString(budgetStatus)).append("\n");
    sb.append("    knownBytes: ").append(toIndentedString(knownBytes)).append("\n");
    sb.append("    knownRows: ").append(toIndentedString(knownRows)).append("\n");
    sb.append("    reachableLinks: ").append(toIndentedString(reachableLinks)).append("\n");
    sb.append("    reachedTables: ").append(toIndentedString(reachedTables)).append("\n");
    sb.append("    rowBudget: ").append(toIndentedString(rowBudget)).append("\n");
    sb.append("    rowOverlap: ").append(toIndentedString(rowOverlap)).append("\n");
    sb.append("    sharedLinks: ").append(toIndentedString(sharedLinks)).append("\n");
    sb.append("    sharedTables: ").append(toIndentedString(sharedTables)).append("\n");
    sb.append("    startTables: ").append(toIndentedString(startTables)).append("\n");
    sb.append("    subsetReady: ").append(toIndentedString(subsetReady)).append("\n");
    sb.append("    totalBytes: ").append(toIndentedString(totalBytes)).append("\n");
    sb.append("    totalRows: ").append(toIndentedString(totalRows)).append("\n");
    sb.append("    undecidedLinks: ").append(toIndentedString(undecidedLinks)).append("\n");
    sb.append("    unknownRowTables: ").append(toIndentedString(unknownRowTables)).append("\n");
    sb.append("    unknownSizeTables: ").append(toIndentedString(unknownSizeTables)).append("\n");
    sb.append("    unreachedTables: ").append(toIndentedString(unreachedTables)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // null prints as "null". Each newline in a nested value gains four spaces, so "a\nb" becomes
    // "a\n    b" and nested blocks line up under their field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
