/*
 * Holds five non-negative table counts, an optional BigDecimal knownValue and a list of
 * MetricStatus items. It follows the same pattern as the other models here: a no-argument
 * constructor for Jackson, chaining setters that return this, and getters carrying the validation
 * marks. The all-args constructor omits knownValue, so that field stays null unless it is set
 * separately. equals, hashCode and toString include all seven fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class MetricSummary {

    private Integer estimatedTables;
    private Integer knownTables;
    @Nullable
    private BigDecimal knownValue = null;
    private Integer partialTables;
    /**
     * Starts empty. The constructor, statuses() and setStatuses keep the given list by reference,
     * and addStatusesItem creates a new list when this was set to null.
     */
    private List<@Valid MetricStatus> statuses = new ArrayList<>();
    private Integer unknownTables;
    private Integer zeroTables;

    public MetricSummary() {
    }

    /**
     * knownValue is not a parameter, so it keeps its null default; call knownValue() or
     * setKnownValue afterwards to supply it.
     */
    public MetricSummary(Integer estimatedTables, Integer knownTables, Integer partialTables, List<@Valid MetricStatus> statuses, Integer unknownTables, Integer zeroTables) {
        this.estimatedTables = estimatedTables;
        this.knownTables = knownTables;
        this.partialTables = partialTables;
        this.statuses = statuses;
        this.unknownTables = unknownTables;
        this.zeroTables = zeroTables;
    }

    public MetricSummary estimatedTables(Integer estimatedTables) {
        this.estimatedTables = estimatedTables;
        return this;
    }

    
    /**
     * Get estimatedTables
     * 
     * @return estimatedTables
     */
      @NotNull
    @Min(0)
    @JsonProperty("estimatedTables")
    public Integer getEstimatedTables() {
        return estimatedTables;
    }

    @JsonProperty("estimatedTables")
    public void setEstimatedTables(Integer estimatedTables) {
        this.estimatedTables = estimatedTables;
    }

    public MetricSummary knownTables(Integer knownTables) {
        this.knownTables = knownTables;
        return this;
    }

    
    /**
     * Get knownTables
     * 
     * @return knownTables
     */
      @NotNull
    @Min(0)
    @JsonProperty("knownTables")
    public Integer getKnownTables() {
        return knownTables;
    }

    @JsonProperty("knownTables")
    public void setKnownTables(Integer knownTables) {
        this.knownTables = knownTables;
    }

    public MetricSummary knownValue(@Nullable BigDecimal knownValue) {
        this.knownValue = knownValue;
        return this;
    }

    
    /**
     * Get knownValue
     * 
     * @return knownValue
     */
    @Valid 
    @JsonProperty("knownValue")
    public @Nullable BigDecimal getKnownValue() {
        return knownValue;
    }

    @JsonProperty("knownValue")
    public void setKnownValue(@Nullable BigDecimal knownValue) {
        this.knownValue = knownValue;
    }

    public MetricSummary partialTables(Integer partialTables) {
        this.partialTables = partialTables;
        return this;
    }

    
    /**
     * Get partialTables
     * 
     * @return partialTables
     */
      @NotNull
    @Min(0)
    @JsonProperty("partialTables")
    public Integer getPartialTables() {
        return partialTables;
    }

    @JsonProperty("partialTables")
    public void setPartialTables(Integer partialTables) {
        this.partialTables = partialTables;
    }

    public MetricSummary statuses(List<@Valid MetricStatus> statuses) {
        this.statuses = statuses;
        return this;
    }

    /**
     * Appends in order and keeps duplicates. A list that rejects add, such as one from List.of,
     * makes this throw.
     */
    public MetricSummary addStatusesItem(MetricStatus statusesItem) {
        if (this.statuses == null) {
            this.statuses = new ArrayList<>();
        }
        this.statuses.add(statusesItem);
        return this;
    }

    
    /**
     * Get statuses
     * @return statuses
     */
      @NotNull
    @JsonProperty("statuses")
    public List<@Valid MetricStatus> getStatuses() {
        return statuses;
    }

    @JsonProperty("statuses")
    public void setStatuses(List<@Valid MetricStatus> statuses) {
        this.statuses = statuses;
    }

    public MetricSummary unknownTables(Integer unknownTables) {
        this.unknownTables = unknownTables;
        return this;
    }

    
    /**
     * Get unknownTables
     * 
     * @return unknownTables
     */
      @NotNull
    @Min(0)
    @JsonProperty("unknownTables")
    public Integer getUnknownTables() {
        return unknownTables;
    }

    @JsonProperty("unknownTables")
    public void setUnknownTables(Integer unknownTables) {
        this.unknownTables = unknownTables;
    }

    public MetricSummary zeroTables(Integer zeroTables) {
        this.zeroTables = zeroTables;
        return this;
    }

    
    /**
     * Get zeroTables
     * 
     * @return zeroTables
     */
      @NotNull
    @Min(0)
    @JsonProperty("zeroTables")
    public Integer getZeroTables() {
        return zeroTables;
    }

    @JsonProperty("zeroTables")
    public void setZeroTables(Integer zeroTables) {
        this.zeroTables = zeroTables;
    }

    /**
     * knownValue compares with BigDecimal.equals, which also checks scale. Two summaries holding
     * 1.0 and 1.00 are unequal even though the amounts match; compareTo would treat them as equal,
     * but it is not used here.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricSummary metricSummary = (MetricSummary) o;
        return Objects.equals(this.estimatedTables, metricSummary.estimatedTables) &&
            Objects.equals(this.knownTables, metricSummary.knownTables) &&
            Objects.equals(this.knownValue, metricSummary.knownValue) &&
            Objects.equals(this.partialTables, metricSummary.partialTables) &&
            Objects.equals(this.statuses, metricSummary.statuses) &&
            Objects.equals(this.unknownTables, metricSummary.unknownTables) &&
            Objects.equals(this.zeroTables, metricSummary.zeroTables);
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals, so equal summaries always get equal hashes.
        return Objects.hash(estimatedTables, knownTables, knownValue, partialTables, statuses, unknownTables, zeroTables);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricSummary {\n");
        sb.append("    estimatedTables: ").append(toIndentedString(estimatedTables)).append("\n");
        sb.append("    knownTables: ").append(toIndentedString(knownTables)).append("\n");
        // BigDecimal.toString may use exponent form, so a value created from "1E+3" prints as 1E+3
        // rather than 1000.
        sb.append("    knownValue: ").append(toIndentedString(knownValue)).append("\n");
        sb.append("    partialTables: ").append(toIndentedString(partialTables)).append("\n");
        sb.append("    statuses: ").append(toIndentedString(statuses)).append("\n");
        sb.append("    unknownTables: ").append(toIndentedString(unknownTables)).append("\n");
        sb.append("    zeroTables: ").append(toIndentedString(zeroTables)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable java.lang.Object o) {
        // Prints null for a missing knownValue. For statuses, each line break inside an element's
        // text gains four spaces, so the element nests under its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

}
