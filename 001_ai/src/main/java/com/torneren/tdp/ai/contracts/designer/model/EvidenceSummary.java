/*
 * A mutable Jackson-bound bean for one evidence summary. It holds count maps, several lists of
 * nested views, a two-valued kind, a recorded flag, status counts and a subject UUID. Every
 * property except evidencePackage carries @NotNull on its getter, and list elements, statusCounts
 * and evidencePackage carry @Valid, so Bean Validation checks nested objects too. Fluent methods
 * return this for chaining, and the add/put helpers recreate a collection if it was set to null.
 * equals, hashCode and toString all cover the same eleven fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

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

import org.springframework.lang.Nullable;

public class EvidenceSummary {
  private Map<String, Long> classCounts = new HashMap<>();

  @Nullable
  private EvidencePackageSummary evidencePackage;

  private List<@Valid KeptColumnView> exceptions = new ArrayList<>();

  private List<@Valid FailedCheck> failedChecks = new ArrayList<>();

  private List<@Valid HiddenSourceView> hiddenSources = new ArrayList<>();

  /**
   * Serialized and parsed through KindEnum's string value rather than the constant name, although
   * the two are currently spelled the same.
   */
  private KindEnum kind;

  /**
   * Gets or Sets kind
   */
  public enum KindEnum {
    VERSION("VERSION"),
    
    RUN("RUN");

    private final String value;

    KindEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this plain string value instead of an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading kind from JSON.
     */
    @JsonCreator
    public static KindEnum fromValue(String value) {
      // Linear, case-sensitive match against each wire value; for example "RUN" returns RUN, while
      // "run" or null matches nothing.
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // No constant matched, so deserialization of the enclosing payload fails.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private List<@Valid MeasuredFindingView> measuredFindings = new ArrayList<>();

  private Boolean recorded;

  private StatusCountsView statusCounts;

  private UUID subjectId;

  private List<@Valid CombinationView> suggestedCombinations = new ArrayList<>();

  public EvidenceSummary() {
  }

  /**
   * evidencePackage is not a parameter and stays null here; its own setter or fluent method must
   * be used to fill it.
   */
  public EvidenceSummary(
     Map<String, Long> classCounts,
     List<@Valid KeptColumnView> exceptions,
     List<@Valid FailedCheck> failedChecks,
     List<@Valid HiddenSourceView> hiddenSources,
     KindEnum kind,
     List<@Valid MeasuredFindingView> measuredFindings,
     Boolean recorded,
     StatusCountsView statusCounts,
     UUID subjectId,
     List<@Valid CombinationView> suggestedCombinations
  ) {
    // References are stored as given without copying, so a null argument replaces the empty
    // default with null and later mutation of the caller's collection shows through.
    this.classCounts = classCounts;
    this.exceptions = exceptions;
    this.failedChecks = failedChecks;
    this.hiddenSources = hiddenSources;
    this.kind = kind;
    this.measuredFindings = measuredFindings;
    this.recorded = recorded;
    this.statusCounts = statusCounts;
    this.subjectId = subjectId;
    this.suggestedCombinations = suggestedCombinations;
  }

  public EvidenceSummary classCounts(Map<String, Long> classCounts) {
    this.classCounts = classCounts;
    return this;
  }

  /**
   * Recreates the map when it is null, for example after classCounts(null); an existing key is
   * overwritten, so putting ("A", 3L) then ("A", 5L) leaves A mapped to 5.
   */
  public EvidenceSummary putClassCountsItem(String key, Long classCountsItem) {
    if (this.classCounts == null) {
      this.classCounts = new HashMap<>();
    }
    this.classCounts.put(key, classCountsItem);
    return this;
  }

  /**
   * Get classCounts
   * @return classCounts
   */
  @NotNull 
  @JsonProperty("classCounts")
  public Map<String, Long> getClassCounts() {
    // Returns the live map, so changes made through it alter this object and its hashCode.
    return classCounts;
  }

  @JsonProperty("classCounts")
  public void setClassCounts(Map<String, Long> classCounts) {
    this.classCounts = classCounts;
  }

  public EvidenceSummary evidencePackage(@Nullable EvidencePackageSummary evidencePackage) {
    // Unlike the list properties, null here is an accepted state, not one that validation rejects.
    this.evidencePackage = evidencePackage;
    return this;
  }

  /**
   * Get evidencePackage
   * @return evidencePackage
   */
  @Valid 
  @JsonProperty("evidencePackage")
  public @Nullable EvidencePackageSummary getEvidencePackage() {
    return evidencePackage;
  }

  @JsonProperty("evidencePackage")
  public void setEvidencePackage(@Nullable EvidencePackageSummary evidencePackage) {
    this.evidencePackage = evidencePackage;
  }

  public EvidenceSummary exceptions(List<@Valid KeptColumnView> exceptions) {
    this.exceptions = exceptions;
    return this;
  }

  /**
   * Appends to whatever list is held; if an unmodifiable list was supplied, for example List.of(),
   * the add throws UnsupportedOperationException.
   */
  public EvidenceSummary addExceptionsItem(KeptColumnView exceptionsItem) {
    if (this.exceptions == null) {
      this.exceptions = new ArrayList<>();
    }
    this.exceptions.add(exceptionsItem);
    return this;
  }

  /**
   * Get exceptions
   * @return exceptions
   */
  @NotNull 
  @JsonProperty("exceptions")
  public List<@Valid KeptColumnView> getExceptions() {
    // Live reference, as with every collection getter here.
    return exceptions;
  }

  @JsonProperty("exceptions")
  public void setExceptions(List<@Valid KeptColumnView> exceptions) {
    this.exceptions = exceptions;
  }

  public EvidenceSummary failedChecks(List<@Valid FailedCheck> failedChecks) {
    this.failedChecks = failedChecks;
    return this;
  }

  /**
   * Same lazy creation as the other add helpers: a null list becomes a new ArrayList before the
   * item is appended.
   */
  public EvidenceSummary addFailedChecksItem(FailedCheck failedChecksItem) {
    if (this.failedChecks == null) {
      this.failedChecks = new ArrayList<>();
    }
    this.failedChecks.add(failedChecksItem);
    return this;
  }

  /**
   * Get failedChecks
   * @return failedChecks
   */
  @NotNull 
  @JsonProperty("failedChecks")
  public List<@Valid FailedCheck> getFailedChecks() {
    return failedChecks;
  }

  @JsonProperty("failedChecks")
  public void setFailedChecks(List<@Valid FailedCheck> failedChecks) {
    this.failedChecks = failedChecks;
  }

  public EvidenceSummary hiddenSources(List<@Valid HiddenSourceView> hiddenSources) {
    this.hiddenSources = hiddenSources;
    return this;
  }

  public EvidenceSummary addHiddenSourcesItem(HiddenSourceView hiddenSourcesItem) {
    if (this.hiddenSources == null) {
      this.hiddenSources = new ArrayList<>();
    }
    this.hiddenSources.add(hiddenSourcesItem);
    return this;
  }

  /**
   * Get hiddenSources
   * @return hiddenSources
   */
  @NotNull 
  @JsonProperty("hiddenSources")
  public List<@Valid HiddenSourceView> getHiddenSources() {
    return hiddenSources;
  }

  @JsonProperty("hiddenSources")
  public void setHiddenSources(List<@Valid HiddenSourceView> hiddenSources) {
    this.hiddenSources = hiddenSources;
  }

  public EvidenceSummary kind(KindEnum kind) {
    // A null kind is allowed here and is only caught by @NotNull validation on the getter.
    this.kind = kind;
    return this;
  }

  /**
   * Get kind
   * @return kind
   */
  @NotNull 
  @JsonProperty("kind")
  public KindEnum getKind() {
    return kind;
  }

  @JsonProperty("kind")
  public void setKind(KindEnum kind) {
    this.kind = kind;
  }

  public EvidenceSummary measuredFindings(List<@Valid MeasuredFindingView> measuredFindings) {
    this.measuredFindings = measuredFindings;
    return this;
  }

  public EvidenceSummary addMeasuredFindingsItem(MeasuredFindingView measuredFindingsItem) {
    // Recreates the list when it is null, so chaining add calls after measuredFindings(null) still
    // works.
    if (this.measuredFindings == null) {
      this.measuredFindings = new ArrayList<>();
    }
    this.measuredFindings.add(measuredFindingsItem);
    return this;
  }

  /**
   * Get measuredFindings
   * @return measuredFindings
   */
  @NotNull 
  @JsonProperty("measuredFindings")
  public List<@Valid MeasuredFindingView> getMeasuredFindings() {
    return measuredFindings;
  }

  @JsonProperty("measuredFindings")
  public void setMeasuredFindings(List<@Valid MeasuredFindingView> measuredFindings) {
    this.measuredFindings = measuredFindings;
  }

  public EvidenceSummary recorded(Boolean recorded) {
    this.recorded = recorded;
    return this;
  }

  /**
   * Get recorded
   * @return recorded
   */
  @NotNull 
  @JsonProperty("recorded")
  public Boolean getRecorded() {
    // May return null until set, so unboxing it directly into a boolean throws
    // NullPointerException.
    return recorded;
  }

  @JsonProperty("recorded")
  public void setRecorded(Boolean recorded) {
    this.recorded = recorded;
  }

  public EvidenceSummary statusCounts(StatusCountsView statusCounts) {
    this.statusCounts = statusCounts;
    return this;
  }

  /**
   * Get statusCounts
   * @return statusCounts
   */
  @NotNull @Valid 
  @JsonProperty("statusCounts")
  public StatusCountsView getStatusCounts() {
    // Both @NotNull and @Valid apply, so a missing value and an invalid nested value are both
    // reported.
    return statusCounts;
  }

  @JsonProperty("statusCounts")
  public void setStatusCounts(StatusCountsView statusCounts) {
    this.statusCounts = statusCounts;
  }

  public EvidenceSummary subjectId(UUID subjectId) {
    this.subjectId = subjectId;
    return this;
  }

  /**
   * Get subjectId
   * @return subjectId
   */
  @NotNull @Valid 
  @JsonProperty("subjectId")
  public UUID getSubjectId() {
    // Holds whatever UUID was set; nothing here generates one.
    return subjectId;
  }

  @JsonProperty("subjectId")
  public void setSubjectId(UUID subjectId) {
    this.subjectId = subjectId;
  }

  public EvidenceSummary suggestedCombinations(List<@Valid CombinationView> suggestedCombinations) {
    this.suggestedCombinations = suggestedCombinations;
    return this;
  }

  public EvidenceSummary addSuggestedCombinationsItem(CombinationView suggestedCombinationsItem) {
    // An item added to a null list starts a fresh ArrayList, discarding nothing since there was
    // nothing held.
    if (this.suggestedCombinations == null) {
      this.suggestedCombinations = new ArrayList<>();
    }
    this.suggestedCombinations.add(suggestedCombinationsItem);
    return this;
  }

  /**
   * Get suggestedCombinations
   * @return suggestedCombinations
   */
  @NotNull 
  @JsonProperty("suggestedCombinations")
  public List<@Valid CombinationView> getSuggestedCombinations() {
    return suggestedCombinations;
  }

  @JsonProperty("suggestedCombinations")
  public void setSuggestedCombinations(List<@Valid CombinationView> suggestedCombinations) {
    this.suggestedCombinations = suggestedCombinations;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance never equals an instance
    // of a subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EvidenceSummary evidenceSummary = (EvidenceSummary) o;
    // List comparisons depend on element order, while the map comparison ignores entry order.
    return Objects.equals(this.classCounts, evidenceSummary.classCounts) &&
        Objects.equals(this.evidencePackage, evidenceSummary.evidencePackage) &&
        Objects.equals(this.exceptions, evidenceSummary.exceptions) &&
        Objects.equals(this.failedChecks, evidenceSummary.failedChecks) &&
        Objects.equals(this.hiddenSources, evidenceSummary.hiddenSources) &&
        Objects.equals(this.kind, evidenceSummary.kind) &&
        Objects.equals(this.measuredFindings, evidenceSummary.measuredFindings) &&
        Objects.equals(this.recorded, evidenceSummary.recorded) &&
        Objects.equals(this.statusCounts, evidenceSummary.statusCounts) &&
        Objects.equals(this.subjectId, evidenceSummary.subjectId) &&
        Objects.equals(this.suggestedCombinations, evidenceSummary.suggestedCombinations);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so mutating any of them changes the hash; an instance
    // changed while stored in a HashSet or used as a map key can no longer be found.
    return Objects.hash(classCounts, evidencePackage, exceptions, failedChecks, hiddenSources, kind, measuredFindings, recorded, statusCounts, subjectId, suggestedCombinations);
  }

  @Override
  public String toString() {
    // Each field goes through toIndentedString, so multi-line nested toString output stays
    // indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class EvidenceSummary {\n");
    sb.append("    classCounts: ").append(toIndentedString(classCounts)).append("\n");
    sb.append("    evidencePackage: ").append(toIndentedString(evidencePackage)).append("\n");
    sb.append("    exceptions: ").append(toIndentedString(exceptions)).append("\n");
    sb.append("    failedChecks: ").append(toIndentedString(failedChecks)).append("\n");
    sb.append("    hiddenSources: ").append(toIndentedString(hiddenSources)).append("\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    measuredFindings: ").append(toIndentedString(measuredFindings)).append("\n");
    sb.append("    recorded: ").append(toIndentedString(recorded)).append("\n");
    sb.append("    statusCounts: ").append(toIndentedString(statusCounts)).append("\n");
    sb.append("    subjectId: ").append(toIndentedString(subjectId)).append("\n");
    sb.append("    suggestedCombinations: ").append(toIndentedString(suggestedCombinations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b", and a null
    // field prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
