/*
 * Holds the description of one column as a mutable bean that Jackson reads and writes: twelve
 * required values (computed flag, id, owning tableId, name, native, logical, family and value
 * typing, nullability, ordinal position, lifecycle, version), plus optional lengths, charset,
 * length semantics, precision, scale, comment and a list of hidden sources. Values come in through
 * the required-argument constructor, the chaining methods that set one field and return the same
 * instance, or the annotated setters. They go out through the getters, whose @JsonProperty names
 * fix the JSON keys. No value is checked when assigned; the @NotNull and @Valid marks on getters
 * act only when a Bean Validation validator is run on the object.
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

/**
 * Every field is mutable and has no defensive copying, so one instance shared between callers
 * reflects every change made through any of them.
 */
public class ReviewColumn {

  @Nullable
  private Long byteLength;

  @Nullable
  private Long charLength;

  @Nullable
  private String charset;

  @Nullable
  private String comment;

  private Boolean computed;

  private List<@Valid HiddenSource> hiddenSources = new ArrayList<>();

  private UUID id;

  @Nullable
  private String lengthSemantics;

  private Lifecycle lifecycle;

  private LogicalType logicalType;

  private String name;

  private String nativeType;

  private Nullability nullable;

  @Nullable
  private Integer numericPrecision;

  @Nullable
  private Integer numericScale;

  /**
   * Boxed Integer with no range constraint here, so any int value, or null before assignment, can
   * be stored.
   */
  private Integer ordinalPosition;

  private UUID tableId;

  private TypeFamily typeFamily;

  private ValueType valueType;

  private Long version;

  /**
   * Leaves every required field null and hiddenSources empty, which lets Jackson create the
   * instance first and then fill it through the setters.
   */
  public ReviewColumn() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ReviewColumn(Boolean computed, UUID id, Lifecycle lifecycle, LogicalType logicalType, String name, String nativeType, Nullability nullable, Integer ordinalPosition, UUID tableId, TypeFamily typeFamily, ValueType valueType, Long version) {
    // Assigns only the twelve values whose getters are @NotNull; the optional fields stay null and
    // hiddenSources keeps its empty list. Arguments are stored as given, with no null checks.
    this.computed = computed;
    this.id = id;
    this.lifecycle = lifecycle;
    this.logicalType = logicalType;
    this.name = name;
    this.nativeType = nativeType;
    this.nullable = nullable;
    this.ordinalPosition = ordinalPosition;
    this.tableId = tableId;
    this.typeFamily = typeFamily;
    this.valueType = valueType;
    this.version = version;
  }

  public ReviewColumn byteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
    return this;
  }

  /**
   * Get byteLength
   * @return byteLength
   */
  
  @JsonProperty("byteLength")
  public @Nullable Long getByteLength() {
    return byteLength;
  }

  /**
   * Setter and getter share the JSON name "byteLength", so the key maps the same way when reading
   * and writing; the same pairing holds for every other field.
   */
  @JsonProperty("byteLength")
  public void setByteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
  }

  public ReviewColumn charLength(@Nullable Long charLength) {
    this.charLength = charLength;
    return this;
  }

  /**
   * Get charLength
   * @return charLength
   */
  
  @JsonProperty("charLength")
  public @Nullable Long getCharLength() {
    return charLength;
  }

  @JsonProperty("charLength")
  public void setCharLength(@Nullable Long charLength) {
    this.charLength = charLength;
  }

  public ReviewColumn charset(@Nullable String charset) {
    this.charset = charset;
    return this;
  }

  /**
   * Get charset
   * @return charset
   */
  
  @JsonProperty("charset")
  public @Nullable String getCharset() {
    return charset;
  }

  @JsonProperty("charset")
  public void setCharset(@Nullable String charset) {
    this.charset = charset;
  }

  public ReviewColumn comment(@Nullable String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Get comment
   * @return comment
   */
  
  @JsonProperty("comment")
  public @Nullable String getComment() {
    return comment;
  }

  @JsonProperty("comment")
  public void setComment(@Nullable String comment) {
    this.comment = comment;
  }

  public ReviewColumn computed(Boolean computed) {
    this.computed = computed;
    return this;
  }

  /**
   * Boolean value: TRUE, FALSE
   * @return computed
   */
  @NotNull
  
  @JsonProperty("computed")
  public Boolean getComputed() {
    // Returns the stored box as is, which may be null; the @NotNull above only lets a validator
    // flag that.
    return computed;
  }

  @JsonProperty("computed")
  public void setComputed(Boolean computed) {
    this.computed = computed;
  }

  /**
   * Keeps the caller's list reference itself, so later changes to that list show up in this
   * object, and null is accepted.
   */
  public ReviewColumn hiddenSources(List<@Valid HiddenSource> hiddenSources) {
    this.hiddenSources = hiddenSources;
    return this;
  }

  public ReviewColumn addHiddenSourcesItem(HiddenSource hiddenSourcesItem) {
    // Recreates an empty list when a setter left null, so appending after hiddenSources(null)
    // works. If the stored list is one that cannot grow, such as one from List.of, add throws
    // UnsupportedOperationException.
    if (this.hiddenSources == null) {
      this.hiddenSources = new ArrayList<>();
    }
    this.hiddenSources.add(hiddenSourcesItem);
    return this;
  }

  /**
   * Get hiddenSources
   * @return hiddenSources
   */
  
  @JsonProperty("hiddenSources")
  public List<@Valid HiddenSource> getHiddenSources() {
    // Returns the internal list, not a copy; adding to it changes this column and its equals and
    // hashCode results.
    return hiddenSources;
  }

  @JsonProperty("hiddenSources")
  public void setHiddenSources(List<@Valid HiddenSource> hiddenSources) {
    // Same reference-keeping rule as the chaining method: no copy, and null allowed.
    this.hiddenSources = hiddenSources;
  }

  public ReviewColumn id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    // @Valid on a UUID has no nested constraints to check; @NotNull is the only rule that bites
    // here.
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public ReviewColumn lengthSemantics(@Nullable String lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
    return this;
  }

  /**
   * Get lengthSemantics
   * @return lengthSemantics
   */
  
  @JsonProperty("lengthSemantics")
  public @Nullable String getLengthSemantics() {
    // Free text with no constraint; the class does not relate it to charLength or byteLength.
    return lengthSemantics;
  }

  @JsonProperty("lengthSemantics")
  public void setLengthSemantics(@Nullable String lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
  }

  public ReviewColumn lifecycle(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    return this;
  }

  /**
   * Get lifecycle
   * @return lifecycle
   */
  @NotNull @Valid 
  @JsonProperty("lifecycle")
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @JsonProperty("lifecycle")
  public void setLifecycle(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  public ReviewColumn logicalType(LogicalType logicalType) {
    this.logicalType = logicalType;
    return this;
  }

  /**
   * Get logicalType
   * @return logicalType
   */
  @NotNull @Valid 
  @JsonProperty("logicalType")
  public LogicalType getLogicalType() {
    return logicalType;
  }

  @JsonProperty("logicalType")
  public void setLogicalType(LogicalType logicalType) {
    this.logicalType = logicalType;
  }

  public ReviewColumn name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  @NotNull 
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public ReviewColumn nativeType(String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  /**
   * Get nativeType
   * @return nativeType
   */
  @NotNull 
  @JsonProperty("nativeType")
  public String getNativeType() {
    return nativeType;
  }

  @JsonProperty("nativeType")
  public void setNativeType(String nativeType) {
    this.nativeType = nativeType;
  }

  public ReviewColumn nullable(Nullability nullable) {
    this.nullable = nullable;
    return this;
  }

  /**
   * Get nullable
   * @return nullable
   */
  @NotNull @Valid 
  @JsonProperty("nullable")
  public Nullability getNullable() {
    return nullable;
  }

  @JsonProperty("nullable")
  public void setNullable(Nullability nullable) {
    this.nullable = nullable;
  }

  public ReviewColumn numericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
    return this;
  }

  /**
   * Get numericPrecision
   * @return numericPrecision
   */
  
  @JsonProperty("numericPrecision")
  public @Nullable Integer getNumericPrecision() {
    // Precision and scale are independent optional Integers; nothing here requires both to be set
    // together or checks one against the other.
    return numericPrecision;
  }

  @JsonProperty("numericPrecision")
  public void setNumericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
  }

  public ReviewColumn numericScale(@Nullable Integer numericScale) {
    this.numericScale = numericScale;
    return this;
  }

  /**
   * Get numericScale
   * @return numericScale
   */
  
  @JsonProperty("numericScale")
  public @Nullable Integer getNumericScale() {
    return numericScale;
  }

  @JsonProperty("numericScale")
  public void setNumericScale(@Nullable Integer numericScale) {
    this.numericScale = numericScale;
  }

  public ReviewColumn ordinalPosition(Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
    return this;
  }

  /**
   * Get ordinalPosition
   * @return ordinalPosition
   */
  @NotNull 
  @JsonProperty("ordinalPosition")
  public Integer getOrdinalPosition() {
    return ordinalPosition;
  }

  @JsonProperty("ordinalPosition")
  public void setOrdinalPosition(Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
  }

  public ReviewColumn tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Get tableId
   * @return tableId
   */
  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  public ReviewColumn typeFamily(TypeFamily typeFamily) {
    this.typeFamily = typeFamily;
    return this;
  }

  /**
   * Get typeFamily
   * @return typeFamily
   */
  @NotNull @Valid 
  @JsonProperty("typeFamily")
  public TypeFamily getTypeFamily() {
    return typeFamily;
  }

  @JsonProperty("typeFamily")
  public void setTypeFamily(TypeFamily typeFamily) {
    this.typeFamily = typeFamily;
  }

  public ReviewColumn valueType(ValueType valueType) {
    this.valueType = valueType;
    return this;
  }

  /**
   * Get valueType
   * @return valueType
   */
  @NotNull @Valid 
  @JsonProperty("valueType")
  public ValueType getValueType() {
    return valueType;
  }

  @JsonProperty("valueType")
  public void setValueType(ValueType valueType) {
    this.valueType = valueType;
  }

  public ReviewColumn version(Long version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @NotNull 
  @JsonProperty("version")
  public Long getVersion() {
    // Required boxed Long, stored as given; equals and hashCode include it, so two otherwise
    // identical columns with different versions are unequal.
    return version;
  }

  @JsonProperty("version")
  public void setVersion(Long version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut first; the exact class match that follows means a subclass instance never
    // equals a plain ReviewColumn, which keeps equals symmetric.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReviewColumn reviewColumn = (ReviewColumn) o;
    // Compares all twenty fields with Objects.equals, so two nulls match and hiddenSources is
    // compared by list contents in order.
    return Objects.equals(byteLength, reviewColumn.byteLength) &&
        Objects.equals(charLength, reviewColumn.charLength) &&
        Objects.equals(charset, reviewColumn.charset) &&
        Objects.equals(comment, reviewColumn.comment) &&
        Objects.equals(computed, reviewColumn.computed) &&
        Objects.equals(hiddenSources, reviewColumn.hiddenSources) &&
        Objects.equals(id, reviewColumn.id) &&
        Objects.equals(lengthSemantics, reviewColumn.lengthSemantics) &&
        Objects.equals(lifecycle, reviewColumn.lifecycle) &&
        Objects.equals(logicalType, reviewColumn.logicalType) &&
        Objects.equals(name, reviewColumn.name) &&
        Objects.equals(nativeType, reviewColumn.nativeType) &&
        Objects.equals(nullable, reviewColumn.nullable) &&
        Objects.equals(numericPrecision, reviewColumn.numericPrecision) &&
        Objects.equals(numericScale, reviewColumn.numericScale) &&
        Objects.equals(ordinalPosition, reviewColumn.ordinalPosition) &&
        Objects.equals(tableId, reviewColumn.tableId) &&
        Objects.equals(typeFamily, reviewColumn.typeFamily) &&
        Objects.equals(valueType, reviewColumn.valueType) &&
        Objects.equals(version, reviewColumn.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields as equals, so equal columns hash alike. Because every field is
    // mutable, changing one after using the object as a HashMap key or HashSet element leaves it
    // stored under its old hash, and lookups then miss it.
    return Objects.hash(byteLength, charLength, charset, comment, computed, hiddenSources, id, lengthSemantics, lifecycle, logicalType, name, nativeType, nullable, numericPrecision, numericScale, ordinalPosition, tableId, typeFamily, valueType, version);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field in declaration order, passing
    // each value through toIndentedString so nested multi-line text stays under its field.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewColumn {\n");
    sb.append("    byteLength: ").append(toIndentedString(byteLength)).append("\n");
    sb.append("    charLength: ").append(toIndentedString(charLength)).append("\n");
    sb.append("    charset: ").append(toIndentedString(charset)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    computed: ").append(toIndentedString(computed)).append("\n");
    sb.append("    hiddenSources: ").append(toIndentedString(hiddenSources)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    lengthSemantics: ").append(toIndentedString(lengthSemantics)).append("\n");
    sb.append("    lifecycle: ").append(toIndentedString(lifecycle)).append("\n");
    sb.append("    logicalType: ").append(toIndentedString(logicalType)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    sb.append("    nullable: ").append(toIndentedString(nullable)).append("\n");
    sb.append("    numericPrecision: ").append(toIndentedString(numericPrecision)).append("\n");
    sb.append("    numericScale: ").append(toIndentedString(numericScale)).append("\n");
    sb.append("    ordinalPosition: ").append(toIndentedString(ordinalPosition)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    typeFamily: ").append(toIndentedString(typeFamily)).append("\n");
    sb.append("    valueType: ").append(toIndentedString(valueType)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null becomes the text "null". Otherwise each newline gets four spaces after it, e.g. "a\nb"
    // becomes "a\n    b", so a nested object's later lines sit indented under its key.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
