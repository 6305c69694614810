/*
 * Carries, as JSON, a detector version string, a BigDecimal score and five Long row counts, three
 * of which are optional. Each property has a @JsonProperty-bound getter and setter, plus a fluent
 * method that sets it and returns this for chaining. The four properties with @NotNull on their
 * getters are exactly the four constructor arguments, and the three @Nullable counts are left out
 * of the constructor. equals, hashCode and toString cover all seven fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class EmbeddedRecognition {

  private String detectorVersion;

  @Nullable
  private Long limitedRows = null;

  @Nullable
  private Long matchedOccurrences = null;

  private Long matchedRows;

  @Nullable
  private Long possibleRows = null;

  /**
   * BigDecimal keeps its scale, and equals compares through BigDecimal.equals, so a score of 1.0
   * and one of 1.00 make otherwise identical records unequal and give them different hashes.
   */
  private BigDecimal score;

  private Long testedRows;

  public EmbeddedRecognition() {
  }

  public EmbeddedRecognition(String detectorVersion, Long matchedRows, BigDecimal score, Long testedRows) {
    this.detectorVersion = detectorVersion;
    this.matchedRows = matchedRows;
    this.score = score;
    this.testedRows = testedRows;
  }

  public EmbeddedRecognition detectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
    return this;
  }

  @NotNull 
  @JsonProperty("detectorVersion")
  public String getDetectorVersion() {
    return detectorVersion;
  }

  @JsonProperty("detectorVersion")
  public void setDetectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
  }

  public EmbeddedRecognition limitedRows(@Nullable Long limitedRows) {
    this.limitedRows = limitedRows;
    return this;
  }

  @JsonProperty("limitedRows")
  public @Nullable Long getLimitedRows() {
    return limitedRows;
  }

  @JsonProperty("limitedRows")
  public void setLimitedRows(@Nullable Long limitedRows) {
    this.limitedRows = limitedRows;
  }

  public EmbeddedRecognition matchedOccurrences(@Nullable Long matchedOccurrences) {
    this.matchedOccurrences = matchedOccurrences;
    return this;
  }

  @JsonProperty("matchedOccurrences")
  public @Nullable Long getMatchedOccurrences() {
    return matchedOccurrences;
  }

  @JsonProperty("matchedOccurrences")
  public void setMatchedOccurrences(@Nullable Long matchedOccurrences) {
    this.matchedOccurrences = matchedOccurrences;
  }

  public EmbeddedRecognition matchedRows(Long matchedRows) {
    this.matchedRows = matchedRows;
    return this;
  }

  /**
   * Returns a boxed Long that is null after the no-argument constructor; unboxing it into a
   * primitive long then throws NullPointerException.
   */
  @NotNull 
  @JsonProperty("matchedRows")
  public Long getMatchedRows() {
    return matchedRows;
  }

  @JsonProperty("matchedRows")
  public void setMatchedRows(Long matchedRows) {
    this.matchedRows = matchedRows;
  }

  public EmbeddedRecognition possibleRows(@Nullable Long possibleRows) {
    this.possibleRows = possibleRows;
    return this;
  }

  @JsonProperty("possibleRows")
  public @Nullable Long getPossibleRows() {
    return possibleRows;
  }

  @JsonProperty("possibleRows")
  public void setPossibleRows(@Nullable Long possibleRows) {
    this.possibleRows = possibleRows;
  }

  public EmbeddedRecognition score(BigDecimal score) {
    this.score = score;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("score")
  public BigDecimal getScore() {
    return score;
  }

  @JsonProperty("score")
  public void setScore(BigDecimal score) {
    this.score = score;
  }

  public EmbeddedRecognition testedRows(Long testedRows) {
    this.testedRows = testedRows;
    return this;
  }

  @NotNull 
  @JsonProperty("testedRows")
  public Long getTestedRows() {
    return testedRows;
  }

  @JsonProperty("testedRows")
  public void setTestedRows(Long testedRows) {
    this.testedRows = testedRows;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmbeddedRecognition embeddedRecognition = (EmbeddedRecognition) o;
    return Objects.equals(this.detectorVersion, embeddedRecognition.detectorVersion) &&
        Objects.equals(this.limitedRows, embeddedRecognition.limitedRows) &&
        Objects.equals(this.matchedOccurrences, embeddedRecognition.matchedOccurrences) &&
        Objects.equals(this.matchedRows, embeddedRecognition.matchedRows) &&
        Objects.equals(this.possibleRows, embeddedRecognition.possibleRows) &&
        Objects.equals(this.score, embeddedRecognition.score) &&
        Objects.equals(this.testedRows, embeddedRecognition.testedRows);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields as equals, so equal records hash alike, and a change of
    // score scale alone changes the hash.
    return Objects.hash(detectorVersion, limitedRows, matchedOccurrences, matchedRows, possibleRows, score, testedRows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmbeddedRecognition {\n");
    sb.append("    detectorVersion: ").append(toIndentedString(detectorVersion)).append("\n");
    sb.append("    limitedRows: ").append(toIndentedString(limitedRows)).append("\n");
    sb.append("    matchedOccurrences: ").append(toIndentedString(matchedOccurrences)).append("\n");
    sb.append("    matchedRows: ").append(toIndentedString(matchedRows)).append("\n");
    sb.append("    possibleRows: ").append(toIndentedString(possibleRows)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    testedRows: ").append(toIndentedString(testedRows)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a value whose toString is "x\ny" becomes "x\n    y", and a null field prints as
    // the text "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
