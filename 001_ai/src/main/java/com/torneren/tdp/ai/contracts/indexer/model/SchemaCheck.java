/*
 * Holds the state of one schema-check run as a mutable bean that Jackson reads and writes through
 * the @JsonProperty getters and setters. Each chained method named after a field sets that value
 * and returns the same instance, so a run can be built in one expression. Bean Validation rules
 * sit on the getters: eleven values must be non-null, the three counters must be zero or more, and
 * the nested counts and each gap are validated in turn. Only catalogRevision, errorCode and
 * finishedAt may stay null. equals, hashCode and toString all cover the same fourteen fields.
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
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

/**
 * One schema-check run for a source: its status, progress counters, the staged
 * change counts and the gaps it found.
 */
public class SchemaCheck {

  /**
   * Starts null and is left out of the all-argument constructor, as are errorCode and finishedAt,
   * so a run built that way lacks all three until a chained or bean setter supplies them.
   */
  private @Nullable Long catalogRevision = null;

  private @Nullable String errorCode = null;

  /**
   * Asks Spring's formatting support to bind and print this value as an ISO-8601 date-time;
   * startedAt carries the same rule.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private @Nullable OffsetDateTime finishedAt = null;

  /**
   * Starts as an empty list so addGapsItem works on a fresh instance. The constructor, gaps() and
   * setGaps() store the very list they receive, null included, so later changes made through the
   * caller's reference show up here.
   */
  private List<@Valid CheckGap> gaps = new ArrayList<>();

  private UUID id;

  private UUID sourceId;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime startedAt;

  private CheckStatus status;

  private Boolean catalogChanged;

  private Integer changesStored;

  private ChangeCounts counts;

  private Boolean differs;

  private Integer schemasDone;

  private Integer schemasTotal;

  /**
   * No-argument constructor for bean tools; every field is then null except gaps, which is an
   * empty list.
   */
  public SchemaCheck() {
  }

  /**
   * Takes the eleven required values in alphabetical order of their names. Two parameters are
   * Boolean, three are Integer and two are UUID, so swapping schemasDone and schemasTotal still
   * compiles; check positions when changing a call.
   */
  public SchemaCheck(Boolean catalogChanged, Integer changesStored, ChangeCounts counts, Boolean differs, List<@Valid CheckGap> gaps, UUID id, Integer schemasDone, Integer schemasTotal, UUID sourceId, OffsetDateTime startedAt, CheckStatus status) {
    this.catalogChanged = catalogChanged;
    this.changesStored = changesStored;
    this.counts = counts;
    this.differs = differs;
    this.gaps = gaps;
    this.id = id;
    this.schemasDone = schemasDone;
    this.schemasTotal = schemasTotal;
    this.sourceId = sourceId;
    this.startedAt = startedAt;
    this.status = status;
  }

  /**
   * Like every chained method here, sets one field and returns this, as in new
   * SchemaCheck().id(x).status(s).
   */
  public SchemaCheck catalogChanged(Boolean catalogChanged) {
    this.catalogChanged = catalogChanged;
    return this;
  }

  /**
   * Get catalogChanged
   * @return catalogChanged
  */
  @NotNull 
  @JsonProperty("catalogChanged")
  public Boolean getCatalogChanged() {
    return catalogChanged;
  }

  @JsonProperty("catalogChanged")
  public void setCatalogChanged(Boolean catalogChanged) {
    this.catalogChanged = catalogChanged;
  }

  public SchemaCheck catalogRevision(@Nullable Long catalogRevision) {
    this.catalogRevision = catalogRevision;
    return this;
  }

  /**
   * Get catalogRevision
   * @return catalogRevision
  */
  @JsonProperty("catalogRevision")
  public @Nullable Long getCatalogRevision() {
    return catalogRevision;
  }

  @JsonProperty("catalogRevision")
  public void setCatalogRevision(@Nullable Long catalogRevision) {
    this.catalogRevision = catalogRevision;
  }

  public SchemaCheck changesStored(Integer changesStored) {
    this.changesStored = changesStored;
    return this;
  }

  /**
   * Get changesStored
   * minimum: 0
   * @return changesStored
  */
  @NotNull @Min(0) 
  @JsonProperty("changesStored")
  public Integer getChangesStored() {
    return changesStored;
  }

  @JsonProperty("changesStored")
  public void setChangesStored(Integer changesStored) {
    this.changesStored = changesStored;
  }

  public SchemaCheck counts(ChangeCounts counts) {
    this.counts = counts;
    return this;
  }

  /**
   * Get counts
   * @return counts
  */
  @NotNull @Valid 
  @JsonProperty("counts")
  public ChangeCounts getCounts() {
    return counts;
  }

  @JsonProperty("counts")
  public void setCounts(ChangeCounts counts) {
    this.counts = counts;
  }

  public SchemaCheck differs(Boolean differs) {
    this.differs = differs;
    return this;
  }

  /**
   * Get differs
   * @return differs
  */
  @NotNull 
  @JsonProperty("differs")
  public Boolean getDiffers() {
    return differs;
  }

  @JsonProperty("differs")
  public void setDiffers(Boolean differs) {
    this.differs = differs;
  }

  public SchemaCheck errorCode(@Nullable String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Get errorCode
   * @return errorCode
  */
  @JsonProperty("errorCode")
  public @Nullable String getErrorCode() {
    return errorCode;
  }

  @JsonProperty("errorCode")
  public void setErrorCode(@Nullable String errorCode) {
    this.errorCode = errorCode;
  }

  public SchemaCheck finishedAt(@Nullable OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
    return this;
  }

  /**
   * Get finishedAt
   * @return finishedAt
  */
  @Valid 
  @JsonProperty("finishedAt")
  public @Nullable OffsetDateTime getFinishedAt() {
    return finishedAt;
  }

  @JsonProperty("finishedAt")
  public void setFinishedAt(@Nullable OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
  }

  public SchemaCheck gaps(List<@Valid CheckGap> gaps) {
    this.gaps = gaps;
    return this;
  }

  /**
   * Appends one gap, first putting in a new empty list if gaps was set to null, so it works after
   * setGaps(null). It adds to the current list in place, so a list passed in earlier must accept
   * additions; an unmodifiable one would throw.
   */
  public SchemaCheck addGapsItem(CheckGap gapsItem) {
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
  public List<@Valid CheckGap> getGaps() {
    return gaps;
  }

  @JsonProperty("gaps")
  public void setGaps(List<@Valid CheckGap> gaps) {
    this.gaps = gaps;
  }

  public SchemaCheck id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  */
  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public SchemaCheck schemasDone(Integer schemasDone) {
    this.schemasDone = schemasDone;
    return this;
  }

  /**
   * Get schemasDone
   * minimum: 0
   * @return schemasDone
  */
  @NotNull @Min(0) 
  @JsonProperty("schemasDone")
  public Integer getSchemasDone() {
    return schemasDone;
  }

  @JsonProperty("schemasDone")
  public void setSchemasDone(Integer schemasDone) {
    this.schemasDone = schemasDone;
  }

  public SchemaCheck schemasTotal(Integer schemasTotal) {
    this.schemasTotal = schemasTotal;
    return this;
  }

  /**
   * Get schemasTotal
   * minimum: 0
   * @return schemasTotal
  */
  @NotNull @Min(0) 
  @JsonProperty("schemasTotal")
  public Integer getSchemasTotal() {
    return schemasTotal;
  }

  @JsonProperty("schemasTotal")
  public void setSchemasTotal(Integer schemasTotal) {
    this.schemasTotal = schemasTotal;
  }

  public SchemaCheck sourceId(UUID sourceId) {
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
    return sourceId;
  }

  @JsonProperty("sourceId")
  public void setSourceId(UUID sourceId) {
    this.sourceId = sourceId;
  }

  public SchemaCheck startedAt(OffsetDateTime startedAt) {
    this.startedAt = startedAt;
    return this;
  }

  /**
   * Get startedAt
   * @return startedAt
  */
  @NotNull @Valid 
  @JsonProperty("startedAt")
  public OffsetDateTime getStartedAt() {
    return startedAt;
  }

  @JsonProperty("startedAt")
  public void setStartedAt(OffsetDateTime startedAt) {
    this.startedAt = startedAt;
  }

  public SchemaCheck status(CheckStatus status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  */
  @NotNull @Valid 
  @JsonProperty("status")
  public CheckStatus getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(CheckStatus status) {
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
    // SchemaCheck, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SchemaCheck schemaCheck = (SchemaCheck) o;
    // Compares all fourteen fields with null-safe Objects.equals; the gaps lists must hold equal
    // elements in the same order, so gaps [a, b] and [b, a] make two runs unequal.
    return Objects.equals(this.catalogChanged, schemaCheck.catalogChanged) &&
        Objects.equals(this.catalogRevision, schemaCheck.catalogRevision) &&
        Objects.equals(this.changesStored, schemaCheck.changesStored) &&
        Objects.equals(this.counts, schemaCheck.counts) &&
        Objects.equals(this.differs, schemaCheck.differs) &&
        Objects.equals(this.errorCode, schemaCheck.errorCode) &&
        Objects.equals(this.finishedAt, schemaCheck.finishedAt) &&
        Objects.equals(this.gaps, schemaCheck.gaps) &&
        Objects.equals(this.id, schemaCheck.id) &&
        Objects.equals(this.schemasDone, schemaCheck.schemasDone) &&
        Objects.equals(this.schemasTotal, schemaCheck.schemasTotal) &&
        Objects.equals(this.sourceId, schemaCheck.sourceId) &&
        Objects.equals(this.startedAt, schemaCheck.startedAt) &&
        Objects.equals(this.status, schemaCheck.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal runs give equal hashes.
    // Because every field is mutable, changing one after the object goes into a hash-based set or
    // map changes its hash, and it may no longer be found there.
    return Objects.hash(catalogChanged, catalogRevision, changesStored, counts, differs, errorCode, finishedAt, gaps, id, schemasDone, schemasTotal, sourceId, startedAt, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SchemaCheck {\n");
    sb.append("    catalogChanged: ").append(toIndentedString(catalogChanged)).append("\n");
    sb.append("    catalogRevision: ").append(toIndentedString(catalogRevision)).append("\n");
    sb.append("    changesStored: ").append(toIndentedString(changesStored)).append("\n");
    sb.append("    counts: ").append(toIndentedString(counts)).append("\n");
    sb.append("    differs: ").append(toIndentedString(differs)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    finishedAt: ").append(toIndentedString(finishedAt)).append("\n");
    sb.append("    gaps: ").append(toIndentedString(gaps)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    schemasDone: ").append(toIndentedString(schemasDone)).append("\n");
    sb.append("    schemasTotal: ").append(toIndentedString(schemasTotal)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    startedAt: ").append(toIndentedString(startedAt)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Prints a null as the text null, and adds four spaces after each line break in a nested
    // value. A two-line value such as "a\nb" becomes "a\n    b", so a nested object's lines sit
    // under its field label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
