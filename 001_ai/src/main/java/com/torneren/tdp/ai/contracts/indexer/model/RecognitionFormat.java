/*
 * Carries one format entry as a mutable JSON data object bound through @JsonProperty getters and
 * setters. The entry holds its own counts, match rate and scores, the profiles behind it, and two
 * string lists of reasons for and against. Recognition keeps a list of these entries and validates
 * each through List<@Valid RecognitionFormat>, which here cascades into counts and into every
 * profile. All eight getters are @NotNull, so the three lists must be present, though they may be
 * empty. equals, hashCode and toString each cover all eight fields.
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

public class RecognitionFormat   {
  
  private RecognitionCounts counts;

  private BigDecimal matchRate;

  private BigDecimal meanValueScore;

  private List<@Valid RecognitionProfile> profiles = new ArrayList<>();

  private List<String> reasonsAgainst = new ArrayList<>();

  private List<String> reasonsFor = new ArrayList<>();

  private BigDecimal score;

  private String subtype;

  public RecognitionFormat() {
  }

  /**
   * Sets all eight fields, including the lists, by reference. A list the caller keeps and later
   * changes is the same list this object holds, and passing null leaves the field null until an
   * add helper recreates it.
   */
  public RecognitionFormat(RecognitionCounts counts, BigDecimal matchRate, BigDecimal meanValueScore, List<@Valid RecognitionProfile> profiles, List<String> reasonsAgainst, List<String> reasonsFor, BigDecimal score, String subtype) {
    this.counts = counts;
    this.matchRate = matchRate;
    this.meanValueScore = meanValueScore;
    this.profiles = profiles;
    this.reasonsAgainst = reasonsAgainst;
    this.reasonsFor = reasonsFor;
    this.score = score;
    this.subtype = subtype;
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

  public RecognitionFormat counts(RecognitionCounts counts) {
    this.counts = counts;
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

  public RecognitionFormat matchRate(BigDecimal matchRate) {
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

  public RecognitionFormat meanValueScore(BigDecimal meanValueScore) {
    this.meanValueScore = meanValueScore;
    return this;
  }

  @NotNull
  @JsonProperty("profiles")
  public List<@Valid RecognitionProfile> getProfiles() {
    return profiles;
  }

  @JsonProperty("profiles")
  public void setProfiles(List<@Valid RecognitionProfile> profiles) {
    this.profiles = profiles;
  }

  public RecognitionFormat profiles(List<@Valid RecognitionProfile> profiles) {
    this.profiles = profiles;
    return this;
  }

  /**
   * Recreates the list only when it is null, e.g. after profiles(null). Otherwise it appends to
   * the held list, so items added here also appear in any list the caller passed in earlier.
   */
  public RecognitionFormat addProfilesItem(RecognitionProfile profilesItem) {
    if (this.profiles == null) {
      this.profiles = new ArrayList<>();
    }
    this.profiles.add(profilesItem);
    return this;
  }

  @NotNull
  @JsonProperty("reasonsAgainst")
  public List<String> getReasonsAgainst() {
    return reasonsAgainst;
  }

  @JsonProperty("reasonsAgainst")
  public void setReasonsAgainst(List<String> reasonsAgainst) {
    this.reasonsAgainst = reasonsAgainst;
  }

  public RecognitionFormat reasonsAgainst(List<String> reasonsAgainst) {
    this.reasonsAgainst = reasonsAgainst;
    return this;
  }

  /**
   * Reasons added one by one keep their insertion order, duplicates included. That order carries
   * through to toString and to equals.
   */
  public RecognitionFormat addReasonsAgainstItem(String reasonsAgainstItem) {
    if (this.reasonsAgainst == null) {
      this.reasonsAgainst = new ArrayList<>();
    }
    this.reasonsAgainst.add(reasonsAgainstItem);
    return this;
  }

  @NotNull
  @JsonProperty("reasonsFor")
  public List<String> getReasonsFor() {
    return reasonsFor;
  }

  @JsonProperty("reasonsFor")
  public void setReasonsFor(List<String> reasonsFor) {
    this.reasonsFor = reasonsFor;
  }

  public RecognitionFormat reasonsFor(List<String> reasonsFor) {
    this.reasonsFor = reasonsFor;
    return this;
  }

  /**
   * Uses the same on-demand list creation as addReasonsAgainstItem, here for the reasons-for list.
   */
  public RecognitionFormat addReasonsForItem(String reasonsForItem) {
    if (this.reasonsFor == null) {
      this.reasonsFor = new ArrayList<>();
    }
    this.reasonsFor.add(reasonsForItem);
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

  public RecognitionFormat score(BigDecimal score) {
    this.score = score;
    return this;
  }

  @NotNull
  @JsonProperty("subtype")
  public String getSubtype() {
    return subtype;
  }

  @JsonProperty("subtype")
  public void setSubtype(String subtype) {
    this.subtype = subtype;
  }

  public RecognitionFormat subtype(String subtype) {
    this.subtype = subtype;
    return this;
  }


  /**
   * Requires the same runtime class and all eight fields equal. Lists compare element by element
   * in order, so ["a","b"] and ["b","a"] differ. A score of 1.0 differs from 1.00 because
   * BigDecimal.equals compares scale.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecognitionFormat recognitionFormat = (RecognitionFormat) o;
    return Objects.equals(this.counts, recognitionFormat.counts) &&
        Objects.equals(this.matchRate, recognitionFormat.matchRate) &&
        Objects.equals(this.meanValueScore, recognitionFormat.meanValueScore) &&
        Objects.equals(this.profiles, recognitionFormat.profiles) &&
        Objects.equals(this.reasonsAgainst, recognitionFormat.reasonsAgainst) &&
        Objects.equals(this.reasonsFor, recognitionFormat.reasonsFor) &&
        Objects.equals(this.score, recognitionFormat.score) &&
        Objects.equals(this.subtype, recognitionFormat.subtype);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals. List hashes depend on element order, so reordering the
    // reasons changes the hash.
    return Objects.hash(counts, matchRate, meanValueScore, profiles, reasonsAgainst, reasonsFor, score, subtype);
  }

  @Override
  public String toString() {
    // The string lists print on one line through their own toString, like [x, y]. counts spans
    // several lines, which toIndentedString shifts right by four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecognitionFormat {\n");
    
    sb.append("    counts: ").append(toIndentedString(counts)).append("\n");
    sb.append("    matchRate: ").append(toIndentedString(matchRate)).append("\n");
    sb.append("    meanValueScore: ").append(toIndentedString(meanValueScore)).append("\n");
    sb.append("    profiles: ").append(toIndentedString(profiles)).append("\n");
    sb.append("    reasonsAgainst: ").append(toIndentedString(reasonsAgainst)).append("\n");
    sb.append("    reasonsFor: ").append(toIndentedString(reasonsFor)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null field prints as the text null. A null element inside a list is printed by the list's
    // own toString instead.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
