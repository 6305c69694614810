/*
 * Describes a set of detected changes as a JSON-mapped value: a list of ChangeCount entries, a
 * detection timestamp, first and last revision numbers, open, openBlocking and total counts, and
 * an optional scan run id and scan sequence. The seven-argument constructor fills the required
 * fields and leaves scanRunId and scanSeq null, and those two are the only getters without
 * @NotNull. Each field has a fluent method that assigns and returns this, plus a Jackson getter
 * and setter pair. equals, hashCode and toString each go through all nine fields in declaration
 * order.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class ChangeSet {

  private List<@Valid ChangeCount> counts = new ArrayList<>();

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime detectedAt;

  private Long firstRevision;

  private Long lastRevision;

  /**
   * open, openBlocking and total are stored independently. No method derives one from another or
   * checks, for example, that an openBlocking of 3 does not exceed an open of 2.
   */
  private Integer open;

  private Integer openBlocking;

  /**
   * The explicit null initializers mark scanRunId and scanSeq as the optional pair. Neither the
   * required-field constructor nor validation sets or demands them.
   */
  @Nullable
  private UUID scanRunId = null;

  @Nullable
  private Long scanSeq = null;

  private Integer total;

  /**
   * Default constructor
   */
  public ChangeSet() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ChangeSet(List<@Valid ChangeCount> counts, OffsetDateTime detectedAt, Long firstRevision, Long lastRevision, Integer open, Integer openBlocking, Integer total) {
    this.counts = counts;
    this.detectedAt = detectedAt;
    this.firstRevision = firstRevision;
    this.lastRevision = lastRevision;
    this.open = open;
    this.openBlocking = openBlocking;
    this.total = total;
  }

  public ChangeSet counts(List<@Valid ChangeCount> counts) {
    this.counts = counts;
    return this;
  }

  /**
   * Creates a new list when counts was set to null through the constructor, the fluent method or
   * the setter, then appends the item.
   */
  public ChangeSet addCountsItem(ChangeCount countsItem) {
    if (this.counts == null) {
      this.counts = new ArrayList<>();
    }

    this.counts.add(countsItem);
    return this;
  }

  /**
   * Get counts
   * @return counts
   */
  @NotNull
  @JsonProperty("counts")
  public List<@Valid ChangeCount> getCounts() {
    return counts;
  }

  @JsonProperty("counts")
  public void setCounts(List<@Valid ChangeCount> counts) {
    this.counts = counts;
  }

  public ChangeSet detectedAt(OffsetDateTime detectedAt) {
    this.detectedAt = detectedAt;
    return this;
  }

  /**
   * Get detectedAt
   * @return detectedAt
   */
  @NotNull @Valid
  @JsonProperty("detectedAt")
  public OffsetDateTime getDetectedAt() {
    return detectedAt;
  }

  @JsonProperty("detectedAt")
  public void setDetectedAt(OffsetDateTime detectedAt) {
    this.detectedAt = detectedAt;
  }

  public ChangeSet firstRevision(Long firstRevision) {
    this.firstRevision = firstRevision;
    return this;
  }

  /**
   * Get firstRevision
   * @return firstRevision
   */
  @NotNull
  @JsonProperty("firstRevision")
  public Long getFirstRevision() {
    return firstRevision;
  }

  @JsonProperty("firstRevision")
  public void setFirstRevision(Long firstRevision) {
    this.firstRevision = firstRevision;
  }

  public ChangeSet lastRevision(Long lastRevision) {
    this.lastRevision = lastRevision;
    return this;
  }

  /**
   * Get lastRevision
   * @return lastRevision
   */
  @NotNull
  @JsonProperty("lastRevision")
  public Long getLastRevision() {
    return lastRevision;
  }

  @JsonProperty("lastRevision")
  public void setLastRevision(Long lastRevision) {
    this.lastRevision = lastRevision;
  }

  public ChangeSet open(Integer open) {
    this.open = open;
    return this;
  }

  /**
   * Get open
   * @return open
   */
  @NotNull
  @JsonProperty("open")
  public Integer getOpen() {
    return open;
  }

  @JsonProperty("open")
  public void setOpen(Integer open) {
    this.open = open;
  }

  public ChangeSet openBlocking(Integer openBlocking) {
    this.openBlocking = openBlocking;
    return this;
  }

  /**
   * Get openBlocking
   * @return openBlocking
   */
  @NotNull
  @JsonProperty("openBlocking")
  public Integer getOpenBlocking() {
    return openBlocking;
  }

  @JsonProperty("openBlocking")
  public void setOpenBlocking(Integer openBlocking) {
    this.openBlocking = openBlocking;
  }

  /**
   * Passing null clears an id that was set earlier, which the fluent form allows because the field
   * is optional.
   */
  public ChangeSet scanRunId(@Nullable UUID scanRunId) {
    this.scanRunId = scanRunId;
    return this;
  }

  /**
   * Get scanRunId
   * @return scanRunId
   */
  @Valid
  @JsonProperty(value = "scanRunId", required = false)
  public @Nullable UUID getScanRunId() {
    return scanRunId;
  }

  @JsonProperty("scanRunId")
  public void setScanRunId(@Nullable UUID scanRunId) {
    this.scanRunId = scanRunId;
  }

  public ChangeSet scanSeq(@Nullable Long scanSeq) {
    this.scanSeq = scanSeq;
    return this;
  }

  /**
   * Get scanSeq
   * @return scanSeq
   */
  @JsonProperty(value = "scanSeq", required = false)
  public @Nullable Long getScanSeq() {
    return scanSeq;
  }

  @JsonProperty("scanSeq")
  public void setScanSeq(@Nullable Long scanSeq) {
    this.scanSeq = scanSeq;
  }

  public ChangeSet total(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Get total
   * @return total
   */
  @NotNull
  @JsonProperty("total")
  public Integer getTotal() {
    return total;
  }

  @JsonProperty("total")
  public void setTotal(Integer total) {
    this.total = total;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangeSet changeSet = (ChangeSet) o;
    // List equality compares elements one by one in order, so two change sets holding the same
    // counts in a different order are not equal.
    return Objects.equals(this.counts, changeSet.counts) &&
        Objects.equals(this.detectedAt, changeSet.detectedAt) &&
        Objects.equals(this.firstRevision, changeSet.firstRevision) &&
        Objects.equals(this.lastRevision, changeSet.lastRevision) &&
        Objects.equals(this.open, changeSet.open) &&
        Objects.equals(this.openBlocking, changeSet.openBlocking) &&
        Objects.equals(this.scanRunId, changeSet.scanRunId) &&
        Objects.equals(this.scanSeq, changeSet.scanSeq) &&
        Objects.equals(this.total, changeSet.total);
  }

  @Override
  public int hashCode() {
    return Objects.hash(counts, detectedAt, firstRevision, lastRevision, open, openBlocking, scanRunId, scanSeq, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every field, with null shown as null, and passes each value through toIndentedString
    // so that the multi-line output of nested ChangeCount entries stays indented under the counts
    // label.
    sb.append("class ChangeSet {\n");
    sb.append("    counts: ").append(toIndentedString(counts)).append("\n");
    sb.append("    detectedAt: ").append(toIndentedString(detectedAt)).append("\n");
    sb.append("    firstRevision: ").append(toIndentedString(firstRevision)).append("\n");
    sb.append("    lastRevision: ").append(toIndentedString(lastRevision)).append("\n");
    sb.append("    open: ").append(toIndentedString(open)).append("\n");
    sb.append("    openBlocking: ").append(toIndentedString(openBlocking)).append("\n");
    sb.append("    scanRunId: ").append(toIndentedString(scanRunId)).append("\n");
    sb.append("    scanSeq: ").append(toIndentedString(scanSeq)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
