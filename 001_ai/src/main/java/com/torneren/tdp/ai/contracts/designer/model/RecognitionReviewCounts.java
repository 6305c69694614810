/*
 * Groups nine optional Long counters into one mutable bean that Jackson maps to and from JSON. The
 * class has no validation constraints, so any subset of the counters may be absent. Each counter
 * has a fluent method that returns this for chaining and a getter/setter pair bound to a JSON
 * property of the same name. Only the implicit no-arg constructor exists, so every counter starts
 * as null, and null stays distinct from zero in equals, hashCode and toString.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class RecognitionReviewCounts {

  @Nullable
  private Long blanks = null;

  @Nullable
  private Long matched = null;

  @Nullable
  private Long notMatched = null;

  @Nullable
  private Long nulls = null;

  @Nullable
  private Long possible = null;

  @Nullable
  private Long sampled = null;

  @Nullable
  private Long tested = null;

  @Nullable
  private Long truncated = null;

  @Nullable
  private Long unsupported = null;

  public RecognitionReviewCounts blanks(@Nullable Long blanks) {
    // For example, new RecognitionReviewCounts().blanks(3L).nulls(1L) sets two counters and leaves
    // the other seven null.
    this.blanks = blanks;
    return this;
  }

  /**
   * Get blanks
   * @return blanks
   */
  
  @JsonProperty("blanks")
  @Nullable
  public Long getBlanks() {
    // Returns the stored value only; no counter is derived from or checked against the others.
    return blanks;
  }

  @JsonProperty("blanks")
  public void setBlanks(@Nullable Long blanks) {
    // Passing null clears the counter. No range check is made, so any Long, including a negative
    // one, is stored as given.
    this.blanks = blanks;
  }

  public RecognitionReviewCounts matched(@Nullable Long matched) {
    this.matched = matched;
    return this;
  }

  /**
   * Get matched
   * @return matched
   */
  
  @JsonProperty("matched")
  @Nullable
  public Long getMatched() {
    return matched;
  }

  @JsonProperty("matched")
  public void setMatched(@Nullable Long matched) {
    this.matched = matched;
  }

  public RecognitionReviewCounts notMatched(@Nullable Long notMatched) {
    this.notMatched = notMatched;
    return this;
  }

  /**
   * Get notMatched
   * @return notMatched
   */
  
  @JsonProperty("notMatched")
  @Nullable
  public Long getNotMatched() {
    // Like every counter here, this returns null until it is set.
    return notMatched;
  }

  @JsonProperty("notMatched")
  public void setNotMatched(@Nullable Long notMatched) {
    this.notMatched = notMatched;
  }

  public RecognitionReviewCounts nulls(@Nullable Long nulls) {
    this.nulls = nulls;
    return this;
  }

  /**
   * Get nulls
   * @return nulls
   */
  
  @JsonProperty("nulls")
  @Nullable
  public Long getNulls() {
    return nulls;
  }

  @JsonProperty("nulls")
  public void setNulls(@Nullable Long nulls) {
    this.nulls = nulls;
  }

  public RecognitionReviewCounts possible(@Nullable Long possible) {
    this.possible = possible;
    return this;
  }

  /**
   * Get possible
   * @return possible
   */
  
  @JsonProperty("possible")
  @Nullable
  public Long getPossible() {
    return possible;
  }

  @JsonProperty("possible")
  public void setPossible(@Nullable Long possible) {
    this.possible = possible;
  }

  public RecognitionReviewCounts sampled(@Nullable Long sampled) {
    this.sampled = sampled;
    return this;
  }

  /**
   * Get sampled
   * @return sampled
   */
  
  @JsonProperty("sampled")
  @Nullable
  public Long getSampled() {
    return sampled;
  }

  @JsonProperty("sampled")
  public void setSampled(@Nullable Long sampled) {
    this.sampled = sampled;
  }

  public RecognitionReviewCounts tested(@Nullable Long tested) {
    this.tested = tested;
    return this;
  }

  /**
   * Get tested
   * @return tested
   */
  
  @JsonProperty("tested")
  @Nullable
  public Long getTested() {
    // Stored independently of the other counters; nothing here keeps tested consistent with
    // sampled or matched.
    return tested;
  }

  @JsonProperty("tested")
  public void setTested(@Nullable Long tested) {
    this.tested = tested;
  }

  public RecognitionReviewCounts truncated(@Nullable Long truncated) {
    this.truncated = truncated;
    return this;
  }

  /**
   * Get truncated
   * @return truncated
   */
  
  @JsonProperty("truncated")
  @Nullable
  public Long getTruncated() {
    return truncated;
  }

  @JsonProperty("truncated")
  public void setTruncated(@Nullable Long truncated) {
    this.truncated = truncated;
  }

  public RecognitionReviewCounts unsupported(@Nullable Long unsupported) {
    this.unsupported = unsupported;
    return this;
  }

  /**
   * Get unsupported
   * @return unsupported
   */
  
  @JsonProperty("unsupported")
  @Nullable
  public Long getUnsupported() {
    // Returns null unless set through unsupported() or setUnsupported().
    return unsupported;
  }

  @JsonProperty("unsupported")
  public void setUnsupported(@Nullable Long unsupported) {
    this.unsupported = unsupported;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance is never equal to a plain RecognitionReviewCounts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecognitionReviewCounts recognitionReviewCounts = (RecognitionReviewCounts) o;
    // Objects.equals treats null and 0L as different, so an object whose blanks is null is not
    // equal to one whose blanks is 0.
    return Objects.equals(this.blanks, recognitionReviewCounts.blanks) &&
        Objects.equals(this.matched, recognitionReviewCounts.matched) &&
        Objects.equals(this.notMatched, recognitionReviewCounts.notMatched) &&
        Objects.equals(this.nulls, recognitionReviewCounts.nulls) &&
        Objects.equals(this.possible, recognitionReviewCounts.possible) &&
        Objects.equals(this.sampled, recognitionReviewCounts.sampled) &&
        Objects.equals(this.tested, recognitionReviewCounts.tested) &&
        Objects.equals(this.truncated, recognitionReviewCounts.truncated) &&
        Objects.equals(this.unsupported, recognitionReviewCounts.unsupported);
  }

  @Override
  public int hashCode() {
    // Hashes all nine counters that equals compares, so equal objects share a hash code.
    return Objects.hash(blanks, matched, notMatched, nulls, possible, sampled, tested, truncated, unsupported);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every counter, including unset ones; for example, a counter holding 3 shows as "
    // blanks: 3" and an unset one as "    blanks: null".
    sb.append("class RecognitionReviewCounts {\n");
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
    // Long values contain no line breaks, so they print unchanged; the replace only matters for
    // multi-line values.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
