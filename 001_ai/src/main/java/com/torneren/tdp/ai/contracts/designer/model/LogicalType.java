/*
 * A mutable bean that describes a column's logical type: a portable kind plus optional attributes
 * for that kind (sizes, precision, flags, nested spec objects) and a list of string labels. Each
 * property has a fluent setter that returns this, and a getter and plain setter that both carry
 * @JsonProperty, so the JSON field names match the Java field names. Five nested enums are written
 * to JSON as their string value and read back through fromValue, which rejects unknown strings.
 * Getters for nested specs carry @Valid so Bean Validation descends into them. Nothing here checks
 * that the attributes set actually fit the chosen kind.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Logical type description with optional kind-specific details and metadata labels.
 */

public class LogicalType {

  /**
   * Element logical kind for ARRAY types.
   */
  public enum ArrayElementEnum {
    /**
     * Each constant's string equals its own name, so the JSON form and name() agree for every
     * element kind.
     */
    INT16("INT16"),
    
    INT32("INT32"),
    
    INT64("INT64"),
    
    TEXT("TEXT"),
    
    BOOLEAN("BOOLEAN"),
    
    UUID("UUID");

    /**
     * The exact string this constant is written as and matched against when JSON is read.
     */
    private final String value;

    ArrayElementEnum(String value) {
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
    public static ArrayElementEnum fromValue(String value) {
      for (ArrayElementEnum b : ArrayElementEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown string makes deserialization of the whole enclosing LogicalType fail rather
      // than leaving the field null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Meaningful alongside kind ARRAY. It stays null when unset, and no default is applied.
   */
  private @Nullable ArrayElementEnum arrayElement;

  /**
   * A boxed Boolean, so there are three states: true, false, and null for "not stated". Callers
   * must not unbox it without a null check.
   */
  private @Nullable Boolean bytes;

  /**
   * Dialect catalog datatype name.
   */
  public enum CatalogTypeEnum {
    /**
     * Dialect-specific system types. Entries with the ORACLE_ prefix are kept apart by name from
     * the unprefixed set in the same enum.
     */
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
      // Uses the same case-sensitive linear lookup as the other enums. An unknown catalog name
      // throws, so any new dialect type has to be added here before JSON containing it can be
      // read.
      for (CatalogTypeEnum b : CatalogTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Paired with kind CATALOG. Null means no catalog type was given.
   */
  private @Nullable CatalogTypeEnum catalogType;

  private @Nullable CollectionSpec collectionSpec;

  /**
   * Like the other Boolean flags, null means "not stated", which is distinct from false.
   */
  private @Nullable Boolean exact;

  private @Nullable Boolean fixed;

  private @Nullable GeometrySpec geometrySpec;

  /**
   * Holds the interval bounds as an object. The scalar maximum in seconds is kept separately in
   * maxAbsSeconds.
   */
  private @Nullable IntervalLimits intervalLimits;

  /**
   * Specific storage semantics for IP_ADDRESS values.
   */
  public enum IpStorageEnum {
    /**
     * Qualifies an IP_ADDRESS kind. ADDRESS and NETWORK sit next to host-only variants for each IP
     * version.
     */
    ADDRESS("ADDRESS"),
    
    NETWORK("NETWORK"),
    
    IPV4_HOST("IPV4_HOST"),
    
    IPV6_HOST("IPV6_HOST");

    private final String value;

    IpStorageEnum(String value) {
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
    public static IpStorageEnum fromValue(String value) {
      // Matching is exact on the string, so "ipv4_host" is rejected even though IPV4_HOST exists.
      for (IpStorageEnum b : IpStorageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Only read or written through its accessors, and compared in equals and hashCode like every
   * other field.
   */
  private @Nullable IpStorageEnum ipStorage;

  /**
   * Portable logical kind.
   */
  public enum KindEnum {
    /**
     * The central discriminator. The other fields qualify a value of this kind, and UNSUPPORTED is
     * available for types that have no portable mapping.
     */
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
      // Any kind string not listed above aborts deserialization of the LogicalType with
      // IllegalArgumentException.
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Null when absent from the JSON or never set. Nothing forces a kind to be present.
   */
  private @Nullable KindEnum kind;

  /**
   * Starts as an empty list rather than null, so a freshly built object serializes labels as []
   * and addLabelsItem can append right away.
   */
  private List<String> labels = new ArrayList<>();

  private @Nullable Boolean large;

  /**
   * BigDecimal keeps fractional seconds without binary rounding. Its equals is scale-sensitive,
   * which matters in this class's equals.
   */
  private @Nullable BigDecimal maxAbsSeconds;

  /**
   * Free text that is kept exactly as given. It is not checked against kind or catalogType.
   */
  private @Nullable String nativeType;

  private @Nullable Boolean offset;

  /**
   * Together with scale this describes DECIMAL, for example precision 10 and scale 2 holding
   * values up to 99999999.99. The text also allows fractional-second precision.
   */
  private @Nullable Integer precision;

  private @Nullable RangeSpec rangeSpec;

  private @Nullable RecordSpec recordSpec;

  private @Nullable Integer scale;

  /**
   * In dialect storage units, so the same number can mean characters or bytes depending on the
   * dialect.
   */
  private @Nullable Integer size;

  private @Nullable Boolean unsigned;

  private @Nullable VectorSpec vectorSpec;

  /**
   * XML content/document distinction.
   */
  public enum XmlScopeEnum {
    /**
     * Used with kind XML to tell a full document from a content fragment.
     */
    CONTENT("CONTENT"),
    
    DOCUMENT("DOCUMENT");

    private final String value;

    XmlScopeEnum(String value) {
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
    public static XmlScopeEnum fromValue(String value) {
      // Accepts only "CONTENT" or "DOCUMENT" exactly as written.
      for (XmlScopeEnum b : XmlScopeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * The last of the 23 properties. Every property appears in equals, hashCode and toString, in
   * declaration order.
   */
  private @Nullable XmlScopeEnum xmlScope;

  /**
   * Leaves every field null except labels, which is already an empty list. Jackson needs this
   * no-argument constructor to create instances before calling the setters.
   */
  public LogicalType() {
    super();
  }

  /**
   * Element logical kind for ARRAY types.
   * @param arrayElement
   */
  public LogicalType arrayElement(@Nullable ArrayElementEnum arrayElement) {
    // The fluent form stores the argument and returns the same instance, so calls can be chained,
    // for example new LogicalType().kind(KindEnum.DECIMAL).precision(10).scale(2).
    this.arrayElement = arrayElement;
    return this;
  }

  /**
   * Element logical kind for ARRAY types.
   * @return arrayElement
   */
  @JsonProperty("arrayElement")
  public @Nullable ArrayElementEnum getArrayElement() {
    return arrayElement;
  }

  /**
   * The plain setter does the same as the fluent one. Jackson calls it when it reads arrayElement
   * from JSON.
   */
  @JsonProperty("arrayElement")
  public void setArrayElement(@Nullable ArrayElementEnum arrayElement) {
    this.arrayElement = arrayElement;
  }

  /**
   * TEXT/BINARY payload representation as bytes.
   * @param bytes
   */
  public LogicalType bytes(@Nullable Boolean bytes) {
    this.bytes = bytes;
    return this;
  }

  /**
   * TEXT/BINARY payload representation as bytes.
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

  /**
   * Dialect catalog datatype name.
   * @param catalogType
   */
  public LogicalType catalogType(@Nullable CatalogTypeEnum catalogType) {
    this.catalogType = catalogType;
    return this;
  }

  /**
   * Dialect catalog datatype name.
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

  /**
   * Get collectionSpec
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

  /**
   * This fluent variant follows its getter and setter instead of coming before them, but it
   * behaves the same way.
   */
  public LogicalType collectionSpec(@Nullable CollectionSpec collectionSpec) {
    this.collectionSpec = collectionSpec;
    return this;
  }

  /**
   * Logical exactness.
   * @param exact
   */
  public LogicalType exact(@Nullable Boolean exact) {
    this.exact = exact;
    return this;
  }

  /**
   * Logical exactness.
   * @return exact
   */
  @JsonProperty("exact")
  public @Nullable Boolean getExact() {
    return exact;
  }

  @JsonProperty("exact")
  public void setExact(@Nullable Boolean exact) {
    this.exact = exact;
  }

  /**
   * TEXT/BINARY fixed-width intent.
   * @param fixed
   */
  public LogicalType fixed(@Nullable Boolean fixed) {
    this.fixed = fixed;
    return this;
  }

  /**
   * TEXT/BINARY fixed-width intent.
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

  /**
   * Get geometrySpec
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

  public LogicalType geometrySpec(@Nullable GeometrySpec geometrySpec) {
    this.geometrySpec = geometrySpec;
    return this;
  }

  /**
   * Get intervalLimits
   * @return intervalLimits
   */
  @Valid 
  @JsonProperty("intervalLimits")
  public @Nullable IntervalLimits getIntervalLimits() {
    return intervalLimits;
  }

  @JsonProperty("intervalLimits")
  public void setIntervalLimits(@Nullable IntervalLimits intervalLimits) {
    this.intervalLimits = intervalLimits;
  }

  public LogicalType intervalLimits(@Nullable IntervalLimits intervalLimits) {
    this.intervalLimits = intervalLimits;
    return this;
  }

  /**
   * Specific storage semantics for IP_ADDRESS values.
   * @param ipStorage
   */
  public LogicalType ipStorage(@Nullable IpStorageEnum ipStorage) {
    this.ipStorage = ipStorage;
    return this;
  }

  /**
   * Specific storage semantics for IP_ADDRESS values.
   * @return ipStorage
   */
  @JsonProperty("ipStorage")
  public @Nullable IpStorageEnum getIpStorage() {
    return ipStorage;
  }

  @JsonProperty("ipStorage")
  public void setIpStorage(@Nullable IpStorageEnum ipStorage) {
    this.ipStorage = ipStorage;
  }

  /**
   * Portable logical kind.
   * @param kind
   */
  public LogicalType kind(@Nullable KindEnum kind) {
    this.kind = kind;
    return this;
  }

  /**
   * Portable logical kind.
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

  /**
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up here, and passing null makes labels null.
   */
  public LogicalType labels(List<String> labels) {
    this.labels = labels;
    return this;
  }

  public LogicalType addLabelsItem(String labelsItem) {
    // This recreates the list after labels(null) or setLabels(null), so appending never throws
    // NullPointerException on a null list.
    if (this.labels == null) {
      this.labels = new ArrayList<>();
    }
    // Duplicates are kept and insertion order is preserved. If the list came from the caller, it
    // must be mutable, or add will throw.
    this.labels.add(labelsItem);
    return this;
  }

  /**
   * Metadata labels.
   * @return labels
   */
  @JsonProperty("labels")
  public List<String> getLabels() {
    // Returns the live list, so changes by a caller alter this object and its equals and hashCode
    // results.
    return labels;
  }

  @JsonProperty("labels")
  public void setLabels(List<String> labels) {
    // Jackson assigns the list it built from the JSON array. Explicit JSON null leaves labels
    // null, and the getter then returns null.
    this.labels = labels;
  }

  /**
   * Large-size intent.
   * @param large
   */
  public LogicalType large(@Nullable Boolean large) {
    this.large = large;
    return this;
  }

  /**
   * Large-size intent.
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

  /**
   * INTERVAL maximum absolute duration in seconds when known.
   * @param maxAbsSeconds
   */
  public LogicalType maxAbsSeconds(@Nullable BigDecimal maxAbsSeconds) {
    // The value is not checked for sign or range. A negative or zero value is stored as given.
    this.maxAbsSeconds = maxAbsSeconds;
    return this;
  }

  /**
   * INTERVAL maximum absolute duration in seconds when known.
   * @return maxAbsSeconds
   */
  @Valid 
  @JsonProperty("maxAbsSeconds")
  public @Nullable BigDecimal getMaxAbsSeconds() {
    // @Valid has no nested constraints to cascade into on a BigDecimal. The value is returned
    // exactly as stored.
    return maxAbsSeconds;
  }

  @JsonProperty("maxAbsSeconds")
  public void setMaxAbsSeconds(@Nullable BigDecimal maxAbsSeconds) {
    this.maxAbsSeconds = maxAbsSeconds;
  }

  /**
   * Optional source type name.
   * @param nativeType
   */
  public LogicalType nativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  /**
   * Optional source type name.
   * @return nativeType
   */
  @JsonProperty("nativeType")
  public @Nullable String getNativeType() {
    return nativeType;
  }

  @JsonProperty("nativeType")
  public void setNativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
  }

  /**
   * Offset flag.
   * @param offset
   */
  public LogicalType offset(@Nullable Boolean offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Offset flag.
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

  /**
   * Significant digits or fractional precision when known.
   * @param precision
   */
  public LogicalType precision(@Nullable Integer precision) {
    // Stored without range checks, so a negative precision, or a scale larger than precision, is
    // accepted as given.
    this.precision = precision;
    return this;
  }

  /**
   * Significant digits or fractional precision when known.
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

  /**
   * Get rangeSpec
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

  public LogicalType rangeSpec(@Nullable RangeSpec rangeSpec) {
    this.rangeSpec = rangeSpec;
    return this;
  }

  /**
   * Get recordSpec
   * @return recordSpec
   */
  @Valid 
  @JsonProperty("recordSpec")
  public @Nullable RecordSpec getRecordSpec() {
    return recordSpec;
  }

  @JsonProperty("recordSpec")
  public void setRecordSpec(@Nullable RecordSpec recordSpec) {
    this.recordSpec = recordSpec;
  }

  public LogicalType recordSpec(@Nullable RecordSpec recordSpec) {
    this.recordSpec = recordSpec;
    return this;
  }

  /**
   * Decimal scale.
   * @param scale
   */
  public LogicalType scale(@Nullable Integer scale) {
    this.scale = scale;
    return this;
  }

  /**
   * Decimal scale.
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

  /**
   * Concrete maximum size in dialect storage units.
   * @param size
   */
  public LogicalType size(@Nullable Integer size) {
    // Also unchecked. Null means no concrete maximum was stated, which is different from 0.
    this.size = size;
    return this;
  }

  /**
   * Concrete maximum size in dialect storage units.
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

  /**
   * Whether INTEGER is representable as unsigned.
   * @param unsigned
   */
  public LogicalType unsigned(@Nullable Boolean unsigned) {
    // Only meaningful for kind INTEGER. The text frames it as representability, not as a required
    // storage choice.
    this.unsigned = unsigned;
    return this;
  }

  /**
   * Whether INTEGER is representable as unsigned.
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

  /**
   * Get vectorSpec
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

  public LogicalType vectorSpec(@Nullable VectorSpec vectorSpec) {
    this.vectorSpec = vectorSpec;
    return this;
  }

  /**
   * XML content/document distinction.
   * @param xmlScope
   */
  public LogicalType xmlScope(@Nullable XmlScopeEnum xmlScope) {
    this.xmlScope = xmlScope;
    return this;
  }

  /**
   * XML content/document distinction.
   * @return xmlScope
   */
  @JsonProperty("xmlScope")
  public @Nullable XmlScopeEnum getXmlScope() {
    return xmlScope;
  }

  @JsonProperty("xmlScope")
  public void setXmlScope(@Nullable XmlScopeEnum xmlScope) {
    this.xmlScope = xmlScope;
  }

  /**
   * Value equality over all 23 fields. An object equals itself before any field is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means that an instance of a subclass never equals a plain
    // LogicalType, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogicalType logicalType = (LogicalType) o;
    // Each field is compared with Objects.equals, so two nulls match. labels compares element by
    // element in order, so ["a","b"] differs from ["b","a"]. maxAbsSeconds uses BigDecimal.equals,
    // so 1.0 and 1.00 differ.
    return Objects.equals(this.arrayElement, logicalType.arrayElement) &&
        Objects.equals(this.bytes, logicalType.bytes) &&
        Objects.equals(this.catalogType, logicalType.catalogType) &&
        Objects.equals(this.collectionSpec, logicalType.collectionSpec) &&
        Objects.equals(this.exact, logicalType.exact) &&
        Objects.equals(this.fixed, logicalType.fixed) &&
        Objects.equals(this.geometrySpec, logicalType.geometrySpec) &&
        Objects.equals(this.intervalLimits, logicalType.intervalLimits) &&
        Objects.equals(this.ipStorage, logicalType.ipStorage) &&
        Objects.equals(this.kind, logicalType.kind) &&
        Objects.equals(this.labels, logicalType.labels) &&
        Objects.equals(this.large, logicalType.large) &&
        Objects.equals(this.maxAbsSeconds, logicalType.maxAbsSeconds) &&
        Objects.equals(this.nativeType, logicalType.nativeType) &&
        Objects.equals(this.offset, logicalType.offset) &&
        Objects.equals(this.precision, logicalType.precision) &&
        Objects.equals(this.rangeSpec, logicalType.rangeSpec) &&
        Objects.equals(this.recordSpec, logicalType.recordSpec) &&
        Objects.equals(this.scale, logicalType.scale) &&
        Objects.equals(this.size, logicalType.size) &&
        Objects.equals(this.unsigned, logicalType.unsigned) &&
        Objects.equals(this.vectorSpec, logicalType.vectorSpec) &&
        Objects.equals(this.xmlScope, logicalType.xmlScope);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes. Because
    // every field is mutable, changing one after storing the object in a HashSet or as a HashMap
    // key makes it unfindable there.
    return Objects.hash(arrayElement, bytes, catalogType, collectionSpec, exact, fixed, geometrySpec, intervalLimits, ipStorage, kind, labels, large, maxAbsSeconds, nativeType, offset, precision, rangeSpec, recordSpec, scale, size, unsigned, vectorSpec, xmlScope);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in the same order as equals,
    // wrapped in "class LogicalType { ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class LogicalType {\n");
    sb.append("    arrayElement: ").append(toIndentedString(arrayElement)).append("\n");
    sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
    sb.append("    catalogType: ").append(toIndentedString(catalogType)).append("\n");
    sb.append("    collectionSpec: ").append(toIndentedString(collectionSpec)).append("\n");
    sb.append("    exact: ").append(toIndentedString(exact)).append("\n");
    sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
    sb.append("    geometrySpec: ").append(toIndentedString(geometrySpec)).append("\n");
    sb.append("    intervalLimits: ").append(toIndentedString(intervalLimits)).append("\n");
    sb.append("    ipStorage: ").append(toIndentedString(ipStorage)).append("\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    // Labels print through List.toString, giving a single line such as [a, b]. An empty list
    // prints as [].
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    large: ").append(toIndentedString(large)).append("\n");
    sb.append("    maxAbsSeconds: ").append(toIndentedString(maxAbsSeconds)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
    sb.append("    rangeSpec: ").append(toIndentedString(rangeSpec)).append("\n");
    sb.append("    recordSpec: ").append(toIndentedString(recordSpec)).append("\n");
    sb.append("    scale: ").append(toIndentedString(scale)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    unsigned: ").append(toIndentedString(unsigned)).append("\n");
    sb.append("    vectorSpec: ").append(toIndentedString(vectorSpec)).append("\n");
    sb.append("    xmlScope: ").append(toIndentedString(xmlScope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null field prints as the text null rather than throwing, and an unset spec shows as
    // "geometrySpec: null".
    if (o == null) {
      return "null";
    }
    // Every newline gets four spaces after it, so a nested object's lines sit under their field
    // name. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
