/*
 * Records the decision made for one table, identified by UUID: a mode from the five-value
 * ModeEnum, who decided and when, a list of row exclusion Conditions, and an optional selector,
 * note and version. The five-argument constructor covers the fields that validation requires,
 * while note, selector and version stay null until set. ModeEnum is written to JSON as its string
 * and read back only from that exact string. Jackson maps the fields through their @JsonProperty
 * accessors, and equals, hashCode and toString cover all eight fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class SubsetTable {

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime decidedAt;

  private String decidedBy;

  public enum ModeEnum {
    ROOT("ROOT"),
    REACHED("REACHED"),
    ALL_ROWS("ALL_ROWS"),
    EMPTY("EMPTY"),
    EXCLUDE("EXCLUDE");

    private final String value;

    ModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the same text as getValue, so SubsetTable.toString shows a mode such as ALL_ROWS
      // exactly as it appears in JSON.
      return String.valueOf(value);
    }

    @JsonCreator
    public static ModeEnum fromValue(String value) {
      // Compares the input against each constant's string with case-sensitive equals: "ALL_ROWS"
      // returns ALL_ROWS, while "all_rows" or null matches nothing and reaches the throw, which
      // makes Jackson fail to read the JSON.
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private ModeEnum mode;

  @Nullable
  private String note = null;

  private List<@Valid Condition> rowExclusions = new ArrayList<>();

  @Nullable
  private RootSelector selector = null;

  private UUID tableId;

  @Nullable
  private Long version;

  /**
   * Leaves decidedAt, decidedBy, mode and tableId null, so the object fails validation until
   * Jackson or the caller sets them.
   */
  public SubsetTable() {
  }

  /**
   * Stores the caller's list by reference, so later changes to that list show up here; note,
   * selector and version keep their null defaults.
   */
  public SubsetTable(
     OffsetDateTime decidedAt,
     String decidedBy,
     ModeEnum mode,
     List<@Valid Condition> rowExclusions,
     UUID tableId
  ) {
    this.decidedAt = decidedAt;
    this.decidedBy = decidedBy;
    this.mode = mode;
    this.rowExclusions = rowExclusions;
    this.tableId = tableId;
  }

  public SubsetTable decidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("decidedAt")
  public OffsetDateTime getDecidedAt() {
    return decidedAt;
  }

  @JsonProperty("decidedAt")
  public void setDecidedAt(OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
  }

  public SubsetTable decidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
    return this;
  }

  @NotNull 
  @JsonProperty("decidedBy")
  public String getDecidedBy() {
    return decidedBy;
  }

  @JsonProperty("decidedBy")
  public void setDecidedBy(String decidedBy) {
    this.decidedBy = decidedBy;
  }

  public SubsetTable mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

  @NotNull 
  @JsonProperty("mode")
  public ModeEnum getMode() {
    return mode;
  }

  @JsonProperty("mode")
  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public SubsetTable note(@Nullable String note) {
    this.note = note;
    return this;
  }

  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("note")
  public void setNote(@Nullable String note) {
    this.note = note;
  }

  public SubsetTable rowExclusions(List<@Valid Condition> rowExclusions) {
    this.rowExclusions = rowExclusions;
    return this;
  }

  public SubsetTable addRowExclusionsItem(Condition rowExclusionsItem) {
    // Recreates an empty list when rowExclusions was set to null, then appends; being a list, it
    // keeps the order of additions and allows the same Condition twice.
    if (this.rowExclusions == null) {
      this.rowExclusions = new ArrayList<>();
    }
    this.rowExclusions.add(rowExclusionsItem);
    return this;
  }

  @NotNull 
  @JsonProperty("rowExclusions")
  public List<@Valid Condition> getRowExclusions() {
    return rowExclusions;
  }

  @JsonProperty("rowExclusions")
  public void setRowExclusions(List<@Valid Condition> rowExclusions) {
    // Replaces the whole list; passing null makes getRowExclusions return null and fail its
    // @NotNull check.
    this.rowExclusions = rowExclusions;
  }

  public SubsetTable selector(@Nullable RootSelector selector) {
    this.selector = selector;
    return this;
  }

  /**
   * Get selector
   * @return selector
   */
  @Valid 
  @JsonProperty("selector")
  public @Nullable RootSelector getSelector() {
    return selector;
  }

  @JsonProperty("selector")
  public void setSelector(@Nullable RootSelector selector) {
    this.selector = selector;
  }

  public SubsetTable tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  public SubsetTable version(@Nullable Long version) {
    this.version = version;
    return this;
  }

  @JsonProperty("version")
  public @Nullable Long getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(@Nullable Long version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubsetTable subsetTable = (SubsetTable) o;
    // List equality depends on order, so two tables with the same exclusions in a different order
    // are not equal; version and note also take part, so records that differ only in version
    // compare unequal.
    return Objects.equals(this.decidedAt, subsetTable.decidedAt) &&
        Objects.equals(this.decidedBy, subsetTable.decidedBy) &&
        Objects.equals(this.mode, subsetTable.mode) &&
        Objects.equals(this.note, subsetTable.note) &&
        Objects.equals(this.rowExclusions, subsetTable.rowExclusions) &&
        Objects.equals(this.selector, subsetTable.selector) &&
        Objects.equals(this.tableId, subsetTable.tableId) &&
        Objects.equals(this.version, subsetTable.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares; adding a row exclusion through the live
    // list changes the hash of an object already stored in a hash-based collection.
    return Objects.hash(decidedAt, decidedBy, mode, note, rowExclusions, selector, tableId, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubsetTable {\n");
    sb.append("    decidedAt: ").append(toIndentedString(decidedAt)).append("\n");
    sb.append("    decidedBy: ").append(toIndentedString(decidedBy)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    rowExclusions: ").append(toIndentedString(rowExclusions)).append("\n");
    sb.append("    selector: ").append(toIndentedString(selector)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents multi-line nested text, such as the rowExclusions list or the selector, by four
    // spaces after each line break; a null field prints as null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
