/*
 * Holds a preview made of nine counts plus an optional flag, an optional generation number and a
 * list of ColumnPolicyLine entries, as a Java bean that Jackson maps to and from JSON. Each field
 * has a plain getter and setter that carry the JSON name, and a fluent setter of the same name
 * that returns this so calls can be chained. The @NotNull and @Valid marks on the getters take
 * effect only when a Bean Validation validator inspects an instance; nothing is checked on
 * construction or assignment. equals, hashCode and toString all cover the same eleven fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ColumnPolicyPreview {

  /**
   * Boxed rather than primitive, so it stays null until set; neither constructor assigns it.
   */
  private @Nullable Boolean commentSearchLimited;

  private Long engine;

  private @Nullable Long generation;

  private Long keptSensitive;

  /**
   * Starts as an empty list, so a fresh instance serializes lines as [] and addLinesItem works at
   * once; the constructor or a setter can still replace it with null.
   */
  private List<@Valid ColumnPolicyLine> lines = new ArrayList<>();

  private Long open;

  private Long policyDecided;

  private Long stays;

  private Long textKeys;

  private Long toNull;

  private Long treated;

  /**
   * No-argument form that Jackson can use before calling the setters.
   */
  public ColumnPolicyPreview() {
  }

  public ColumnPolicyPreview(Long engine, Long keptSensitive, List<@Valid ColumnPolicyLine> lines, Long open, Long policyDecided, Long stays, Long textKeys, Long toNull, Long treated) {
    this.engine = engine;
    this.keptSensitive = keptSensitive;
    this.lines = lines;
    this.open = open;
    this.policyDecided = policyDecided;
    this.stays = stays;
    this.textKeys = textKeys;
    this.toNull = toNull;
    this.treated = treated;
  }

  /**
   * Fluent setters return this, so new ColumnPolicyPreview().engine(1L).open(2L) builds and fills
   * an instance in one expression.
   */
  public ColumnPolicyPreview commentSearchLimited(@Nullable Boolean commentSearchLimited) {
    this.commentSearchLimited = commentSearchLimited;
    return this;
  }

  /**
   * Get commentSearchLimited
   * @return commentSearchLimited
   */
  @JsonProperty("commentSearchLimited")
  public @Nullable Boolean getCommentSearchLimited() {
    return commentSearchLimited;
  }

  @JsonProperty("commentSearchLimited")
  public void setCommentSearchLimited(@Nullable Boolean commentSearchLimited) {
    this.commentSearchLimited = commentSearchLimited;
  }

  public ColumnPolicyPreview engine(Long engine) {
    this.engine = engine;
    return this;
  }

  /**
   * Get engine
   * @return engine
   */
  @NotNull
  @JsonProperty("engine")
  public Long getEngine() {
    // The @NotNull on this getter fails only under a validator; new ColumnPolicyPreview() leaves
    // engine null without any error.
    return engine;
  }

  @JsonProperty("engine")
  public void setEngine(Long engine) {
    this.engine = engine;
  }

  public ColumnPolicyPreview generation(@Nullable Long generation) {
    this.generation = generation;
    return this;
  }

  /**
   * Get generation
   * @return generation
   */
  
  @JsonProperty("generation")
  public @Nullable Long getGeneration() {
    return generation;
  }

  @JsonProperty("generation")
  public void setGeneration(@Nullable Long generation) {
    this.generation = generation;
  }

  public ColumnPolicyPreview keptSensitive(Long keptSensitive) {
    this.keptSensitive = keptSensitive;
    return this;
  }

  /**
   * Get keptSensitive
   * @return keptSensitive
   */
  @NotNull
  @JsonProperty("keptSensitive")
  public Long getKeptSensitive() {
    return keptSensitive;
  }

  @JsonProperty("keptSensitive")
  public void setKeptSensitive(Long keptSensitive) {
    this.keptSensitive = keptSensitive;
  }

  /**
   * Replaces the whole list with the caller's own object; null is accepted here and is recovered
   * from by addLinesItem.
   */
  public ColumnPolicyPreview lines(List<@Valid ColumnPolicyLine> lines) {
    this.lines = lines;
    return this;
  }

  public ColumnPolicyPreview addLinesItem(ColumnPolicyLine linesItem) {
    // Recreates the list when lines(null) or setLines(null) left it empty of any object, so adding
    // never hits a NullPointerException.
    if (this.lines == null) {
      this.lines = new ArrayList<>();
    }
    this.lines.add(linesItem);
    return this;
  }

  /**
   * Get lines
   * @return lines
   */
  @NotNull
  @JsonProperty("lines")
  public List<@Valid ColumnPolicyLine> getLines() {
    // Returns the live list, so edits made through it change this object's equals and hashCode
    // results.
    return lines;
  }

  @JsonProperty("lines")
  public void setLines(List<@Valid ColumnPolicyLine> lines) {
    this.lines = lines;
  }

  public ColumnPolicyPreview open(Long open) {
    this.open = open;
    return this;
  }

  /**
   * Get open
   * @return open
   */
  @NotNull
  @JsonProperty("open")
  public Long getOpen() {
    return open;
  }

  @JsonProperty("open")
  public void setOpen(Long open) {
    this.open = open;
  }

  public ColumnPolicyPreview policyDecided(Long policyDecided) {
    this.policyDecided = policyDecided;
    return this;
  }

  /**
   * Get policyDecided
   * @return policyDecided
   */
  @NotNull
  @JsonProperty("policyDecided")
  public Long getPolicyDecided() {
    return policyDecided;
  }

  @JsonProperty("policyDecided")
  public void setPolicyDecided(Long policyDecided) {
    this.policyDecided = policyDecided;
  }

  public ColumnPolicyPreview stays(Long stays) {
    this.stays = stays;
    return this;
  }

  /**
   * Get stays
   * @return stays
   */
  @NotNull
  @JsonProperty("stays")
  public Long getStays() {
    return stays;
  }

  @JsonProperty("stays")
  public void setStays(Long stays) {
    this.stays = stays;
  }

  public ColumnPolicyPreview textKeys(Long textKeys) {
    this.textKeys = textKeys;
    return this;
  }

  /**
   * Get textKeys
   * @return textKeys
   */
  @NotNull
  @JsonProperty("textKeys")
  public Long getTextKeys() {
    return textKeys;
  }

  @JsonProperty("textKeys")
  public void setTextKeys(Long textKeys) {
    this.textKeys = textKeys;
  }

  public ColumnPolicyPreview toNull(Long toNull) {
    this.toNull = toNull;
    return this;
  }

  /**
   * Get toNull
   * @return toNull
   */
  @NotNull
  @JsonProperty("toNull")
  public Long getToNull() {
    return toNull;
  }

  @JsonProperty("toNull")
  public void setToNull(Long toNull) {
    this.toNull = toNull;
  }

  public ColumnPolicyPreview treated(Long treated) {
    this.treated = treated;
    return this;
  }

  /**
   * Get treated
   * @return treated
   */
  @NotNull
  @JsonProperty("treated")
  public Long getTreated() {
    return treated;
  }

  @JsonProperty("treated")
  public void setTreated(Long treated) {
    this.treated = treated;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means an instance of a subclass never equals a ColumnPolicyPreview, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnPolicyPreview columnPolicyPreview = (ColumnPolicyPreview) o;
    // Objects.equals treats two nulls as equal and compares boxed Longs by value, so two separate
    // Long objects holding 1000 match although == would be false; the lines lists match only with
    // the same elements in the same order.
    return Objects.equals(this.commentSearchLimited, columnPolicyPreview.commentSearchLimited) &&
        Objects.equals(this.engine, columnPolicyPreview.engine) &&
        Objects.equals(this.generation, columnPolicyPreview.generation) &&
        Objects.equals(this.keptSensitive, columnPolicyPreview.keptSensitive) &&
        Objects.equals(this.lines, columnPolicyPreview.lines) &&
        Objects.equals(this.open, columnPolicyPreview.open) &&
        Objects.equals(this.policyDecided, columnPolicyPreview.policyDecided) &&
        Objects.equals(this.stays, columnPolicyPreview.stays) &&
        Objects.equals(this.textKeys, columnPolicyPreview.textKeys) &&
        Objects.equals(this.toNull, columnPolicyPreview.toNull) &&
        Objects.equals(this.treated, columnPolicyPreview.treated);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal previews give equal hashes;
    // changing a field after placing the object in a HashSet or as a HashMap key makes it
    // unfindable there.
    return Objects.hash(commentSearchLimited, engine, generation, keptSensitive, lines, open, policyDecided, stays, textKeys, toNull, treated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ColumnPolicyPreview {\n");
    sb.append("    commentSearchLimited: ").append(toIndentedString(commentSearchLimited)).append("\n");
    sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    keptSensitive: ").append(toIndentedString(keptSensitive)).append("\n");
    // The list's own text, and any multi-line element text inside it, goes through
    // toIndentedString so nested lines sit four spaces deeper under "lines:".
    sb.append("    lines: ").append(toIndentedString(lines)).append("\n");
    sb.append("    open: ").append(toIndentedString(open)).append("\n");
    sb.append("    policyDecided: ").append(toIndentedString(policyDecided)).append("\n");
    sb.append("    stays: ").append(toIndentedString(stays)).append("\n");
    sb.append("    textKeys: ").append(toIndentedString(textKeys)).append("\n");
    sb.append("    toNull: ").append(toIndentedString(toNull)).append("\n");
    sb.append("    treated: ").append(toIndentedString(treated)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A missing value prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Only line breaks are touched: "a\nb" becomes "a\n    b", leaving the first line where the
    // caller's label already placed it.
    return o.toString().replace("\n", "\n    ");
  }
}
