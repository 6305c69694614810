/*
 * Carries one type rule as JSON: four optional fields (kind, maxSize, sourceEngine,
 * sourceNativeType) and a required to field holding a TypeOverrideView. Jackson binds each
 * property through the @JsonProperty getters and setters, and bean validation rejects an instance
 * whose to is null and cascades into it otherwise. Unlike TargetType, its KindEnum parser maps
 * unknown strings to null instead of throwing.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class TypeRuleView {

  /**
   * Holds the same 34 wire strings as TargetType.KindEnum but is a separate Java type, so values
   * are not interchangeable without converting through their strings.
   */
  public enum KindEnum {
    BOOLEAN("BOOLEAN"),
    INTEGER("INTEGER"),
    DECIMAL("DECIMAL"),
    FLOAT("FLOAT"),
    TEXT("TEXT"),
    BINARY("BINARY"),
    BIT_STRING("BIT_STRING"),
    IP_ADDRESS("IP_ADDRESS"),
    VECTOR("VECTOR"),
    RANGE("RANGE"),
    GEOMETRY("GEOMETRY"),
    CATALOG("CATALOG"),
    ARRAY("ARRAY"),
    COLLECTION("COLLECTION"),
    RECORD("RECORD"),
    VARIANT("VARIANT"),
    VARIANT_SET("VARIANT_SET"),
    DATE("DATE"),
    TIME("TIME"),
    TIME_TZ("TIME_TZ"),
    DURATION("DURATION"),
    INTERVAL("INTERVAL"),
    TIMESTAMP("TIMESTAMP"),
    TIMESTAMP_TZ("TIMESTAMP_TZ"),
    UUID("UUID"),
    JSON("JSON"),
    XML("XML"),
    SEARCH_VECTOR("SEARCH_VECTOR"),
    SEARCH_QUERY("SEARCH_QUERY"),
    JSON_PATH("JSON_PATH"),
    SET("SET"),
    TOPOLOGY("TOPOLOGY"),
    ENUM("ENUM"),
    UNSUPPORTED("UNSUPPORTED");

    private final String value;

    KindEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static KindEnum fromValue(String value) {
      // Case-sensitive exact match on the wire string, so "TEXT" yields TEXT.
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any unmatched string, such as "text" or an unlisted kind, yields null instead of an
      // exception, so during JSON reading the rule still loads with kind null, the same state as
      // when kind is absent.
      return null;
    }
  }

  private @Nullable KindEnum kind = null;

  private @Nullable Integer maxSize = null;

  private @Nullable String sourceEngine = null;

  private @Nullable String sourceNativeType = null;

  private TypeOverrideView to;

  public TypeRuleView() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public TypeRuleView(TypeOverrideView to) {
    // Sets the one field that validation requires; the four optional fields remain null.
    this.to = to;
  }

  public TypeRuleView kind(@Nullable KindEnum kind) {
    this.kind = kind;
    return this;
  }

  /**
   * Get kind
   * 
   * @return kind
   */
  @JsonProperty("kind")
  public @Nullable KindEnum getKind() {
    return kind;
  }

  @JsonProperty("kind")
  public void setKind(@Nullable KindEnum kind) {
    this.kind = kind;
  }

  public TypeRuleView maxSize(@Nullable Integer maxSize) {
    this.maxSize = maxSize;
    return this;
  }

  /**
   * Get maxSize
   * 
   * @return maxSize
   */
  @JsonProperty("maxSize")
  public @Nullable Integer getMaxSize() {
    return maxSize;
  }

  @JsonProperty("maxSize")
  public void setMaxSize(@Nullable Integer maxSize) {
    this.maxSize = maxSize;
  }

  public TypeRuleView sourceEngine(@Nullable String sourceEngine) {
    this.sourceEngine = sourceEngine;
    return this;
  }

  /**
   * Get sourceEngine
   * 
   * @return sourceEngine
   */
  @JsonProperty("sourceEngine")
  public @Nullable String getSourceEngine() {
    return sourceEngine;
  }

  @JsonProperty("sourceEngine")
  public void setSourceEngine(@Nullable String sourceEngine) {
    this.sourceEngine = sourceEngine;
  }

  public TypeRuleView sourceNativeType(@Nullable String sourceNativeType) {
    this.sourceNativeType = sourceNativeType;
    return this;
  }

  /**
   * Get sourceNativeType
   * 
   * @return sourceNativeType
   */
  @JsonProperty("sourceNativeType")
  public @Nullable String getSourceNativeType() {
    return sourceNativeType;
  }

  @JsonProperty("sourceNativeType")
  public void setSourceNativeType(@Nullable String sourceNativeType) {
    this.sourceNativeType = sourceNativeType;
  }

  public TypeRuleView to(TypeOverrideView to) {
    this.to = to;
    return this;
  }

  /**
   * Get to
   * 
   * @return to
   */
  @NotNull
  @Valid
  @JsonProperty("to")
  public TypeOverrideView getTo() {
    // A validator reads this property through the annotated getter: null is a violation, and a
    // non-null value is checked against its own constraints.
    return to;
  }

  @JsonProperty("to")
  public void setTo(TypeOverrideView to) {
    this.to = to;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TypeRuleView typeRuleView = (TypeRuleView) o;
    // After the exact-class check, all five fields are compared with Objects.equals, so two rules
    // with null kinds and the same other values are equal.
    return Objects.equals(this.kind, typeRuleView.kind) &&
        Objects.equals(this.maxSize, typeRuleView.maxSize) &&
        Objects.equals(this.sourceEngine, typeRuleView.sourceEngine) &&
        Objects.equals(this.sourceNativeType, typeRuleView.sourceNativeType) &&
        Objects.equals(this.to, typeRuleView.to);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping the hash consistent with it.
    return Objects.hash(kind, maxSize, sourceEngine, sourceNativeType, to);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TypeRuleView {\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    maxSize: ").append(toIndentedString(maxSize)).append("\n");
    sb.append("    sourceEngine: ").append(toIndentedString(sourceEngine)).append("\n");
    sb.append("    sourceNativeType: ").append(toIndentedString(sourceNativeType)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null field prints as the text null, and every line after the first gains four spaces, so
    // the nested to value stays indented under its label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
