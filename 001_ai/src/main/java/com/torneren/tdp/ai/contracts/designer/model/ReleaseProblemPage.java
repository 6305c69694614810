/*
 * Carries one page of problem results as a mutable bean that Jackson reads and writes through the
 * @JsonProperty getters and setters, while Bean Validation checks the @NotNull and @Valid rules
 * placed on those getters. An instance is built either with the six-argument constructor or by
 * chaining the fluent methods, each of which assigns one field and returns the same object. The
 * two lists start empty and grow through the add methods, which first recreate a list that a
 * setter or the constructor had set to null. Equality, hashing and the text form all cover every
 * field.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ReleaseProblemPage {
  private UUID checkId;
  private List<@Valid ReleaseProblemCount> counts = new ArrayList<>();
  private Long indexerRevision;
  private @Nullable Integer nextOffset = null;
  private List<@Valid Problem> problems = new ArrayList<>();
  private Boolean ready;
  private Integer total;

  public ReleaseProblemPage() {
  }

  public ReleaseProblemPage(UUID checkId, List<@Valid ReleaseProblemCount> counts, Long indexerRevision, List<@Valid Problem> problems, Boolean ready, Integer total) {
    this.checkId = checkId;
    this.counts = counts;
    this.indexerRevision = indexerRevision;
    this.problems = problems;
    this.ready = ready;
    this.total = total;
  }

  public ReleaseProblemPage checkId(UUID checkId) {
    this.checkId = checkId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("checkId")
  public UUID getCheckId() {
    return checkId;
  }

  @JsonProperty("checkId")
  public void setCheckId(UUID checkId) {
    this.checkId = checkId;
  }

  public ReleaseProblemPage counts(List<@Valid ReleaseProblemCount> counts) {
    this.counts = counts;
    return this;
  }

  /**
   * Creates a fresh list first when counts is null, so adding still works after counts(null) or
   * setCounts(null). The item itself is added without a null check.
   */
  public ReleaseProblemPage addCountsItem(ReleaseProblemCount countsItem) {
    if (this.counts == null) {
      this.counts = new ArrayList<>();
    }
    this.counts.add(countsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("counts")
  public List<@Valid ReleaseProblemCount> getCounts() {
    return counts;
  }

  @JsonProperty("counts")
  public void setCounts(List<@Valid ReleaseProblemCount> counts) {
    this.counts = counts;
  }

  public ReleaseProblemPage indexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  @NotNull 
  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public ReleaseProblemPage nextOffset(@Nullable Integer nextOffset) {
    this.nextOffset = nextOffset;
    return this;
  }

  @JsonProperty("nextOffset")
  public @Nullable Integer getNextOffset() {
    return nextOffset;
  }

  @JsonProperty("nextOffset")
  public void setNextOffset(@Nullable Integer nextOffset) {
    this.nextOffset = nextOffset;
  }

  public ReleaseProblemPage problems(List<@Valid Problem> problems) {
    this.problems = problems;
    return this;
  }

  public ReleaseProblemPage addProblemsItem(Problem problemsItem) {
    if (this.problems == null) {
      this.problems = new ArrayList<>();
    }
    this.problems.add(problemsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("problems")
  public List<@Valid Problem> getProblems() {
    return problems;
  }

  @JsonProperty("problems")
  public void setProblems(List<@Valid Problem> problems) {
    this.problems = problems;
  }

  public ReleaseProblemPage ready(Boolean ready) {
    this.ready = ready;
    return this;
  }

  @NotNull 
  @JsonProperty("ready")
  public Boolean getReady() {
    return ready;
  }

  @JsonProperty("ready")
  public void setReady(Boolean ready) {
    this.ready = ready;
  }

  public ReleaseProblemPage total(Integer total) {
    this.total = total;
    return this;
  }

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
    // Compares exact runtime classes, so a subclass instance never equals a ReleaseProblemPage,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReleaseProblemPage releaseProblemPage = (ReleaseProblemPage) o;
    return Objects.equals(this.checkId, releaseProblemPage.checkId) &&
        Objects.equals(this.counts, releaseProblemPage.counts) &&
        Objects.equals(this.indexerRevision, releaseProblemPage.indexerRevision) &&
        Objects.equals(this.nextOffset, releaseProblemPage.nextOffset) &&
        Objects.equals(this.problems, releaseProblemPage.problems) &&
        Objects.equals(this.ready, releaseProblemPage.ready) &&
        Objects.equals(this.total, releaseProblemPage.total);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps the two consistent. Because
    // every field is mutable, changing one after the page is stored in a hash-based set or map
    // leaves it filed under its old hash.
    return Objects.hash(checkId, counts, indexerRevision, nextOffset, problems, ready, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReleaseProblemPage {\n");
    sb.append("    checkId: ").append(toIndentedString(checkId)).append("\n");
    sb.append("    counts: ").append(toIndentedString(counts)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    nextOffset: ").append(toIndentedString(nextOffset)).append("\n");
    sb.append("    problems: ").append(toIndentedString(problems)).append("\n");
    sb.append("    ready: ").append(toIndentedString(ready)).append("\n");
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
