/*
 * Carries the JSON shape of one column entry: a UUID identifier, a path, two lists of reason
 * strings, a Double score and two optional Long counts. Each property has a plain getter and
 * setter bound to its JSON name by @JsonProperty, plus a fluent method that sets it and returns
 * this so calls can be chained. Getter-level @NotNull marks five properties as required for Bean
 * Validation, while matched and tested carry @Nullable instead. equals, hashCode and toString all
 * cover the same seven fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class CustomDomainTestColumn {

  private UUID columnId;

  @Nullable
  private Long matched;

  private String path;

  /**
   * Starts as an empty list so a default-constructed instance serializes [] rather than null; the
   * constructor and setters replace it with the caller's list reference, which may itself be null.
   */
  private List<String> reasonsAgainst = new ArrayList<>();

  private List<String> reasonsFor = new ArrayList<>();

  private Double score;

  @Nullable
  private Long tested;

  public CustomDomainTestColumn() {
  }

  public CustomDomainTestColumn(UUID columnId, String path, List<String> reasonsAgainst, List<String> reasonsFor, Double score) {
    this.columnId = columnId;
    this.path = path;
    this.reasonsAgainst = reasonsAgainst;
    this.reasonsFor = reasonsFor;
    this.score = score;
  }

  public CustomDomainTestColumn columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public CustomDomainTestColumn matched(@Nullable Long matched) {
    this.matched = matched;
    return this;
  }

  @JsonProperty("matched")
  public @Nullable Long getMatched() {
    return matched;
  }

  @JsonProperty("matched")
  public void setMatched(@Nullable Long matched) {
    this.matched = matched;
  }

  public CustomDomainTestColumn path(String path) {
    this.path = path;
    return this;
  }

  @NotNull 
  @JsonProperty("path")
  public String getPath() {
    return path;
  }

  @JsonProperty("path")
  public void setPath(String path) {
    this.path = path;
  }

  public CustomDomainTestColumn reasonsAgainst(List<String> reasonsAgainst) {
    this.reasonsAgainst = reasonsAgainst;
    return this;
  }

  /**
   * Recreates the list if the constructor or a setter left it null, then appends in place, so a
   * caller-supplied unmodifiable list such as List.of() would reject the add; duplicates are kept.
   */
  public CustomDomainTestColumn addReasonsAgainstItem(String reasonsAgainstItem) {
    if (this.reasonsAgainst == null) {
      this.reasonsAgainst = new ArrayList<>();
    }

    this.reasonsAgainst.add(reasonsAgainstItem);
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

  public CustomDomainTestColumn reasonsFor(List<String> reasonsFor) {
    this.reasonsFor = reasonsFor;
    return this;
  }

  public CustomDomainTestColumn addReasonsForItem(String reasonsForItem) {
    if (this.reasonsFor == null) {
      this.reasonsFor = new ArrayList<>();
    }

    this.reasonsFor.add(reasonsForItem);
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

  public CustomDomainTestColumn score(Double score) {
    this.score = score;
    return this;
  }

  @NotNull 
  @JsonProperty("score")
  public Double getScore() {
    return score;
  }

  @JsonProperty("score")
  public void setScore(Double score) {
    this.score = score;
  }

  public CustomDomainTestColumn tested(@Nullable Long tested) {
    this.tested = tested;
    return this;
  }

  @JsonProperty("tested")
  public @Nullable Long getTested() {
    return tested;
  }

  @JsonProperty("tested")
  public void setTested(@Nullable Long tested) {
    this.tested = tested;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomDomainTestColumn customDomainTestColumn = (CustomDomainTestColumn) o;
    // The score compares through Double.equals, so two NaN scores count as equal while 0.0 and
    // -0.0 do not; the reason lists compare element by element in order.
    return Objects.equals(this.columnId, customDomainTestColumn.columnId) &&
        Objects.equals(this.matched, customDomainTestColumn.matched) &&
        Objects.equals(this.path, customDomainTestColumn.path) &&
        Objects.equals(this.reasonsAgainst, customDomainTestColumn.reasonsAgainst) &&
        Objects.equals(this.reasonsFor, customDomainTestColumn.reasonsFor) &&
        Objects.equals(this.score, customDomainTestColumn.score) &&
        Objects.equals(this.tested, customDomainTestColumn.tested);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal objects hash alike; changing any field, or
    // the contents of a reasons list, after storing the object in a hash-based collection changes
    // its hash.
    return Objects.hash(columnId, matched, path, reasonsAgainst, reasonsFor, score, tested);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomDomainTestColumn {\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    matched: ").append(toIndentedString(matched)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    reasonsAgainst: ").append(toIndentedString(reasonsAgainst)).append("\n");
    sb.append("    reasonsFor: ").append(toIndentedString(reasonsFor)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    tested: ").append(toIndentedString(tested)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example, a value whose toString is "a\nb" becomes "a\n    b", so its later lines sit
    // under the field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
