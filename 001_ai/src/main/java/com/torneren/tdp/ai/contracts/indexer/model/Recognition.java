/*
 * Holds one recognition result as a mutable JSON data object: Jackson reads and writes each
 * property through its @JsonProperty getter and setter pair, and Bean Validation checks the
 * getters' constraints. Through @Valid, validation also descends into the nested counts, into each
 * format and recognizer entry, and into the optional embedded and related-row parts. Values can be
 * set through the plain setters, through the fluent methods that return this for chaining, or
 * through the constructor that takes every required property. equals, hashCode and toString all
 * cover the same twelve fields in the same order.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class Recognition   {
  
  private Long ambiguousValues;

  private RecognitionCounts counts;

  private @Nullable EmbeddedRecognition embedded = null;

  /**
   * Starts as an empty list so addFormatsItem can append without a null check. setFormats,
   * formats() and the constructor replace this instance with the caller's list reference, and that
   * reference may be null.
   */
  private List<@Valid RecognitionFormat> formats = new ArrayList<>();

  private String libraryVersion;

  private String mainType;

  private BigDecimal matchRate;

  private BigDecimal meanValueScore;

  private BigDecimal metadataScore;

  private List<@Valid RecognitionRecognizer> recognizers = new ArrayList<>();

  /**
   * Optional like embedded: null by default, not taken by the constructor, and accepted as null by
   * validation.
   */
  private @Nullable RelatedRowRecognition relatedRows = null;

  private BigDecimal wholeValueScore;

  public Recognition() {
  }

  public Recognition(Long ambiguousValues, RecognitionCounts counts, List<@Valid RecognitionFormat> formats, String libraryVersion, String mainType, BigDecimal matchRate, BigDecimal meanValueScore, BigDecimal metadataScore, List<@Valid RecognitionRecognizer> recognizers, BigDecimal wholeValueScore) {
    this.ambiguousValues = ambiguousValues;
    this.counts = counts;
    this.formats = formats;
    this.libraryVersion = libraryVersion;
    this.mainType = mainType;
    this.matchRate = matchRate;
    this.meanValueScore = meanValueScore;
    this.metadataScore = metadataScore;
    this.recognizers = recognizers;
    this.wholeValueScore = wholeValueScore;
  }

  @NotNull
  @JsonProperty("ambiguousValues")
  public Long getAmbiguousValues() {
    return ambiguousValues;
  }

  @JsonProperty("ambiguousValues")
  public void setAmbiguousValues(Long ambiguousValues) {
    this.ambiguousValues = ambiguousValues;
  }

  /**
   * Does the same assignment as the setter but returns this so calls chain, e.g. new
   * Recognition().ambiguousValues(3L).counts(c).
   */
  public Recognition ambiguousValues(Long ambiguousValues) {
    this.ambiguousValues = ambiguousValues;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("counts")
  public RecognitionCounts getCounts() {
    return counts;
  }

  @JsonProperty("counts")
  public void setCounts(RecognitionCounts counts) {
    this.counts = counts;
  }

  public Recognition counts(RecognitionCounts counts) {
    this.counts = counts;
    return this;
  }

  @Valid 
  @JsonProperty("embedded")
  public @Nullable EmbeddedRecognition getEmbedded() {
    return embedded;
  }

  @JsonProperty("embedded")
  public void setEmbedded(@Nullable EmbeddedRecognition embedded) {
    this.embedded = embedded;
  }

  public Recognition embedded(@Nullable EmbeddedRecognition embedded) {
    this.embedded = embedded;
    return this;
  }

  @NotNull
  @JsonProperty("formats")
  public List<@Valid RecognitionFormat> getFormats() {
    return formats;
  }

  @JsonProperty("formats")
  public void setFormats(List<@Valid RecognitionFormat> formats) {
    this.formats = formats;
  }

  public Recognition formats(List<@Valid RecognitionFormat> formats) {
    this.formats = formats;
    return this;
  }

  /**
   * Recreates the list only when it is null, which happens after setFormats(null), a null
   * constructor argument or a JSON null. Otherwise it appends to whatever list is held, so a list
   * passed in that does not support add makes this call throw.
   */
  public Recognition addFormatsItem(RecognitionFormat formatsItem) {
    if (this.formats == null) {
      this.formats = new ArrayList<>();
    }
    this.formats.add(formatsItem);
    return this;
  }

  @NotNull
  @JsonProperty("libraryVersion")
  public String getLibraryVersion() {
    return libraryVersion;
  }

  @JsonProperty("libraryVersion")
  public void setLibraryVersion(String libraryVersion) {
    this.libraryVersion = libraryVersion;
  }

  public Recognition libraryVersion(String libraryVersion) {
    this.libraryVersion = libraryVersion;
    return this;
  }

  @NotNull
  @JsonProperty("mainType")
  public String getMainType() {
    return mainType;
  }

  @JsonProperty("mainType")
  public void setMainType(String mainType) {
    this.mainType = mainType;
  }

  public Recognition mainType(String mainType) {
    this.mainType = mainType;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("matchRate")
  public BigDecimal getMatchRate() {
    return matchRate;
  }

  @JsonProperty("matchRate")
  public void setMatchRate(BigDecimal matchRate) {
    this.matchRate = matchRate;
  }

  public Recognition matchRate(BigDecimal matchRate) {
    this.matchRate = matchRate;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("meanValueScore")
  public BigDecimal getMeanValueScore() {
    return meanValueScore;
  }

  @JsonProperty("meanValueScore")
  public void setMeanValueScore(BigDecimal meanValueScore) {
    this.meanValueScore = meanValueScore;
  }

  public Recognition meanValueScore(BigDecimal meanValueScore) {
    this.meanValueScore = meanValueScore;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("metadataScore")
  public BigDecimal getMetadataScore() {
    return metadataScore;
  }

  @JsonProperty("metadataScore")
  public void setMetadataScore(BigDecimal metadataScore) {
    this.metadataScore = metadataScore;
  }

  public Recognition metadataScore(BigDecimal metadataScore) {
    this.metadataScore = metadataScore;
    return this;
  }

  @NotNull
  @JsonProperty("recognizers")
  public List<@Valid RecognitionRecognizer> getRecognizers() {
    return recognizers;
  }

  @JsonProperty("recognizers")
  public void setRecognizers(List<@Valid RecognitionRecognizer> recognizers) {
    this.recognizers = recognizers;
  }

  public Recognition recognizers(List<@Valid RecognitionRecognizer> recognizers) {
    this.recognizers = recognizers;
    return this;
  }

  /**
   * Uses the same on-demand list creation as addFormatsItem, here for the recognizer list.
   */
  public Recognition addRecognizersItem(RecognitionRecognizer recognizersItem) {
    if (this.recognizers == null) {
      this.recognizers = new ArrayList<>();
    }
    this.recognizers.add(recognizersItem);
    return this;
  }

  @Valid 
  @JsonProperty("relatedRows")
  public @Nullable RelatedRowRecognition getRelatedRows() {
    return relatedRows;
  }

  @JsonProperty("relatedRows")
  public void setRelatedRows(@Nullable RelatedRowRecognition relatedRows) {
    this.relatedRows = relatedRows;
  }

  public Recognition relatedRows(@Nullable RelatedRowRecognition relatedRows) {
    this.relatedRows = relatedRows;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("wholeValueScore")
  public BigDecimal getWholeValueScore() {
    return wholeValueScore;
  }

  @JsonProperty("wholeValueScore")
  public void setWholeValueScore(BigDecimal wholeValueScore) {
    this.wholeValueScore = wholeValueScore;
  }

  public Recognition wholeValueScore(BigDecimal wholeValueScore) {
    this.wholeValueScore = wholeValueScore;
    return this;
  }


  /**
   * Two objects are equal only when they have the same runtime class and every field matches by
   * Objects.equals. Lists compare element by element in order. BigDecimal also compares scale, so
   * a matchRate of 0.5 differs from 0.50.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Recognition recognition = (Recognition) o;
    return Objects.equals(this.ambiguousValues, recognition.ambiguousValues) &&
        Objects.equals(this.counts, recognition.counts) &&
        Objects.equals(this.embedded, recognition.embedded) &&
        Objects.equals(this.formats, recognition.formats) &&
        Objects.equals(this.libraryVersion, recognition.libraryVersion) &&
        Objects.equals(this.mainType, recognition.mainType) &&
        Objects.equals(this.matchRate, recognition.matchRate) &&
        Objects.equals(this.meanValueScore, recognition.meanValueScore) &&
        Objects.equals(this.metadataScore, recognition.metadataScore) &&
        Objects.equals(this.recognizers, recognition.recognizers) &&
        Objects.equals(this.relatedRows, recognition.relatedRows) &&
        Objects.equals(this.wholeValueScore, recognition.wholeValueScore);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects get equal hashes.
    // Changing any field of an object already held in a HashSet or used as a HashMap key changes
    // its hash.
    return Objects.hash(ambiguousValues, counts, embedded, formats, libraryVersion, mainType, matchRate, meanValueScore, metadataScore, recognizers, relatedRows, wholeValueScore);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field. Each value goes through
    // toIndentedString so that nested objects' own lines sit one level deeper.
    StringBuilder sb = new StringBuilder();
    sb.append("class Recognition {\n");
    
    sb.append("    ambiguousValues: ").append(toIndentedString(ambiguousValues)).append("\n");
    sb.append("    counts: ").append(toIndentedString(counts)).append("\n");
    sb.append("    embedded: ").append(toIndentedString(embedded)).append("\n");
    sb.append("    formats: ").append(toIndentedString(formats)).append("\n");
    sb.append("    libraryVersion: ").append(toIndentedString(libraryVersion)).append("\n");
    sb.append("    mainType: ").append(toIndentedString(mainType)).append("\n");
    sb.append("    matchRate: ").append(toIndentedString(matchRate)).append("\n");
    sb.append("    meanValueScore: ").append(toIndentedString(meanValueScore)).append("\n");
    sb.append("    metadataScore: ").append(toIndentedString(metadataScore)).append("\n");
    sb.append("    recognizers: ").append(toIndentedString(recognizers)).append("\n");
    sb.append("    relatedRows: ").append(toIndentedString(relatedRows)).append("\n");
    sb.append("    wholeValueScore: ").append(toIndentedString(wholeValueScore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Example: a nested counts object printing "class RecognitionCounts {\n    blanks: 0\n}"
    // becomes "class RecognitionCounts {\n        blanks: 0\n    }". Its fields then line up at
    // eight spaces under "    counts: " and its closing brace at four. Null values print as the
    // text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
