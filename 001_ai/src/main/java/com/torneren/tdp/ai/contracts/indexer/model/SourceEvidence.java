/*
 * Carries the evidence gathered for one source over a time window: lists of audit events, scans
 * and schema checks, counters for audit events and denied requests, and the from and to bounds.
 * Jackson maps it through the @JsonProperty accessors, and Bean Validation applies the @NotNull,
 * @Min and @Valid rules declared on the getters and on the list element types. It is built with
 * the no-arg constructor and setters or with the all-fields constructor, and the fluent and add
 * methods return this so calls chain.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class SourceEvidence {

  private List<@Valid EvidenceAuditEvent> auditEvents = new ArrayList<>();

  /**
   * Stored on its own and not derived from auditEvents.size(); nothing in this class keeps the two
   * in step, so a list of 3 events can sit beside a total of 50.
   */
  private Long auditEventsTotal;

  private Long deniedRequests;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime from;

  private List<@Valid ScanEvidence> scans = new ArrayList<>();

  private List<@Valid SchemaCheckEvidence> schemaChecks = new ArrayList<>();

  private EvidenceSource source;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime to;

  /**
   * Leaves the three lists empty and every other field null, so validation fails until the
   * counters, bounds and source are set.
   */
  public SourceEvidence() {
  }

  /**
   * Stores each passed list as given, replacing the empty defaults; passing null for a list leaves
   * that field null until an add method recreates it.
   */
  public SourceEvidence(
      List<@Valid EvidenceAuditEvent> auditEvents,
      Long auditEventsTotal,
      Long deniedRequests,
      OffsetDateTime from,
      List<@Valid ScanEvidence> scans,
      List<@Valid SchemaCheckEvidence> schemaChecks,
      EvidenceSource source,
      OffsetDateTime to
  ) {
    this.auditEvents = auditEvents;
    this.auditEventsTotal = auditEventsTotal;
    this.deniedRequests = deniedRequests;
    this.from = from;
    this.scans = scans;
    this.schemaChecks = schemaChecks;
    this.source = source;
    this.to = to;
  }

  public SourceEvidence auditEvents(List<@Valid EvidenceAuditEvent> auditEvents) {
    this.auditEvents = auditEvents;
    return this;
  }

  /**
   * Appends, so duplicates are kept and order follows the calls.
   */
  public SourceEvidence addAuditEventsItem(EvidenceAuditEvent auditEventsItem) {
    // Guards against a list cleared to null by auditEvents(null) or setAuditEvents(null); the next
    // add starts a fresh ArrayList holding just the new item.
    if (this.auditEvents == null) {
      this.auditEvents = new ArrayList<>();
    }
    this.auditEvents.add(auditEventsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("auditEvents")
  public List<@Valid EvidenceAuditEvent> getAuditEvents() {
    return auditEvents;
  }

  @JsonProperty("auditEvents")
  public void setAuditEvents(List<@Valid EvidenceAuditEvent> auditEvents) {
    this.auditEvents = auditEvents;
  }

  public SourceEvidence auditEventsTotal(Long auditEventsTotal) {
    this.auditEventsTotal = auditEventsTotal;
    return this;
  }

  @NotNull @Min(0L) 
  @JsonProperty("auditEventsTotal")
  public Long getAuditEventsTotal() {
    return auditEventsTotal;
  }

  @JsonProperty("auditEventsTotal")
  public void setAuditEventsTotal(Long auditEventsTotal) {
    this.auditEventsTotal = auditEventsTotal;
  }

  public SourceEvidence deniedRequests(Long deniedRequests) {
    this.deniedRequests = deniedRequests;
    return this;
  }

  @NotNull @Min(0L) 
  @JsonProperty("deniedRequests")
  public Long getDeniedRequests() {
    return deniedRequests;
  }

  @JsonProperty("deniedRequests")
  public void setDeniedRequests(Long deniedRequests) {
    this.deniedRequests = deniedRequests;
  }

  public SourceEvidence from(OffsetDateTime from) {
    this.from = from;
    return this;
  }

  /**
   * Both bounds are required, but this class does not compare them, so a from later than to still
   * passes validation.
   */
  @NotNull @Valid 
  @JsonProperty("from")
  public OffsetDateTime getFrom() {
    return from;
  }

  @JsonProperty("from")
  public void setFrom(OffsetDateTime from) {
    this.from = from;
  }

  public SourceEvidence scans(List<@Valid ScanEvidence> scans) {
    this.scans = scans;
    return this;
  }

  public SourceEvidence addScansItem(ScanEvidence scansItem) {
    if (this.scans == null) {
      this.scans = new ArrayList<>();
    }
    this.scans.add(scansItem);
    return this;
  }

  @NotNull 
  @JsonProperty("scans")
  public List<@Valid ScanEvidence> getScans() {
    return scans;
  }

  @JsonProperty("scans")
  public void setScans(List<@Valid ScanEvidence> scans) {
    this.scans = scans;
  }

  public SourceEvidence schemaChecks(List<@Valid SchemaCheckEvidence> schemaChecks) {
    this.schemaChecks = schemaChecks;
    return this;
  }

  public SourceEvidence addSchemaChecksItem(SchemaCheckEvidence schemaChecksItem) {
    if (this.schemaChecks == null) {
      this.schemaChecks = new ArrayList<>();
    }
    this.schemaChecks.add(schemaChecksItem);
    return this;
  }

  @NotNull 
  @JsonProperty("schemaChecks")
  public List<@Valid SchemaCheckEvidence> getSchemaChecks() {
    return schemaChecks;
  }

  @JsonProperty("schemaChecks")
  public void setSchemaChecks(List<@Valid SchemaCheckEvidence> schemaChecks) {
    this.schemaChecks = schemaChecks;
  }

  public SourceEvidence source(EvidenceSource source) {
    this.source = source;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("source")
  public EvidenceSource getSource() {
    return source;
  }

  @JsonProperty("source")
  public void setSource(EvidenceSource source) {
    this.source = source;
  }

  public SourceEvidence to(OffsetDateTime to) {
    this.to = to;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("to")
  public OffsetDateTime getTo() {
    return to;
  }

  @JsonProperty("to")
  public void setTo(OffsetDateTime to) {
    this.to = to;
  }

  /**
   * Equal only for the same runtime class with all eight fields matching; lists compare element by
   * element in order, so the same scans in a different order make two objects unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SourceEvidence sourceEvidence = (SourceEvidence) o;
    return Objects.equals(this.auditEvents, sourceEvidence.auditEvents) &&
        Objects.equals(this.auditEventsTotal, sourceEvidence.auditEventsTotal) &&
        Objects.equals(this.deniedRequests, sourceEvidence.deniedRequests) &&
        Objects.equals(this.from, sourceEvidence.from) &&
        Objects.equals(this.scans, sourceEvidence.scans) &&
        Objects.equals(this.schemaChecks, sourceEvidence.schemaChecks) &&
        Objects.equals(this.source, sourceEvidence.source) &&
        Objects.equals(this.to, sourceEvidence.to);
  }

  /**
   * Built from the same eight fields as equals, keeping equal objects' hash codes equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(auditEvents, auditEventsTotal, deniedRequests, from, scans, schemaChecks, source, to);
  }

  /**
   * Lists print through their own toString and are passed through toIndentedString, so each nested
   * element's extra lines sit four spaces deeper than the field label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SourceEvidence {\n");
    sb.append("    auditEvents: ").append(toIndentedString(auditEvents)).append("\n");
    sb.append("    auditEventsTotal: ").append(toIndentedString(auditEventsTotal)).append("\n");
    sb.append("    deniedRequests: ").append(toIndentedString(deniedRequests)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    scans: ").append(toIndentedString(scans)).append("\n");
    sb.append("    schemaChecks: ").append(toIndentedString(schemaChecks)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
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
