/*
 * Holds one page of findings plus a column identity cursor and a domain code cursor for requesting
 * the following page, as a mutable JSON bean with chained setters. equals, hashCode and toString
 * work over the same three fields. No getter here is marked @NotNull, so a validator accepts a
 * null findings list, while the @Valid on the element type still cascades into each Finding in it.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One page of findings.
 */

public class FindingPage {
  /**
   * Defaults to an empty list so a freshly built page holds zero findings instead of null;
   * findings(null) or setFindings(null) undoes that default.
   */
  private List<@Valid Finding> findings = new ArrayList<>();

  /**
   * The two cursor fields are optional and set independently; nothing here requires them to be set
   * or cleared together.
   */
  @Nullable
  private UUID nextColumnId;

  @Nullable
  private String nextDomainCode;

  public FindingPage() {
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list change this
   * page.
   */
  public FindingPage findings(List<@Valid Finding> findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Recreates the list if an earlier call left it null, then appends; a caller-supplied list is
   * mutated in place.
   */
  public FindingPage addFindingsItem(Finding findingsItem) {
    if (this.findings == null) {
      this.findings = new ArrayList<>();
    }
    this.findings.add(findingsItem);
    return this;
  }

  /**
   * Get findings
   * @return findings
  */
  @JsonProperty("findings")
  public List<@Valid Finding> getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(List<@Valid Finding> findings) {
    this.findings = findings;
  }

  public FindingPage nextColumnId(@Nullable UUID nextColumnId) {
    this.nextColumnId = nextColumnId;
    return this;
  }

  /**
   * Column identity cursor for the next page.
   * @return nextColumnId
  */
  @Valid 
  @JsonProperty("nextColumnId")
  public @Nullable UUID getNextColumnId() {
    return nextColumnId;
  }

  @JsonProperty("nextColumnId")
  public void setNextColumnId(@Nullable UUID nextColumnId) {
    this.nextColumnId = nextColumnId;
  }

  public FindingPage nextDomainCode(@Nullable String nextDomainCode) {
    this.nextDomainCode = nextDomainCode;
    return this;
  }

  /**
   * Domain code cursor for the next page.
   * @return nextDomainCode
  */
  @JsonProperty("nextDomainCode")
  public @Nullable String getNextDomainCode() {
    return nextDomainCode;
  }

  @JsonProperty("nextDomainCode")
  public void setNextDomainCode(@Nullable String nextDomainCode) {
    this.nextDomainCode = nextDomainCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindingPage findingPage = (FindingPage) o;
    // Findings lists compare in order, using each Finding's own field-by-field equals.
    return Objects.equals(this.findings, findingPage.findings) &&
        Objects.equals(this.nextColumnId, findingPage.nextColumnId) &&
        Objects.equals(this.nextDomainCode, findingPage.nextDomainCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(findings, nextColumnId, nextDomainCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindingPage {\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    nextColumnId: ").append(toIndentedString(nextColumnId)).append("\n");
    sb.append("    nextDomainCode: ").append(toIndentedString(nextDomainCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents continuation lines by four spaces, so each nested Finding's multi-line toString
    // stays aligned inside this page's output.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
