/*
 * Bundles one run's MetricRun record with a list of MetricDomain entries and a list of
 * MetricOpenStep entries. Both lists start empty and grow through the add methods, while the plain
 * and chaining setters replace them by reference. Validation cascades into each element and into
 * run through the @Valid marks on the getters.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class MetricRunDetail {

    private List<@Valid MetricDomain> domains = new ArrayList<>();
    private List<@Valid MetricOpenStep> openSteps = new ArrayList<>();
    private MetricRun run;

    public MetricRunDetail() {
    }

    /**
     * Keeps both lists by reference without copying; passing null for either replaces the default
     * empty list.
     */
    public MetricRunDetail(List<@Valid MetricDomain> domains, List<@Valid MetricOpenStep> openSteps, MetricRun run) {
        this.domains = domains;
        this.openSteps = openSteps;
        this.run = run;
    }

    public MetricRunDetail domains(List<@Valid MetricDomain> domains) {
        this.domains = domains;
        return this;
    }

    /**
     * Creates a new list if domains was set to null, then appends. Duplicates are kept, and
     * insertion order is the order equals compares.
     */
    public MetricRunDetail addDomainsItem(MetricDomain domainsItem) {
        if (this.domains == null) {
            this.domains = new ArrayList<>();
        }
        this.domains.add(domainsItem);
        return this;
    }

    
    /**
     * Get domains
     * @return domains
     */
      @NotNull
    @JsonProperty("domains")
    public List<@Valid MetricDomain> getDomains() {
        return domains;
    }

    @JsonProperty("domains")
    public void setDomains(List<@Valid MetricDomain> domains) {
        this.domains = domains;
    }

    public MetricRunDetail openSteps(List<@Valid MetricOpenStep> openSteps) {
        this.openSteps = openSteps;
        return this;
    }

    public MetricRunDetail addOpenStepsItem(MetricOpenStep openStepsItem) {
        if (this.openSteps == null) {
            this.openSteps = new ArrayList<>();
        }
        this.openSteps.add(openStepsItem);
        return this;
    }

    
    /**
     * Get openSteps
     * @return openSteps
     */
      @NotNull
    @JsonProperty("openSteps")
    public List<@Valid MetricOpenStep> getOpenSteps() {
        return openSteps;
    }

    @JsonProperty("openSteps")
    public void setOpenSteps(List<@Valid MetricOpenStep> openSteps) {
        this.openSteps = openSteps;
    }

    public MetricRunDetail run(MetricRun run) {
        this.run = run;
        return this;
    }

    
    /**
     * Get run
     * 
     * @return run
     */
      @NotNull
    @Valid
    @JsonProperty("run")
    public MetricRun getRun() {
        return run;
    }

    @JsonProperty("run")
    public void setRun(MetricRun run) {
        this.run = run;
    }

    /**
     * Requires exactly the same class and equal domains, openSteps and run. List equality goes
     * element by element in order, so the same domains in another order do not match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricRunDetail metricRunDetail = (MetricRunDetail) o;
        return Objects.equals(this.domains, metricRunDetail.domains) &&
            Objects.equals(this.openSteps, metricRunDetail.openSteps) &&
            Objects.equals(this.run, metricRunDetail.run);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domains, openSteps, run);
    }

    @Override
    public String toString() {
        // With one MetricDomain in domains, the list prints as [class MetricDomain { ... }] across
        // several lines. toIndentedString shifts that domain's field lines to eight spaces and its
        // closing brace to four, which keeps the nesting readable.
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricRunDetail {\n");
        sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
        sb.append("    openSteps: ").append(toIndentedString(openSteps)).append("\n");
        sb.append("    run: ").append(toIndentedString(run)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

}
