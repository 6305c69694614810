/*
 * Carries nine integer tallies for a plan's evidence, such as findings, exceptions, failed checks,
 * protected columns and overdue reviews. The class does no arithmetic or checks of its own. The
 * getters carry @NotNull so that a validator can require every count, and Jackson maps each count
 * to a JSON property with the field's name. Instances are filled either through the nine-argument
 * constructor, through chained fluent methods, or by Jackson through the setters. Equality,
 * hashing and the text form all use all nine counts.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * EvidenceCounts
 */

public class EvidenceCounts {
  private Integer engine;

  private Integer exceptions;

  private Integer failedChecks;

  private Integer findings;

  private Integer keptNotSensitive;

  private Integer keptWithApproval;

  private Integer notCopied;

  private Integer overdueReviews;

  private Integer protectedColumns;

  /**
   * Leaves all nine counts null. Jackson builds instances this way and then calls the setters.
   */
  public EvidenceCounts() {
  }

  /**
   * All nine parameters are Integer and positional, so passing two counts in the wrong order still
   * compiles and silently swaps their values. The order is engine, exceptions, failedChecks,
   * findings, keptNotSensitive, keptWithApproval, notCopied, overdueReviews, protectedColumns.
   */
  public EvidenceCounts(
     Integer engine, 
     Integer exceptions, 
     Integer failedChecks, 
     Integer findings, 
     Integer keptNotSensitive, 
     Integer keptWithApproval, 
     Integer notCopied, 
     Integer overdueReviews, 
     Integer protectedColumns
  ) {
    this.engine = engine;
    this.exceptions = exceptions;
    this.failedChecks = failedChecks;
    this.findings = findings;
    this.keptNotSensitive = keptNotSensitive;
    this.keptWithApproval = keptWithApproval;
    this.notCopied = notCopied;
    this.overdueReviews = overdueReviews;
    this.protectedColumns = protectedColumns;
  }

  /**
   * Fluent form of setEngine, returning this so that calls chain, for example new
   * EvidenceCounts().engine(1).findings(4). This and the other fluent methods assign their
   * argument as given, including null.
   */
  public EvidenceCounts engine(Integer engine) {
    this.engine = engine;
    return this;
  }

  /**
   * Get engine
   * @return engine
  */
  @NotNull 
  @JsonProperty("engine")
  public Integer getEngine() {
    return engine;
  }

  /**
   * Jackson calls this setter for the "engine" property. A JSON null stores null here, and
   * validation catches it later.
   */
  @JsonProperty("engine")
  public void setEngine(Integer engine) {
    this.engine = engine;
  }

  public EvidenceCounts exceptions(Integer exceptions) {
    this.exceptions = exceptions;
    return this;
  }

  /**
   * Get exceptions
   * @return exceptions
  */
  @NotNull 
  @JsonProperty("exceptions")
  public Integer getExceptions() {
    return exceptions;
  }

  @JsonProperty("exceptions")
  public void setExceptions(Integer exceptions) {
    this.exceptions = exceptions;
  }

  public EvidenceCounts failedChecks(Integer failedChecks) {
    this.failedChecks = failedChecks;
    return this;
  }

  /**
   * Get failedChecks
   * @return failedChecks
  */
  @NotNull 
  @JsonProperty("failedChecks")
  public Integer getFailedChecks() {
    return failedChecks;
  }

  @JsonProperty("failedChecks")
  public void setFailedChecks(Integer failedChecks) {
    this.failedChecks = failedChecks;
  }

  public EvidenceCounts findings(Integer findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Get findings
   * @return findings
  */
  @NotNull 
  @JsonProperty("findings")
  public Integer getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(Integer findings) {
    this.findings = findings;
  }

  public EvidenceCounts keptNotSensitive(Integer keptNotSensitive) {
    this.keptNotSensitive = keptNotSensitive;
    return this;
  }

  /**
   * Get keptNotSensitive
   * @return keptNotSensitive
  */
  @NotNull 
  @JsonProperty("keptNotSensitive")
  public Integer getKeptNotSensitive() {
    return keptNotSensitive;
  }

  @JsonProperty("keptNotSensitive")
  public void setKeptNotSensitive(Integer keptNotSensitive) {
    this.keptNotSensitive = keptNotSensitive;
  }

  public EvidenceCounts keptWithApproval(Integer keptWithApproval) {
    this.keptWithApproval = keptWithApproval;
    return this;
  }

  /**
   * Get keptWithApproval
   * @return keptWithApproval
  */
  @NotNull 
  @JsonProperty("keptWithApproval")
  public Integer getKeptWithApproval() {
    return keptWithApproval;
  }

  @JsonProperty("keptWithApproval")
  public void setKeptWithApproval(Integer keptWithApproval) {
    this.keptWithApproval = keptWithApproval;
  }

  public EvidenceCounts notCopied(Integer notCopied) {
    this.notCopied = notCopied;
    return this;
  }

  /**
   * Get notCopied
   * @return notCopied
  */
  @NotNull 
  @JsonProperty("notCopied")
  public Integer getNotCopied() {
    return notCopied;
  }

  @JsonProperty("notCopied")
  public void setNotCopied(Integer notCopied) {
    this.notCopied = notCopied;
  }

  public EvidenceCounts overdueReviews(Integer overdueReviews) {
    this.overdueReviews = overdueReviews;
    return this;
  }

  /**
   * Get overdueReviews
   * @return overdueReviews
  */
  @NotNull 
  @JsonProperty("overdueReviews")
  public Integer getOverdueReviews() {
    return overdueReviews;
  }

  @JsonProperty("overdueReviews")
  public void setOverdueReviews(Integer overdueReviews) {
    this.overdueReviews = overdueReviews;
  }

  public EvidenceCounts protectedColumns(Integer protectedColumns) {
    this.protectedColumns = protectedColumns;
    return this;
  }

  /**
   * Get protectedColumns
   * @return protectedColumns
  */
  @NotNull 
  @JsonProperty("protectedColumns")
  public Integer getProtectedColumns() {
    return protectedColumns;
  }

  @JsonProperty("protectedColumns")
  public void setProtectedColumns(Integer protectedColumns) {
    this.protectedColumns = protectedColumns;
  }


  /**
   * Needs the exact same class and then compares all nine counts null-safely. Two instances whose
   * counts are all null are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EvidenceCounts evidenceCounts = (EvidenceCounts) o;
    return Objects.equals(this.engine, evidenceCounts.engine) &&
        Objects.equals(this.exceptions, evidenceCounts.exceptions) &&
        Objects.equals(this.failedChecks, evidenceCounts.failedChecks) &&
        Objects.equals(this.findings, evidenceCounts.findings) &&
        Objects.equals(this.keptNotSensitive, evidenceCounts.keptNotSensitive) &&
        Objects.equals(this.keptWithApproval, evidenceCounts.keptWithApproval) &&
        Objects.equals(this.notCopied, evidenceCounts.notCopied) &&
        Objects.equals(this.overdueReviews, evidenceCounts.overdueReviews) &&
        Objects.equals(this.protectedColumns, evidenceCounts.protectedColumns);
  }

  /**
   * Built from the same nine counts, in the same order as equals. Adding a count means updating
   * the constructor, equals, hashCode and toString together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(engine, exceptions, failedChecks, findings, keptNotSensitive, keptWithApproval, notCopied, overdueReviews, protectedColumns);
  }

  /**
   * Lists each count on its own indented line inside braces. Null counts print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EvidenceCounts {\n");
    sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
    sb.append("    exceptions: ").append(toIndentedString(exceptions)).append("\n");
    sb.append("    failedChecks: ").append(toIndentedString(failedChecks)).append("\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    keptNotSensitive: ").append(toIndentedString(keptNotSensitive)).append("\n");
    sb.append("    keptWithApproval: ").append(toIndentedString(keptWithApproval)).append("\n");
    sb.append("    notCopied: ").append(toIndentedString(notCopied)).append("\n");
    sb.append("    overdueReviews: ").append(toIndentedString(overdueReviews)).append("\n");
    sb.append("    protectedColumns: ").append(toIndentedString(protectedColumns)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Gives the text "null" for an unset count rather than calling toString on null.
    if (o == null) {
      return "null";
    }
    // Indents any line after the first by four spaces. Integer values have no newlines, so in
    // practice each count prints unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
