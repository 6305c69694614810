/*
 * Holds a JSON-bound description of a target data type: a kind from KindEnum plus optional
 * modifiers such as size, precision, scale, several Boolean flags, an array element type, a
 * catalog type and four nested spec objects. Jackson reads and writes each property through the
 * @JsonProperty getters and setters. The three nested enums serialize as their value strings and
 * parse through fromValue, which rejects unknown strings. Every field is nullable and none is
 * required, so an empty object is a valid instance, and bean validation only cascades into the
 * four nested specs. The fluent methods, equals, hashCode and toString all cover the same fifteen
 * fields.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class TargetType {

  /**
   * Element types a value of arrayElement may take. Each constant keeps its wire string in its own
   * value field, so renaming a constant leaves the JSON unchanged, while editing the string
   * changes what is accepted and written.
   */
  public enum ArrayElementEnum {
    INT16("INT16"),
    INT32("INT32"),
    INT64("INT64"),
    TEXT("TEXT"),
    BOOLEAN("BOOLEAN"),
    UUID("UUID");

    private final String value;

    ArrayElementEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the enum as this string rather than the constant name, and toString returns
     * the same text.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ArrayElementEnum fromValue(String value) {
      // Scans all constants with a case-sensitive exact match on the wire string, so "INT32"
      // yields INT32 while "int32" or " INT32" finds nothing.
      for (ArrayElementEnum b : ArrayElementEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unmatched input ends here, including a null argument, since equals(null) is false; an
      // exception thrown from a Jackson creator aborts reading of the value instead of leaving the
      // field null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable ArrayElementEnum arrayElement;

  private @Nullable Boolean bytes;

  /**
   * Catalog types selectable through catalogType, following the same value-string pattern as
   * ArrayElementEnum; its fromValue below is likewise strict and throws on any string not listed
   * here.
   */
  public enum CatalogTypeEnum {
    OID("OID"),
    XID("XID"),
    XID8("XID8"),
    CID("CID"),
    TID("TID"),
    PG_LSN("PG_LSN"),
    PG_SNAPSHOT("PG_SNAPSHOT"),
    TXID_SNAPSHOT("TXID_SNAPSHOT"),
    REGCLASS("REGCLASS"),
    REGCOLLATION("REGCOLLATION"),
    REGCONFIG("REGCONFIG"),
    REGDICTIONARY("REGDICTIONARY"),
    REGNAMESPACE("REGNAMESPACE"),
    REGOPER("REGOPER"),
    REGOPERATOR("REGOPERATOR"),
    REGPROC("REGPROC"),
    REGPROCEDURE("REGPROCEDURE"),
    REGROLE("REGROLE"),
    REGTYPE("REGTYPE"),
    ORACLE_ROWID("ORACLE_ROWID"),
    ORACLE_UROWID("ORACLE_UROWID"),
    ORACLE_BFILE("ORACLE_BFILE"),
    ORACLE_URITYPE("ORACLE_URITYPE"),
    ORACLE_HTTPURITYPE("ORACLE_HTTPURITYPE"),
    ORACLE_DBURITYPE("ORACLE_DBURITYPE"),
    ORACLE_XDBURITYPE("ORACLE_XDBURITYPE"),
    ORACLE_FTPURITYPE("ORACLE_FTPURITYPE"),
    ORACLE_REF("ORACLE_REF");

    private final String value;

    CatalogTypeEnum(String value) {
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
    public static CatalogTypeEnum fromValue(String value) {
      for (CatalogTypeEnum b : CatalogTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable CatalogTypeEnum catalogType;

  private @Nullable CollectionSpec collectionSpec;

  private @Nullable Boolean fixed;

  private @Nullable GeometrySpec geometrySpec;

  /**
   * Top-level category of the type. It lists the same 34 wire strings as TypeRuleView.KindEnum,
   * yet the two are distinct Java types, so moving a kind between them has to go through getValue
   * and fromValue; here an unknown string throws, whereas TypeRuleView's version returns null.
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

    /**
     * Same strict lookup as the other two enums: "DECIMAL" maps to DECIMAL, and any other spelling
     * throws.
     */
    @JsonCreator
    public static KindEnum fromValue(String value) {
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable KindEnum kind;

  private @Nullable Boolean large;

  private @Nullable Boolean offset;

  /**
   * precision, scale and size carry no range annotations here, so zero, negative or missing values
   * are stored and serialized exactly as given.
   */
  private @Nullable Integer precision;

  private @Nullable RangeSpec rangeSpec;

  private @Nullable Integer scale;

  private @Nullable Integer size;

  private @Nullable Boolean unsigned;

  private @Nullable VectorSpec vectorSpec;

  /**
   * Leaves every field null, which lets Jackson create an instance before applying the setters for
   * whichever properties the JSON contains.
   */
  public TargetType() {
    super();
  }

  /**
   * Fluent counterpart of setArrayElement: it assigns the same field and returns this, so calls
   * chain. For example, new TargetType().kind(KindEnum.DECIMAL).precision(10).scale(2) yields one
   * object with those three fields set and the rest null. The other fluent methods below follow
   * the same pattern.
   */
  public TargetType arrayElement(@Nullable ArrayElementEnum arrayElement) {
    this.arrayElement = arrayElement;
    return this;
  }

  /**
   * Get arrayElement
   * 
   * @return arrayElement
   */
  @JsonProperty("arrayElement")
  public @Nullable ArrayElementEnum getArrayElement() {
    return arrayElement;
  }

  @JsonProperty("arrayElement")
  public void setArrayElement(@Nullable ArrayElementEnum arrayElement) {
    this.arrayElement = arrayElement;
  }

  public TargetType bytes(@Nullable Boolean bytes) {
    this.bytes = bytes;
    return this;
  }

  /**
   * Get bytes
   * 
   * @return bytes
   */
  @JsonProperty("bytes")
  public @Nullable Boolean getBytes() {
    return bytes;
  }

  @JsonProperty("bytes")
  public void setBytes(@Nullable Boolean bytes) {
    this.bytes = bytes;
  }

  public TargetType catalogType(@Nullable CatalogTypeEnum catalogType) {
    this.catalogType = catalogType;
    return this;
  }

  /**
   * Get catalogType
   * 
   * @return catalogType
   */
  @JsonProperty("catalogType")
  public @Nullable CatalogTypeEnum getCatalogType() {
    return catalogType;
  }

  @JsonProperty("catalogType")
  public void setCatalogType(@Nullable CatalogTypeEnum catalogType) {
    this.catalogType = catalogType;
  }

  public TargetType collectionSpec(@Nullable CollectionSpec collectionSpec) {
    this.collectionSpec = collectionSpec;
    return this;
  }

  /**
   * Get collectionSpec
   * 
   * @return collectionSpec
   */
  @Valid
  @JsonProperty("collectionSpec")
  public @Nullable CollectionSpec getCollectionSpec() {
    return collectionSpec;
  }

  @JsonProperty("collectionSpec")
  public void setCollectionSpec(@Nullable CollectionSpec collectionSpec) {
    this.collectionSpec = collectionSpec;
  }

  public TargetType fixed(@Nullable Boolean fixed) {
    this.fixed = fixed;
    return this;
  }

  /**
   * Get fixed
   * 
   * @return fixed
   */
  @JsonProperty("fixed")
  public @Nullable Boolean getFixed() {
    return fixed;
  }

  @JsonProperty("fixed")
  public void setFixed(@Nullable Boolean fixed) {
    this.fixed = fixed;
  }

  public TargetType geometrySpec(@Nullable GeometrySpec geometrySpec) {
    this.geometrySpec = geometrySpec;
    return this;
  }

  /**
   * Get geometrySpec
   * 
   * @return geometrySpec
   */
  @Valid
  @JsonProperty("geometrySpec")
  public @Nullable GeometrySpec getGeometrySpec() {
    return geometrySpec;
  }

  @JsonProperty("geometrySpec")
  public void setGeometrySpec(@Nullable GeometrySpec geometrySpec) {
    this.geometrySpec = geometrySpec;
  }

  public TargetType kind(@Nullable KindEnum kind) {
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

  public TargetType large(@Nullable Boolean large) {
    this.large = large;
    return this;
  }

  /**
   * Get large
   * 
   * @return large
   */
  @JsonProperty("large")
  public @Nullable Boolean getLarge() {
    return large;
  }

  @JsonProperty("large")
  public void setLarge(@Nullable Boolean large) {
    this.large = large;
  }

  public TargetType offset(@Nullable Boolean offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Get offset
   * 
   * @return offset
   */
  @JsonProperty("offset")
  public @Nullable Boolean getOffset() {
    return offset;
  }

  @JsonProperty("offset")
  public void setOffset(@Nullable Boolean offset) {
    this.offset = offset;
  }

  public TargetType precision(@Nullable Integer precision) {
    this.precision = precision;
    return this;
  }

  /**
   * Get precision
   * 
   * @return precision
   */
  @JsonProperty("precision")
  public @Nullable Integer getPrecision() {
    return precision;
  }

  @JsonProperty("precision")
  public void setPrecision(@Nullable Integer precision) {
    this.precision = precision;
  }

  public TargetType rangeSpec(@Nullable RangeSpec rangeSpec) {
    this.rangeSpec = rangeSpec;
    return this;
  }

  /**
   * Get rangeSpec
   * 
   * @return rangeSpec
   */
  @Valid
  @JsonProperty("rangeSpec")
  public @Nullable RangeSpec getRangeSpec() {
    return rangeSpec;
  }

  @JsonProperty("rangeSpec")
  public void setRangeSpec(@Nullable RangeSpec rangeSpec) {
    this.rangeSpec = rangeSpec;
  }

  public TargetType scale(@Nullable Integer scale) {
    this.scale = scale;
    return this;
  }

  /**
   * Get scale
   * 
   * @return scale
   */
  @JsonProperty("scale")
  public @Nullable Integer getScale() {
    return scale;
  }

  @JsonProperty("scale")
  public void setScale(@Nullable Integer scale) {
    this.scale = scale;
  }

  public TargetType size(@Nullable Integer size) {
    this.size = size;
    return this;
  }

  /**
   * Get size
   * 
   * @return size
   */
  @JsonProperty("size")
  public @Nullable Integer getSize() {
    return size;
  }

  @JsonProperty("size")
  public void setSize(@Nullable Integer size) {
    this.size = size;
  }

  public TargetType unsigned(@Nullable Boolean unsigned) {
    this.unsigned = unsigned;
    return this;
  }

  /**
   * Get unsigned
   * 
   * @return unsigned
   */
  @JsonProperty("unsigned")
  public @Nullable Boolean getUnsigned() {
    return unsigned;
  }

  @JsonProperty("unsigned")
  public void setUnsigned(@Nullable Boolean unsigned) {
    this.unsigned = unsigned;
  }

  public TargetType vectorSpec(@Nullable VectorSpec vectorSpec) {
    this.vectorSpec = vectorSpec;
    return this;
  }

  /**
   * Get vectorSpec
   * 
   * @return vectorSpec
   */
  @Valid
  @JsonProperty("vectorSpec")
  public @Nullable VectorSpec getVectorSpec() {
    return vectorSpec;
  }

  @JsonProperty("vectorSpec")
  public void setVectorSpec(@Nullable VectorSpec vectorSpec) {
    this.vectorSpec = vectorSpec;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a plain
    // TargetType.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetType targetType = (TargetType) o;
    // Compares all fifteen fields with Objects.equals, where two nulls count as equal; nested
    // specs are compared through their own equals.
    return Objects.equals(this.arrayElement, targetType.arrayElement) &&
        Objects.equals(this.bytes, targetType.bytes) &&
        Objects.equals(this.catalogType, targetType.catalogType) &&
        Objects.equals(this.collectionSpec, targetType.collectionSpec) &&
        Objects.equals(this.fixed, targetType.fixed) &&
        Objects.equals(this.geometrySpec, targetType.geometrySpec) &&
        Objects.equals(this.kind, targetType.kind) &&
        Objects.equals(this.large, targetType.large) &&
        Objects.equals(this.offset, targetType.offset) &&
        Objects.equals(this.precision, targetType.precision) &&
        Objects.equals(this.rangeSpec, targetType.rangeSpec) &&
        Objects.equals(this.scale, targetType.scale) &&
        Objects.equals(this.size, targetType.size) &&
        Objects.equals(this.unsigned, targetType.unsigned) &&
        Objects.equals(this.vectorSpec, targetType.vectorSpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same field list that equals compares, which keeps equal objects on equal hashes;
    // a new field must be added to equals, hashCode and toString together.
    return Objects.hash(arrayElement, bytes, catalogType, collectionSpec, fixed, geometrySpec, kind, large, offset,
        precision, rangeSpec, scale, size, unsigned, vectorSpec);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field, such as "    kind: DECIMAL",
    // printing enums by their wire string and absent fields as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetType {\n");
    sb.append("    arrayElement: ").append(toIndentedString(arrayElement)).append("\n");
    sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
    sb.append("    catalogType: ").append(toIndentedString(catalogType)).append("\n");
    sb.append("    collectionSpec: ").append(toIndentedString(collectionSpec)).append("\n");
    sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
    sb.append("    geometrySpec: ").append(toIndentedString(geometrySpec)).append("\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    large: ").append(toIndentedString(large)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
    sb.append("    rangeSpec: ").append(toIndentedString(rangeSpec)).append("\n");
    sb.append("    scale: ").append(toIndentedString(scale)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    unsigned: ").append(toIndentedString(unsigned)).append("\n");
    sb.append("    vectorSpec: ").append(toIndentedString(vectorSpec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // For example "a\nb" becomes "a\n    b", so a nested spec's own multi-line output lines up
    // under its label, and a null field prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
