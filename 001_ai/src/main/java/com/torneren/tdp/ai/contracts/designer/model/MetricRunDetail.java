/*
 * Bundles one run's MetricRun with its timed MetricDomain list and the list of MetricOpenStep
 * entries. It is a plain container that Jackson reads and writes through the @JsonProperty
 * accessors. The @Valid marks on the list element types and on getRun make Bean Validation descend
 * into each nested object. Both lists start empty and grow through the add methods, or are
 * replaced wholesale by the constructor and setters.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class MetricRunDetail {

  /**
   * Empty mutable list so addDomainsItem works on a fresh instance; a list passed in later is kept
   * by reference, not copied.
   */
  private List<@Valid MetricDomain> domains = new ArrayList<>();

  private List<@Valid MetricOpenStep> openSteps = new ArrayList<>();

  private MetricRun run;

  public MetricRunDetail() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public MetricRunDetail(List<@Valid MetricDomain> domains, List<@Valid MetricOpenStep> openSteps, MetricRun run) {
    // Stores both list references as given, so a null argument leaves a null list until an add
    // method recreates it.
    this.domains = domains;
    this.openSteps = openSteps;
    this.run = run;
  }

  public MetricRunDetail domains(List<@Valid MetricDomain> domains) {
    this.domains = domains;
    return this;
  }

  public MetricRunDetail addDomainsItem(MetricDomain domainsItem) {
    if (this.domains == null) {
      this.domains = new ArrayList<>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  /**
   * Timed domains of the run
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

  /**
   * Recreates openSteps if it was set to null before appending; duplicates are kept.
   */
  public MetricRunDetail addOpenStepsItem(MetricOpenStep openStepsItem) {
    if (this.openSteps == null) {
      this.openSteps = new ArrayList<>();
    }
    this.openSteps.add(openStepsItem);
    return this;
  }

  /**
   * Started steps not yet finished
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
    return run;
  }

  @JsonProperty("run")
  public void setRun(MetricRun run) {
    this.run = run;
  }

  /**
   * All three fields must match, with lists compared element by element in order. The result
   * therefore depends on how MetricDomain, MetricOpenStep and MetricRun define equals.
   */
  @Override
  public boolean equals(Object o) {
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
    // Hashes the same three fields as equals; the nested objects' hashCode methods feed into the
    // result.
    return Objects.hash(domains, openSteps, run);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricRunDetail {\n");
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
    sb.append("    openSteps: ").append(toIndentedString(openSteps)).append("\n");
    // The nested run's own multi-line toString is indented under run: by toIndentedString.
    sb.append("    run: ").append(toIndentedString(run)).append("\n");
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
}
