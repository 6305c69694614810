/*
 * Holds the measured outcome of one link test as a mutable bean that Jackson reads and writes
 * through the @JsonProperty getters and setters, while Bean Validation reads the constraints
 * placed on those getters. Each field can be set three ways: through the constructor, through a
 * fluent method that returns this for chaining, or through a plain setter. Nothing is checked when
 * a value is assigned; the not-null and minimum-zero rules apply only when a validator runs on the
 * object. equals, hashCode and toString all cover the same sixteen fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class LinkTest {

  private @Nullable ChildrenPerParent childrenPerParent = null;

  private Long distinctMatchedKeys;

  private Long distinctTestedKeys;

  private Long emptyKeys;

  private Boolean exact;

  /**
   * As a BigDecimal it keeps the decimal digits read from JSON exactly, and unlike the counts it
   * has no declared range.
   */
  private @Nullable BigDecimal matchRate = null;

  private Long matchedKeys;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME) private OffsetDateTime measuredAt;

  private ParentCheck parent;

  private Long partlyEmptyKeys;

  private @Nullable String reason = null;

  private @Nullable String sampleMethod = null;

  private Long sampledRows;

  private LinkTestStatus status;

  private Long testedKeys;

  private Long unmatchedKeys;

  public LinkTest() {
  }

  /**
   * Sets only the twelve required fields; the four optional ones keep their null defaults.
   * Arguments are stored as given with no null or negative check, so a bad value surfaces only
   * when the instance is validated.
   */
  public LinkTest(
      Long distinctMatchedKeys,
      Long distinctTestedKeys,
      Long emptyKeys,
      Boolean exact,
      Long matchedKeys,
      OffsetDateTime measuredAt,
      ParentCheck parent,
      Long partlyEmptyKeys,
      Long sampledRows,
      LinkTestStatus status,
      Long testedKeys,
      Long unmatchedKeys
  ) {
    this.distinctMatchedKeys = distinctMatchedKeys;
    this.distinctTestedKeys = distinctTestedKeys;
    this.emptyKeys = emptyKeys;
    this.exact = exact;
    this.matchedKeys = matchedKeys;
    this.measuredAt = measuredAt;
    this.parent = parent;
    this.partlyEmptyKeys = partlyEmptyKeys;
    this.sampledRows = sampledRows;
    this.status = status;
    this.testedKeys = testedKeys;
    this.unmatchedKeys = unmatchedKeys;
  }

  /**
   * Fluent setter that assigns the field and returns this, so calls chain, e.g. new
   * LinkTest().exact(true).matchedKeys(5L); every fluent method below works the same way.
   */
  public LinkTest childrenPerParent(@Nullable ChildrenPerParent childrenPerParent) {
    this.childrenPerParent = childrenPerParent;
    return this;
  }

  /**
   * Get childrenPerParent
   * @return childrenPerParent
   */
  @Valid
  @JsonProperty("childrenPerParent")
  public @Nullable ChildrenPerParent getChildrenPerParent() {
    return childrenPerParent;
  }

  /**
   * Jackson calls this setter when reading JSON; the getter carries the same property name, so
   * reading and writing use one key.
   */
  @JsonProperty("childrenPerParent")
  public void setChildrenPerParent(@Nullable ChildrenPerParent childrenPerParent) {
    this.childrenPerParent = childrenPerParent;
  }

  public LinkTest distinctMatchedKeys(Long distinctMatchedKeys) {
    this.distinctMatchedKeys = distinctMatchedKeys;
    return this;
  }

  /**
   * Get distinctMatchedKeys
   * minimum: 0
   * @return distinctMatchedKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("distinctMatchedKeys")
  public Long getDistinctMatchedKeys() {
    // @Min treats null as valid, so @NotNull is what rejects a missing count, while a value of -1
    // fails @Min.
    return distinctMatchedKeys;
  }

  @JsonProperty("distinctMatchedKeys")
  public void setDistinctMatchedKeys(Long distinctMatchedKeys) {
    this.distinctMatchedKeys = distinctMatchedKeys;
  }

  public LinkTest distinctTestedKeys(Long distinctTestedKeys) {
    this.distinctTestedKeys = distinctTestedKeys;
    return this;
  }

  /**
   * Get distinctTestedKeys
   * minimum: 0
   * @return distinctTestedKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("distinctTestedKeys")
  public Long getDistinctTestedKeys() {
    return distinctTestedKeys;
  }

  @JsonProperty("distinctTestedKeys")
  public void setDistinctTestedKeys(Long distinctTestedKeys) {
    this.distinctTestedKeys = distinctTestedKeys;
  }

  public LinkTest emptyKeys(Long emptyKeys) {
    this.emptyKeys = emptyKeys;
    return this;
  }

  /**
   * Get emptyKeys
   * minimum: 0
   * @return emptyKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("emptyKeys")
  public Long getEmptyKeys() {
    return emptyKeys;
  }

  @JsonProperty("emptyKeys")
  public void setEmptyKeys(Long emptyKeys) {
    this.emptyKeys = emptyKeys;
  }

  public LinkTest exact(Boolean exact) {
    this.exact = exact;
    return this;
  }

  /**
   * Get exact
   * @return exact
   */
  @NotNull
  @JsonProperty("exact")
  public Boolean getExact() {
    // A Boolean wrapper rather than boolean, so an absent value stays null and is caught by
    // @NotNull instead of silently becoming false.
    return exact;
  }

  @JsonProperty("exact")
  public void setExact(Boolean exact) {
    this.exact = exact;
  }

  public LinkTest matchRate(@Nullable BigDecimal matchRate) {
    this.matchRate = matchRate;
    return this;
  }

  /**
   * Get matchRate
   * @return matchRate
   */
  @Valid
  @JsonProperty("matchRate")
  public @Nullable BigDecimal getMatchRate() {
    return matchRate;
  }

  @JsonProperty("matchRate")
  public void setMatchRate(@Nullable BigDecimal matchRate) {
    this.matchRate = matchRate;
  }

  public LinkTest matchedKeys(Long matchedKeys) {
    this.matchedKeys = matchedKeys;
    return this;
  }

  /**
   * Get matchedKeys
   * minimum: 0
   * @return matchedKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("matchedKeys")
  public Long getMatchedKeys() {
    return matchedKeys;
  }

  @JsonProperty("matchedKeys")
  public void setMatchedKeys(Long matchedKeys) {
    this.matchedKeys = matchedKeys;
  }

  public LinkTest measuredAt(OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
    return this;
  }

  /**
   * Get measuredAt
   * @return measuredAt
   */
  @NotNull @Valid
  @JsonProperty("measuredAt")
  public OffsetDateTime getMeasuredAt() {
    return measuredAt;
  }

  @JsonProperty("measuredAt")
  public void setMeasuredAt(OffsetDateTime measuredAt) {
    this.measuredAt = measuredAt;
  }

  public LinkTest parent(ParentCheck parent) {
    this.parent = parent;
    return this;
  }

  /**
   * Get parent
   * @return parent
   */
  @NotNull @Valid
  @JsonProperty("parent")
  public ParentCheck getParent() {
    return parent;
  }

  @JsonProperty("parent")
  public void setParent(ParentCheck parent) {
    this.parent = parent;
  }

  public LinkTest partlyEmptyKeys(Long partlyEmptyKeys) {
    this.partlyEmptyKeys = partlyEmptyKeys;
    return this;
  }

  /**
   * Get partlyEmptyKeys
   * minimum: 0
   * @return partlyEmptyKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("partlyEmptyKeys")
  public Long getPartlyEmptyKeys() {
    return partlyEmptyKeys;
  }

  @JsonProperty("partlyEmptyKeys")
  public void setPartlyEmptyKeys(Long partlyEmptyKeys) {
    this.partlyEmptyKeys = partlyEmptyKeys;
  }

  public LinkTest reason(@Nullable String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
   */
  @JsonProperty("reason")
  public @Nullable String getReason() {
    return reason;
  }

  @JsonProperty("reason")
  public void setReason(@Nullable String reason) {
    this.reason = reason;
  }

  public LinkTest sampleMethod(@Nullable String sampleMethod) {
    this.sampleMethod = sampleMethod;
    return this;
  }

  /**
   * Get sampleMethod
   * @return sampleMethod
   */
  @JsonProperty("sampleMethod")
  public @Nullable String getSampleMethod() {
    return sampleMethod;
  }

  @JsonProperty("sampleMethod")
  public void setSampleMethod(@Nullable String sampleMethod) {
    this.sampleMethod = sampleMethod;
  }

  public LinkTest sampledRows(Long sampledRows) {
    this.sampledRows = sampledRows;
    return this;
  }

  /**
   * Get sampledRows
   * minimum: 0
   * @return sampledRows
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("sampledRows")
  public Long getSampledRows() {
    return sampledRows;
  }

  @JsonProperty("sampledRows")
  public void setSampledRows(Long sampledRows) {
    this.sampledRows = sampledRows;
  }

  public LinkTest status(LinkTestStatus status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @NotNull @Valid
  @JsonProperty("status")
  public LinkTestStatus getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(LinkTestStatus status) {
    this.status = status;
  }

  public LinkTest testedKeys(Long testedKeys) {
    this.testedKeys = testedKeys;
    return this;
  }

  /**
   * Get testedKeys
   * minimum: 0
   * @return testedKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("testedKeys")
  public Long getTestedKeys() {
    return testedKeys;
  }

  @JsonProperty("testedKeys")
  public void setTestedKeys(Long testedKeys) {
    this.testedKeys = testedKeys;
  }

  public LinkTest unmatchedKeys(Long unmatchedKeys) {
    this.unmatchedKeys = unmatchedKeys;
    return this;
  }

  /**
   * Get unmatchedKeys
   * minimum: 0
   * @return unmatchedKeys
   */
  @NotNull @Min(value = 0L)
  @JsonProperty("unmatchedKeys")
  public Long getUnmatchedKeys() {
    return unmatchedKeys;
  }

  @JsonProperty("unmatchedKeys")
  public void setUnmatchedKeys(Long unmatchedKeys) {
    this.unmatchedKeys = unmatchedKeys;
  }

  /**
   * Equality needs the same runtime class, so a subclass instance never equals a LinkTest, and all
   * sixteen fields must match under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkTest linkTest = (LinkTest) o;
    // matchRate is compared with BigDecimal.equals, which also checks scale: 0.5 and 0.50 make two
    // results unequal even though compareTo calls them the same.
    return Objects.equals(this.childrenPerParent, linkTest.childrenPerParent) &&
        Objects.equals(this.distinctMatchedKeys, linkTest.distinctMatchedKeys) &&
        Objects.equals(this.distinctTestedKeys, linkTest.distinctTestedKeys) &&
        Objects.equals(this.emptyKeys, linkTest.emptyKeys) &&
        Objects.equals(this.exact, linkTest.exact) &&
        Objects.equals(this.matchRate, linkTest.matchRate) &&
        Objects.equals(this.matchedKeys, linkTest.matchedKeys) &&
        Objects.equals(this.measuredAt, linkTest.measuredAt) &&
        Objects.equals(this.parent, linkTest.parent) &&
        Objects.equals(this.partlyEmptyKeys, linkTest.partlyEmptyKeys) &&
        Objects.equals(this.reason, linkTest.reason) &&
        Objects.equals(this.sampleMethod, linkTest.sampleMethod) &&
        Objects.equals(this.sampledRows, linkTest.sampledRows) &&
        Objects.equals(this.status, linkTest.status) &&
        Objects.equals(this.testedKeys, linkTest.testedKeys) &&
        Objects.equals(this.unmatchedKeys, linkTest.unmatchedKeys);
  }

  /**
   * Hashes the same sixteen fields that equals compares, keeping the two consistent, and
   * Objects.hash accepts the null optional fields. Because every field is mutable, changing one
   * after the object is stored in a HashSet or used as a map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(childrenPerParent, distinctMatchedKeys, distinctTestedKeys, emptyKeys, exact, matchRate, matchedKeys, measuredAt, parent, partlyEmptyKeys, reason, sampleMethod, sampledRows, status, testedKeys, unmatchedKeys);
  }

  @Override
  public String toString() {
    // Prints one field per line, indented four spaces, between "class LinkTest {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class LinkTest {\n");
    sb.append("    childrenPerParent: ").append(toIndentedString(childrenPerParent)).append("\n");
    sb.append("    distinctMatchedKeys: ").append(toIndentedString(distinctMatchedKeys)).append("\n");
    sb.append("    distinctTestedKeys: ").append(toIndentedString(distinctTestedKeys)).append("\n");
    sb.append("    emptyKeys: ").append(toIndentedString(emptyKeys)).append("\n");
    sb.append("    exact: ").append(toIndentedString(exact)).append("\n");
    sb.append("    matchRate: ").append(toIndentedString(matchRate)).append("\n");
    sb.append("    matchedKeys: ").append(toIndentedString(matchedKeys)).append("\n");
    sb.append("    measuredAt: ").append(toIndentedString(measuredAt)).append("\n");
    // A nested object such as parent prints its own multi-line text, and toIndentedString shifts
    // those inner lines four more spaces so they sit under this field.
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    partlyEmptyKeys: ").append(toIndentedString(partlyEmptyKeys)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    sampleMethod: ").append(toIndentedString(sampleMethod)).append("\n");
    sb.append("    sampledRows: ").append(toIndentedString(sampledRows)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    testedKeys: ").append(toIndentedString(testedKeys)).append("\n");
    sb.append("    unmatchedKeys: ").append(toIndentedString(unmatchedKeys)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Every line break becomes a break plus four spaces and the first line is left as is, so
    // "a\nb" becomes "a\n    b"; a null prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
