/*
 * Holds the body of a plan as a mutable bean that Jackson reads and writes under the JSON names on
 * each getter and setter, with Bean Validation marking formatVersion, indexerRevision, rowBudget,
 * sourceId, tables and unknownColumnAction as required. The two nested enums map their constants
 * to JSON values through getValue when writing and fromValue when reading. Each field can be set
 * by a plain setter, a fluent method that returns this for chaining, or the six-argument
 * constructor, and each list or map also has an add or put method that recreates it when null.
 * equals, hashCode and toString all read the same eleven fields, so a new field must be added to
 * all three.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * PlanContent
 */


public class PlanContent {
  private FormatVersionEnum formatVersion;

  private Long indexerRevision;

  /**
   * Each constant carries the Integer used as its JSON value; only NUMBER_1 with value 1 exists,
   * so any other number is rejected when read.
   */
  public enum FormatVersionEnum {
    NUMBER_1(1);

    private final Integer value;

    FormatVersionEnum(Integer value) {
      this.value = value;
    }

    @JsonValue
    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static FormatVersionEnum fromValue(Integer value) {
      // Linear search comparing the boxed Integers with equals: fromValue(1) returns NUMBER_1,
      // while fromValue(2) matches nothing, and so does fromValue(null), since equals(null) is
      // false; both fall through to the throw.
      for (FormatVersionEnum b : FormatVersionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The message embeds the rejected input, e.g. Unexpected value '2'.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * The optional collections start empty rather than null, so callers can iterate or add at once;
   * only a setter or fluent method given null makes them null.
   */
  private List<@Valid PlanKey> keys = new ArrayList<>();

  private List<@Valid PlanLink> links = new ArrayList<>();

  private Map<String, Integer> maskingKeyVersions = new HashMap<>();

  private List<@Valid PrivacyEvidence> privacyEvidence = new ArrayList<>();

  private Long rowBudget;

  /**
   * Defaults to 0 and is not required, so JSON that omits sampleSeed keeps 0, while an explicit
   * null passes through the setter and replaces it.
   */
  private Long sampleSeed = Long.valueOf(0);

  private UUID sourceId;

  private List<@Valid PlanTable> tables = new ArrayList<>();

  private UnknownColumnActionEnum unknownColumnAction;

  /**
   * Constants map to the exact strings BLOCK and SET_NULL, which are both the JSON form and the
   * only inputs fromValue accepts.
   */
  public enum UnknownColumnActionEnum {
    BLOCK("BLOCK"),
    SET_NULL("SET_NULL");

    private final String value;

    UnknownColumnActionEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static UnknownColumnActionEnum fromValue(String value) {
      // Same lookup as FormatVersionEnum.fromValue but on Strings and case-sensitive: "SET_NULL"
      // returns SET_NULL, while "block" or null falls through to the exception.
      for (UnknownColumnActionEnum b : UnknownColumnActionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Leaves every required field null until it is set; keys, links, maskingKeyVersions and
   * privacyEvidence stay empty and sampleSeed stays 0.
   */
  public PlanContent() {
  }

  /**
   * Takes exactly the six fields marked required; the other five keep their initializer values,
   * since field initializers run before this body.
   */
  public PlanContent(
    FormatVersionEnum formatVersion,
    Long indexerRevision,
    Long rowBudget,
    UUID sourceId,
    List<@Valid PlanTable> tables,
    UnknownColumnActionEnum unknownColumnAction
  ) {
    this.formatVersion = formatVersion;
    this.indexerRevision = indexerRevision;
    this.rowBudget = rowBudget;
    this.sourceId = sourceId;
    // The caller's list is stored as given, not copied, so later changes through either reference
    // are shared; passing null leaves tables null until addTablesItem recreates it.
    this.tables = tables;
    this.unknownColumnAction = unknownColumnAction;
  }

  /**
   * Fluent twin of setFormatVersion; returning this lets calls chain, e.g. new
   * PlanContent().formatVersion(FormatVersionEnum.NUMBER_1).rowBudget(1000L).
   */
  public PlanContent formatVersion(FormatVersionEnum formatVersion) {
    this.formatVersion = formatVersion;
    return this;
  }

  /**
   * Get formatVersion
   * @return formatVersion
  */
  @NotNull 
  @JsonProperty("formatVersion")
  public FormatVersionEnum getFormatVersion() {
    return formatVersion;
  }

  @JsonProperty("formatVersion")
  public void setFormatVersion(FormatVersionEnum formatVersion) {
    this.formatVersion = formatVersion;
  }

  public PlanContent indexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  /**
   * Get indexerRevision
   * @return indexerRevision
  */
  @NotNull 
  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public PlanContent keys(List<@Valid PlanKey> keys) {
    this.keys = keys;
    return this;
  }

  public PlanContent addKeysItem(PlanKey keysItem) {
    // Recreates the list when setKeys(null) or keys(null) left it null, so adding afterwards
    // starts a new one-element list instead of throwing.
    if (this.keys == null) {
      this.keys = new ArrayList<>();
    }
    this.keys.add(keysItem);
    return this;
  }

  /**
   * Get keys
   * @return keys
  */
  
  @JsonProperty("keys")
  public List<@Valid PlanKey> getKeys() {
    // Returns the live list, so changes made through it alter this object's state, equals and
    // hashCode.
    return keys;
  }

  @JsonProperty("keys")
  public void setKeys(List<@Valid PlanKey> keys) {
    this.keys = keys;
  }

  public PlanContent links(List<@Valid PlanLink> links) {
    this.links = links;
    return this;
  }

  public PlanContent addLinksItem(PlanLink linksItem) {
    if (this.links == null) {
      this.links = new ArrayList<>();
    }
    this.links.add(linksItem);
    return this;
  }

  /**
   * Get links
   * @return links
  */
  
  @JsonProperty("links")
  public List<@Valid PlanLink> getLinks() {
    return links;
  }

  @JsonProperty("links")
  public void setLinks(List<@Valid PlanLink> links) {
    this.links = links;
  }

  public PlanContent maskingKeyVersions(Map<String, Integer> maskingKeyVersions) {
    this.maskingKeyVersions = maskingKeyVersions;
    return this;
  }

  public PlanContent putMaskingKeyVersionsItem(String key, Integer maskingKeyVersionsItem) {
    if (this.maskingKeyVersions == null) {
      this.maskingKeyVersions = new HashMap<>();
    }
    // A repeated key replaces the earlier value, as HashMap.put does, so the map holds at most one
    // version number per key.
    this.maskingKeyVersions.put(key, maskingKeyVersionsItem);
    return this;
  }

  /**
   * Get maskingKeyVersions
   * @return maskingKeyVersions
  */
  
  @JsonProperty("maskingKeyVersions")
  public Map<String, Integer> getMaskingKeyVersions() {
    return maskingKeyVersions;
  }

  @JsonProperty("maskingKeyVersions")
  public void setMaskingKeyVersions(Map<String, Integer> maskingKeyVersions) {
    this.maskingKeyVersions = maskingKeyVersions;
  }

  public PlanContent privacyEvidence(List<@Valid PrivacyEvidence> privacyEvidence) {
    this.privacyEvidence = privacyEvidence;
    return this;
  }

  public PlanContent addPrivacyEvidenceItem(PrivacyEvidence privacyEvidenceItem) {
    if (this.privacyEvidence == null) {
      this.privacyEvidence = new ArrayList<>();
    }
    this.privacyEvidence.add(privacyEvidenceItem);
    return this;
  }

  /**
   * Get privacyEvidence
   * @return privacyEvidence
  */
  
  @JsonProperty("privacyEvidence")
  public List<@Valid PrivacyEvidence> getPrivacyEvidence() {
    return privacyEvidence;
  }

  @JsonProperty("privacyEvidence")
  public void setPrivacyEvidence(List<@Valid PrivacyEvidence> privacyEvidence) {
    this.privacyEvidence = privacyEvidence;
  }

  public PlanContent rowBudget(Long rowBudget) {
    this.rowBudget = rowBudget;
    return this;
  }

  /**
   * Get rowBudget
   * @return rowBudget
  */
  @NotNull 
  @JsonProperty("rowBudget")
  public Long getRowBudget() {
    return rowBudget;
  }

  @JsonProperty("rowBudget")
  public void setRowBudget(Long rowBudget) {
    this.rowBudget = rowBudget;
  }

  public PlanContent sampleSeed(Long sampleSeed) {
    this.sampleSeed = sampleSeed;
    return this;
  }

  /**
   * Get sampleSeed
   * @return sampleSeed
  */
  
  @JsonProperty("sampleSeed")
  public Long getSampleSeed() {
    return sampleSeed;
  }

  @JsonProperty("sampleSeed")
  public void setSampleSeed(Long sampleSeed) {
    this.sampleSeed = sampleSeed;
  }

  public PlanContent sourceId(UUID sourceId) {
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

  public PlanContent tables(List<@Valid PlanTable> tables) {
    this.tables = tables;
    return this;
  }

  public PlanContent addTablesItem(PlanTable tablesItem) {
    if (this.tables == null) {
      this.tables = new ArrayList<>();
    }
    this.tables.add(tablesItem);
    return this;
  }

  /**
   * Get tables
   * @return tables
  */
  @NotNull 
  @JsonProperty("tables")
  public List<@Valid PlanTable> getTables() {
    return tables;
  }

  @JsonProperty("tables")
  public void setTables(List<@Valid PlanTable> tables) {
    this.tables = tables;
  }

  public PlanContent unknownColumnAction(UnknownColumnActionEnum unknownColumnAction) {
    this.unknownColumnAction = unknownColumnAction;
    return this;
  }

  /**
   * Get unknownColumnAction
   * @return unknownColumnAction
  */
  @NotNull 
  @JsonProperty("unknownColumnAction")
  public UnknownColumnActionEnum getUnknownColumnAction() {
    return unknownColumnAction;
  }

  @JsonProperty("unknownColumnAction")
  public void setUnknownColumnAction(UnknownColumnActionEnum unknownColumnAction) {
    this.unknownColumnAction = unknownColumnAction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass is never equal to a PlanContent, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanContent planContent = (PlanContent) o;
    // Collections compare by content, but a null collection never equals an empty one, so a plan
    // whose keys were set to null differs from one keeping the default empty list.
    return Objects.equals(this.formatVersion, planContent.formatVersion) &&
        Objects.equals(this.indexerRevision, planContent.indexerRevision) &&
        Objects.equals(this.keys, planContent.keys) &&
        Objects.equals(this.links, planContent.links) &&
        Objects.equals(this.maskingKeyVersions, planContent.maskingKeyVersions) &&
        Objects.equals(this.privacyEvidence, planContent.privacyEvidence) &&
        Objects.equals(this.rowBudget, planContent.rowBudget) &&
        Objects.equals(this.sampleSeed, planContent.sampleSeed) &&
        Objects.equals(this.sourceId, planContent.sourceId) &&
        Objects.equals(this.tables, planContent.tables) &&
        Objects.equals(this.unknownColumnAction, planContent.unknownColumnAction);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so equal objects get equal hashes; because every
    // field is mutable, an instance changed after being used as a hash key will no longer be found
    // under it.
    return Objects.hash(formatVersion, indexerRevision, keys, links, maskingKeyVersions, privacyEvidence, rowBudget, sampleSeed, sourceId, tables, unknownColumnAction);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanContent {\n");
    sb.append("    formatVersion: ").append(toIndentedString(formatVersion)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    keys: ").append(toIndentedString(keys)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    maskingKeyVersions: ").append(toIndentedString(maskingKeyVersions)).append("\n");
    sb.append("    privacyEvidence: ").append(toIndentedString(privacyEvidence)).append("\n");
    sb.append("    rowBudget: ").append(toIndentedString(rowBudget)).append("\n");
    sb.append("    sampleSeed: ").append(toIndentedString(sampleSeed)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
    sb.append("    unknownColumnAction: ").append(toIndentedString(unknownColumnAction)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@org.springframework.lang.Nullable Object o) {
    if (o == null) {
      // Null fields print as the literal text null, e.g. rowBudget: null before a budget is set.
      return "null";
    }
    // Indents each line after the first by four spaces so a nested object's multi-line output
    // lines up under its field label: a value printing as "X {" then "}" gets its closing line
    // shifted four extra spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
