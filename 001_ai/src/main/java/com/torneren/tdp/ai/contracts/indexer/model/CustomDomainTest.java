/*
 * Carries a JSON body with the same three optional pattern strings and the same 0.8-default
 * match-rate threshold as CustomDomainRequest. It is keyed to a required source UUID instead of a
 * code, and its name is optional. Getters carry the @JsonProperty names and the Bean Validation
 * rules, while setters and fluent methods store values unchecked, the fluent ones returning the
 * instance for chaining. equals, hashCode and toString each cover all six fields.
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
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * <p>Bean class for the CustomDomainTest API model class.
 */

public class CustomDomainTest {

    /**
     * Optional and capped at 500 characters. Stored as plain text without any compilation or
     * syntax check here.
     */
    private @Nullable String columnPattern;

    /**
     * Defaults to 0.8. Validation accepts the range above 0 up to and including 1, so 0.5 and 1
     * pass while 0 fails. A null set through the setter is let through by both decimal
     * constraints.
     */
    private BigDecimal minMatchRate = new BigDecimal("0.8");

    /**
     * Optional here, unlike in CustomDomainRequest, but still capped at 200 characters when
     * present.
     */
    private @Nullable String name;

    /**
     * Required and without a default, so the no-argument constructor leaves it null and validation
     * fails until a UUID is set.
     */
    private UUID sourceId;

    private @Nullable String tablePattern;

    private @Nullable String valuePattern;

    /**
     * Default constructor
     */
    public CustomDomainTest() {
        super();
    }

    /**
     * Constructor with only required parameters
     */
    public CustomDomainTest(UUID sourceId) {
        // Sets only sourceId. minMatchRate keeps its 0.8 default and every pattern and the name
        // stay null.
        this.sourceId = sourceId;
    }

    public CustomDomainTest columnPattern(@Nullable String columnPattern) {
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

    public CustomDomainTest minMatchRate(BigDecimal minMatchRate) {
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
        return minMatchRate;
    }

    @JsonProperty("minMatchRate")
    public void setMinMatchRate(BigDecimal minMatchRate) {
        this.minMatchRate = minMatchRate;
    }

    public CustomDomainTest name(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    @Size(min = 0, max = 200)
    @JsonProperty("name")
    public @Nullable String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(@Nullable String name) {
        this.name = name;
    }

    public CustomDomainTest sourceId(UUID sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    /**
     * Get sourceId
     * @return sourceId
     */
    @NotNull @Valid
    @JsonProperty("sourceId")
    public UUID getSourceId() {
        // @Valid on a UUID has no nested constraints to cascade into, so only @NotNull constrains
        // this property.
        return sourceId;
    }

    @JsonProperty("sourceId")
    public void setSourceId(UUID sourceId) {
        this.sourceId = sourceId;
    }

    public CustomDomainTest tablePattern(@Nullable String tablePattern) {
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

    public CustomDomainTest valuePattern(@Nullable String valuePattern) {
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
        // Comparing getClass means a subclass instance never equals a CustomDomainTest, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomDomainTest customDomainTest = (CustomDomainTest) o;
        // minMatchRate uses BigDecimal.equals, which compares scale as well as value. So 0.8 and
        // 0.80 make two otherwise identical objects unequal.
        return Objects.equals(this.columnPattern, customDomainTest.columnPattern) &&
                Objects.equals(this.minMatchRate, customDomainTest.minMatchRate) &&
                Objects.equals(this.name, customDomainTest.name) &&
                Objects.equals(this.sourceId, customDomainTest.sourceId) &&
                Objects.equals(this.tablePattern, customDomainTest.tablePattern) &&
                Objects.equals(this.valuePattern, customDomainTest.valuePattern);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares. Mutating any of them after inserting the
        // object into a HashSet or HashMap makes it unreachable by lookup.
        return Objects.hash(columnPattern, minMatchRate, name, sourceId, tablePattern, valuePattern);
    }

    @Override
    public String toString() {
        // Writes a class header, the six fields one per line in declaration order, and a closing
        // brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomDomainTest {\n");
        sb.append("    columnPattern: ").append(toIndentedString(columnPattern)).append("\n");
        sb.append("    minMatchRate: ").append(toIndentedString(minMatchRate)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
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
        // Each newline gains four spaces of indentation so nested output lines up under its field,
        // and null prints as "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
