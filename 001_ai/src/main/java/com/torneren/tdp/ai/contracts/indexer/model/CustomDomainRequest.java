/*
 * Carries a JSON body with a required code and name, three optional pattern strings for table,
 * column and value, and a match-rate threshold that defaults to 0.8. Jackson binds each property
 * through its @JsonProperty getter and setter, and the fluent methods set a field and return the
 * instance for chaining. The NotNull, Size and DecimalMin/DecimalMax rules on the getters take
 * effect only when a Bean Validation validator checks the object; setters store any value
 * unchecked.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMax;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * <p>Bean class for the CustomDomainRequest API model class.
 */

public class CustomDomainRequest {

    private String code;

    /**
     * Optional and capped at 500 characters. The class stores the pattern as plain text and
     * neither compiles nor checks its syntax.
     */
    private @Nullable String columnPattern;

    /**
     * Defaults to 0.8 when the JSON omits the property. Validation accepts values above 0 up to
     * and including 1, so 0.8 and 1 pass while 0 and 1.5 fail. An explicit JSON null replaces the
     * default, and both decimal constraints let null through.
     */
    private BigDecimal minMatchRate = new BigDecimal("0.8");

    /**
     * Required and capped at 200 characters. As with code, an empty string satisfies both
     * constraints.
     */
    private String name;

    private @Nullable String tablePattern;

    private @Nullable String valuePattern;

    /**
     * Default constructor
     */
    public CustomDomainRequest() {
        super();
    }

    /**
     * Constructor with only required parameters
     */
    public CustomDomainRequest(String code, String name) {
        // Sets only the two required fields. minMatchRate keeps its 0.8 default from the field
        // initializer and the three patterns stay null.
        this.code = code;
        this.name = name;
    }

    public CustomDomainRequest code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Get code
     * @return code
     */
    @NotNull @Size(min = 0, max = 64)
    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    public CustomDomainRequest columnPattern(@Nullable String columnPattern) {
        this.columnPattern = columnPattern;
        return this;
    }

    /**
     * Get columnPattern
     * @return columnPattern
     */
    @Size(min = 0, max = 500)
    @JsonProperty("columnPattern")
    public @Nullable String getColumnPattern() {
        return columnPattern;
    }

    @JsonProperty("columnPattern")
    public void setColumnPattern(@Nullable String columnPattern) {
        this.columnPattern = columnPattern;
    }

    public CustomDomainRequest minMatchRate(BigDecimal minMatchRate) {
        this.minMatchRate = minMatchRate;
        return this;
    }

    /**
     * Get minMatchRate
     * @return minMatchRate
     */
    @Valid @DecimalMax("1") @DecimalMin(value = "0", inclusive = false)
    @JsonProperty("minMatchRate")
    public BigDecimal getMinMatchRate() {
        // Returns the BigDecimal as stored, scale included. For example, 0.8 and 0.80 are
        // numerically equal but are treated as different values by equals below.
        return minMatchRate;
    }

    @JsonProperty("minMatchRate")
    public void setMinMatchRate(BigDecimal minMatchRate) {
        this.minMatchRate = minMatchRate;
    }

    public CustomDomainRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    @NotNull @Size(min = 0, max = 200)
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public CustomDomainRequest tablePattern(@Nullable String tablePattern) {
        this.tablePattern = tablePattern;
        return this;
    }

    /**
     * Get tablePattern
     * @return tablePattern
     */
    @Size(min = 0, max = 500)
    @JsonProperty("tablePattern")
    public @Nullable String getTablePattern() {
        return tablePattern;
    }

    @JsonProperty("tablePattern")
    public void setTablePattern(@Nullable String tablePattern) {
        this.tablePattern = tablePattern;
    }

    public CustomDomainRequest valuePattern(@Nullable String valuePattern) {
        this.valuePattern = valuePattern;
        return this;
    }

    /**
     * Get valuePattern
     * @return valuePattern
     */
    @Size(min = 0, max = 500)
    @JsonProperty("valuePattern")
    public @Nullable String getValuePattern() {
        return valuePattern;
    }

    @JsonProperty("valuePattern")
    public void setValuePattern(@Nullable String valuePattern) {
        this.valuePattern = valuePattern;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a
        // CustomDomainRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomDomainRequest customDomainRequest = (CustomDomainRequest) o;
        // minMatchRate is compared with BigDecimal.equals, which also compares scale. A request
        // holding 0.8 and one holding 0.80 are therefore unequal even when every other field
        // matches.
        return Objects.equals(this.code, customDomainRequest.code) &&
                Objects.equals(this.columnPattern, customDomainRequest.columnPattern) &&
                Objects.equals(this.minMatchRate, customDomainRequest.minMatchRate) &&
                Objects.equals(this.name, customDomainRequest.name) &&
                Objects.equals(this.tablePattern, customDomainRequest.tablePattern) &&
                Objects.equals(this.valuePattern, customDomainRequest.valuePattern);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares. Since all are mutable, changing one after
        // storing the object in a hash-based collection makes it unreachable there.
        return Objects.hash(code, columnPattern, minMatchRate, name, tablePattern, valuePattern);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomDomainRequest {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    columnPattern: ").append(toIndentedString(columnPattern)).append("\n");
        sb.append("    minMatchRate: ").append(toIndentedString(minMatchRate)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    tablePattern: ").append(toIndentedString(tablePattern)).append("\n");
        sb.append("    valuePattern: ").append(toIndentedString(valuePattern)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable Object o) {
        // Each newline in the value gains four spaces of indentation, so nested output lines up
        // under its field, and null prints as "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
