/*
 * Holds the description of one database column as a mutable JSON data object that Jackson reads
 * and writes through the @JsonProperty getters and setters. Required properties can be filled by
 * the full constructor. Optional ones start as null and are filled through setters, fluent methods
 * or deserialization. Each property has a setter and a matching fluent method that returns this,
 * so values can be chained onto one instance. The jakarta.validation annotations on the getters
 * take effect only when a Bean Validation validator is run over the object. equals, hashCode and
 * toString all cover every field, so two columns count as equal only when all of their properties
 * match.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * Mutable and not synchronized: each setter, fluent method and add/put helper changes this
 * instance in place, so an instance shared between threads needs outside coordination.
 */
public class StructureColumn {

  @Nullable
  private Long byteLength = null;

  @Nullable
  private Long charLength = null;

  @Nullable
  private String charset = null;

  @Nullable
  private String collationName = null;

  @Nullable
  private String comment = null;

  @Nullable
  private String defaultExpr = null;

  /**
   * Starts as an empty map so a freshly built column reports no extras rather than null, but the
   * full constructor or setExtras can replace it with null, which is why putExtrasItem re-creates
   * it.
   */
  private Map<String, String> extras = new HashMap<>();

  @Nullable
  private String generatedExpr = null;

  private Boolean hidden;

  private List<@Valid HiddenSource> hiddenSources = new ArrayList<>();

  private UUID id;

  private Boolean identity;

  @Nullable
  private IdentityGeneration identityGeneration = null;

  /**
   * Length semantics: CHAR vs BYTE (nullable)
   */
  public enum LengthSemanticsEnum {
    /**
     * Each constant carries the exact text used in JSON. The enum name and the wire value are
     * identical here, so the name() and getValue() results also match.
     */
    CHAR("CHAR"),
    
    BYTE("BYTE");

    private final String value;

    LengthSemanticsEnum(String value) {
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

    /**
     * Used by Jackson when reading JSON, this does a linear, case-sensitive scan over the
     * constants. "CHAR" maps to CHAR, while "char", any unknown text or null matches nothing, so
     * lengthSemantics ends up null instead of raising an error.
     */
    @JsonCreator
    public static LengthSemanticsEnum fromValue(String value) {
      for (LengthSemanticsEnum b : LengthSemanticsEnum.values()) {
        // Calling equals on the constant's own non-null value keeps a null argument from throwing;
        // it just fails the comparison.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached for every input that matches no constant, so callers cannot tell a missing value
      // from an unrecognized one.
      return null;
    }
  }

  @Nullable
  private LengthSemanticsEnum lengthSemantics = null;

  private Lifecycle lifecycle;

  private LogicalType logicalType;

  private String name;

  private String nativeType;

  private Nullability nullable;

  @Nullable
  private Integer numericPrecision = null;

  @Nullable
  private Integer numericScale = null;

  private Integer ordinalPosition;

  @Nullable
  private UUID sequenceId = null;

  @Nullable
  private String sequenceName = null;

  @Nullable
  private String sequenceSchema = null;

  private UUID tableId;

  private TypeFamily typeFamily;

  private ValueType valueType;

  private Long version;

  /**
   * Lets Jackson create an empty instance and then fill it property by property through the
   * annotated setters.
   */
  public StructureColumn() {
  }

  public StructureColumn(
      Map<String, String> extras,
      Boolean hidden,
      List<@Valid HiddenSource> hiddenSources,
      UUID id,
      Boolean identity,
      Lifecycle lifecycle,
      LogicalType logicalType,
      String name,
      String nativeType,
      Nullability nullable,
      Integer ordinalPosition,
      UUID tableId,
      TypeFamily typeFamily,
      ValueType valueType,
      Long version
  ) {
    // The map and list arguments are stored as the same references the caller passed, so later
    // changes the caller makes to them show up in this column, and a null argument replaces the
    // empty defaults.
    this.extras = extras;
    this.hidden = hidden;
    this.hiddenSources = hiddenSources;
    this.id = id;
    this.identity = identity;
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

  /**
   * Length in bytes (nullable)
   * @return byteLength
   */
  @JsonProperty("byteLength")
  public @Nullable Long getByteLength() {
    return byteLength;
  }

  @JsonProperty("byteLength")
  public void setByteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
  }

  /**
   * Does the same assignment as the setter but returns this, so a caller can write new
   * StructureColumn().byteLength(16L).charLength(4L) in a single expression.
   */
  public StructureColumn byteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
    return this;
  }

  /**
   * Length in characters (nullable)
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

  public StructureColumn charLength(@Nullable Long charLength) {
    this.charLength = charLength;
    return this;
  }

  /**
   * Character set (nullable)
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

  public StructureColumn charset(@Nullable String charset) {
    this.charset = charset;
    return this;
  }

  /**
   * Collation name (nullable)
   * @return collationName
   */
  @JsonProperty("collationName")
  public @Nullable String getCollationName() {
    return collationName;
  }

  @JsonProperty("collationName")
  public void setCollationName(@Nullable String collationName) {
    this.collationName = collationName;
  }

  public StructureColumn collationName(@Nullable String collationName) {
    this.collationName = collationName;
    return this;
  }

  /**
   * Optional comment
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

  public StructureColumn comment(@Nullable String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Default expression (nullable)
   * @return defaultExpr
   */
  @JsonProperty("defaultExpr")
  public @Nullable String getDefaultExpr() {
    return defaultExpr;
  }

  @JsonProperty("defaultExpr")
  public void setDefaultExpr(@Nullable String defaultExpr) {
    this.defaultExpr = defaultExpr;
  }

  public StructureColumn defaultExpr(@Nullable String defaultExpr) {
    this.defaultExpr = defaultExpr;
    return this;
  }

  /**
   * Supplemental values
   * @return extras
   */
  @NotNull
  @JsonProperty("extras")
  public Map<String, String> getExtras() {
    // Returns the live map rather than a copy, so putting entries into the result changes this
    // column and also its equals and hashCode results.
    return extras;
  }

  @JsonProperty("extras")
  public void setExtras(Map<String, String> extras) {
    this.extras = extras;
  }

  public StructureColumn extras(Map<String, String> extras) {
    this.extras = extras;
    return this;
  }

  /**
   * Recreates the map first if the constructor or a setter left it null. Because the default map
   * is a HashMap, a repeated key overwrites: putExtrasItem("k","a") followed by
   * putExtrasItem("k","b") leaves only k=b.
   */
  public StructureColumn putExtrasItem(String key, String extrasItem) {
    if (this.extras == null) {
      this.extras = new HashMap<>();
    }
    this.extras.put(key, extrasItem);
    return this;
  }

  /**
   * Generation expression for computed columns (nullable)
   * @return generatedExpr
   */
  @JsonProperty("generatedExpr")
  public @Nullable String getGeneratedExpr() {
    return generatedExpr;
  }

  @JsonProperty("generatedExpr")
  public void setGeneratedExpr(@Nullable String generatedExpr) {
    this.generatedExpr = generatedExpr;
  }

  public StructureColumn generatedExpr(@Nullable String generatedExpr) {
    this.generatedExpr = generatedExpr;
    return this;
  }

  /**
   * Whether the column is hidden
   * @return hidden
   */
  @NotNull
  @JsonProperty("hidden")
  public Boolean getHidden() {
    return hidden;
  }

  @JsonProperty("hidden")
  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public StructureColumn hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

  /**
   * Sources of a hidden column
   * @return hiddenSources
   */
  @NotNull
  @JsonProperty("hiddenSources")
  public List<@Valid HiddenSource> getHiddenSources() {
    // Returns the live list, so additions made through the result change this object directly.
    return hiddenSources;
  }

  @JsonProperty("hiddenSources")
  public void setHiddenSources(List<@Valid HiddenSource> hiddenSources) {
    this.hiddenSources = hiddenSources;
  }

  public StructureColumn hiddenSources(List<@Valid HiddenSource> hiddenSources) {
    this.hiddenSources = hiddenSources;
    return this;
  }

  /**
   * Lazily creates the list when it is null, then appends in call order. Duplicates are kept, so
   * adding the same source twice gives a list of two equal entries.
   */
  public StructureColumn addHiddenSourcesItem(HiddenSource hiddenSourcesItem) {
    if (this.hiddenSources == null) {
      this.hiddenSources = new ArrayList<>();
    }
    this.hiddenSources.add(hiddenSourcesItem);
    return this;
  }

  /**
   * Column UUID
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

  public StructureColumn id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * True if column is an identity (autoincrement) field
   * @return identity
   */
  @NotNull
  @JsonProperty("identity")
  public Boolean getIdentity() {
    return identity;
  }

  @JsonProperty("identity")
  public void setIdentity(Boolean identity) {
    this.identity = identity;
  }

  public StructureColumn identity(Boolean identity) {
    this.identity = identity;
    return this;
  }

  @Valid
  @JsonProperty("identityGeneration")
  public @Nullable IdentityGeneration getIdentityGeneration() {
    return identityGeneration;
  }

  @JsonProperty("identityGeneration")
  public void setIdentityGeneration(@Nullable IdentityGeneration identityGeneration) {
    this.identityGeneration = identityGeneration;
  }

  /**
   * Nothing ties this value to the identity flag; a caller can set identityGeneration while
   * identity is false, and the object accepts it.
   */
  public StructureColumn identityGeneration(@Nullable IdentityGeneration identityGeneration) {
    this.identityGeneration = identityGeneration;
    return this;
  }

  /**
   * Length semantics: CHAR vs BYTE (nullable)
   * @return lengthSemantics
   */
  @JsonProperty("lengthSemantics")
  public @Nullable LengthSemanticsEnum getLengthSemantics() {
    return lengthSemantics;
  }

  @JsonProperty("lengthSemantics")
  public void setLengthSemantics(@Nullable LengthSemanticsEnum lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
  }

  /**
   * Accepts only the two enum constants or null; text from JSON passes through fromValue first,
   * which turns unknown strings into null.
   */
  public StructureColumn lengthSemantics(@Nullable LengthSemanticsEnum lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
    return this;
  }

  /**
   * Required and cascaded: a validator fails on a null lifecycle and also checks the Lifecycle
   * object's own constraints.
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

  public StructureColumn lifecycle(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    return this;
  }

  @NotNull @Valid
  @JsonProperty("logicalType")
  public LogicalType getLogicalType() {
    return logicalType;
  }

  @JsonProperty("logicalType")
  public void setLogicalType(LogicalType logicalType) {
    this.logicalType = logicalType;
  }

  public StructureColumn logicalType(LogicalType logicalType) {
    this.logicalType = logicalType;
    return this;
  }

  /**
   * Column name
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

  public StructureColumn name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Raw database column type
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

  public StructureColumn nativeType(String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  /**
   * Required, but held as a Nullability object rather than a Boolean, and validated in cascade.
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

  public StructureColumn nullable(Nullability nullable) {
    this.nullable = nullable;
    return this;
  }

  /**
   * Numeric precision (nullable)
   * @return numericPrecision
   */
  @JsonProperty("numericPrecision")
  public @Nullable Integer getNumericPrecision() {
    return numericPrecision;
  }

  @JsonProperty("numericPrecision")
  public void setNumericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
  }

  /**
   * Not checked against numericScale or against any range; any Integer, including negatives or
   * null, is stored as given.
   */
  public StructureColumn numericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
    return this;
  }

  /**
   * Numeric scale (nullable)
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

  public StructureColumn numericScale(@Nullable Integer numericScale) {
    this.numericScale = numericScale;
    return this;
  }

  /**
   * Ordinal position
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

  public StructureColumn ordinalPosition(Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
    return this;
  }

  @Valid
  @JsonProperty("sequenceId")
  public @Nullable UUID getSequenceId() {
    return sequenceId;
  }

  @JsonProperty("sequenceId")
  public void setSequenceId(@Nullable UUID sequenceId) {
    this.sequenceId = sequenceId;
  }

  /**
   * The sequence id, name and schema are independent optional fields; setting one does not fill or
   * clear the others.
   */
  public StructureColumn sequenceId(@Nullable UUID sequenceId) {
    this.sequenceId = sequenceId;
    return this;
  }

  @JsonProperty("sequenceName")
  public @Nullable String getSequenceName() {
    return sequenceName;
  }

  @JsonProperty("sequenceName")
  public void setSequenceName(@Nullable String sequenceName) {
    this.sequenceName = sequenceName;
  }

  public StructureColumn sequenceName(@Nullable String sequenceName) {
    this.sequenceName = sequenceName;
    return this;
  }

  @JsonProperty("sequenceSchema")
  public @Nullable String getSequenceSchema() {
    return sequenceSchema;
  }

  @JsonProperty("sequenceSchema")
  public void setSequenceSchema(@Nullable String sequenceSchema) {
    this.sequenceSchema = sequenceSchema;
  }

  public StructureColumn sequenceSchema(@Nullable String sequenceSchema) {
    this.sequenceSchema = sequenceSchema;
    return this;
  }

  /**
   * Parent table UUID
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

  public StructureColumn tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Required and cascaded the same way as logicalType and valueType; the three are stored
   * independently and nothing here checks that they agree with each other.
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

  public StructureColumn typeFamily(TypeFamily typeFamily) {
    this.typeFamily = typeFamily;
    return this;
  }

  @NotNull @Valid
  @JsonProperty("valueType")
  public ValueType getValueType() {
    return valueType;
  }

  @JsonProperty("valueType")
  public void setValueType(ValueType valueType) {
    this.valueType = valueType;
  }

  public StructureColumn valueType(ValueType valueType) {
    this.valueType = valueType;
    return this;
  }

  @NotNull
  @JsonProperty("version")
  public Long getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(Long version) {
    this.version = version;
  }

  public StructureColumn version(Long version) {
    this.version = version;
    return this;
  }

  /**
   * Compares every field, the nested objects and the collections included, so two columns match
   * only when all of their properties are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
    // StructureColumn even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StructureColumn structureColumn = (StructureColumn) o;
    // Objects.equals treats two nulls as equal, so two columns that both lack a charset still
    // match on that field. The map and list fields compare by content, not by identity.
    return Objects.equals(this.byteLength, structureColumn.byteLength) &&
        Objects.equals(this.charLength, structureColumn.charLength) &&
        Objects.equals(this.charset, structureColumn.charset) &&
        Objects.equals(this.collationName, structureColumn.collationName) &&
        Objects.equals(this.comment, structureColumn.comment) &&
        Objects.equals(this.defaultExpr, structureColumn.defaultExpr) &&
        Objects.equals(this.extras, structureColumn.extras) &&
        Objects.equals(this.generatedExpr, structureColumn.generatedExpr) &&
        Objects.equals(this.hidden, structureColumn.hidden) &&
        Objects.equals(this.hiddenSources, structureColumn.hiddenSources) &&
        Objects.equals(this.id, structureColumn.id) &&
        Objects.equals(this.identity, structureColumn.identity) &&
        Objects.equals(this.identityGeneration, structureColumn.identityGeneration) &&
        Objects.equals(this.lengthSemantics, structureColumn.lengthSemantics) &&
        Objects.equals(this.lifecycle, structureColumn.lifecycle) &&
        Objects.equals(this.logicalType, structureColumn.logicalType) &&
        Objects.equals(this.name, structureColumn.name) &&
        Objects.equals(this.nativeType, structureColumn.nativeType) &&
        Objects.equals(this.nullable, structureColumn.nullable) &&
        Objects.equals(this.numericPrecision, structureColumn.numericPrecision) &&
        Objects.equals(this.numericScale, structureColumn.numericScale) &&
        Objects.equals(this.ordinalPosition, structureColumn.ordinalPosition) &&
        Objects.equals(this.sequenceId, structureColumn.sequenceId) &&
        Objects.equals(this.sequenceName, structureColumn.sequenceName) &&
        Objects.equals(this.sequenceSchema, structureColumn.sequenceSchema) &&
        Objects.equals(this.tableId, structureColumn.tableId) &&
        Objects.equals(this.typeFamily, structureColumn.typeFamily) &&
        Objects.equals(this.valueType, structureColumn.valueType) &&
        Objects.equals(this.version, structureColumn.version);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal columns on equal hash codes.
   * Because every field is mutable, changing a column after putting it in a HashSet or using it as
   * a HashMap key can make it impossible to find again.
   */
  @Override
  public int hashCode() {
    return Objects.hash(byteLength, charLength, charset, collationName, comment, defaultExpr, extras, generatedExpr, hidden, hiddenSources, id, identity, identityGeneration, lengthSemantics, lifecycle, logicalType, name, nativeType, nullable, numericPrecision, numericScale, ordinalPosition, sequenceId, sequenceName, sequenceSchema, tableId, typeFamily, valueType, version);
  }

  /**
   * Writes one labeled line for every field, printing "null" for unset ones. Nested values go
   * through toIndentedString so their own multi-line output stays indented under the label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StructureColumn {\n");
    sb.append("    byteLength: ").append(toIndentedString(byteLength)).append("\n");
    sb.append("    charLength: ").append(toIndentedString(charLength)).append("\n");
    sb.append("    charset: ").append(toIndentedString(charset)).append("\n");
    sb.append("    collationName: ").append(toIndentedString(collationName)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    defaultExpr: ").append(toIndentedString(defaultExpr)).append("\n");
    sb.append("    extras: ").append(toIndentedString(extras)).append("\n");
    sb.append("    generatedExpr: ").append(toIndentedString(generatedExpr)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    hiddenSources: ").append(toIndentedString(hiddenSources)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    identity: ").append(toIndentedString(identity)).append("\n");
    sb.append("    identityGeneration: ").append(toIndentedString(identityGeneration)).append("\n");
    sb.append("    lengthSemantics: ").append(toIndentedString(lengthSemantics)).append("\n");
    sb.append("    lifecycle: ").append(toIndentedString(lifecycle)).append("\n");
    sb.append("    logicalType: ").append(toIndentedString(logicalType)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    sb.append("    nullable: ").append(toIndentedString(nullable)).append("\n");
    sb.append("    numericPrecision: ").append(toIndentedString(numericPrecision)).append("\n");
    sb.append("    numericScale: ").append(toIndentedString(numericScale)).append("\n");
    sb.append("    ordinalPosition: ").append(toIndentedString(ordinalPosition)).append("\n");
    sb.append("    sequenceId: ").append(toIndentedString(sequenceId)).append("\n");
    sb.append("    sequenceName: ").append(toIndentedString(sequenceName)).append("\n");
    sb.append("    sequenceSchema: ").append(toIndentedString(sequenceSchema)).append("\n");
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
    // Adds four spaces after every line break in the nested text, so "a\nb" becomes "a\n    b" and
    // the continuation lines sit one level deeper than the field label. A null value prints as the
    // literal text "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
