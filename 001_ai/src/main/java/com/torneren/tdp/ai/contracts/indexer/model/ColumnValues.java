/*
 * Holds the JSON-bound data gathered for a single column. It has five required lists (catalog
 * values, first rows, sample rows, sample values and top values), a required column UUID and path,
 * and optional fields: min and max values, a run UUID, status and reason strings, a sampling
 * method and source statistics. Jackson reads and writes each property through its @JsonProperty
 * getter and setter. The fluent methods of the same name set one field and return the instance so
 * calls can be chained. The Bean Validation constraints sit on the getters, so @NotNull and @Valid
 * are enforced only when a validator inspects an instance, never when a setter runs. Instances are
 * mutable and unsynchronized, and equals, hashCode and toString each cover all seventeen fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * <p>Bean class for the ColumnValues API model class.
 */

public class ColumnValues {

    private List<@Valid CatalogValue> catalogValues = new ArrayList<>();

    /**
     * Has no default, so the no-argument constructor leaves it null and validation fails on it
     * until a UUID is set.
     */
    private UUID columnId;

    private List<@Valid ValueGroup> firstRows = new ArrayList<>();

    private @Nullable String firstRowsReason = null;

    /**
     * Paired with firstRowsReason. Both are optional free-form strings, and this class checks
     * neither against any fixed set of values.
     */
    private @Nullable String firstRowsStatus = null;

    private @Nullable StoredValue max = null;

    private @Nullable StoredValue min = null;

    /**
     * Like columnId, path has no default and must be set before an instance can pass validation.
     */
    private String path;

    private @Nullable UUID runId = null;

    /**
     * Optional, like sampleStatus and sampleSelector below. This class places no rule tying these
     * three strings to each other or to the sample lists.
     */
    private @Nullable String sampleReason = null;

    private List<@Valid ValueGroup> sampleRows = new ArrayList<>();

    private @Nullable String sampleSelector = null;

    private @Nullable String sampleStatus = null;

    private List<@Valid ValueGroup> sampleValues = new ArrayList<>();

    /**
     * Gets or Sets samplingMethod
     */
    public enum SamplingMethodEnum {
        /**
         * Each constant carries the exact string written to and read from JSON. Changing a string
         * changes the wire format even if the constant name stays the same.
         */
        RANDOM("RANDOM"),
        FIRST_ROWS("FIRST_ROWS");

        private final String value;

        SamplingMethodEnum(String value) {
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
         * Jackson calls this to turn a JSON string into a constant, scanning values() in
         * declaration order. The match is exact and case-sensitive, so "random", any unknown
         * string and null all return null instead of throwing. In each of those cases
         * samplingMethod ends up unset rather than the whole document being rejected.
         */
        @JsonCreator
        public static SamplingMethodEnum fromValue(String value) {
            for (SamplingMethodEnum b : SamplingMethodEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Optional. It is null both when the property is absent and when fromValue found no matching
     * string.
     */
    private @Nullable SamplingMethodEnum samplingMethod = null;

    private @Nullable SourceStatistics sourceStatistics = null;

    private List<@Valid TopValue> top = new ArrayList<>();

    /**
     * Default constructor
     */
    public ColumnValues() {
        // Leaves every list empty and every other field null, including the required columnId and
        // path.
        super();
    }

    /**
     * Constructor with only required parameters
     */
    public ColumnValues(List<@Valid CatalogValue> catalogValues, UUID columnId, List<@Valid ValueGroup> firstRows, String path, List<@Valid ValueGroup> sampleRows, List<@Valid ValueGroup> sampleValues, List<@Valid TopValue> top) {
        // Stores the given list references as they are, replacing the empty defaults. The caller's
        // lists become shared with this object, and passing null here leaves a required list null.
        this.catalogValues = catalogValues;
        this.columnId = columnId;
        this.firstRows = firstRows;
        this.path = path;
        this.sampleRows = sampleRows;
        this.sampleValues = sampleValues;
        this.top = top;
    }

    public ColumnValues catalogValues(List<@Valid CatalogValue> catalogValues) {
        this.catalogValues = catalogValues;
        return this;
    }

    /**
     * Recreates the list when a setter or the constructor stored null, so adding never
     * dereferences null. It appends to whichever list is held, which may be a list the caller
     * passed in. If that list is unmodifiable, add throws UnsupportedOperationException.
     */
    public ColumnValues addCatalogValuesItem(CatalogValue catalogValuesItem) {
        if (this.catalogValues == null) {
            this.catalogValues = new ArrayList<>();
        }

        this.catalogValues.add(catalogValuesItem);
        return this;
    }

    /**
     * Get catalogValues
     * @return catalogValues
     */
    @NotNull
    @JsonProperty("catalogValues")
    public List<@Valid CatalogValue> getCatalogValues() {
        // Returns the live list, not a copy. Callers that modify it change this object's state,
        // and with it the results of equals and hashCode.
        return catalogValues;
    }

    @JsonProperty("catalogValues")
    public void setCatalogValues(List<@Valid CatalogValue> catalogValues) {
        this.catalogValues = catalogValues;
    }

    public ColumnValues columnId(UUID columnId) {
        this.columnId = columnId;
        return this;
    }

    /**
     * Get columnId
     * @return columnId
     */
    @NotNull @Valid
    @JsonProperty("columnId")
    public UUID getColumnId() {
        return columnId;
    }

    @JsonProperty("columnId")
    public void setColumnId(UUID columnId) {
        this.columnId = columnId;
    }

    public ColumnValues firstRows(List<@Valid ValueGroup> firstRows) {
        this.firstRows = firstRows;
        return this;
    }

    /**
     * Same lazy re-creation as addCatalogValuesItem, so it also appends into any list supplied by
     * a caller.
     */
    public ColumnValues addFirstRowsItem(ValueGroup firstRowsItem) {
        if (this.firstRows == null) {
            this.firstRows = new ArrayList<>();
        }

        this.firstRows.add(firstRowsItem);
        return this;
    }

    /**
     * Get firstRows
     * @return firstRows
     */
    @NotNull
    @JsonProperty("firstRows")
    public List<@Valid ValueGroup> getFirstRows() {
        return firstRows;
    }

    @JsonProperty("firstRows")
    public void setFirstRows(List<@Valid ValueGroup> firstRows) {
        this.firstRows = firstRows;
    }

    public ColumnValues firstRowsReason(@Nullable String firstRowsReason) {
        this.firstRowsReason = firstRowsReason;
        return this;
    }

    /**
     * Get firstRowsReason
     * @return firstRowsReason
     */
    @JsonProperty("firstRowsReason")
    public @Nullable String getFirstRowsReason() {
        return firstRowsReason;
    }

    @JsonProperty("firstRowsReason")
    public void setFirstRowsReason(@Nullable String firstRowsReason) {
        this.firstRowsReason = firstRowsReason;
    }

    public ColumnValues firstRowsStatus(@Nullable String firstRowsStatus) {
        this.firstRowsStatus = firstRowsStatus;
        return this;
    }

    /**
     * Get firstRowsStatus
     * @return firstRowsStatus
     */
    @JsonProperty("firstRowsStatus")
    public @Nullable String getFirstRowsStatus() {
        return firstRowsStatus;
    }

    @JsonProperty("firstRowsStatus")
    public void setFirstRowsStatus(@Nullable String firstRowsStatus) {
        this.firstRowsStatus = firstRowsStatus;
    }

    /**
     * Set independently of min. The class places no ordering rule between the two values.
     */
    public ColumnValues max(@Nullable StoredValue max) {
        this.max = max;
        return this;
    }

    /**
     * Get max
     * @return max
     */
    @Valid
    @JsonProperty("max")
    public @Nullable StoredValue getMax() {
        // @Valid makes the validator cascade into the StoredValue when one is present. A null max
        // is skipped and passes.
        return max;
    }

    @JsonProperty("max")
    public void setMax(@Nullable StoredValue max) {
        this.max = max;
    }

    public ColumnValues min(@Nullable StoredValue min) {
        this.min = min;
        return this;
    }

    /**
     * Get min
     * @return min
     */
    @Valid
    @JsonProperty("min")
    public @Nullable StoredValue getMin() {
        return min;
    }

    @JsonProperty("min")
    public void setMin(@Nullable StoredValue min) {
        this.min = min;
    }

    public ColumnValues path(String path) {
        this.path = path;
        return this;
    }

    /**
     * Get path
     * @return path
     */
    @NotNull
    @JsonProperty("path")
    public String getPath() {
        return path;
    }

    @JsonProperty("path")
    public void setPath(String path) {
        this.path = path;
    }

    public ColumnValues runId(@Nullable UUID runId) {
        this.runId = runId;
        return this;
    }

    /**
     * Get runId
     * @return runId
     */
    @Valid
    @JsonProperty("runId")
    public @Nullable UUID getRunId() {
        // Optional. @Valid on a UUID has no nested constraints to cascade into, so this property
        // accepts any value including null.
        return runId;
    }

    @JsonProperty("runId")
    public void setRunId(@Nullable UUID runId) {
        this.runId = runId;
    }

    public ColumnValues sampleReason(@Nullable String sampleReason) {
        this.sampleReason = sampleReason;
        return this;
    }

    /**
     * Get sampleReason
     * @return sampleReason
     */
    @JsonProperty("sampleReason")
    public @Nullable String getSampleReason() {
        return sampleReason;
    }

    @JsonProperty("sampleReason")
    public void setSampleReason(@Nullable String sampleReason) {
        this.sampleReason = sampleReason;
    }

    public ColumnValues sampleRows(List<@Valid ValueGroup> sampleRows) {
        this.sampleRows = sampleRows;
        return this;
    }

    /**
     * Same lazy re-creation as addCatalogValuesItem.
     */
    public ColumnValues addSampleRowsItem(ValueGroup sampleRowsItem) {
        if (this.sampleRows == null) {
            this.sampleRows = new ArrayList<>();
        }

        this.sampleRows.add(sampleRowsItem);
        return this;
    }

    /**
     * Get sampleRows
     * @return sampleRows
     */
    @NotNull
    @JsonProperty("sampleRows")
    public List<@Valid ValueGroup> getSampleRows() {
        return sampleRows;
    }

    @JsonProperty("sampleRows")
    public void setSampleRows(List<@Valid ValueGroup> sampleRows) {
        this.sampleRows = sampleRows;
    }

    public ColumnValues sampleSelector(@Nullable String sampleSelector) {
        this.sampleSelector = sampleSelector;
        return this;
    }

    /**
     * Get sampleSelector
     * @return sampleSelector
     */
    @JsonProperty("sampleSelector")
    public @Nullable String getSampleSelector() {
        return sampleSelector;
    }

    @JsonProperty("sampleSelector")
    public void setSampleSelector(@Nullable String sampleSelector) {
        this.sampleSelector = sampleSelector;
    }

    public ColumnValues sampleStatus(@Nullable String sampleStatus) {
        this.sampleStatus = sampleStatus;
        return this;
    }

    /**
     * Get sampleStatus
     * @return sampleStatus
     */
    @JsonProperty("sampleStatus")
    public @Nullable String getSampleStatus() {
        return sampleStatus;
    }

    @JsonProperty("sampleStatus")
    public void setSampleStatus(@Nullable String sampleStatus) {
        this.sampleStatus = sampleStatus;
    }

    public ColumnValues sampleValues(List<@Valid ValueGroup> sampleValues) {
        this.sampleValues = sampleValues;
        return this;
    }

    /**
     * Same lazy re-creation as addCatalogValuesItem.
     */
    public ColumnValues addSampleValuesItem(ValueGroup sampleValuesItem) {
        if (this.sampleValues == null) {
            this.sampleValues = new ArrayList<>();
        }

        this.sampleValues.add(sampleValuesItem);
        return this;
    }

    /**
     * Get sampleValues
     * @return sampleValues
     */
    @NotNull
    @JsonProperty("sampleValues")
    public List<@Valid ValueGroup> getSampleValues() {
        return sampleValues;
    }

    @JsonProperty("sampleValues")
    public void setSampleValues(List<@Valid ValueGroup> sampleValues) {
        this.sampleValues = sampleValues;
    }

    public ColumnValues samplingMethod(@Nullable SamplingMethodEnum samplingMethod) {
        this.samplingMethod = samplingMethod;
        return this;
    }

    /**
     * Get samplingMethod
     * @return samplingMethod
     */
    @JsonProperty("samplingMethod")
    public @Nullable SamplingMethodEnum getSamplingMethod() {
        return samplingMethod;
    }

    @JsonProperty("samplingMethod")
    public void setSamplingMethod(@Nullable SamplingMethodEnum samplingMethod) {
        this.samplingMethod = samplingMethod;
    }

    public ColumnValues sourceStatistics(@Nullable SourceStatistics sourceStatistics) {
        this.sourceStatistics = sourceStatistics;
        return this;
    }

    /**
     * Get sourceStatistics
     * @return sourceStatistics
     */
    @Valid
    @JsonProperty("sourceStatistics")
    public @Nullable SourceStatistics getSourceStatistics() {
        // The validator cascades into SourceStatistics only when it is non-null. An absent value
        // passes.
        return sourceStatistics;
    }

    @JsonProperty("sourceStatistics")
    public void setSourceStatistics(@Nullable SourceStatistics sourceStatistics) {
        this.sourceStatistics = sourceStatistics;
    }

    public ColumnValues top(List<@Valid TopValue> top) {
        this.top = top;
        return this;
    }

    /**
     * Same lazy re-creation as addCatalogValuesItem. Items are appended, so insertion order is the
     * order serialized to JSON.
     */
    public ColumnValues addTopItem(TopValue topItem) {
        if (this.top == null) {
            this.top = new ArrayList<>();
        }

        this.top.add(topItem);
        return this;
    }

    /**
     * Get top
     * @return top
     */
    @NotNull
    @JsonProperty("top")
    public List<@Valid TopValue> getTop() {
        return top;
    }

    @JsonProperty("top")
    public void setTop(List<@Valid TopValue> top) {
        this.top = top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a ColumnValues even with
        // identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColumnValues columnValues = (ColumnValues) o;
        // Compares all seventeen fields with Objects.equals, so two nulls match. Lists compare by
        // size and element order, so the same top values in a different order make two records
        // unequal.
        return Objects.equals(this.catalogValues, columnValues.catalogValues) &&
                Objects.equals(this.columnId, columnValues.columnId) &&
                Objects.equals(this.firstRows, columnValues.firstRows) &&
                Objects.equals(this.firstRowsReason, columnValues.firstRowsReason) &&
                Objects.equals(this.firstRowsStatus, columnValues.firstRowsStatus) &&
                Objects.equals(this.max, columnValues.max) &&
                Objects.equals(this.min, columnValues.min) &&
                Objects.equals(this.path, columnValues.path) &&
                Objects.equals(this.runId, columnValues.runId) &&
                Objects.equals(this.sampleReason, columnValues.sampleReason) &&
                Objects.equals(this.sampleRows, columnValues.sampleRows) &&
                Objects.equals(this.sampleSelector, columnValues.sampleSelector) &&
                Objects.equals(this.sampleStatus, columnValues.sampleStatus) &&
                Objects.equals(this.sampleValues, columnValues.sampleValues) &&
                Objects.equals(this.samplingMethod, columnValues.samplingMethod) &&
                Objects.equals(this.sourceStatistics, columnValues.sourceStatistics) &&
                Objects.equals(this.top, columnValues.top);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, keeping the two consistent.
        // Because every field is mutable, an instance changed after being added to a HashSet or
        // used as a HashMap key will no longer be found there.
        return Objects.hash(catalogValues, columnId, firstRows, firstRowsReason, firstRowsStatus, max, min, path, runId, sampleReason, sampleRows, sampleSelector, sampleStatus, sampleValues, samplingMethod, sourceStatistics, top);
    }

    @Override
    public String toString() {
        // Writes a class header, one line per field in declaration order, and a closing brace.
        // Each value goes through toIndentedString so nested multi-line output sits under its
        // field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class ColumnValues {\n");
        sb.append("    catalogValues: ").append(toIndentedString(catalogValues)).append("\n");
        sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
        sb.append("    firstRows: ").append(toIndentedString(firstRows)).append("\n");
        sb.append("    firstRowsReason: ").append(toIndentedString(firstRowsReason)).append("\n");
        sb.append("    firstRowsStatus: ").append(toIndentedString(firstRowsStatus)).append("\n");
        sb.append("    max: ").append(toIndentedString(max)).append("\n");
        sb.append("    min: ").append(toIndentedString(min)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    runId: ").append(toIndentedString(runId)).append("\n");
        sb.append("    sampleReason: ").append(toIndentedString(sampleReason)).append("\n");
        sb.append("    sampleRows: ").append(toIndentedString(sampleRows)).append("\n");
        sb.append("    sampleSelector: ").append(toIndentedString(sampleSelector)).append("\n");
        sb.append("    sampleStatus: ").append(toIndentedString(sampleStatus)).append("\n");
        sb.append("    sampleValues: ").append(toIndentedString(sampleValues)).append("\n");
        sb.append("    samplingMethod: ").append(toIndentedString(samplingMethod)).append("\n");
        sb.append("    sourceStatistics: ").append(toIndentedString(sourceStatistics)).append("\n");
        sb.append("    top: ").append(toIndentedString(top)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable Object o) {
        // Indents every line after the first by four spaces, and null prints as the literal
        // "null". For example, a nested value printing "class X {\n    x: 1\n}" becomes "class X
        // {\n        x: 1\n    }", so its body and closing brace sit one level deeper than this
        // object's own fields.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
