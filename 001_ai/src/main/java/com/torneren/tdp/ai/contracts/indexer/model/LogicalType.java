/*
 * Holds a JSON-bound, validation-annotated description of a logical type: a required kind and five
 * required Boolean flags, a required labels list, and optional kind-specific details such as
 * precision, scale, size, nested spec objects and several enum selectors. Each of the 23 fields
 * has a fluent method that sets it and returns this for chaining, plus a getter and setter bound
 * by @JsonProperty to the field's own name, which Jackson uses to read and write the object. Bean
 * Validation annotations sit on the getters, so constraints are only checked when a validator runs
 * over an instance. equals, hashCode and toString cover every field, and the nested enums convert
 * to and from their JSON strings through getValue and fromValue.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Instances are mutable and unsynchronised; every setter and fluent method writes the field
 * directly, so one instance shared across threads needs outside coordination.
 */
public class LogicalType {

    private Boolean bytes;

    private Boolean fixed;

    private Boolean large;

    private Boolean offset;

    private Boolean unsigned;

    public LogicalType () {
    }

    /**
     * Parameters follow alphabetical order, not declaration order: bytes, fixed, kind, labels,
     * large, offset, unsigned. Five of them are Boolean, so swapping two compiles silently. The
     * labels argument is stored as given, so a null list replaces the default empty list and later
     * changes to the caller's list show up here.
     */
    public LogicalType (
        Boolean bytes,
        Boolean fixed,
        KindEnum kind,
        List<String> labels,
        Boolean large,
        Boolean offset,
        Boolean unsigned
    ) {
        this.bytes = bytes;
        this.fixed = fixed;
        this.kind = kind;
        this.labels = labels;
        this.large = large;
        this.offset = offset;
        this.unsigned = unsigned;
    }

    /**
     * Fluent form of the setter; returns this so calls chain, for example new
     * LogicalType().kind(KindEnum.DECIMAL).precision(10).scale(2) yields one object with all three
     * fields set.
     */
    public LogicalType arrayElement(@Nullable ArrayElementEnum arrayElement) {
        this.arrayElement = arrayElement;
        return this;
    }

    /**
     * Get arrayElement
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

    public LogicalType bytes(Boolean bytes) {
        this.bytes = bytes;
        return this;
    }

    /**
     * Get bytes
     * @return bytes
     */
    @NotNull 
    @JsonProperty("bytes")
    public Boolean getBytes() {
        return bytes;
    }

    @JsonProperty("bytes")
    public void setBytes(Boolean bytes) {
        this.bytes = bytes;
    }

    public LogicalType catalogType(@Nullable CatalogTypeEnum catalogType) {
        this.catalogType = catalogType;
        return this;
    }

    /**
     * Get catalogType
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

    public LogicalType collectionSpec(@Nullable CollectionSpec collectionSpec) {
        this.collectionSpec = collectionSpec;
        return this;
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

    public LogicalType exact(@Nullable Boolean exact) {
        this.exact = exact;
        return this;
    }

    /**
     * Get exact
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

    public LogicalType fixed(Boolean fixed) {
        this.fixed = fixed;
        return this;
    }

    /**
     * Get fixed
     * @return fixed
     */
    @NotNull 
    @JsonProperty("fixed")
    public Boolean getFixed() {
        return fixed;
    }

    @JsonProperty("fixed")
    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public LogicalType geometrySpec(@Nullable GeometrySpec geometrySpec) {
        this.geometrySpec = geometrySpec;
        return this;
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

    public LogicalType intervalLimits(@Nullable IntervalLimits intervalLimits) {
        this.intervalLimits = intervalLimits;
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

    public LogicalType ipStorage(@Nullable IpStorageEnum ipStorage) {
        this.ipStorage = ipStorage;
        return this;
    }

    /**
     * Get ipStorage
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

    public LogicalType kind(KindEnum kind) {
        this.kind = kind;
        return this;
    }

    /**
     * Get kind
     * @return kind
     */
    @NotNull 
    @JsonProperty("kind")
    public KindEnum getKind() {
        return kind;
    }

    @JsonProperty("kind")
    public void setKind(KindEnum kind) {
        this.kind = kind;
    }

    /**
     * Replaces the whole list with the given reference, which may be null; addLabelsItem copes
     * with that by creating a fresh list.
     */
    public LogicalType labels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * Creates an ArrayList first if labels is null, for example after labels(null) or
     * setLabels(null), then appends. Duplicates are kept: two calls with "a" give [a, a]. If
     * labels holds a list that does not support add, the call fails with that list's exception.
     */
    public LogicalType addLabelsItem(String labelsItem) {
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        }
        this.labels.add(labelsItem);
        return this;
    }

    /**
     * Get labels
     * @return labels
     */
    @NotNull 
    @JsonProperty("labels")
    public List<String> getLabels() {
        return labels;
    }

    @JsonProperty("labels")
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public LogicalType large(Boolean large) {
        this.large = large;
        return this;
    }

    /**
     * Get large
     * @return large
     */
    @NotNull 
    @JsonProperty("large")
    public Boolean getLarge() {
        return large;
    }

    @JsonProperty("large")
    public void setLarge(Boolean large) {
        this.large = large;
    }

    public LogicalType maxAbsSeconds(@Nullable BigDecimal maxAbsSeconds) {
        this.maxAbsSeconds = maxAbsSeconds;
        return this;
    }

    /**
     * Get maxAbsSeconds
     * @return maxAbsSeconds
     */
    @Valid 
    @JsonProperty("maxAbsSeconds")
    public @Nullable BigDecimal getMaxAbsSeconds() {
        return maxAbsSeconds;
    }

    @JsonProperty("maxAbsSeconds")
    public void setMaxAbsSeconds(@Nullable BigDecimal maxAbsSeconds) {
        this.maxAbsSeconds = maxAbsSeconds;
    }

    public LogicalType nativeType(@Nullable String nativeType) {
        this.nativeType = nativeType;
        return this;
    }

    /**
     * Get nativeType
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

    public LogicalType offset(Boolean offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Get offset
     * @return offset
     */
    @NotNull 
    @JsonProperty("offset")
    public Boolean getOffset() {
        return offset;
    }

    @JsonProperty("offset")
    public void setOffset(Boolean offset) {
        this.offset = offset;
    }

    public LogicalType precision(@Nullable Integer precision) {
        this.precision = precision;
        return this;
    }

    /**
     * Get precision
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

    public LogicalType rangeSpec(@Nullable RangeSpec rangeSpec) {
        this.rangeSpec = rangeSpec;
        return this;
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

    public LogicalType recordSpec(@Nullable RecordSpec recordSpec) {
        this.recordSpec = recordSpec;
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

    public LogicalType scale(@Nullable Integer scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Get scale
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

    public LogicalType size(@Nullable Integer size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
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

    public LogicalType unsigned(Boolean unsigned) {
        this.unsigned = unsigned;
        return this;
    }

    /**
     * Get unsigned
     * @return unsigned
     */
    @NotNull 
    @JsonProperty("unsigned")
    public Boolean getUnsigned() {
        return unsigned;
    }

    @JsonProperty("unsigned")
    public void setUnsigned(Boolean unsigned) {
        this.unsigned = unsigned;
    }

    public LogicalType vectorSpec(@Nullable VectorSpec vectorSpec) {
        this.vectorSpec = vectorSpec;
        return this;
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

    public LogicalType xmlScope(@Nullable XmlScopeEnum xmlScope) {
        this.xmlScope = xmlScope;
        return this;
    }

    /**
     * Get xmlScope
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
     * Requires the exact same runtime class, so a subclass instance never equals a LogicalType.
     * All 23 fields are compared with Objects.equals, which treats two nulls as equal; labels
     * compare element by element in order, so [a, b] differs from [b, a].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogicalType logicalType = (LogicalType) o;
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

    /**
     * Hashes the same 23 fields that equals compares, keeping the two consistent. Because every
     * field is mutable, changing one after the object is placed in a HashSet or used as a HashMap
     * key changes its hash and the object can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(arrayElement, bytes, catalogType, collectionSpec, exact, fixed, geometrySpec, intervalLimits, ipStorage, kind, labels, large, maxAbsSeconds, nativeType, offset, precision, rangeSpec, recordSpec, scale, size, unsigned, vectorSpec, xmlScope);
    }

    /**
     * Builds a multi-line dump with one "    name: value" line per field in alphabetical order,
     * passing each value through toIndentedString so nested objects stay indented under their
     * field name.
     */
    @Override
    public String toString() {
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
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Required selector for the type; it has no default and is only non-null after the
     * constructor, kind or setKind assigns it.
     */
    private KindEnum kind;

    /**
     * Each constant carries a JSON string identical to its constant name, used both for output and
     * for lookup in fromValue.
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

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose string equals the
         * input exactly. The match is case-sensitive, so "int32" finds nothing.
         */
        @JsonCreator
        public static ArrayElementEnum fromValue(String value) {
            for (ArrayElementEnum b : ArrayElementEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Reached when nothing matches, including a null input, because b.value.equals(null)
            // is false for every constant; the message then reads Unexpected value 'null'.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    @Nullable
    private ArrayElementEnum arrayElement;

    /**
     * Same string-mapping pattern as ArrayElementEnum, with each JSON string equal to the constant
     * name.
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

        /**
         * Like the array element lookup, an unmatched or null string throws
         * IllegalArgumentException rather than returning null.
         */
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

    @Nullable
    private CatalogTypeEnum catalogType;

    /**
     * Optional fields like this one start as null and stay null unless set; the explicit null
     * initializer matches the language default.
     */
    @Nullable
    private Boolean exact = null;

    @Nullable
    private CollectionSpec collectionSpec;

    @Nullable
    private GeometrySpec geometrySpec;

    @Nullable
    private IntervalLimits intervalLimits = null;

    /**
     * Same string-mapping pattern, but its fromValue differs from the array, catalog and kind
     * lookups on unmatched input.
     */
    public enum IpStorageEnum {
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

        /**
         * Returns null for any string with no exact, case-sensitive match instead of throwing, so
         * fromValue("IPV5") or fromValue(null) gives null and callers must check for it.
         */
        @JsonCreator
        public static IpStorageEnum fromValue(String value) {
            for (IpStorageEnum b : IpStorageEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Nullable
    private IpStorageEnum ipStorage = null;

    /**
     * Values for the required kind field; each constant's JSON string equals its name, for example
     * DECIMAL maps to "DECIMAL".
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
         * An unmatched string throws IllegalArgumentException, so fromValue never returns null for
         * this required field.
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

    /**
     * Starts as an empty list so getLabels on a fresh instance returns [] rather than null;
     * labels, setLabels and the constructor can still replace it with null.
     */
    private List<String> labels = new ArrayList<>();

    @Nullable
    private BigDecimal maxAbsSeconds = null;

    @Nullable
    private String nativeType = null;

    @Nullable
    private Integer precision = null;

    @Nullable
    private RangeSpec rangeSpec;

    @Nullable
    private RecordSpec recordSpec;

    /**
     * scale and precision are independent nullable Integers; no code here checks one against the
     * other or against any range.
     */
    @Nullable
    private Integer scale = null;

    @Nullable
    private Integer size = null;

    @Nullable
    private VectorSpec vectorSpec;

    /**
     * Two-value enum with the same string mapping; its fromValue, like the IP storage lookup,
     * returns null on no match.
     */
    public enum XmlScopeEnum {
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

        /**
         * A case-sensitive exact match; an unknown string such as "document" or a null input
         * returns null rather than throwing.
         */
        @JsonCreator
        public static XmlScopeEnum fromValue(String value) {
            for (XmlScopeEnum b : XmlScopeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Optional selector that stays null unless set or matched by fromValue.
     */
    @Nullable
    private XmlScopeEnum xmlScope = null;

}
