/*
 * Holds a classification request that Jackson reads and writes as JSON through the annotated
 * getters and setters. It carries a publication and revision it is based on, an optional basis and
 * note, and a list of TypeChoice entries. Each fluent method sets one field and returns the same
 * object, so calls can be chained. The @NotNull marks on the publication, revision and types
 * getters only take effect when Bean Validation is run on the object. The no-argument constructor
 * leaves publication and revision null until they are set.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ClassificationRequest {

  /**
   * Optional with no default, so it reads back null until the fluent method or the setter assigns
   * it.
   */
  private @Nullable String basedOnBasis;

  private String basedOnPublication;

  /**
   * Boxed Long, so null means not set; unboxing getBasedOnRevision() into a long before a value
   * arrives throws NullPointerException.
   */
  private Long basedOnRevision;

  private @Nullable String note = null;

  /**
   * Starts as an empty list so addTypesItem can append at once; the constructor, types and
   * setTypes replace it with the caller's own list object rather than a copy.
   */
  private List<@Valid TypeChoice> types = new ArrayList<>();

  public ClassificationRequest() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ClassificationRequest(String basedOnPublication, Long basedOnRevision, List<@Valid TypeChoice> types) {
    this.basedOnPublication = basedOnPublication;
    this.basedOnRevision = basedOnRevision;
    // Keeps the given list reference, so later changes the caller makes to that list show up here;
    // a null list is accepted and makes getTypes return null until addTypesItem recreates one.
    this.types = types;
  }

  public ClassificationRequest basedOnBasis(@Nullable String basedOnBasis) {
    this.basedOnBasis = basedOnBasis;
    return this;
  }

  /**
   * Get basedOnBasis
   * @return basedOnBasis
   */
  @JsonProperty("basedOnBasis")
  public @Nullable String getBasedOnBasis() {
    return basedOnBasis;
  }

  @JsonProperty("basedOnBasis")
  public void setBasedOnBasis(@Nullable String basedOnBasis) {
    this.basedOnBasis = basedOnBasis;
  }

  public ClassificationRequest basedOnPublication(String basedOnPublication) {
    this.basedOnPublication = basedOnPublication;
    return this;
  }

  /**
   * Get basedOnPublication
   * @return basedOnPublication
   */
  @NotNull 
  @JsonProperty("basedOnPublication")
  public String getBasedOnPublication() {
    return basedOnPublication;
  }

  @JsonProperty("basedOnPublication")
  public void setBasedOnPublication(String basedOnPublication) {
    this.basedOnPublication = basedOnPublication;
  }

  public ClassificationRequest basedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
    return this;
  }

  /**
   * Get basedOnRevision
   * @return basedOnRevision
   */
  @NotNull 
  @JsonProperty("basedOnRevision")
  public Long getBasedOnRevision() {
    return basedOnRevision;
  }

  @JsonProperty("basedOnRevision")
  public void setBasedOnRevision(Long basedOnRevision) {
    this.basedOnRevision = basedOnRevision;
  }

  public ClassificationRequest note(@Nullable String note) {
    this.note = note;
    return this;
  }

  /**
   * Get note
   * @return note
   */
  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(@Nullable String note) {
    this.note = note;
  }

  public ClassificationRequest types(List<@Valid TypeChoice> types) {
    this.types = types;
    return this;
  }

  public ClassificationRequest addTypesItem(TypeChoice typesItem) {
    // Recreates a list when an earlier call stored null, so appending never needs a prior set;
    // duplicates are kept, and appending to an unmodifiable list passed in earlier throws
    // UnsupportedOperationException.
    if (this.types == null) {
      this.types = new ArrayList<>();
    }
    this.types.add(typesItem);
    return this;
  }

  /**
   * Get types
   * @return types
   */
  @NotNull 
  @JsonProperty("types")
  public List<@Valid TypeChoice> getTypes() {
    return types;
  }

  @JsonProperty("types")
  public void setTypes(List<@Valid TypeChoice> types) {
    this.types = types;
  }

  /**
   * Equal only for the same runtime class with all five fields matching, null matching null; the
   * list compares element by element in order, so types [a, b] and [b, a] differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassificationRequest classificationRequest = (ClassificationRequest) o;
    return Objects.equals(this.basedOnBasis, classificationRequest.basedOnBasis) &&
        Objects.equals(this.basedOnPublication, classificationRequest.basedOnPublication) &&
        Objects.equals(this.basedOnRevision, classificationRequest.basedOnRevision) &&
        Objects.equals(this.note, classificationRequest.note) &&
        Objects.equals(this.types, classificationRequest.types);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests get equal hashes; a
    // field added to one must be added to the other.
    return Objects.hash(basedOnBasis, basedOnPublication, basedOnRevision, note, types);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClassificationRequest {\n");
    sb.append("    basedOnBasis: ").append(toIndentedString(basedOnBasis)).append("\n");
    sb.append("    basedOnPublication: ").append(toIndentedString(basedOnPublication)).append("\n");
    sb.append("    basedOnRevision: ").append(toIndentedString(basedOnRevision)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    types: ").append(toIndentedString(types)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as the text null and shifts every line after the first in a value's text four
   * spaces right, so a multi-line TypeChoice string nests under its label.
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
