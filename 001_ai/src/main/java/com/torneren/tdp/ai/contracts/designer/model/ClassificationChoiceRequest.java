/*
 * Carries a TypeChoice together with the publication and revision it is based on, plus an optional
 * basis string and an optional note. The three-argument constructor sets exactly the @NotNull
 * fields, basedOnPublication, basedOnRevision and type, and leaves basedOnBasis and note null.
 * Jackson reads and writes each field under its own name through the annotated setters and
 * getters, and the fluent methods fill the same fields in a chain. Validation also checks the
 * TypeChoice, through @Valid on its getter.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class ClassificationChoiceRequest {

  /**
   * basedOnBasis has no initializer, while note is set to null explicitly. Both behave the same:
   * they start null and are optional in JSON.
   */
  @Nullable
  private String basedOnBasis;

  private String basedOnPublication;

  /**
   * A Long object rather than a primitive, so an absent revision stays null and fails validation
   * instead of silently becoming 0.
   */
  private Long basedOnRevision;

  @Nullable
  private String note = null;

  private TypeChoice type;

  /**
   * Default constructor
   */
  public ClassificationChoiceRequest() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ClassificationChoiceRequest(String basedOnPublication, Long basedOnRevision, TypeChoice type) {
    // Leaves basedOnBasis and note null. Callers add them afterwards with the fluent methods, e.g.
    // new ClassificationChoiceRequest(pub, 5L, type).note(text).
    this.basedOnPublication = basedOnPublication;
    this.basedOnRevision = basedOnRevision;
    this.type = type;
  }

  public ClassificationChoiceRequest basedOnBasis(@Nullable String basedOnBasis) {
    this.basedOnBasis = basedOnBasis;
    return this;
  }

  /**
   * Get basedOnBasis
   * @return basedOnBasis
   */
  @JsonProperty(value = "basedOnBasis", required = false)
  public @Nullable String getBasedOnBasis() {
    return basedOnBasis;
  }

  @JsonProperty("basedOnBasis")
  public void setBasedOnBasis(@Nullable String basedOnBasis) {
    this.basedOnBasis = basedOnBasis;
  }

  public ClassificationChoiceRequest basedOnPublication(String basedOnPublication) {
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

  public ClassificationChoiceRequest basedOnRevision(Long basedOnRevision) {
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

  public ClassificationChoiceRequest note(@Nullable String note) {
    this.note = note;
    return this;
  }

  /**
   * Get note
   * @return note
   */
  @JsonProperty(value = "note", required = false)
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(@Nullable String note) {
    this.note = note;
  }

  /**
   * Stores the TypeChoice reference as given, so later changes to that object are visible through
   * this request.
   */
  public ClassificationChoiceRequest type(TypeChoice type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   */
  @NotNull @Valid
  @JsonProperty("type")
  public TypeChoice getType() {
    return type;
  }

  @JsonProperty("type")
  public void setType(TypeChoice type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassificationChoiceRequest classificationChoiceRequest = (ClassificationChoiceRequest) o;
    // All five fields take part, including the optional note, so two requests that differ only in
    // their note are not equal.
    return Objects.equals(this.basedOnBasis, classificationChoiceRequest.basedOnBasis) &&
        Objects.equals(this.basedOnPublication, classificationChoiceRequest.basedOnPublication) &&
        Objects.equals(this.basedOnRevision, classificationChoiceRequest.basedOnRevision) &&
        Objects.equals(this.note, classificationChoiceRequest.note) &&
        Objects.equals(this.type, classificationChoiceRequest.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(basedOnBasis, basedOnPublication, basedOnRevision, note, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClassificationChoiceRequest {\n");
    sb.append("    basedOnBasis: ").append(toIndentedString(basedOnBasis)).append("\n");
    sb.append("    basedOnPublication: ").append(toIndentedString(basedOnPublication)).append("\n");
    sb.append("    basedOnRevision: ").append(toIndentedString(basedOnRevision)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
