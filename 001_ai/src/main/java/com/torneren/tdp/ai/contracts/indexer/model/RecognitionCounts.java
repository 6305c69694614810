/*
 * Holds nine required Long counters as a mutable JSON data object. Each counter is bound by its
 * @JsonProperty getter and setter and marked @NotNull for Bean Validation. Recognition and
 * RecognitionFormat each embed one of these through their counts property and cascade validation
 * into it with @Valid. Values arrive through the setters, the chaining methods or the
 * nine-argument constructor, and equals, hashCode and toString cover all nine fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class RecognitionCounts   {
  
  private Long blanks;

  private Long matched;

  private Long notMatched;

  private Long nulls;

  private Long possible;

  private Long sampled;

  private Long tested;

  private Long truncated;

  private Long unsupported;

  public RecognitionCounts() {
  }

  /**
   * Arguments are positional in alphabetical field order and all have the type Long. Swapping two
   * of them, for example matched and notMatched, still compiles; the fluent methods name each
   * value instead.
   */
  public RecognitionCounts(Long blanks, Long matched, Long notMatched, Long nulls, Long possible, Long sampled, Long tested, Long truncated, Long unsupported) {
    this.blanks = blanks;
    this.matched = matched;
    this.notMatched = notMatched;
    this.nulls = nulls;
    this.possible = possible;
    this.sampled = sampled;
    this.tested = tested;
    this.truncated = truncated;
    this.unsupported = unsupported;
  }

  @NotNull
  @JsonProperty("blanks")
  public Long getBlanks() {
    return blanks;
  }

  @JsonProperty("blanks")
  public void setBlanks(Long blanks) {
    this.blanks = blanks;
  }

  /**
   * Returns this so a full set can be built in one expression, e.g. new
   * RecognitionCounts().matched(8L).notMatched(2L).
   */
  public RecognitionCounts blanks(Long blanks) {
    this.blanks = blanks;
    return this;
  }

  @NotNull
  @JsonProperty("matched")
  public Long getMatched() {
    return matched;
  }

  @JsonProperty("matched")
  public void setMatched(Long matched) {
    this.matched = matched;
  }

  public RecognitionCounts matched(Long matched) {
    this.matched = matched;
    return this;
  }

  @NotNull
  @JsonProperty("notMatched")
  public Long getNotMatched() {
    return notMatched;
  }

  @JsonProperty("notMatched")
  public void setNotMatched(Long notMatched) {
    this.notMatched = notMatched;
  }

  public RecognitionCounts notMatched(Long notMatched) {
    this.notMatched = notMatched;
    return this;
  }

  @NotNull
  @JsonProperty("nulls")
  public Long getNulls() {
    return nulls;
  }

  @JsonProperty("nulls")
  public void setNulls(Long nulls) {
    this.nulls = nulls;
  }

  public RecognitionCounts nulls(Long nulls) {
    this.nulls = nulls;
    return this;
  }

  @NotNull
  @JsonProperty("possible")
  public Long getPossible() {
    return possible;
  }

  @JsonProperty("possible")
  public void setPossible(Long possible) {
    this.possible = possible;
  }

  public RecognitionCounts possible(Long possible) {
    this.possible = possible;
    return this;
  }

  @NotNull
  @JsonProperty("sampled")
  public Long getSampled() {
    return sampled;
  }

  @JsonProperty("sampled")
  public void setSampled(Long sampled) {
    this.sampled = sampled;
  }

  public RecognitionCounts sampled(Long sampled) {
    this.sampled = sampled;
    return this;
  }

  @NotNull
  @JsonProperty("tested")
  public Long getTested() {
    return tested;
  }

  @JsonProperty("tested")
  public void setTested(Long tested) {
    this.tested = tested;
  }

  public RecognitionCounts tested(Long tested) {
    this.tested = tested;
    return this;
  }

  @NotNull
  @JsonProperty("truncated")
  public Long getTruncated() {
    return truncated;
  }

  @JsonProperty("truncated")
  public void setTruncated(Long truncated) {
    this.truncated = truncated;
  }

  public RecognitionCounts truncated(Long truncated) {
    this.truncated = truncated;
    return this;
  }

  @NotNull
  @JsonProperty("unsupported")
  public Long getUnsupported() {
    return unsupported;
  }

  @JsonProperty("unsupported")
  public void setUnsupported(Long unsupported) {
    this.unsupported = unsupported;
  }

  public RecognitionCounts unsupported(Long unsupported) {
    this.unsupported = unsupported;
    return this;
  }


  /**
   * Objects are equal only for the same runtime class with every count equal. Long.equals compares
   * values, so two separately boxed 1000L counts match even where == on the two boxes may be
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecognitionCounts recognitionCounts = (RecognitionCounts) o;
    return Objects.equals(this.blanks, recognitionCounts.blanks) &&
        Objects.equals(this.matched, recognitionCounts.matched) &&
        Objects.equals(this.notMatched, recognitionCounts.notMatched) &&
        Objects.equals(this.nulls, recognitionCounts.nulls) &&
        Objects.equals(this.possible, recognitionCounts.possible) &&
        Objects.equals(this.sampled, recognitionCounts.sampled) &&
        Objects.equals(this.tested, recognitionCounts.tested) &&
        Objects.equals(this.truncated, recognitionCounts.truncated) &&
        Objects.equals(this.unsupported, recognitionCounts.unsupported);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts nulls, so an unvalidated object with missing counts still hashes. It
    // uses the same nine fields as equals, keeping hashes consistent with equality.
    return Objects.hash(blanks, matched, notMatched, nulls, possible, sampled, tested, truncated, unsupported);
  }

  /**
   * Prints one indented line per counter. When this object sits inside a Recognition or
   * RecognitionFormat dump, the parent's toIndentedString shifts these lines right by four more
   * spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecognitionCounts {\n");
    
    sb.append("    blanks: ").append(toIndentedString(blanks)).append("\n");
    sb.append("    matched: ").append(toIndentedString(matched)).append("\n");
    sb.append("    notMatched: ").append(toIndentedString(notMatched)).append("\n");
    sb.append("    nulls: ").append(toIndentedString(nulls)).append("\n");
    sb.append("    possible: ").append(toIndentedString(possible)).append("\n");
    sb.append("    sampled: ").append(toIndentedString(sampled)).append("\n");
    sb.append("    tested: ").append(toIndentedString(tested)).append("\n");
    sb.append("    truncated: ").append(toIndentedString(truncated)).append("\n");
    sb.append("    unsupported: ").append(toIndentedString(unsupported)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // The Long fields contain no line breaks to indent. The check here mainly makes a null count
    // print as the text null instead of failing on toString.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
