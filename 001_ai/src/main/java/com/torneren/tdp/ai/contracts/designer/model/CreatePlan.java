/*
 * Holds the input for creating a plan. It has ten fields: a plan name and a source id, which the
 * validation annotations require, and optional approval, copy, row-budget, unknown-column and
 * whole-database settings. Jackson reads and writes each field through the getter and setter
 * annotated with the property name of the same spelling, and each enum crosses the wire as its
 * string value. Callers can build an instance with the two-argument constructor and chain the
 * fluent methods, or use the no-argument constructor and plain setters. Equality, hashing and the
 * text form all cover every one of the ten fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * CreatePlan
 */

public class CreatePlan {
  /**
   * Gets or Sets approval
   */
  public enum ApprovalEnum {
    /**
     * Each wire string is spelled exactly like its constant. Changing a string changes both the
     * JSON that is written and the input that fromValue accepts.
     */
    ONE_PERSON("ONE_PERSON"),
    
    TWO_PERSONS("TWO_PERSONS"),
    
    SECOND_PERSON_FOR_EXCEPTIONS("SECOND_PERSON_FOR_EXCEPTIONS");

    private final String value;

    ApprovalEnum(String value) {
      this.value = value;
    }

    /**
     * Makes Jackson write the string held in value, for example "TWO_PERSONS", in place of the
     * default enum name.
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
     * Scans the constants in declaration order and compares with case-sensitive equals. For
     * example, "two_persons" matches nothing, so the method returns null rather than throwing. A
     * null argument also returns null, because equals(null) is false for every constant.
     */
    @JsonCreator
    public static ApprovalEnum fromValue(String value) {
      for (ApprovalEnum b : ApprovalEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null stands for "not supplied". No default approval mode is filled in by this class.
   */
  @Nullable
  private ApprovalEnum approval = null;

  @Nullable
  private UUID copyFrom = null;

  /**
   * Gets or Sets copyPolicyPreset
   */
  public enum CopyPolicyPresetEnum {
    MASK_ALL("MASK_ALL"),
    
    MASK_FOUND("MASK_FOUND"),
    
    KEEP_ALL("KEEP_ALL");

    private final String value;

    CopyPolicyPresetEnum(String value) {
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
    public static CopyPolicyPresetEnum fromValue(String value) {
      for (CopyPolicyPresetEnum b : CopyPolicyPresetEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the request gives no preset. Only the three strings listed below are recognised by
   * fromValue.
   */
  @Nullable
  private CopyPolicyPresetEnum copyPolicyPreset = null;

  @Nullable
  private UUID copyRowsFrom = null;

  private String name;

  @Nullable
  private String purpose = null;

  @Nullable
  private Long rowBudget = null;

  private UUID sourceId;

  /**
   * Gets or Sets unknownColumnAction
   */
  public enum UnknownColumnActionEnum {
    /**
     * The only accepted value. fromValue returns null for any other string, including "block".
     */
    BLOCK("BLOCK");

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
      for (UnknownColumnActionEnum b : UnknownColumnActionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }
  }

  @Nullable
  private UnknownColumnActionEnum unknownColumnAction = null;

  /**
   * Boxed Boolean, so it has three states: null (not given), true and false.
   */
  @Nullable
  private Boolean wholeDatabase = null;

  /**
   * Leaves every field null. This is the state Jackson starts from before it calls the setters.
   */
  public CreatePlan() {
  }

  /**
   * Sets only the two required fields. Every optional setting stays null until a fluent method or
   * setter assigns it.
   */
  public CreatePlan(
     String name, 
     UUID sourceId
  ) {
    this.name = name;
    this.sourceId = sourceId;
  }

  /**
   * Fluent form of setApproval. Returning this lets calls chain, for example new CreatePlan(name,
   * id).approval(ApprovalEnum.ONE_PERSON).rowBudget(10L).
   */
  public CreatePlan approval(@Nullable ApprovalEnum approval) {
    this.approval = approval;
    return this;
  }

  /**
   * Get approval
   * @return approval
  */
  
  @JsonProperty("approval")
  public @Nullable ApprovalEnum getApproval() {
    return approval;
  }

  @JsonProperty("approval")
  public void setApproval(@Nullable ApprovalEnum approval) {
    this.approval = approval;
  }

  public CreatePlan copyFrom(@Nullable UUID copyFrom) {
    this.copyFrom = copyFrom;
    return this;
  }

  /**
   * Get copyFrom
   * @return copyFrom
  */
  @Valid 
  @JsonProperty("copyFrom")
  public @Nullable UUID getCopyFrom() {
    return copyFrom;
  }

  @JsonProperty("copyFrom")
  public void setCopyFrom(@Nullable UUID copyFrom) {
    this.copyFrom = copyFrom;
  }

  public CreatePlan copyPolicyPreset(@Nullable CopyPolicyPresetEnum copyPolicyPreset) {
    this.copyPolicyPreset = copyPolicyPreset;
    return this;
  }

  /**
   * Get copyPolicyPreset
   * @return copyPolicyPreset
  */
  
  @JsonProperty("copyPolicyPreset")
  public @Nullable CopyPolicyPresetEnum getCopyPolicyPreset() {
    return copyPolicyPreset;
  }

  @JsonProperty("copyPolicyPreset")
  public void setCopyPolicyPreset(@Nullable CopyPolicyPresetEnum copyPolicyPreset) {
    this.copyPolicyPreset = copyPolicyPreset;
  }

  public CreatePlan copyRowsFrom(@Nullable UUID copyRowsFrom) {
    this.copyRowsFrom = copyRowsFrom;
    return this;
  }

  /**
   * Get copyRowsFrom
   * @return copyRowsFrom
  */
  @Valid 
  @JsonProperty("copyRowsFrom")
  public @Nullable UUID getCopyRowsFrom() {
    return copyRowsFrom;
  }

  @JsonProperty("copyRowsFrom")
  public void setCopyRowsFrom(@Nullable UUID copyRowsFrom) {
    this.copyRowsFrom = copyRowsFrom;
  }

  /**
   * Assigns without any check. The 200-character limit applies only when a validator inspects the
   * getter.
   */
  public CreatePlan name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Plan name
   * @return name
  */
  @NotNull @Size(min=0,max=200) 
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public CreatePlan purpose(@Nullable String purpose) {
    this.purpose = purpose;
    return this;
  }

  /**
   * Get purpose
   * @return purpose
  */
  
  @JsonProperty("purpose")
  public @Nullable String getPurpose() {
    return purpose;
  }

  @JsonProperty("purpose")
  public void setPurpose(@Nullable String purpose) {
    this.purpose = purpose;
  }

  /**
   * Stores any Long, including 0. The minimum of 1 is enforced only by validation of the getter.
   */
  public CreatePlan rowBudget(@Nullable Long rowBudget) {
    this.rowBudget = rowBudget;
    return this;
  }

  /**
   * Get rowBudget
   * minimum: 1
   * @return rowBudget
  */
  @Min(1L) 
  @JsonProperty("rowBudget")
  public @Nullable Long getRowBudget() {
    return rowBudget;
  }

  @JsonProperty("rowBudget")
  public void setRowBudget(@Nullable Long rowBudget) {
    this.rowBudget = rowBudget;
  }

  public CreatePlan sourceId(UUID sourceId) {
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

  public CreatePlan unknownColumnAction(@Nullable UnknownColumnActionEnum unknownColumnAction) {
    this.unknownColumnAction = unknownColumnAction;
    return this;
  }

  /**
   * Get unknownColumnAction
   * @return unknownColumnAction
  */
  
  @JsonProperty("unknownColumnAction")
  public @Nullable UnknownColumnActionEnum getUnknownColumnAction() {
    return unknownColumnAction;
  }

  @JsonProperty("unknownColumnAction")
  public void setUnknownColumnAction(@Nullable UnknownColumnActionEnum unknownColumnAction) {
    this.unknownColumnAction = unknownColumnAction;
  }

  public CreatePlan wholeDatabase(@Nullable Boolean wholeDatabase) {
    this.wholeDatabase = wholeDatabase;
    return this;
  }

  /**
   * Get wholeDatabase
   * @return wholeDatabase
  */
  
  @JsonProperty("wholeDatabase")
  public @Nullable Boolean getWholeDatabase() {
    return wholeDatabase;
  }

  @JsonProperty("wholeDatabase")
  public void setWholeDatabase(@Nullable Boolean wholeDatabase) {
    this.wholeDatabase = wholeDatabase;
  }


  /**
   * getClass() must match exactly, so an instance of a subclass never equals a plain CreatePlan.
   * Objects.equals compares the fields, so two null values count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreatePlan createPlan = (CreatePlan) o;
    return Objects.equals(this.approval, createPlan.approval) &&
        Objects.equals(this.copyFrom, createPlan.copyFrom) &&
        Objects.equals(this.copyPolicyPreset, createPlan.copyPolicyPreset) &&
        Objects.equals(this.copyRowsFrom, createPlan.copyRowsFrom) &&
        Objects.equals(this.name, createPlan.name) &&
        Objects.equals(this.purpose, createPlan.purpose) &&
        Objects.equals(this.rowBudget, createPlan.rowBudget) &&
        Objects.equals(this.sourceId, createPlan.sourceId) &&
        Objects.equals(this.unknownColumnAction, createPlan.unknownColumnAction) &&
        Objects.equals(this.wholeDatabase, createPlan.wholeDatabase);
  }

  /**
   * Hashes the same ten fields that equals compares, which keeps equal objects' hashes equal. A
   * new field must be added to both methods.
   */
  @Override
  public int hashCode() {
    return Objects.hash(approval, copyFrom, copyPolicyPreset, copyRowsFrom, name, purpose, rowBudget, sourceId, unknownColumnAction, wholeDatabase);
  }

  /**
   * Prints one labelled line per field between braces. Absent fields show as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreatePlan {\n");
    sb.append("    approval: ").append(toIndentedString(approval)).append("\n");
    sb.append("    copyFrom: ").append(toIndentedString(copyFrom)).append("\n");
    sb.append("    copyPolicyPreset: ").append(toIndentedString(copyPolicyPreset)).append("\n");
    sb.append("    copyRowsFrom: ").append(toIndentedString(copyRowsFrom)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    purpose: ").append(toIndentedString(purpose)).append("\n");
    sb.append("    rowBudget: ").append(toIndentedString(rowBudget)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    unknownColumnAction: ").append(toIndentedString(unknownColumnAction)).append("\n");
    sb.append("    wholeDatabase: ").append(toIndentedString(wholeDatabase)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Returns the literal text "null", so an unset field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline. For example, "a\nb" becomes "a\n    b", so continuation
    // lines of a multi-line value stay indented under their field label.
    return o.toString().replace("\n", "\n    ");
  }
}
