/*
 * Carries the timing record for one domain: a name, first-start and last-finish timestamps, two
 * millisecond counts and an ordered list of MetricStep items. Jackson fills and writes it through
 * the getter and setter pairs, each tagged with its JSON property name. Code can also build it
 * with the chaining methods, which set one field and return the same instance. The @NotNull and
 * @Valid marks sit on the getters, so Bean Validation enforces them only when a validator checks
 * the object, never at assignment.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class MetricDomain {

    private String domain;
    /**
     * The ISO date-time pattern is read by Spring's formatting and data binding. Jackson does not
     * use this annotation, so JSON handling of the timestamp depends on the ObjectMapper's own
     * setup.
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private OffsetDateTime firstStartedAt;
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private OffsetDateTime lastFinishedAt;
    private Long otherMs;
    private List<@Valid MetricStep> steps = new ArrayList<>();
    private Long totalMs;

    /**
     * Leaves every field but steps null; Jackson relies on this no-argument constructor to create
     * the object before calling the setters.
     */
    public MetricDomain() {
    }

    /**
     * Stores each argument as passed: the steps list is kept by reference, not copied, so a
     * caller's later changes to that list appear in this object.
     */
    public MetricDomain(String domain, OffsetDateTime firstStartedAt, OffsetDateTime lastFinishedAt, Long otherMs, List<@Valid MetricStep> steps, Long totalMs) {
        this.domain = domain;
        this.firstStartedAt = firstStartedAt;
        this.lastFinishedAt = lastFinishedAt;
        this.otherMs = otherMs;
        this.steps = steps;
        this.totalMs = totalMs;
    }

    /**
     * Returns this so settings chain, for example new
     * MetricDomain().domain(name).otherMs(0L).totalMs(0L).
     */
    public MetricDomain domain(String domain) {
        this.domain = domain;
        return this;
    }

    
    /**
     * Get domain
     * 
     * @return domain
     */
      @NotNull
    @JsonProperty("domain")
    public String getDomain() {
        return domain;
    }

    @JsonProperty("domain")
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public MetricDomain firstStartedAt(OffsetDateTime firstStartedAt) {
        this.firstStartedAt = firstStartedAt;
        return this;
    }

    
    /**
     * Get firstStartedAt
     * 
     * @return firstStartedAt
     */
      @NotNull
    @Valid
    @JsonProperty("firstStartedAt")
    public OffsetDateTime getFirstStartedAt() {
        return firstStartedAt;
    }

    @JsonProperty("firstStartedAt")
    public void setFirstStartedAt(OffsetDateTime firstStartedAt) {
        this.firstStartedAt = firstStartedAt;
    }

    public MetricDomain lastFinishedAt(OffsetDateTime lastFinishedAt) {
        this.lastFinishedAt = lastFinishedAt;
        return this;
    }

    
    /**
     * Get lastFinishedAt
     * 
     * @return lastFinishedAt
     */
      @NotNull
    @Valid
    @JsonProperty("lastFinishedAt")
    public OffsetDateTime getLastFinishedAt() {
        return lastFinishedAt;
    }

    @JsonProperty("lastFinishedAt")
    public void setLastFinishedAt(OffsetDateTime lastFinishedAt) {
        this.lastFinishedAt = lastFinishedAt;
    }

    public MetricDomain otherMs(Long otherMs) {
        this.otherMs = otherMs;
        return this;
    }

    
    /**
     * Get otherMs
     * 
     * @return otherMs
     */
      @NotNull
    @JsonProperty("otherMs")
    public Long getOtherMs() {
        return otherMs;
    }

    @JsonProperty("otherMs")
    public void setOtherMs(Long otherMs) {
        this.otherMs = otherMs;
    }

    public MetricDomain steps(List<@Valid MetricStep> steps) {
        this.steps = steps;
        return this;
    }

    /**
     * Creates a list first when steps has been set to null, then appends; the same item added
     * twice appears twice. If steps holds a list that does not allow add, such as one from List.of
     * passed to the constructor or setter, this throws UnsupportedOperationException.
     */
    public MetricDomain addStepsItem(MetricStep stepsItem) {
        if (this.steps == null) {
            this.steps = new ArrayList<>();
        }
        this.steps.add(stepsItem);
        return this;
    }

    
    /**
     * Get steps
     * @return steps
     */
      @NotNull
    @JsonProperty("steps")
    public List<@Valid MetricStep> getSteps() {
        // Returns the live list, so changing it alters this object's equals result and hash code.
        return steps;
    }

    @JsonProperty("steps")
    public void setSteps(List<@Valid MetricStep> steps) {
        this.steps = steps;
    }

    public MetricDomain totalMs(Long totalMs) {
        this.totalMs = totalMs;
        return this;
    }

    
    /**
     * Get totalMs
     * 
     * @return totalMs
     */
      @NotNull
    @JsonProperty("totalMs")
    public Long getTotalMs() {
        return totalMs;
    }

    @JsonProperty("totalMs")
    public void setTotalMs(Long totalMs) {
        this.totalMs = totalMs;
    }

    /**
     * Equal only when the other object has exactly this class, so a subclass instance never
     * matches, and all six fields match under Objects.equals, where two nulls count as equal. The
     * steps lists must hold equal items in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricDomain metricDomain = (MetricDomain) o;
        return Objects.equals(this.domain, metricDomain.domain) &&
            Objects.equals(this.firstStartedAt, metricDomain.firstStartedAt) &&
            Objects.equals(this.lastFinishedAt, metricDomain.lastFinishedAt) &&
            Objects.equals(this.otherMs, metricDomain.otherMs) &&
            Objects.equals(this.steps, metricDomain.steps) &&
            Objects.equals(this.totalMs, metricDomain.totalMs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain, firstStartedAt, lastFinishedAt, otherMs, steps, totalMs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricDomain {\n");
        sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
        sb.append("    firstStartedAt: ").append(toIndentedString(firstStartedAt)).append("\n");
        sb.append("    lastFinishedAt: ").append(toIndentedString(lastFinishedAt)).append("\n");
        sb.append("    otherMs: ").append(toIndentedString(otherMs)).append("\n");
        sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
        sb.append("    totalMs: ").append(toIndentedString(totalMs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable java.lang.Object o) {
        // A null prints as the text null. For a nested value whose own toString spans three lines,
        // each of its two line breaks gains four spaces, so its inner lines sit one level deeper
        // than the field label they follow.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

}
