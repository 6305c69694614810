/*
 * Carries one node of a subset relationship tree between Jackson JSON and Bean Validation, as a
 * mutable bean with no logic of its own. Each of the twenty fields has a fluent method that sets
 * it and returns this, a getter that carries the JSON name and the validation constraints, and a
 * plain setter that Jackson can use on input. A row refers to other rows only through its path and
 * parentPath strings. It holds no references to other SubsetTreeRow objects. equals, hashCode and
 * toString all cover the same twenty fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One row in the subset relationship tree.
 */

public class SubsetTreeRow {

  private BigDecimal averageRowDataBytes = null;

  private SubsetExportEstimate branchEstimate;

  @Nullable
  private SubsetCurrentDecision decision = null;

  private Integer depth;

  private SubsetDirection direction;

  private Boolean expandable;

  @Nullable
  private String firstPath = null;

  private List<SubsetIssueCode> issueCodes = new ArrayList<>();

  @Nullable
  private SubsetLinkIdentity link = null;

  private List<UUID> linkStartTableIds = new ArrayList<>();

  @Nullable
  private String parentPath = null;

  @Nullable
  private SubsetParentSelection parentSelection = null;

  private String path;

  @Nullable
  private SubsetProposal proposal = null;

  private Boolean reached;

  private UUID startTableId;

  private SubsetRowStop stop;

  private SubsetTableIdentity table;

  private SubsetExportEstimate tableEstimate;

  private SubsetTableMode tableMode;

  /**
   * Default constructor
   */
  public SubsetTreeRow() {
    // Leaves every field at its initializer: the two lists are empty and all other fields are
    // null. This no-argument form lets Jackson create a row and then fill it through the annotated
    // setters.
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public SubsetTreeRow(BigDecimal averageRowDataBytes, SubsetExportEstimate branchEstimate, Integer depth, SubsetDirection direction, Boolean expandable, List<SubsetIssueCode> issueCodes, List<UUID> linkStartTableIds, String path, Boolean reached, UUID startTableId, SubsetRowStop stop, SubsetTableIdentity table, SubsetExportEstimate tableEstimate, SubsetTableMode tableMode) {
    // Takes the thirteen fields whose getters carry @NotNull, plus averageRowDataBytes. decision,
    // firstPath, link, parentPath, parentSelection and proposal stay null. The lists are stored as
    // passed, not copied, so later changes through the caller's reference show up in this row.
    // Passing null replaces the empty default.
    this.averageRowDataBytes = averageRowDataBytes;
    this.branchEstimate = branchEstimate;
    this.depth = depth;
    this.direction = direction;
    this.expandable = expandable;
    this.issueCodes = issueCodes;
    this.linkStartTableIds = linkStartTableIds;
    this.path = path;
    this.reached = reached;
    this.startTableId = startTableId;
    this.stop = stop;
    this.table = table;
    this.tableEstimate = tableEstimate;
    this.tableMode = tableMode;
  }

  /**
   * Fluent setter: it assigns the field and returns this, so calls chain, as in new
   * SubsetTreeRow().depth(0).path(p). Every other fluent method below works the same way.
   */
  public SubsetTreeRow averageRowDataBytes(BigDecimal averageRowDataBytes) {
    this.averageRowDataBytes = averageRowDataBytes;
    return this;
  }

  /**
   * Get averageRowDataBytes
   * minimum: 0
   * @return averageRowDataBytes
   */
  @Valid @DecimalMin("0") 
  @JsonProperty("averageRowDataBytes")
  public BigDecimal getAverageRowDataBytes() {
    return averageRowDataBytes;
  }

  @JsonProperty("averageRowDataBytes")
  public void setAverageRowDataBytes(BigDecimal averageRowDataBytes) {
    this.averageRowDataBytes = averageRowDataBytes;
  }

  public SubsetTreeRow branchEstimate(SubsetExportEstimate branchEstimate) {
    this.branchEstimate = branchEstimate;
    return this;
  }

  /**
   * Get branchEstimate
   * @return branchEstimate
   */
  @NotNull @Valid 
  @JsonProperty("branchEstimate")
  public SubsetExportEstimate getBranchEstimate() {
    return branchEstimate;
  }

  @JsonProperty("branchEstimate")
  public void setBranchEstimate(SubsetExportEstimate branchEstimate) {
    this.branchEstimate = branchEstimate;
  }

  public SubsetTreeRow decision(@Nullable SubsetCurrentDecision decision) {
    this.decision = decision;
    return this;
  }

  /**
   * Get decision
   * @return decision
   */
  @Valid 
  @JsonProperty("decision")
  @Nullable
  public SubsetCurrentDecision getDecision() {
    return decision;
  }

  @JsonProperty("decision")
  public void setDecision(@Nullable SubsetCurrentDecision decision) {
    this.decision = decision;
  }

  public SubsetTreeRow depth(Integer depth) {
    this.depth = depth;
    return this;
  }

  /**
   * Get depth
   * minimum: 0
   * @return depth
   */
  @NotNull @Min(0) 
  @JsonProperty("depth")
  public Integer getDepth() {
    return depth;
  }

  @JsonProperty("depth")
  public void setDepth(Integer depth) {
    this.depth = depth;
  }

  public SubsetTreeRow direction(SubsetDirection direction) {
    this.direction = direction;
    return this;
  }

  /**
   * Get direction
   * @return direction
   */
  @NotNull @Valid 
  @JsonProperty("direction")
  public SubsetDirection getDirection() {
    return direction;
  }

  @JsonProperty("direction")
  public void setDirection(SubsetDirection direction) {
    this.direction = direction;
  }

  public SubsetTreeRow expandable(Boolean expandable) {
    this.expandable = expandable;
    return this;
  }

  /**
   * Get expandable
   * @return expandable
   */
  @NotNull 
  @JsonProperty("expandable")
  public Boolean getExpandable() {
    return expandable;
  }

  @JsonProperty("expandable")
  public void setExpandable(Boolean expandable) {
    this.expandable = expandable;
  }

  public SubsetTreeRow firstPath(@Nullable String firstPath) {
    this.firstPath = firstPath;
    return this;
  }

  /**
   * Path where this row first appeared.
   * @return firstPath
   */
  @JsonProperty("firstPath")
  public @Nullable String getFirstPath() {
    return firstPath;
  }

  @JsonProperty("firstPath")
  public void setFirstPath(@Nullable String firstPath) {
    this.firstPath = firstPath;
  }

  public SubsetTreeRow issueCodes(List<SubsetIssueCode> issueCodes) {
    this.issueCodes = issueCodes;
    return this;
  }

  /**
   * Creates the list first when it is null. That happens only after setIssueCodes(null),
   * issueCodes(null) or the full constructor given null. The code is appended without a duplicate
   * check, so adding the same code twice leaves two entries. If the stored list was passed in
   * unmodifiable, add throws UnsupportedOperationException.
   */
  public SubsetTreeRow addIssueCodesItem(SubsetIssueCode issueCodesItem) {
    if (this.issueCodes == null) {
      this.issueCodes = new ArrayList<>();
    }
    this.issueCodes.add(issueCodesItem);
    return this;
  }

  /**
   * Get issueCodes
   * @return issueCodes
   */
  @NotNull 
  @JsonProperty("issueCodes")
  public List<SubsetIssueCode> getIssueCodes() {
    return issueCodes;
  }

  @JsonProperty("issueCodes")
  public void setIssueCodes(List<SubsetIssueCode> issueCodes) {
    this.issueCodes = issueCodes;
  }

  public SubsetTreeRow link(@Nullable SubsetLinkIdentity link) {
    this.link = link;
    return this;
  }

  /**
   * Get link
   * @return link
   */
  @Valid 
  @JsonProperty("link")
  public @Nullable SubsetLinkIdentity getLink() {
    return link;
  }

  @JsonProperty("link")
  public void setLink(@Nullable SubsetLinkIdentity link) {
    this.link = link;
  }

  public SubsetTreeRow linkStartTableIds(List<UUID> linkStartTableIds) {
    this.linkStartTableIds = linkStartTableIds;
    return this;
  }

  /**
   * Same null-then-append rule as addIssueCodesItem: a UUID added twice appears twice.
   */
  public SubsetTreeRow addLinkStartTableIdsItem(UUID linkStartTableIdsItem) {
    if (this.linkStartTableIds == null) {
      this.linkStartTableIds = new ArrayList<>();
    }
    this.linkStartTableIds.add(linkStartTableIdsItem);
    return this;
  }

  /**
   * Effective start table IDs.
   * @return linkStartTableIds
   */
  @NotNull 
  @JsonProperty("linkStartTableIds")
  public List<UUID> getLinkStartTableIds() {
    return linkStartTableIds;
  }

  @JsonProperty("linkStartTableIds")
  public void setLinkStartTableIds(List<UUID> linkStartTableIds) {
    this.linkStartTableIds = linkStartTableIds;
  }

  /**
   * Stored as a plain string. Nothing here checks that it matches the path of any other row.
   */
  public SubsetTreeRow parentPath(@Nullable String parentPath) {
    this.parentPath = parentPath;
    return this;
  }

  /**
   * Path of the parent branch row, when this row has a parent.
   * @return parentPath
   */
  @JsonProperty("parentPath")
  public @Nullable String getParentPath() {
    return parentPath;
  }

  @JsonProperty("parentPath")
  public void setParentPath(@Nullable String parentPath) {
    this.parentPath = parentPath;
  }

  public SubsetTreeRow parentSelection(@Nullable SubsetParentSelection parentSelection) {
    this.parentSelection = parentSelection;
    return this;
  }

  /**
   * Get parentSelection
   * @return parentSelection
   */
  @Valid 
  @JsonProperty("parentSelection")
  public @Nullable SubsetParentSelection getParentSelection() {
    return parentSelection;
  }

  @JsonProperty("parentSelection")
  public void setParentSelection(@Nullable SubsetParentSelection parentSelection) {
    this.parentSelection = parentSelection;
  }

  public SubsetTreeRow path(String path) {
    this.path = path;
    return this;
  }

  /**
   * Get path
   * @return path
   */
  @NotNull 
  @JsonProperty("path")
  public String getPath() {
    return path;
  }

  @JsonProperty("path")
  public void setPath(String path) {
    this.path = path;
  }

  public SubsetTreeRow proposal(@Nullable SubsetProposal proposal) {
    this.proposal = proposal;
    return this;
  }

  /**
   * Get proposal
   * @return proposal
   */
  @Valid 
  @JsonProperty("proposal")
  public @Nullable SubsetProposal getProposal() {
    return proposal;
  }

  @JsonProperty("proposal")
  public void setProposal(@Nullable SubsetProposal proposal) {
    this.proposal = proposal;
  }

  public SubsetTreeRow reached(Boolean reached) {
    this.reached = reached;
    return this;
  }

  /**
   * Get reached
   * @return reached
   */
  @NotNull 
  @JsonProperty("reached")
  public Boolean getReached() {
    return reached;
  }

  @JsonProperty("reached")
  public void setReached(Boolean reached) {
    this.reached = reached;
  }

  public SubsetTreeRow startTableId(UUID startTableId) {
    this.startTableId = startTableId;
    return this;
  }

  /**
   * Get startTableId
   * @return startTableId
   */
  @NotNull @Valid 
  @JsonProperty("startTableId")
  public UUID getStartTableId() {
    return startTableId;
  }

  @JsonProperty("startTableId")
  public void setStartTableId(UUID startTableId) {
    this.startTableId = startTableId;
  }

  public SubsetTreeRow stop(SubsetRowStop stop) {
    this.stop = stop;
    return this;
  }

  /**
   * Get stop
   * @return stop
   */
  @NotNull @Valid 
  @JsonProperty("stop")
  public SubsetRowStop getStop() {
    return stop;
  }

  @JsonProperty("stop")
  public void setStop(SubsetRowStop stop) {
    this.stop = stop;
  }

  public SubsetTreeRow table(SubsetTableIdentity table) {
    this.table = table;
    return this;
  }

  /**
   * Get table
   * @return table
   */
  @NotNull @Valid 
  @JsonProperty("table")
  public SubsetTableIdentity getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(SubsetTableIdentity table) {
    this.table = table;
  }

  public SubsetTreeRow tableEstimate(SubsetExportEstimate tableEstimate) {
    this.tableEstimate = tableEstimate;
    return this;
  }

  /**
   * Get tableEstimate
   * @return tableEstimate
   */
  @NotNull @Valid 
  @JsonProperty("tableEstimate")
  public SubsetExportEstimate getTableEstimate() {
    return tableEstimate;
  }

  @JsonProperty("tableEstimate")
  public void setTableEstimate(SubsetExportEstimate tableEstimate) {
    this.tableEstimate = tableEstimate;
  }

  public SubsetTreeRow tableMode(SubsetTableMode tableMode) {
    this.tableMode = tableMode;
    return this;
  }

  /**
   * Get tableMode
   * @return tableMode
   */
  @NotNull @Valid 
  @JsonProperty("tableMode")
  public SubsetTableMode getTableMode() {
    return tableMode;
  }

  @JsonProperty("tableMode")
  public void setTableMode(SubsetTableMode tableMode) {
    this.tableMode = tableMode;
  }


  /**
   * Compares getClass rather than using instanceof, so a subclass instance never equals a
   * SubsetTreeRow, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetTreeRow subsetTreeRow = (SubsetTreeRow) o;
    // Compares all twenty fields with Objects.equals, so two nulls match. Lists match only when
    // they hold the same elements in the same order. BigDecimal equality is scale-sensitive, so
    // average bytes of 1.0 and 1.00 make two rows unequal.
    return Objects.equals(this.averageRowDataBytes, subsetTreeRow.averageRowDataBytes) &&
        Objects.equals(this.branchEstimate, subsetTreeRow.branchEstimate) &&
        Objects.equals(this.decision, subsetTreeRow.decision) &&
        Objects.equals(this.depth, subsetTreeRow.depth) &&
        Objects.equals(this.direction, subsetTreeRow.direction) &&
        Objects.equals(this.expandable, subsetTreeRow.expandable) &&
        Objects.equals(this.firstPath, subsetTreeRow.firstPath) &&
        Objects.equals(this.issueCodes, subsetTreeRow.issueCodes) &&
        Objects.equals(this.link, subsetTreeRow.link) &&
        Objects.equals(this.linkStartTableIds, subsetTreeRow.linkStartTableIds) &&
        Objects.equals(this.parentPath, subsetTreeRow.parentPath) &&
        Objects.equals(this.parentSelection, subsetTreeRow.parentSelection) &&
        Objects.equals(this.path, subsetTreeRow.path) &&
        Objects.equals(this.proposal, subsetTreeRow.proposal) &&
        Objects.equals(this.reached, subsetTreeRow.reached) &&
        Objects.equals(this.startTableId, subsetTreeRow.startTableId) &&
        Objects.equals(this.stop, subsetTreeRow.stop) &&
        Objects.equals(this.table, subsetTreeRow.table) &&
        Objects.equals(this.tableEstimate, subsetTreeRow.tableEstimate) &&
        Objects.equals(this.tableMode, subsetTreeRow.tableMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal rows get equal hashes. The
    // fields are mutable, so changing one after the row is put in a HashSet, or used as a HashMap
    // key, leaves it stored under the old hash.
    return Objects.hash(averageRowDataBytes, branchEstimate, decision, depth, direction, expandable, firstPath, issueCodes, link, linkStartTableIds, parentPath, parentSelection, path, proposal, reached, startTableId, stop, table, tableEstimate, tableMode);
  }

  @Override
  public String toString() {
    // Prints one field per line in declaration order. Each value passes through toIndentedString
    // so that its own lines sit indented under this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetTreeRow {\n");
    sb.append("    averageRowDataBytes: ").append(toIndentedString(averageRowDataBytes)).append("\n");
    sb.append("    branchEstimate: ").append(toIndentedString(branchEstimate)).append("\n");
    sb.append("    decision: ").append(toIndentedString(decision)).append("\n");
    sb.append("    depth: ").append(toIndentedString(depth)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
    sb.append("    expandable: ").append(toIndentedString(expandable)).append("\n");
    sb.append("    firstPath: ").append(toIndentedString(firstPath)).append("\n");
    sb.append("    issueCodes: ").append(toIndentedString(issueCodes)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    linkStartTableIds: ").append(toIndentedString(linkStartTableIds)).append("\n");
    sb.append("    parentPath: ").append(toIndentedString(parentPath)).append("\n");
    sb.append("    parentSelection: ").append(toIndentedString(parentSelection)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    proposal: ").append(toIndentedString(proposal)).append("\n");
    sb.append("    reached: ").append(toIndentedString(reached)).append("\n");
    sb.append("    startTableId: ").append(toIndentedString(startTableId)).append("\n");
    sb.append("    stop: ").append(toIndentedString(stop)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    tableEstimate: ").append(toIndentedString(tableEstimate)).append("\n");
    sb.append("    tableMode: ").append(toIndentedString(tableMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Adds four spaces after each newline but not before the first line, since that line follows
    // the field label. For example, a\nb becomes a\n    b. A null value prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
