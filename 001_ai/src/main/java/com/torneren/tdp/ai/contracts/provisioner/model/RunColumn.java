/*
 * Holds the per-column result of a masking run as a mutable JSON data object. It records which
 * table and column were processed, which algorithm and version and which optional masking key were
 * used, and counts of changed, unchanged, null, empty-kept and written values. Jackson reads and
 * writes each property through the @JsonProperty getters and setters, and the nested
 * ProtectionClassEnum maps to and from its exact upper-case string. Fluent setters return this, so
 * calls can be chained after either constructor. Bean Validation annotations on eleven getters
 * mark those properties as required, but nothing in this class checks them; a validator has to be
 * run for them to take effect.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * equals, hashCode and toString each list all fourteen fields by hand. Adding a field means
 * updating all three, and also the required-arguments constructor if the new field is required.
 */
public class RunColumn {
  private String algorithmCode;

  private Integer algorithmVersion;

  private Long changedValues;

  private String column;

  private UUID columnId;

  private Long emptyKept;

  @Nullable
  private String maskingKey = null;

  @Nullable
  private UUID maskingKeyId = null;

  private Long nullValues;

  /**
   * Protection class of the masking algorithm.
   */
  public enum ProtectionClassEnum {
    /**
     * Each constant's string matches its own name. The JSON form comes from the value field, not
     * from name(), so renaming a constant without changing its string leaves the wire format
     * unchanged.
     */
    REMOVED("REMOVED"),
    
    REPLACED("REPLACED"),
    
    HASHED("HASHED"),
    
    ENCRYPTED("ENCRYPTED"),
    
    SHIFTED("SHIFTED"),
    
    REARRANGED("REARRANGED"),
    
    KEPT("KEPT");

    private final String value;

    ProtectionClassEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the value string, e.g. HASHED is serialised as "HASHED".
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
     * Case-sensitive linear search over all seven constants. "hashed" and null both fall through
     * to return null rather than throwing, so an unknown input string gives a null
     * protectionClass.
     */
    @JsonCreator
    public static ProtectionClassEnum fromValue(String input) {
      for (ProtectionClassEnum b : ProtectionClassEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @Nullable
  private ProtectionClassEnum protectionClass = null;

  private String table;

  private UUID tableId;

  private Long unchangedValues;

  private Long valuesWritten;

  public RunColumn() {
  }

  /**
   * Constructor with only required parameters
   */
  public RunColumn(String algorithmCode, Integer algorithmVersion, Long changedValues, String column, UUID columnId, Long emptyKept, Long nullValues, String table, UUID tableId, Long unchangedValues, Long valuesWritten) {
    // Sets the eleven required values. maskingKey, maskingKeyId and protectionClass keep their
    // null defaults.
    this.algorithmCode = algorithmCode;
    this.algorithmVersion = algorithmVersion;
    this.changedValues = changedValues;
    this.column = column;
    this.columnId = columnId;
    this.emptyKept = emptyKept;
    this.nullValues = nullValues;
    this.table = table;
    this.tableId = tableId;
    this.unchangedValues = unchangedValues;
    this.valuesWritten = valuesWritten;
  }

  /**
   * Fluent counterpart of setAlgorithmCode. Returning this lets a caller write new
   * RunColumn().table(t).column(c) in one expression.
   */
  public RunColumn algorithmCode(String algorithmCode) {
    this.algorithmCode = algorithmCode;
    return this;
  }

  /**
   * Code of the masking algorithm.
   * @return algorithmCode
   */
  @NotNull 
  @JsonProperty("algorithmCode")
  public String getAlgorithmCode() {
    return algorithmCode;
  }

  @JsonProperty("algorithmCode")
  public void setAlgorithmCode(String algorithmCode) {
    this.algorithmCode = algorithmCode;
  }

  public RunColumn algorithmVersion(Integer algorithmVersion) {
    this.algorithmVersion = algorithmVersion;
    return this;
  }

  /**
   * Version of the masking algorithm.
   * @return algorithmVersion
   */
  @NotNull 
  @JsonProperty("algorithmVersion")
  public Integer getAlgorithmVersion() {
    return algorithmVersion;
  }

  @JsonProperty("algorithmVersion")
  public void setAlgorithmVersion(Integer algorithmVersion) {
    this.algorithmVersion = algorithmVersion;
  }

  public RunColumn changedValues(Long changedValues) {
    this.changedValues = changedValues;
    return this;
  }

  /**
   * Number of values that have changed through masking.
   * @return changedValues
   */
  @NotNull 
  @JsonProperty("changedValues")
  public Long getChangedValues() {
    return changedValues;
  }

  @JsonProperty("changedValues")
  public void setChangedValues(Long changedValues) {
    this.changedValues = changedValues;
  }

  public RunColumn column(String column) {
    this.column = column;
    return this;
  }

  /**
   * Name of the column.
   * @return column
   */
  @NotNull 
  @JsonProperty("column")
  public String getColumn() {
    return column;
  }

  @JsonProperty("column")
  public void setColumn(String column) {
    this.column = column;
  }

  public RunColumn columnId(UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * Technical ID of the column.
   * @return columnId
   */
  @NotNull @Valid 
  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(UUID columnId) {
    this.columnId = columnId;
  }

  public RunColumn emptyKept(Long emptyKept) {
    this.emptyKept = emptyKept;
    return this;
  }

  /**
   * Number of empty values that have been kept.
   * @return emptyKept
   */
  @NotNull 
  @JsonProperty("emptyKept")
  public Long getEmptyKept() {
    return emptyKept;
  }

  @JsonProperty("emptyKept")
  public void setEmptyKept(Long emptyKept) {
    this.emptyKept = emptyKept;
  }

  /**
   * Accepts null, which clears a key set earlier.
   */
  public RunColumn maskingKey(@Nullable String maskingKey) {
    this.maskingKey = maskingKey;
    return this;
  }

  /**
   * Name of the masking key the column used.
   * @return maskingKey
   */
  @JsonProperty("maskingKey")
  public @Nullable String getMaskingKey() {
    return maskingKey;
  }

  @JsonProperty("maskingKey")
  public void setMaskingKey(@Nullable String maskingKey) {
    this.maskingKey = maskingKey;
  }

  public RunColumn maskingKeyId(@Nullable UUID maskingKeyId) {
    this.maskingKeyId = maskingKeyId;
    return this;
  }

  /**
   * Technical ID of the masking key.
   * @return maskingKeyId
   */
  @Valid 
  @JsonProperty("maskingKeyId")
  public @Nullable UUID getMaskingKeyId() {
    return maskingKeyId;
  }

  @JsonProperty("maskingKeyId")
  public void setMaskingKeyId(@Nullable UUID maskingKeyId) {
    this.maskingKeyId = maskingKeyId;
  }

  public RunColumn nullValues(Long nullValues) {
    this.nullValues = nullValues;
    return this;
  }

  /**
   * Number of null values.
   * @return nullValues
   */
  @NotNull 
  @JsonProperty("nullValues")
  public Long getNullValues() {
    return nullValues;
  }

  @JsonProperty("nullValues")
  public void setNullValues(Long nullValues) {
    this.nullValues = nullValues;
  }

  /**
   * Passing null clears the class. toString then prints "null" for it, and JSON carries no
   * protection class.
   */
  public RunColumn protectionClass(@Nullable ProtectionClassEnum protectionClass) {
    this.protectionClass = protectionClass;
    return this;
  }

  /**
   * Protection class of the masking algorithm
   * @return protectionClass
   */
  @JsonProperty("protectionClass")
  public @Nullable ProtectionClassEnum getProtectionClass() {
    return protectionClass;
  }

  @JsonProperty("protectionClass")
  public void setProtectionClass(@Nullable ProtectionClassEnum protectionClass) {
    this.protectionClass = protectionClass;
  }

  public RunColumn table(String table) {
    this.table = table;
    return this;
  }

  /**
   * Name of the table.
   * @return table
   */
  @NotNull 
  @JsonProperty("table")
  public String getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(String table) {
    this.table = table;
  }

  public RunColumn tableId(UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * Technical ID of the table.
   * @return tableId
   */
  @NotNull @Valid 
  @JsonProperty("tableId")
  public UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(UUID tableId) {
    this.tableId = tableId;
  }

  public RunColumn unchangedValues(Long unchangedValues) {
    this.unchangedValues = unchangedValues;
    return this;
  }

  /**
   * Number of values that did not change through masking.
   * @return unchangedValues
   */
  @NotNull 
  @JsonProperty("unchangedValues")
  public Long getUnchangedValues() {
    return unchangedValues;
  }

  @JsonProperty("unchangedValues")
  public void setUnchangedValues(Long unchangedValues) {
    this.unchangedValues = unchangedValues;
  }

  public RunColumn valuesWritten(Long valuesWritten) {
    this.valuesWritten = valuesWritten;
    return this;
  }

  /**
   * Number of values written.
   * @return valuesWritten
   */
  @NotNull 
  @JsonProperty("valuesWritten")
  public Long getValuesWritten() {
    return valuesWritten;
  }

  @JsonProperty("valuesWritten")
  public void setValuesWritten(Long valuesWritten) {
    this.valuesWritten = valuesWritten;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // RunColumn, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunColumn runColumn = (RunColumn) o;
    // Objects.equals treats two nulls as equal, so two instances built with the no-arg constructor
    // compare equal. Long counts compare by value, so 5L equals 5L even when they are separate
    // boxes.
    return Objects.equals(this.algorithmCode, runColumn.algorithmCode) &&
        Objects.equals(this.algorithmVersion, runColumn.algorithmVersion) &&
        Objects.equals(this.changedValues, runColumn.changedValues) &&
        Objects.equals(this.column, runColumn.column) &&
        Objects.equals(this.columnId, runColumn.columnId) &&
        Objects.equals(this.emptyKept, runColumn.emptyKept) &&
        Objects.equals(this.maskingKey, runColumn.maskingKey) &&
        Objects.equals(this.maskingKeyId, runColumn.maskingKeyId) &&
        Objects.equals(this.nullValues, runColumn.nullValues) &&
        Objects.equals(this.protectionClass, runColumn.protectionClass) &&
        Objects.equals(this.table, runColumn.table) &&
        Objects.equals(this.tableId, runColumn.tableId) &&
        Objects.equals(this.unchangedValues, runColumn.unchangedValues) &&
        Objects.equals(this.valuesWritten, runColumn.valuesWritten);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, which keeps the two consistent. All fields are mutable, so
    // changing one after the object is placed in a HashSet or used as a HashMap key makes it
    // unfindable there.
    return Objects.hash(algorithmCode, algorithmVersion, changedValues, column, columnId, emptyKept, maskingKey, maskingKeyId, nullValues, protectionClass, table, tableId, unchangedValues, valuesWritten);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one "    name: value" line per field, in the same order as
    // equals.
    sb.append("class RunColumn {\n");
    sb.append("    algorithmCode: ").append(toIndentedString(algorithmCode)).append("\n");
    sb.append("    algorithmVersion: ").append(toIndentedString(algorithmVersion)).append("\n");
    sb.append("    changedValues: ").append(toIndentedString(changedValues)).append("\n");
    sb.append("    column: ").append(toIndentedString(column)).append("\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    emptyKept: ").append(toIndentedString(emptyKept)).append("\n");
    sb.append("    maskingKey: ").append(toIndentedString(maskingKey)).append("\n");
    sb.append("    maskingKeyId: ").append(toIndentedString(maskingKeyId)).append("\n");
    sb.append("    nullValues: ").append(toIndentedString(nullValues)).append("\n");
    // The enum's toString returns its string value, so this prints e.g. "REPLACED", or "null" when
    // it is unset.
    sb.append("    protectionClass: ").append(toIndentedString(protectionClass)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    unchangedValues: ").append(toIndentedString(unchangedValues)).append("\n");
    sb.append("    valuesWritten: ").append(toIndentedString(valuesWritten)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Indents any embedded line breaks so that nested multi-line values line up under the field.
    // For example, "a\nb" becomes "a\n    b". A null argument yields the literal text "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
