/*
 * Holds one start-table candidate as a JSON-mapped bean: a table identity, a root selector, row
 * and byte quantities, five integer counts of tables and links, and two lists of reasons and
 * warnings. Jackson reads and writes each property through the @JsonProperty getter and setter
 * pair. Bean Validation checks the @NotNull and @Valid marks on the getters and descends into the
 * nested quantity, selector and table objects. Values can come from the all-arguments constructor,
 * from the plain setters, or from the fluent methods that return this so calls can be chained.
 * equals, hashCode and toString all cover the same eleven fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * One start-table candidate and the reasons it was suggested.
 */
public class StartTableSuggestion {

  private SubsetQuantity bytes;

  private Integer childTables;

  private Integer detailTables;

  private Integer parentTables;

  private Integer reachedTables;

  private List<StartTableReason> reasons = new ArrayList<>();

  private SubsetQuantity rows;

  private RootSelector selector;

  private SubsetTableIdentity table;

  private Integer undecidedLinks;

  private List<StartTableWarning> warnings = new ArrayList<>();

  public StartTableSuggestion() {
  }

  /**
   * Stores every argument as given, the two lists by reference, so later changes to the caller's
   * lists show through this object. Passing null for a list replaces the empty default, and the
   * field stays null until addReasonsItem or addWarningsItem recreates it.
   */
  public StartTableSuggestion(SubsetQuantity bytes, Integer childTables, Integer detailTables, Integer parentTables, Integer reachedTables, List<StartTableReason> reasons, SubsetQuantity rows, RootSelector selector, SubsetTableIdentity table, Integer undecidedLinks, List<StartTableWarning> warnings) {
    this.bytes = bytes;
    this.childTables = childTables;
    this.detailTables = detailTables;
    this.parentTables = parentTables;
    this.reachedTables = reachedTables;
    this.reasons = reasons;
    this.rows = rows;
    this.selector = selector;
    this.table = table;
    this.undecidedLinks = undecidedLinks;
    this.warnings = warnings;
  }

  /**
   * Fluent form of setBytes that returns this, so calls chain, for example new
   * StartTableSuggestion().bytes(b).rows(r).childTables(2).
   */
  public StartTableSuggestion bytes(SubsetQuantity bytes) {
    this.bytes = bytes;
    return this;
  }

  /**
   * Get bytes
   * @return bytes
   */
  @NotNull @Valid 
  @JsonProperty("bytes")
  public SubsetQuantity getBytes() {
    // @NotNull fails validation when bytes is null, and @Valid then also checks the constraints
    // declared inside the SubsetQuantity.
    return bytes;
  }

  @JsonProperty("bytes")
  public void setBytes(SubsetQuantity bytes) {
    this.bytes = bytes;
  }

  public StartTableSuggestion childTables(Integer childTables) {
    this.childTables = childTables;
    return this;
  }

  /**
   * Get childTables
   * @return childTables
   */
  @NotNull 
  @JsonProperty("childTables")
  public Integer getChildTables() {
    return childTables;
  }

  @JsonProperty("childTables")
  public void setChildTables(Integer childTables) {
    this.childTables = childTables;
  }

  public StartTableSuggestion detailTables(Integer detailTables) {
    this.detailTables = detailTables;
    return this;
  }

  /**
   * Get detailTables
   * @return detailTables
   */
  @NotNull 
  @JsonProperty("detailTables")
  public Integer getDetailTables() {
    return detailTables;
  }

  @JsonProperty("detailTables")
  public void setDetailTables(Integer detailTables) {
    this.detailTables = detailTables;
  }

  public StartTableSuggestion parentTables(Integer parentTables) {
    this.parentTables = parentTables;
    return this;
  }

  /**
   * Get parentTables
   * @return parentTables
   */
  @NotNull 
  @JsonProperty("parentTables")
  public Integer getParentTables() {
    return parentTables;
  }

  @JsonProperty("parentTables")
  public void setParentTables(Integer parentTables) {
    this.parentTables = parentTables;
  }

  public StartTableSuggestion reachedTables(Integer reachedTables) {
    this.reachedTables = reachedTables;
    return this;
  }

  /**
   * Get reachedTables
   * @return reachedTables
   */
  @NotNull 
  @JsonProperty("reachedTables")
  public Integer getReachedTables() {
    return reachedTables;
  }

  @JsonProperty("reachedTables")
  public void setReachedTables(Integer reachedTables) {
    this.reachedTables = reachedTables;
  }

  /**
   * Replaces the whole list with the given reference and drops any reasons added before, with no
   * merging.
   */
  public StartTableSuggestion reasons(List<StartTableReason> reasons) {
    this.reasons = reasons;
    return this;
  }

  public StartTableSuggestion addReasonsItem(StartTableReason reasonsItem) {
    // Needed because the constructor, reasons() or setReasons can leave the field null; the first
    // add then starts a fresh list, so one call on a null field yields a list of size one.
    if (this.reasons == null) {
      this.reasons = new ArrayList<>();
    }
    // Adds to the stored list itself, so if an unmodifiable list was passed in earlier, this call
    // throws UnsupportedOperationException.
    this.reasons.add(reasonsItem);
    return this;
  }

  /**
   * Get reasons
   * @return reasons
   */
  @NotNull 
  @JsonProperty("reasons")
  public List<StartTableReason> getReasons() {
    // Returns the stored list itself, so a caller that adds to it changes this bean and its equals
    // and hashCode results.
    return reasons;
  }

  @JsonProperty("reasons")
  public void setReasons(List<StartTableReason> reasons) {
    this.reasons = reasons;
  }

  public StartTableSuggestion rows(SubsetQuantity rows) {
    this.rows = rows;
    return this;
  }

  /**
   * Get rows
   * @return rows
   */
  @NotNull @Valid 
  @JsonProperty("rows")
  public SubsetQuantity getRows() {
    return rows;
  }

  @JsonProperty("rows")
  public void setRows(SubsetQuantity rows) {
    this.rows = rows;
  }

  public StartTableSuggestion selector(RootSelector selector) {
    this.selector = selector;
    return this;
  }

  /**
   * Get selector
   * @return selector
   */
  @NotNull @Valid 
  @JsonProperty("selector")
  public RootSelector getSelector() {
    // @Valid makes validation descend into the RootSelector, so a selector that breaks its own
    // rules fails this suggestion too.
    return selector;
  }

  @JsonProperty("selector")
  public void setSelector(RootSelector selector) {
    this.selector = selector;
  }

  public StartTableSuggestion table(SubsetTableIdentity table) {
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

  public StartTableSuggestion undecidedLinks(Integer undecidedLinks) {
    this.undecidedLinks = undecidedLinks;
    return this;
  }

  /**
   * Get undecidedLinks
   * @return undecidedLinks
   */
  @NotNull 
  @JsonProperty("undecidedLinks")
  public Integer getUndecidedLinks() {
    // @NotNull is the only rule here, so any integer, negative included, passes validation.
    return undecidedLinks;
  }

  @JsonProperty("undecidedLinks")
  public void setUndecidedLinks(Integer undecidedLinks) {
    this.undecidedLinks = undecidedLinks;
  }

  public StartTableSuggestion warnings(List<StartTableWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Works like addReasonsItem: it recreates a null warnings list before adding, then appends the
   * single item.
   */
  public StartTableSuggestion addWarningsItem(StartTableWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  /**
   * Get warnings
   * @return warnings
   */
  @NotNull 
  @JsonProperty("warnings")
  public List<StartTableWarning> getWarnings() {
    return warnings;
  }

  @JsonProperty("warnings")
  public void setWarnings(List<StartTableWarning> warnings) {
    this.warnings = warnings;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a StartTableSuggestion,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StartTableSuggestion startTableSuggestion = (StartTableSuggestion) o;
    // Compares all eleven fields null-safely, with null equal to null; the two lists match only
    // when they hold equal elements in the same order.
    return Objects.equals(this.bytes, startTableSuggestion.bytes) &&
        Objects.equals(this.childTables, startTableSuggestion.childTables) &&
        Objects.equals(this.detailTables, startTableSuggestion.detailTables) &&
        Objects.equals(this.parentTables, startTableSuggestion.parentTables) &&
        Objects.equals(this.reachedTables, startTableSuggestion.reachedTables) &&
        Objects.equals(this.reasons, startTableSuggestion.reasons) &&
        Objects.equals(this.rows, startTableSuggestion.rows) &&
        Objects.equals(this.selector, startTableSuggestion.selector) &&
        Objects.equals(this.table, startTableSuggestion.table) &&
        Objects.equals(this.undecidedLinks, startTableSuggestion.undecidedLinks) &&
        Objects.equals(this.warnings, startTableSuggestion.warnings);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal beans share a hash; the value
    // changes whenever a setter or an add method alters a field.
    return Objects.hash(bytes, childTables, detailTables, parentTables, reachedTables, reasons, rows, selector, table, undecidedLinks, warnings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one line per field inside the class block, passing each value through
    // toIndentedString so that multi-line nested values stay under their label.
    sb.append("class StartTableSuggestion {\n");
    sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
    sb.append("    childTables: ").append(toIndentedString(childTables)).append("\n");
    sb.append("    detailTables: ").append(toIndentedString(detailTables)).append("\n");
    sb.append("    parentTables: ").append(toIndentedString(parentTables)).append("\n");
    sb.append("    reachedTables: ").append(toIndentedString(reachedTables)).append("\n");
    sb.append("    reasons: ").append(toIndentedString(reasons)).append("\n");
    sb.append("    rows: ").append(toIndentedString(rows)).append("\n");
    sb.append("    selector: ").append(toIndentedString(selector)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    undecidedLinks: ").append(toIndentedString(undecidedLinks)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For a nested value whose toString is "class X {\n    a: 1\n}", each newline gains four
    // spaces, so the inner lines move four columns right while the first line stays after the
    // label; null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
