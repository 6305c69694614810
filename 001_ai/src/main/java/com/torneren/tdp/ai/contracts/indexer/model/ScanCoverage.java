/*
 * Carries a scan's coverage figures: counts of failed tasks and schemas, a list of coverage gaps,
 * an object-change breakdown, and optional findings and profiled-table totals. Required values can
 * be set together through the four-argument constructor, while chainable methods and setters write
 * single fields. Getters carry the Bean Validation constraints and the JSON names. equals,
 * hashCode and toString cover all six fields.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class ScanCoverage {

  private Integer failedTasks;

  /**
   * findings and tablesProfiled are Longs with no constraints, so null means the count was not
   * supplied, and any value, negative included, passes validation.
   */
  @Nullable
  private Long findings = null;

  private List<@Valid CoverageGap> gaps = new ArrayList<>();

  private ChangeCounts objects;

  private Integer schemas;

  @Nullable
  private Long tablesProfiled = null;

  public ScanCoverage() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ScanCoverage(Integer failedTasks, List<@Valid CoverageGap> gaps, ChangeCounts objects, Integer schemas) {
    this.failedTasks = failedTasks;
    // Stores the gaps list by reference, so appending through addGapsItem also changes the
    // caller's list.
    this.gaps = gaps;
    this.objects = objects;
    this.schemas = schemas;
  }

  public ScanCoverage failedTasks(Integer failedTasks) {
    this.failedTasks = failedTasks;
    return this;
  }

  /**
   * Get failedTasks
   * minimum: 0
   * @return failedTasks
  */
  @NotNull @Min(0) 
  @JsonProperty("failedTasks")
  public Integer getFailedTasks() {
    return failedTasks;
  }

  @JsonProperty("failedTasks")
  public void setFailedTasks(Integer failedTasks) {
    this.failedTasks = failedTasks;
  }

  public ScanCoverage findings(@Nullable Long findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Get findings
   * @return findings
  */
  @JsonProperty("findings")
  @Nullable public Long getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(@Nullable Long findings) {
    this.findings = findings;
  }

  public ScanCoverage gaps(List<@Valid CoverageGap> gaps) {
    this.gaps = gaps;
    return this;
  }

  /**
   * If gaps was set to null, one call produces a fresh one-element list.
   */
  public ScanCoverage addGapsItem(CoverageGap gapsItem) {
    if (this.gaps == null) {
      this.gaps = new ArrayList<>();
    }

    this.gaps.add(gapsItem);
    return this;
  }

  /**
   * Get gaps
   * @return gaps
  */
  @NotNull
  @JsonProperty("gaps")
  public List<@Valid CoverageGap> getGaps() {
    return gaps;
  }

  @JsonProperty("gaps")
  public void setGaps(List<@Valid CoverageGap> gaps) {
    this.gaps = gaps;
  }

  public ScanCoverage objects(ChangeCounts objects) {
    this.objects = objects;
    return this;
  }

  /**
   * Get objects
   * @return objects
  */
  @NotNull @Valid 
  @JsonProperty("objects")
  public ChangeCounts getObjects() {
    return objects;
  }

  @JsonProperty("objects")
  public void setObjects(ChangeCounts objects) {
    this.objects = objects;
  }

  public ScanCoverage schemas(Integer schemas) {
    this.schemas = schemas;
    return this;
  }

  /**
   * Get schemas
   * minimum: 0
   * @return schemas
  */
  @NotNull @Min(0) 
  @JsonProperty("schemas")
  public Integer getSchemas() {
    return schemas;
  }

  @JsonProperty("schemas")
  public void setSchemas(Integer schemas) {
    this.schemas = schemas;
  }

  public ScanCoverage tablesProfiled(@Nullable Long tablesProfiled) {
    this.tablesProfiled = tablesProfiled;
    return this;
  }

  /**
   * Get tablesProfiled
   * @return tablesProfiled
  */
  @JsonProperty("tablesProfiled")
  @Nullable public Long getTablesProfiled() {
    return tablesProfiled;
  }

  @JsonProperty("tablesProfiled")
  public void setTablesProfiled(@Nullable Long tablesProfiled) {
    this.tablesProfiled = tablesProfiled;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScanCoverage scanCoverage = (ScanCoverage) o;
    // Compares the gaps list in order and the ChangeCounts value through its own equals.
    return Objects.equals(this.failedTasks, scanCoverage.failedTasks) &&
        Objects.equals(this.findings, scanCoverage.findings) &&
        Objects.equals(this.gaps, scanCoverage.gaps) &&
        Objects.equals(this.objects, scanCoverage.objects) &&
        Objects.equals(this.schemas, scanCoverage.schemas) &&
        Objects.equals(this.tablesProfiled, scanCoverage.tablesProfiled);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal coverage values hash alike.
    return Objects.hash(failedTasks, findings, gaps, objects, schemas, tablesProfiled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScanCoverage {\n");
    sb.append("    failedTasks: ").append(toIndentedString(failedTasks)).append("\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    gaps: ").append(toIndentedString(gaps)).append("\n");
    sb.append("    objects: ").append(toIndentedString(objects)).append("\n");
    sb.append("    schemas: ").append(toIndentedString(schemas)).append("\n");
    sb.append("    tablesProfiled: ").append(toIndentedString(tablesProfiled)).append("\n");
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
