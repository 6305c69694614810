/*
 * Groups one run with its per-domain breakdowns and its open steps into a single JSON body, as a
 * mutable bean whose getters carry Jackson names and Bean Validation rules. Both lists start empty
 * and can be replaced whole or grown one item at a time through the add methods, which recreate a
 * list that was set to null. The run reference starts null and has to be set before the object
 * passes validation.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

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
    super();
  }

  /**
   * Stores the given references as they are; passing null for a list leaves it null, which
   * getDomains or getOpenSteps then returns and validation rejects.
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

  public MetricRunDetail addDomainsItem(MetricDomain domainsItem) {
    // Guards against a list set to null through domains(null) or setDomains(null); without it the
    // add would throw NullPointerException.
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
    // Same null guard as for domains, applied to the open-steps list.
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
   * @return run
   */
  @NotNull @Valid 
  @JsonProperty("run")
  public MetricRun getRun() {
    // @Valid cascades validation into the run's own constraints, and @NotNull reports a run that
    // was never set.
    return run;
  }

  @JsonProperty("run")
  public void setRun(MetricRun run) {
    this.run = run;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality means a subclass instance never equals a MetricRunDetail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricRunDetail metricRunDetail = (MetricRunDetail) o;
    // Both lists compare in order, element by element, so the same domains listed in another order
    // make the objects unequal.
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
  private String toIndentedString(@Nullable Object o) {
    // Indents the text after each line break by four spaces so nested objects print inside this
    // one's braces; null prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
