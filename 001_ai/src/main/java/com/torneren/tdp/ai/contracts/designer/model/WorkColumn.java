/*
 * Holds the description of one column as a mutable bean that Jackson reads and writes using the
 * JSON names on its getters and setters. Each property can be set by a chained call that returns
 * the same instance or by a plain setter. The three list properties can also grow by one element
 * at a time through an add call. A fresh instance has empty lists and null in every other
 * property. Equality, hashing and the text form all cover the same twenty-two properties, so two
 * columns match only when every one of them matches.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class WorkColumn {

  private @Nullable String basis;

  /**
   * Boxed so that an absent value stays null rather than defaulting to 0, as a primitive would;
   * callers must null-check before unboxing, or they get a NullPointerException.
   */
  private @Nullable Long byteLength;

  private @Nullable Long charLength;

  /**
   * Typed as Object so any JSON shape is accepted here; when Jackson fills it from JSON without
   * type information it holds maps, lists, strings, numbers or booleans, so readers must check the
   * runtime type before casting.
   */
  private @Nullable Object classifications = null;

  private @Nullable String comment;

  /**
   * A Boolean has three states, true, false and null, so a test like
   * Boolean.TRUE.equals(getComputed()) treats a missing value as false without risking an unboxing
   * exception.
   */
  private @Nullable Boolean computed;

  /**
   * Starts as an empty list, but findings(...) and setFindings store whatever list they receive by
   * reference, including null or a list that rejects adds, so later calls see that exact list.
   */
  private List<@Valid WorkFinding> findings = new ArrayList<>();

  private @Nullable UUID id;

  private @Nullable String keepReason;

  private @Nullable Boolean key;

  private @Nullable String lengthSemantics;

  private @Nullable String name;

  private @Nullable String nativeType;

  private @Nullable Boolean nullable;

  /**
   * Boxed like the length fields, so an unset precision or scale reads as null, not 0.
   */
  private @Nullable Integer numericPrecision;

  private @Nullable Integer numericScale;

  private List<String> offered = new ArrayList<>();

  /**
   * Same untyped-JSON handling as classifications: the holder decides the shape, and this class
   * never inspects it.
   */
  private @Nullable Object privacy = null;

  private @Nullable Object resolvedRule = null;

  private List<@Valid WorkStatistic> statistics = new ArrayList<>();

  private @Nullable UUID tableId;

  private @Nullable String valueType;

  public WorkColumn() {
    super();
  }

  /**
   * Returns this so that calls chain, for example new
   * WorkColumn().name("A").nullable(true).key(false); it has no set prefix or annotation, so
   * Jackson does not use it when reading JSON.
   */
  public WorkColumn basis(@Nullable String basis) {
    this.basis = basis;
    return this;
  }

  /**
   * Binding the key on both the getter and the setter keeps the JSON name "basis" fixed in both
   * directions even if the Java property is renamed; the other properties repeat this pattern.
   */
  @JsonProperty("basis")
  public @Nullable String getBasis() {
    return basis;
  }

  @JsonProperty("basis")
  public void setBasis(@Nullable String basis) {
    this.basis = basis;
  }

  public WorkColumn byteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
    return this;
  }

  @JsonProperty("byteLength")
  public @Nullable Long getByteLength() {
    return byteLength;
  }

  @JsonProperty("byteLength")
  public void setByteLength(@Nullable Long byteLength) {
    this.byteLength = byteLength;
  }

  public WorkColumn charLength(@Nullable Long charLength) {
    this.charLength = charLength;
    return this;
  }

  @JsonProperty("charLength")
  public @Nullable Long getCharLength() {
    return charLength;
  }

  @JsonProperty("charLength")
  public void setCharLength(@Nullable Long charLength) {
    this.charLength = charLength;
  }

  public WorkColumn classifications(@Nullable Object classifications) {
    this.classifications = classifications;
    return this;
  }

  @JsonProperty("classifications")
  public @Nullable Object getClassifications() {
    return classifications;
  }

  @JsonProperty("classifications")
  public void setClassifications(@Nullable Object classifications) {
    this.classifications = classifications;
  }

  public WorkColumn comment(@Nullable String comment) {
    this.comment = comment;
    return this;
  }

  @JsonProperty("comment")
  public @Nullable String getComment() {
    return comment;
  }

  @JsonProperty("comment")
  public void setComment(@Nullable String comment) {
    this.comment = comment;
  }

  public WorkColumn computed(@Nullable Boolean computed) {
    this.computed = computed;
    return this;
  }

  @JsonProperty("computed")
  public @Nullable Boolean getComputed() {
    return computed;
  }

  @JsonProperty("computed")
  public void setComputed(@Nullable Boolean computed) {
    this.computed = computed;
  }

  public WorkColumn findings(List<@Valid WorkFinding> findings) {
    this.findings = findings;
    return this;
  }

  /**
   * Replaces a null list with a new empty one before appending, so after setFindings(null) a
   * single call leaves a one-element list instead of throwing; if the stored list is unmodifiable,
   * the add throws instead.
   */
  public WorkColumn addFindingsItem(WorkFinding findingsItem) {
    if (this.findings == null) {
      this.findings = new ArrayList<>();
    }
    this.findings.add(findingsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so adding or removing through it changes this column and
   * therefore its equals and hashCode results.
   */
  @JsonProperty("findings")
  public List<@Valid WorkFinding> getFindings() {
    return findings;
  }

  @JsonProperty("findings")
  public void setFindings(List<@Valid WorkFinding> findings) {
    this.findings = findings;
  }

  public WorkColumn id(@Nullable UUID id) {
    this.id = id;
    return this;
  }

  @Valid 
  @JsonProperty("id")
  public @Nullable UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(@Nullable UUID id) {
    this.id = id;
  }

  public WorkColumn keepReason(@Nullable String keepReason) {
    this.keepReason = keepReason;
    return this;
  }

  @JsonProperty("keepReason")
  public @Nullable String getKeepReason() {
    return keepReason;
  }

  @JsonProperty("keepReason")
  public void setKeepReason(@Nullable String keepReason) {
    this.keepReason = keepReason;
  }

  public WorkColumn key(@Nullable Boolean key) {
    this.key = key;
    return this;
  }

  @JsonProperty("key")
  public @Nullable Boolean getKey() {
    return key;
  }

  @JsonProperty("key")
  public void setKey(@Nullable Boolean key) {
    this.key = key;
  }

  public WorkColumn lengthSemantics(@Nullable String lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
    return this;
  }

  @JsonProperty("lengthSemantics")
  public @Nullable String getLengthSemantics() {
    return lengthSemantics;
  }

  @JsonProperty("lengthSemantics")
  public void setLengthSemantics(@Nullable String lengthSemantics) {
    this.lengthSemantics = lengthSemantics;
  }

  public WorkColumn name(@Nullable String name) {
    this.name = name;
    return this;
  }

  /**
   * Column name
   * @return name
   */
  @JsonProperty("name")
  public @Nullable String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(@Nullable String name) {
    this.name = name;
  }

  public WorkColumn nativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  @JsonProperty("nativeType")
  public @Nullable String getNativeType() {
    return nativeType;
  }

  @JsonProperty("nativeType")
  public void setNativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
  }

  public WorkColumn nullable(@Nullable Boolean nullable) {
    this.nullable = nullable;
    return this;
  }

  /**
   * Whether the column is declared nullable
   * @return nullable
   */
  @JsonProperty("nullable")
  public @Nullable Boolean getNullable() {
    return nullable;
  }

  @JsonProperty("nullable")
  public void setNullable(@Nullable Boolean nullable) {
    this.nullable = nullable;
  }

  public WorkColumn numericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
    return this;
  }

  /**
   * NUMBER precision
   * @return numericPrecision
   */
  @JsonProperty("numericPrecision")
  public @Nullable Integer getNumericPrecision() {
    return numericPrecision;
  }

  @JsonProperty("numericPrecision")
  public void setNumericPrecision(@Nullable Integer numericPrecision) {
    this.numericPrecision = numericPrecision;
  }

  public WorkColumn numericScale(@Nullable Integer numericScale) {
    this.numericScale = numericScale;
    return this;
  }

  /**
   * NUMBER scale
   * @return numericScale
   */
  @JsonProperty("numericScale")
  public @Nullable Integer getNumericScale() {
    return numericScale;
  }

  @JsonProperty("numericScale")
  public void setNumericScale(@Nullable Integer numericScale) {
    this.numericScale = numericScale;
  }

  public WorkColumn offered(List<String> offered) {
    this.offered = offered;
    return this;
  }

  /**
   * Repairs a null list in the same way as addFindingsItem; there is no duplicate check, so adding
   * the same string twice stores it twice.
   */
  public WorkColumn addOfferedItem(String offeredItem) {
    if (this.offered == null) {
      this.offered = new ArrayList<>();
    }
    this.offered.add(offeredItem);
    return this;
  }

  @JsonProperty("offered")
  public List<String> getOffered() {
    return offered;
  }

  @JsonProperty("offered")
  public void setOffered(List<String> offered) {
    this.offered = offered;
  }

  public WorkColumn privacy(@Nullable Object privacy) {
    this.privacy = privacy;
    return this;
  }

  @JsonProperty("privacy")
  public @Nullable Object getPrivacy() {
    return privacy;
  }

  @JsonProperty("privacy")
  public void setPrivacy(@Nullable Object privacy) {
    this.privacy = privacy;
  }

  public WorkColumn resolvedRule(@Nullable Object resolvedRule) {
    this.resolvedRule = resolvedRule;
    return this;
  }

  @JsonProperty("resolvedRule")
  public @Nullable Object getResolvedRule() {
    return resolvedRule;
  }

  @JsonProperty("resolvedRule")
  public void setResolvedRule(@Nullable Object resolvedRule) {
    this.resolvedRule = resolvedRule;
  }

  public WorkColumn statistics(List<@Valid WorkStatistic> statistics) {
    this.statistics = statistics;
    return this;
  }

  /**
   * Appends to the statistics list with the same null repair; the list keeps insertion order, and
   * equals depends on that order.
   */
  public WorkColumn addStatisticsItem(WorkStatistic statisticsItem) {
    if (this.statistics == null) {
      this.statistics = new ArrayList<>();
    }
    this.statistics.add(statisticsItem);
    return this;
  }

  @JsonProperty("statistics")
  public List<@Valid WorkStatistic> getStatistics() {
    return statistics;
  }

  @JsonProperty("statistics")
  public void setStatistics(List<@Valid WorkStatistic> statistics) {
    this.statistics = statistics;
  }

  public WorkColumn tableId(@Nullable UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  @Valid 
  @JsonProperty("tableId")
  public @Nullable UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(@Nullable UUID tableId) {
    this.tableId = tableId;
  }

  public WorkColumn valueType(@Nullable String valueType) {
    this.valueType = valueType;
    return this;
  }

  @JsonProperty("valueType")
  public @Nullable String getValueType() {
    return valueType;
  }

  @JsonProperty("valueType")
  public void setValueType(@Nullable String valueType) {
    this.valueType = valueType;
  }

  /**
   * Compares exact runtime classes, so an instance of a subclass never equals a plain WorkColumn,
   * even when every value matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkColumn workColumn = (WorkColumn) o;
    // Each property goes through Objects.equals, so two nulls count as equal; lists compare
    // element by element in order, so the same findings in a different order make the columns
    // unequal.
    return Objects.equals(this.basis, workColumn.basis) &&
        Objects.equals(this.byteLength, workColumn.byteLength) &&
        Objects.equals(this.charLength, workColumn.charLength) &&
        Objects.equals(this.classifications, workColumn.classifications) &&
        Objects.equals(this.comment, workColumn.comment) &&
        Objects.equals(this.computed, workColumn.computed) &&
        Objects.equals(this.findings, workColumn.findings) &&
        Objects.equals(this.id, workColumn.id) &&
        Objects.equals(this.keepReason, workColumn.keepReason) &&
        Objects.equals(this.key, workColumn.key) &&
        Objects.equals(this.lengthSemantics, workColumn.lengthSemantics) &&
        Objects.equals(this.name, workColumn.name) &&
        Objects.equals(this.nativeType, workColumn.nativeType) &&
        Objects.equals(this.nullable, workColumn.nullable) &&
        Objects.equals(this.numericPrecision, workColumn.numericPrecision) &&
        Objects.equals(this.numericScale, workColumn.numericScale) &&
        Objects.equals(this.offered, workColumn.offered) &&
        Objects.equals(this.privacy, workColumn.privacy) &&
        Objects.equals(this.resolvedRule, workColumn.resolvedRule) &&
        Objects.equals(this.statistics, workColumn.statistics) &&
        Objects.equals(this.tableId, workColumn.tableId) &&
        Objects.equals(this.valueType, workColumn.valueType);
  }

  /**
   * Hashes the same properties that equals compares, so equal columns always hash alike. Every
   * property is mutable, so changing one after the column is stored in a HashSet or used as a map
   * key leaves it in the wrong bucket, and lookups miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(basis, byteLength, charLength, classifications, comment, computed, findings, id, keepReason, key, lengthSemantics, name, nativeType, nullable, numericPrecision, numericScale, offered, privacy, resolvedRule, statistics, tableId, valueType);
  }

  /**
   * Prints one line per property in field order, each indented four spaces under the class header;
   * nested values go through toIndentedString so that their own lines stay inside this block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkColumn {\n");
    sb.append("    basis: ").append(toIndentedString(basis)).append("\n");
    sb.append("    byteLength: ").append(toIndentedString(byteLength)).append("\n");
    sb.append("    charLength: ").append(toIndentedString(charLength)).append("\n");
    sb.append("    classifications: ").append(toIndentedString(classifications)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    computed: ").append(toIndentedString(computed)).append("\n");
    sb.append("    findings: ").append(toIndentedString(findings)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    keepReason: ").append(toIndentedString(keepReason)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    lengthSemantics: ").append(toIndentedString(lengthSemantics)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    sb.append("    nullable: ").append(toIndentedString(nullable)).append("\n");
    sb.append("    numericPrecision: ").append(toIndentedString(numericPrecision)).append("\n");
    sb.append("    numericScale: ").append(toIndentedString(numericScale)).append("\n");
    sb.append("    offered: ").append(toIndentedString(offered)).append("\n");
    sb.append("    privacy: ").append(toIndentedString(privacy)).append("\n");
    sb.append("    resolvedRule: ").append(toIndentedString(resolvedRule)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    valueType: ").append(toIndentedString(valueType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable java.lang.Object o) {
    // A null property prints as the literal text null instead of causing a NullPointerException on
    // toString().
    if (o == null) {
      return "null";
    }
    // Every line break gains four spaces, so "a\nb" becomes "a\n    b", and a nested block whose
    // fields sit at four spaces ends up at eight, one level under the property holding it; a
    // single-line value comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
