/*
 * A mutable Jackson bean that describes a target data type: a kind from KindEnum plus optional
 * modifiers (precision, scale, size and several Boolean flags) and nested spec objects for
 * collection, geometry, range and vector details. Each of the fifteen fields maps to a JSON
 * property of the same name through its annotated getter and setter. The three nested enums write
 * themselves as their string value and read back by exact, case-sensitive match, throwing
 * IllegalArgumentException on anything else. Fluent methods set one field and return this so calls
 * chain. The class itself never checks which fields fit which kind, and equals, hashCode and
 * toString all cover every field.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class TargetType {

    /**
     * Every field is nullable, so an unset field and a JSON property that is absent both leave
     * null here.
     */
    @Nullable
    private ArrayElementEnum arrayElement;

    /**
     * Boxed Boolean rather than boolean, so an absent property stays null instead of silently
     * becoming false; the same holds for the other Boolean flags.
     */
    @Nullable
    private Boolean bytes;

    @Nullable
    private CatalogTypeEnum catalogType;

    @Nullable
    private CollectionSpec collectionSpec;

    @Nullable
    private Boolean fixed;

    @Nullable
    private GeometrySpec geometrySpec;

    @Nullable
    private KindEnum kind;

    @Nullable
    private Boolean large;

    @Nullable
    private Boolean offset;

    /**
     * Boxed Integer, so a missing precision is null and stays distinct from an explicit 0; scale
     * and size follow the same rule.
     */
    @Nullable
    private Integer precision;

    @Nullable
    private RangeSpec rangeSpec;

    @Nullable
    private Integer scale;

    @Nullable
    private Integer size;

    @Nullable
    private Boolean unsigned;

    @Nullable
    private VectorSpec vectorSpec;

    /**
     * Gets or Sets arrayElement
     */
    public enum ArrayElementEnum {
        /**
         * INT32 through UUID are separate from the same-named constants in KindEnum:
         * ArrayElementEnum.UUID never equals KindEnum.UUID, because they are different enum types.
         */
        INT16("INT16"),

        INT32("INT32"),

        INT64("INT64"),

        TEXT("TEXT"),

        BOOLEAN("BOOLEAN"),

        UUID("UUID");

        /**
         * The JSON string for the constant; every constant here uses its own name, but fromValue
         * matches on this field, not on name().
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

        /**
         * Scans values() in order and compares with String.equals, so matching is exact and
         * case-sensitive. "INT64" resolves, while "int64", " INT64" or a null argument reach the
         * throw, and deserialization fails.
         */
        @JsonCreator
        public static ArrayElementEnum fromValue(String value) {
            for (ArrayElementEnum b : ArrayElementEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Gets or Sets catalogType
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

        /**
         * Same layout as ArrayElementEnum: the stored string equals the constant name, and the
         * constant is written and read through getValue and fromValue.
         */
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
         * Same exact-match lookup as ArrayElementEnum.fromValue: "REGCLASS" resolves, while
         * "regclass" throws IllegalArgumentException.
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

    /**
     * Gets or Sets kind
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

        /**
         * Holds the JSON text for each kind; adding a constant needs only a new entry, because
         * fromValue iterates values() and needs no separate table.
         */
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
         * Same exact-match lookup as the other enums: "TIMESTAMP_TZ" resolves, while "timestamptz"
         * or "TIMESTAMP TZ" throws. Any unknown kind string therefore stops the whole TargetType
         * from being read.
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

    public TargetType arrayElement(@Nullable ArrayElementEnum arrayElement) {
        this.arrayElement = arrayElement;
        return this;
    }

    /**
     * Gets or Sets arrayElement
     * @return arrayElement
     */
    @JsonProperty("arrayElement")
    @Nullable public ArrayElementEnum getArrayElement() {
        return arrayElement;
    }

    /**
     * The setter Jackson uses when reading. Passing null clears the field.
     */
    @JsonProperty("arrayElement")
    public void setArrayElement(@Nullable ArrayElementEnum arrayElement) {
        this.arrayElement = arrayElement;
    }

    public TargetType bytes(@Nullable Boolean bytes) {
        this.bytes = bytes;
        return this;
    }

    /**
     * Gets or Sets bytes
     * @return bytes
     */
    @JsonProperty("bytes")
    @Nullable public Boolean getBytes() {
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
     * Gets or Sets catalogType
     * @return catalogType
     */
    @JsonProperty("catalogType")
    @Nullable public CatalogTypeEnum getCatalogType() {
        return catalogType;
    }

    @JsonProperty("catalogType")
    public void setCatalogType(@Nullable CatalogTypeEnum catalogType) {
        this.catalogType = catalogType;
    }

    /**
     * Keeps the caller's CollectionSpec by reference. Later changes to that object show through
     * this TargetType and its equals and hashCode.
     */
    public TargetType collectionSpec(@Nullable CollectionSpec collectionSpec) {
        this.collectionSpec = collectionSpec;
        return this;
    }

    /**
     * Get collectionSpec
     * @return collectionSpec
     */
    @Valid
    @JsonProperty("collectionSpec")
    @Nullable public CollectionSpec getCollectionSpec() {
        // The @Valid on this getter makes Bean Validation cascade into the nested CollectionSpec
        // when a TargetType is validated. The scalar getters carry no constraint annotations.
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
     * Gets or Sets fixed
     * @return fixed
     */
    @JsonProperty("fixed")
    @Nullable public Boolean getFixed() {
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
     * @return geometrySpec
     */
    @Valid
    @JsonProperty("geometrySpec")
    @Nullable public GeometrySpec getGeometrySpec() {
        // Also marked @Valid, so GeometrySpec's own constraints are checked as part of validating
        // this object.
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
     * Gets or Sets kind
     * @return kind
     */
    @JsonProperty("kind")
    @Nullable public KindEnum getKind() {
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
     * Gets or Sets large
     * @return large
     */
    @JsonProperty("large")
    @Nullable public Boolean getLarge() {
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
     * Gets or Sets offset
     * @return offset
     */
    @JsonProperty("offset")
    @Nullable public Boolean getOffset() {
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
     * Gets or Sets precision
     * @return precision
     */
    @JsonProperty("precision")
    @Nullable public Integer getPrecision() {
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
     * @return rangeSpec
     */
    @Valid
    @JsonProperty("rangeSpec")
    @Nullable public RangeSpec getRangeSpec() {
        // Also marked @Valid, so RangeSpec's own constraints are checked as part of validating
        // this object.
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
     * Gets or Sets scale
     * @return scale
     */
    @JsonProperty("scale")
    @Nullable public Integer getScale() {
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
     * Gets or Sets size
     * @return size
     */
    @JsonProperty("size")
    @Nullable public Integer getSize() {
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
     * Gets or Sets unsigned
     * @return unsigned
     */
    @JsonProperty("unsigned")
    @Nullable public Boolean getUnsigned() {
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
     * @return vectorSpec
     */
    @Valid
    @JsonProperty("vectorSpec")
    @Nullable public VectorSpec getVectorSpec() {
        // Also marked @Valid, so VectorSpec's own constraints are checked as part of validating
        // this object.
        return vectorSpec;
    }

    @JsonProperty("vectorSpec")
    public void setVectorSpec(@Nullable VectorSpec vectorSpec) {
        this.vectorSpec = vectorSpec;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * TargetType, and the relation stays symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetType targetType = (TargetType) o;
        // All fifteen fields must match through Objects.equals: null equals only null, and nested
        // specs compare with their own equals. Two fresh instances with every field null are
        // equal.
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
        // Hashes the same fifteen fields that equals compares, so equal objects hash alike.
        // Changing a field changes the hash, so an instance must not be mutated while it is a key
        // in a HashMap or an element of a HashSet.
        return Objects.hash(arrayElement, bytes, catalogType, collectionSpec, fixed, geometrySpec, kind, large, offset, precision, rangeSpec, scale, size, unsigned, vectorSpec);
    }

    @Override
    public String toString() {
        // Prints one field per line inside a "class TargetType {" block. Enum fields print their
        // string value through their toString, for example "kind: DECIMAL".
        StringBuilder sb = new StringBuilder();
        sb.append("class TargetType {\n");
        sb.append("    arrayElement: ").append(toIndentedString(arrayElement)).append("\n");
        sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
        sb.append("    catalogType: ").append(toIndentedString(catalogType)).append("\n");
        // Nested specs go through toIndentedString, so their own multi-line output sits one level
        // deeper under this block.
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
        // For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first
        // line is left alone because it follows the label, and null prints as the text "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
