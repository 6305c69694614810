/*
 * Carries one domain finding for a catalog column as a mutable JSON bean. Jackson reads and writes
 * each property through the @JsonProperty getters and setters. Bean Validation checks the @NotNull
 * and @Valid constraints on those getters only when a validator runs, so neither the constructors
 * nor any setter rejects a null. Callers can fill an instance three ways: the no-argument
 * constructor plus setters, the ten-argument constructor for the required properties, or the
 * chained methods named after each property, which assign and return this. equals, hashCode and
 * toString all cover the same fifteen fields, so any added property has to go into all three to
 * keep them consistent.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Domain finding.
 */

public class Finding {
  private UUID columnId;

  private Long columnVersion;

  private String detectorVersion;

  private String domainCode;

  private UUID id;

  /**
   * Optional count that stays null rather than zero when absent, so null and 0L remain distinct in
   * equals and in toString.
   */
  @Nullable
  private Long matchedCount = null;

  private String path;

  /**
   * Starts as an empty mutable list so addReasonsAgainstItem works on a fresh instance. The
   * constructor, setter and fluent method store the caller's own list reference without copying,
   * so later changes to that list show up here.
   */
  private List<String> reasonsAgainst = new ArrayList<>();

  private List<String> reasonsFor = new ArrayList<>();

  @Nullable
  private Recognition recognition = null;

  @Nullable
  private Integer rulesetVersion = null;

  private UUID runId;

  /**
   * Compared with BigDecimal.equals, which is scale-sensitive: a score of 0.9 and one of 0.90 make
   * two otherwise identical findings unequal.
   */
  private BigDecimal score;

  @Nullable
  private Long testedCount = null;

  @Nullable
  private String variant = null;

  public Finding() {
  }

  public Finding(UUID columnId, Long columnVersion, String detectorVersion, String domainCode, UUID id, String path, List<String> reasonsAgainst, List<String> reasonsFor, UUID runId, BigDecimal score) {
    this.columnId = columnId;
    this.columnVersion = columnVersion;
    this.detectorVersion = detectorVersion;
    this.domainCode = domainCode;
    this.id = id;
    this.path = path;
    this.reasonsAgainst = reasonsAgainst;
    this.reasonsFor = reasonsFor;
    this.runId = runId;
    this.score = score;
  }

  /**
   * Each chained method only assigns, so in new Finding().columnId(a).columnId(b) the later value
   * b is the one kept.
   */
  public Finding columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Column identity.
   * @return columnId
  */
  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public Finding columnVersion(Long columnVersion) {
    this.columnVersion = columnVersion;
    return this;
  }

  /**
   * Version of the catalog column this finding is bound to.
   * @return columnVersion
  */
  @NotNull 
  @JsonProperty("columnVersion")
  public Long getColumnVersion() {
    return columnVersion;
  }

  @JsonProperty("columnVersion")
  public void setColumnVersion(Long columnVersion) {
    this.columnVersion = columnVersion;
  }

  public Finding detectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
    return this;
  }

  /**
   * Detector version that produced the finding.
   * @return detectorVersion
  */
  @NotNull 
  @JsonProperty("detectorVersion")
  public String getDetectorVersion() {
    return detectorVersion;
  }

  @JsonProperty("detectorVersion")
  public void setDetectorVersion(String detectorVersion) {
    this.detectorVersion = detectorVersion;
  }

  public Finding domainCode(String domainCode) {
    this.domainCode = domainCode;
    return this;
  }

  /**
   * Data domain code.
   * @return domainCode
  */
  @NotNull 
  @JsonProperty("domainCode")
  public String getDomainCode() {
    return domainCode;
  }

  @JsonProperty("domainCode")
  public void setDomainCode(String domainCode) {
    this.domainCode = domainCode;
  }

  public Finding id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Finding identity.
   * @return id
  */
  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public Finding matchedCount(@Nullable Long matchedCount) {
    this.matchedCount = matchedCount;
    return this;
  }

  /**
   * Examined values matching the detected domain.
   * @return matchedCount
  */
  @JsonProperty("matchedCount")
  public @Nullable Long getMatchedCount() {
    return matchedCount;
  }

  @JsonProperty("matchedCount")
  public void setMatchedCount(@Nullable Long matchedCount) {
    this.matchedCount = matchedCount;
  }

  public Finding path(String path) {
    this.path = path;
    return this;
  }

  /**
   * Finding path.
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

  /**
   * Replaces the whole list, including with null; use addReasonsAgainstItem to append instead.
   */
  public Finding reasonsAgainst(List<String> reasonsAgainst) {
    this.reasonsAgainst = reasonsAgainst;
    return this;
  }

  /**
   * Recreates the list when an earlier call left it null, so adding to a finding built with
   * reasonsAgainst(null) yields a one-element list instead of a NullPointerException. When the
   * list came from a caller, this appends to that caller's list and fails if it is immutable, such
   * as one made by List.of.
   */
  public Finding addReasonsAgainstItem(String reasonsAgainstItem) {
    if (this.reasonsAgainst == null) {
      this.reasonsAgainst = new ArrayList<>();
    }
    this.reasonsAgainst.add(reasonsAgainstItem);
    return this;
  }

  /**
   * Reason codes against (counter-evidence).
   * @return reasonsAgainst
  */
  @NotNull 
  @JsonProperty("reasonsAgainst")
  public List<String> getReasonsAgainst() {
    return reasonsAgainst;
  }

  @JsonProperty("reasonsAgainst")
  public void setReasonsAgainst(List<String> reasonsAgainst) {
    this.reasonsAgainst = reasonsAgainst;
  }

  public Finding reasonsFor(List<String> reasonsFor) {
    this.reasonsFor = reasonsFor;
    return this;
  }

  /**
   * Follows the same lazy-creation and shared-list rules as addReasonsAgainstItem, applied to the
   * supporting reason codes.
   */
  public Finding addReasonsForItem(String reasonsForItem) {
    if (this.reasonsFor == null) {
      this.reasonsFor = new ArrayList<>();
    }
    this.reasonsFor.add(reasonsForItem);
    return this;
  }

  /**
   * Reason codes in favour.
   * @return reasonsFor
  */
  @NotNull 
  @JsonProperty("reasonsFor")
  public List<String> getReasonsFor() {
    return reasonsFor;
  }

  @JsonProperty("reasonsFor")
  public void setReasonsFor(List<String> reasonsFor) {
    this.reasonsFor = reasonsFor;
  }

  public Finding recognition(@Nullable Recognition recognition) {
    this.recognition = recognition;
    return this;
  }

  /**
   * Value-shape recognition. Optional.
   * @return recognition
  */
  @Valid 
  @JsonProperty("recognition")
  public @Nullable Recognition getRecognition() {
    return recognition;
  }

  @JsonProperty("recognition")
  public void setRecognition(@Nullable Recognition recognition) {
    this.recognition = recognition;
  }

  /**
   * Optional and independent of detectorVersion; setting one never changes the other.
   */
  public Finding rulesetVersion(@Nullable Integer rulesetVersion) {
    this.rulesetVersion = rulesetVersion;
    return this;
  }

  /**
   * Curated ruleset version (domain rules).
   * @return rulesetVersion
  */
  @JsonProperty("rulesetVersion")
  public @Nullable Integer getRulesetVersion() {
    return rulesetVersion;
  }

  @JsonProperty("rulesetVersion")
  public void setRulesetVersion(@Nullable Integer rulesetVersion) {
    this.rulesetVersion = rulesetVersion;
  }

  public Finding runId(UUID runId) {
    this.runId = runId;
    return this;
  }

  /**
   * Indexing run identity.
   * @return runId
  */
  @NotNull @Valid 
  @JsonProperty("runId")
  public UUID getRunId() {
    return runId;
  }

  @JsonProperty("runId")
  public void setRunId(UUID runId) {
    this.runId = runId;
  }

  public Finding score(BigDecimal score) {
    this.score = score;
    return this;
  }

  /**
   * Domain recognition score.
   * @return score
  */
  @NotNull @Valid 
  @JsonProperty("score")
  public BigDecimal getScore() {
    return score;
  }

  @JsonProperty("score")
  public void setScore(BigDecimal score) {
    this.score = score;
  }

  public Finding testedCount(@Nullable Long testedCount) {
    this.testedCount = testedCount;
    return this;
  }

  /**
   * Examined values for the detector.
   * @return testedCount
  */
  @JsonProperty("testedCount")
  public @Nullable Long getTestedCount() {
    return testedCount;
  }

  @JsonProperty("testedCount")
  public void setTestedCount(@Nullable Long testedCount) {
    this.testedCount = testedCount;
  }

  public Finding variant(@Nullable String variant) {
    this.variant = variant;
    return this;
  }

  /**
   * Recognition shape-family (rule).
   * @return variant
  */
  @JsonProperty("variant")
  public @Nullable String getVariant() {
    return variant;
  }

  @JsonProperty("variant")
  public void setVariant(@Nullable String variant) {
    this.variant = variant;
  }

  /**
   * Two findings are equal only when all fifteen fields match, with nulls matching nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain Finding, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Finding finding = (Finding) o;
    // Lists compare element by element in order, so the same reason codes listed in a different
    // order make two findings unequal.
    return Objects.equals(this.columnId, finding.columnId) &&
        Objects.equals(this.columnVersion, finding.columnVersion) &&
        Objects.equals(this.detectorVersion, finding.detectorVersion) &&
        Objects.equals(this.domainCode, finding.domainCode) &&
        Objects.equals(this.id, finding.id) &&
        Objects.equals(this.matchedCount, finding.matchedCount) &&
        Objects.equals(this.path, finding.path) &&
        Objects.equals(this.reasonsAgainst, finding.reasonsAgainst) &&
        Objects.equals(this.reasonsFor, finding.reasonsFor) &&
        Objects.equals(this.recognition, finding.recognition) &&
        Objects.equals(this.rulesetVersion, finding.rulesetVersion) &&
        Objects.equals(this.runId, finding.runId) &&
        Objects.equals(this.score, finding.score) &&
        Objects.equals(this.testedCount, finding.testedCount) &&
        Objects.equals(this.variant, finding.variant);
  }

  @Override
  public int hashCode() {
    // Objects.hash tolerates null fields, but because it hashes the mutable lists, changing a
    // finding stored in a HashSet or used as a HashMap key leaves it under a stale hash.
    return Objects.hash(columnId, columnVersion, detectorVersion, domainCode, id, matchedCount, path, reasonsAgainst, reasonsFor, recognition, rulesetVersion, runId, score, testedCount, variant);
  }

  @Override
  public String toString() {
    // Nested values go through toIndentedString, so a multi-line recognition prints indented under
    // its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class Finding {\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    columnVersion: ").append(toIndentedString(columnVersion)).append("\n");
    sb.append("    detectorVersion: ").append(toIndentedString(detectorVersion)).append("\n");
    sb.append("    domainCode: ").append(toIndentedString(domainCode)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    matchedCount: ").append(toIndentedString(matchedCount)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    reasonsAgainst: ").append(toIndentedString(reasonsAgainst)).append("\n");
    sb.append("    reasonsFor: ").append(toIndentedString(reasonsFor)).append("\n");
    sb.append("    recognition: ").append(toIndentedString(recognition)).append("\n");
    sb.append("    rulesetVersion: ").append(toIndentedString(rulesetVersion)).append("\n");
    sb.append("    runId: ").append(toIndentedString(runId)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    testedCount: ").append(toIndentedString(testedCount)).append("\n");
    sb.append("    variant: ").append(toIndentedString(variant)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A value whose toString prints as a, newline, b comes back as a, newline, four spaces, b, so
    // continuation lines sit under the field indent; null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
