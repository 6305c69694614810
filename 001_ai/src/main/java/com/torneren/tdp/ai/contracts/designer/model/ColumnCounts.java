/*
 * Holds fourteen counters as boxed Long values, which Jackson maps to and from JSON under the same
 * names as the fields. Every getter is marked @NotNull, yet after the no-argument constructor each
 * field stays null until it is set, so a validator run on a partly filled object reports each
 * missing count. The all-arguments constructor takes the counters in alphabetical order of their
 * names, all of one type, so the compiler cannot catch two swapped arguments. The fluent methods
 * each set one counter and return this, letting a full object be built by chaining.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class ColumnCounts {

  /**
   * Boxed rather than primitive, so null means not set; unboxing any getter result into a long
   * before the value is set throws NullPointerException.
   */
  private Long accepted;

  private Long byRule;

  private Long changed;

  private Long decided;

  private Long emptyTables;

  private Long hiddenSourcesDecided;

  private Long hiddenSourcesToDecide;

  private Long kept;

  private Long lowCertainty;

  private Long newColumns;

  private Long nothingFits;

  private Long sourceChanged;

  private Long toDecide;

  private Long unclassified;

  public ColumnCounts() {
    super();
  }

  /**
   * Constructor with all args parameters
   */
  public ColumnCounts(Long accepted, Long byRule, Long changed, Long decided, Long emptyTables, Long hiddenSourcesDecided, Long hiddenSourcesToDecide, Long kept, Long lowCertainty, Long newColumns, Long nothingFits, Long sourceChanged, Long toDecide, Long unclassified) {
    // Assigns each parameter to the field of the same name; null parameters are accepted, and
    // nothing here checks that counts are non-negative or that any of them add up to another.
    this.accepted = accepted;
    this.byRule = byRule;
    this.changed = changed;
    this.decided = decided;
    this.emptyTables = emptyTables;
    this.hiddenSourcesDecided = hiddenSourcesDecided;
    this.hiddenSourcesToDecide = hiddenSourcesToDecide;
    this.kept = kept;
    this.lowCertainty = lowCertainty;
    this.newColumns = newColumns;
    this.nothingFits = nothingFits;
    this.sourceChanged = sourceChanged;
    this.toDecide = toDecide;
    this.unclassified = unclassified;
  }

  /**
   * Writes the same field as setAccepted and returns this object, e.g. new
   * ColumnCounts().accepted(3L).kept(2L) gives accepted 3, kept 2 and the other twelve null.
   */
  public ColumnCounts accepted(Long accepted) {
    this.accepted = accepted;
    return this;
  }

  /**
   * Get accepted
   * @return accepted
   */
  @NotNull 
  @JsonProperty("accepted")
  public Long getAccepted() {
    // Returns the field as stored, which can be null despite the @NotNull mark when no validation
    // has run.
    return accepted;
  }

  @JsonProperty("accepted")
  public void setAccepted(Long accepted) {
    // Jackson calls this for the accepted property while reading JSON; when the property is absent
    // the field keeps its earlier value, which is null after the no-argument constructor.
    this.accepted = accepted;
  }

  public ColumnCounts byRule(Long byRule) {
    this.byRule = byRule;
    return this;
  }

  /**
   * Get byRule
   * @return byRule
   */
  @NotNull 
  @JsonProperty("byRule")
  public Long getByRule() {
    return byRule;
  }

  @JsonProperty("byRule")
  public void setByRule(Long byRule) {
    this.byRule = byRule;
  }

  public ColumnCounts changed(Long changed) {
    this.changed = changed;
    return this;
  }

  /**
   * Get changed
   * @return changed
   */
  @NotNull 
  @JsonProperty("changed")
  public Long getChanged() {
    return changed;
  }

  @JsonProperty("changed")
  public void setChanged(Long changed) {
    this.changed = changed;
  }

  public ColumnCounts decided(Long decided) {
    this.decided = decided;
    return this;
  }

  /**
   * Get decided
   * @return decided
   */
  @NotNull 
  @JsonProperty("decided")
  public Long getDecided() {
    return decided;
  }

  @JsonProperty("decided")
  public void setDecided(Long decided) {
    this.decided = decided;
  }

  public ColumnCounts emptyTables(Long emptyTables) {
    this.emptyTables = emptyTables;
    return this;
  }

  /**
   * Get emptyTables
   * @return emptyTables
   */
  @NotNull 
  @JsonProperty("emptyTables")
  public Long getEmptyTables() {
    return emptyTables;
  }

  @JsonProperty("emptyTables")
  public void setEmptyTables(Long emptyTables) {
    this.emptyTables = emptyTables;
  }

  /**
   * The two hiddenSources counters are separate fields with no link between them in this class;
   * setting one never touches the other.
   */
  public ColumnCounts hiddenSourcesDecided(Long hiddenSourcesDecided) {
    this.hiddenSourcesDecided = hiddenSourcesDecided;
    return this;
  }

  /**
   * Get hiddenSourcesDecided
   * @return hiddenSourcesDecided
   */
  @NotNull 
  @JsonProperty("hiddenSourcesDecided")
  public Long getHiddenSourcesDecided() {
    return hiddenSourcesDecided;
  }

  @JsonProperty("hiddenSourcesDecided")
  public void setHiddenSourcesDecided(Long hiddenSourcesDecided) {
    this.hiddenSourcesDecided = hiddenSourcesDecided;
  }

  public ColumnCounts hiddenSourcesToDecide(Long hiddenSourcesToDecide) {
    this.hiddenSourcesToDecide = hiddenSourcesToDecide;
    return this;
  }

  /**
   * Get hiddenSourcesToDecide
   * @return hiddenSourcesToDecide
   */
  @NotNull 
  @JsonProperty("hiddenSourcesToDecide")
  public Long getHiddenSourcesToDecide() {
    return hiddenSourcesToDecide;
  }

  @JsonProperty("hiddenSourcesToDecide")
  public void setHiddenSourcesToDecide(Long hiddenSourcesToDecide) {
    this.hiddenSourcesToDecide = hiddenSourcesToDecide;
  }

  public ColumnCounts kept(Long kept) {
    this.kept = kept;
    return this;
  }

  /**
   * Get kept
   * @return kept
   */
  @NotNull 
  @JsonProperty("kept")
  public Long getKept() {
    return kept;
  }

  @JsonProperty("kept")
  public void setKept(Long kept) {
    this.kept = kept;
  }

  public ColumnCounts lowCertainty(Long lowCertainty) {
    this.lowCertainty = lowCertainty;
    return this;
  }

  /**
   * Get lowCertainty
   * @return lowCertainty
   */
  @NotNull 
  @JsonProperty("lowCertainty")
  public Long getLowCertainty() {
    // Like every getter here, this returns the shared field directly, so a caller cannot detect
    // whether the value came from the constructor, a fluent call or JSON.
    return lowCertainty;
  }

  @JsonProperty("lowCertainty")
  public void setLowCertainty(Long lowCertainty) {
    this.lowCertainty = lowCertainty;
  }

  public ColumnCounts newColumns(Long newColumns) {
    this.newColumns = newColumns;
    return this;
  }

  /**
   * Get newColumns
   * @return newColumns
   */
  @NotNull 
  @JsonProperty("newColumns")
  public Long getNewColumns() {
    return newColumns;
  }

  @JsonProperty("newColumns")
  public void setNewColumns(Long newColumns) {
    this.newColumns = newColumns;
  }

  public ColumnCounts nothingFits(Long nothingFits) {
    this.nothingFits = nothingFits;
    return this;
  }

  /**
   * Get nothingFits
   * @return nothingFits
   */
  @NotNull 
  @JsonProperty("nothingFits")
  public Long getNothingFits() {
    return nothingFits;
  }

  @JsonProperty("nothingFits")
  public void setNothingFits(Long nothingFits) {
    this.nothingFits = nothingFits;
  }

  public ColumnCounts sourceChanged(Long sourceChanged) {
    this.sourceChanged = sourceChanged;
    return this;
  }

  /**
   * Get sourceChanged
   * @return sourceChanged
   */
  @NotNull 
  @JsonProperty("sourceChanged")
  public Long getSourceChanged() {
    return sourceChanged;
  }

  @JsonProperty("sourceChanged")
  public void setSourceChanged(Long sourceChanged) {
    this.sourceChanged = sourceChanged;
  }

  /**
   * Chainable writer for toDecide; it overwrites any earlier value, so the last call before use
   * wins.
   */
  public ColumnCounts toDecide(Long toDecide) {
    this.toDecide = toDecide;
    return this;
  }

  /**
   * Get toDecide
   * @return toDecide
   */
  @NotNull 
  @JsonProperty("toDecide")
  public Long getToDecide() {
    return toDecide;
  }

  @JsonProperty("toDecide")
  public void setToDecide(Long toDecide) {
    this.toDecide = toDecide;
  }

  public ColumnCounts unclassified(Long unclassified) {
    this.unclassified = unclassified;
    return this;
  }

  /**
   * Get unclassified
   * @return unclassified
   */
  @NotNull 
  @JsonProperty("unclassified")
  public Long getUnclassified() {
    return unclassified;
  }

  @JsonProperty("unclassified")
  public void setUnclassified(Long unclassified) {
    // No range or sum check runs on assignment, so a negative count or a total that disagrees with
    // the other counters is stored as given.
    this.unclassified = unclassified;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance is never equal to a plain
    // ColumnCounts, even with the same fourteen values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnCounts columnCounts = (ColumnCounts) o;
    // Objects.equals calls Long.equals and compares values, so two separately boxed counts of 1000
    // match even where == on the getter results would compare references and be false.
    return Objects.equals(this.accepted, columnCounts.accepted) &&
        Objects.equals(this.byRule, columnCounts.byRule) &&
        Objects.equals(this.changed, columnCounts.changed) &&
        Objects.equals(this.decided, columnCounts.decided) &&
        Objects.equals(this.emptyTables, columnCounts.emptyTables) &&
        Objects.equals(this.hiddenSourcesDecided, columnCounts.hiddenSourcesDecided) &&
        Objects.equals(this.hiddenSourcesToDecide, columnCounts.hiddenSourcesToDecide) &&
        Objects.equals(this.kept, columnCounts.kept) &&
        Objects.equals(this.lowCertainty, columnCounts.lowCertainty) &&
        Objects.equals(this.newColumns, columnCounts.newColumns) &&
        Objects.equals(this.nothingFits, columnCounts.nothingFits) &&
        Objects.equals(this.sourceChanged, columnCounts.sourceChanged) &&
        Objects.equals(this.toDecide, columnCounts.toDecide) &&
        Objects.equals(this.unclassified, columnCounts.unclassified);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the fourteen counters into an array and hashes them in the listed order,
    // with each null adding 0; the list must name the same fields as equals.
    return Objects.hash(accepted, byRule, changed, decided, emptyTables, hiddenSourcesDecided, hiddenSourcesToDecide, kept, lowCertainty, newColumns, nothingFits, sourceChanged, toDecide, unclassified);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one labelled line per counter in field order, e.g. accepted: 5, with unset counters
    // shown as null; the text is for logs and is not JSON.
    sb.append("class ColumnCounts {\n");
    sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
    sb.append("    byRule: ").append(toIndentedString(byRule)).append("\n");
    sb.append("    changed: ").append(toIndentedString(changed)).append("\n");
    sb.append("    decided: ").append(toIndentedString(decided)).append("\n");
    sb.append("    emptyTables: ").append(toIndentedString(emptyTables)).append("\n");
    sb.append("    hiddenSourcesDecided: ").append(toIndentedString(hiddenSourcesDecided)).append("\n");
    sb.append("    hiddenSourcesToDecide: ").append(toIndentedString(hiddenSourcesToDecide)).append("\n");
    sb.append("    kept: ").append(toIndentedString(kept)).append("\n");
    sb.append("    lowCertainty: ").append(toIndentedString(lowCertainty)).append("\n");
    sb.append("    newColumns: ").append(toIndentedString(newColumns)).append("\n");
    sb.append("    nothingFits: ").append(toIndentedString(nothingFits)).append("\n");
    sb.append("    sourceChanged: ").append(toIndentedString(sourceChanged)).append("\n");
    sb.append("    toDecide: ").append(toIndentedString(toDecide)).append("\n");
    sb.append("    unclassified: ").append(toIndentedString(unclassified)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Long values print on one line, so the newline replacement only changes output if a field
   * becomes an object whose text spans several lines.
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
