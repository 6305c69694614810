/*
 * Holds the per-table result of a masking run as a mutable JSON data object. It records the
 * table's ID and name, its identity column IDs, the rows selected and written, the storage type,
 * and optional value encoding, encoding version, hash algorithm and row identity. Three nested
 * enums map between constants and their exact strings for Jackson. StorageEnum rejects unknown
 * strings with an exception, while EncodingEnum and RowIdentityEnum return null. Properties are
 * set through either constructor, the fluent methods or the setters, and read through
 * @JsonProperty getters; five of those getters are marked @NotNull for Bean Validation.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * equals, hashCode and toString each name all ten fields explicitly, so a new field must be added
 * to all three to take part in comparison and output.
 */
public class RunTable {
  /**
   * Encoding used for values. &#x60;INTEGER_64&#x60;: 64 bit integer value. &#x60;HASH_128&#x60;:  128 bit hash. 
   */
  public enum EncodingEnum {
    /**
     * The string behind each constant is what appears in JSON. It matches the constant name, so
     * "INTEGER_64" round-trips to INTEGER_64.
     */
    INTEGER_64("INTEGER_64"),
    
    HASH_128("HASH_128");

    private final String value;

    EncodingEnum(String value) {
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

    /**
     * Exact, case-sensitive match. Any other input, including null, returns null, so an
     * unrecognised encoding string leaves encoding null instead of failing.
     */
    @JsonCreator
    public static EncodingEnum fromValue(String input) {
      for (EncodingEnum b : EncodingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Optional together with valueEncodingVersion. Both start as null and are written only when set.
   */
  @Nullable
  private EncodingEnum encoding = null;

  /**
   * Free-form optional text with no enum or validation check; any string, or null, is accepted.
   */
  @Nullable
  private String hashAlgorithm = null;

  private List<UUID> identityColumnIds = new ArrayList<>();

  private String name;

  /**
   * Type of identity of the rows in this table. &#x60;PRIMARY_KEY&#x60;: Identity from a primary key.   &#x60;UNIQUE_KEY&#x60;: Identity from a unique key. &#x60;LOGICAL_KEY&#x60;: Identity from a logical key.   &#x60;ROW_ADDRESS&#x60;: Identity from a row-address. &#x60;ROW_CONTENT&#x60;: Identity from the content of the row.
   */
  public enum RowIdentityEnum {
    PRIMARY_KEY("PRIMARY_KEY"),
    
    UNIQUE_KEY("UNIQUE_KEY"),
    
    LOGICAL_KEY("LOGICAL_KEY"),
    
    ROW_ADDRESS("ROW_ADDRESS"),
    
    ROW_CONTENT("ROW_CONTENT");

    private final String value;

    RowIdentityEnum(String value) {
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

    /**
     * Same lookup as EncodingEnum. "primary_key" or null returns null, so an unknown row identity
     * becomes an absent one.
     */
    @JsonCreator
    public static RowIdentityEnum fromValue(String input) {
      for (RowIdentityEnum b : RowIdentityEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @Nullable
  private RowIdentityEnum rowIdentity = null;

  private Long selectedRows;

  /**
   * Type of storage used to store the masked values from this table. &#x60;MEMORY&#x60;: Values stored in memory.  &#x60;DATABASE&#x60;: Values stored in a database.
   */
  public enum StorageEnum {
    MEMORY("MEMORY"),
    
    DATABASE("DATABASE");

    private final String value;

    StorageEnum(String value) {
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

    /**
     * Unlike the other two enums, this one refuses unknown input: fromValue("DISK") throws
     * IllegalArgumentException with the message "Unexpected value 'DISK'", and null input gives
     * "Unexpected value 'null'".
     */
    @JsonCreator
    public static StorageEnum fromValue(String input) {
      for (StorageEnum b : StorageEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }
  }

  /**
   * Required with no default. It is null after the no-arg constructor until storage(...) or
   * setStorage is called.
   */
  private StorageEnum storage;

  private UUID tableId;

  @Nullable
  private Integer valueEncodingVersion = null;

  @Nullable
  private Long writtenRows = null;

  /**
   * Jackson entry point. identityColumnIds is the only required property with a non-null starting
   * value here.
   */
  public RunTable() {
  }

  /**
   * Constructor with only required parameters
   */
  public RunTable(List<UUID> identityColumnIds, String name, Long selectedRows, StorageEnum storage, UUID tableId) {
    // Stores the caller's list itself, not a copy, so later changes made through either reference
    // show in both. If the caller passes an unmodifiable list such as List.of(id),
    // addIdentityColumnIdsItem will throw UnsupportedOperationException.
    this.identityColumnIds = identityColumnIds;
    this.name = name;
    this.selectedRows = selectedRows;
    this.storage = storage;
    this.tableId = tableId;
  }

  public RunTable encoding(@Nullable EncodingEnum encoding) {
    this.encoding = encoding;
    return this;
  }

  /**
   * Encoding used for values. &#x60;INTEGER_64&#x60;: 64 bit integer value. &#x60;HASH_128&#x60;: 128 bit hash. 
   * @return encoding
   */
  @JsonProperty("encoding")
  public @Nullable EncodingEnum getEncoding() {
    return encoding;
  }

  @JsonProperty("encoding")
  public void setEncoding(@Nullable EncodingEnum encoding) {
    this.encoding = encoding;
  }

  public RunTable hashAlgorithm(@Nullable String hashAlgorithm) {
    this.hashAlgorithm = hashAlgorithm;
    return this;
  }

  @JsonProperty("hashAlgorithm")
  public @Nullable String getHashAlgorithm() {
    return hashAlgorithm;
  }

  @JsonProperty("hashAlgorithm")
  public void setHashAlgorithm(@Nullable String hashAlgorithm) {
    this.hashAlgorithm = hashAlgorithm;
  }

  /**
   * Replaces the whole list by reference. It does not merge with the existing items.
   */
  public RunTable identityColumnIds(List<UUID> identityColumnIds) {
    this.identityColumnIds = identityColumnIds;
    return this;
  }

  public RunTable addIdentityColumnIdsItem(UUID identityColumnIdsItem) {
    // Recreates the list if a setter left it null. For example, setIdentityColumnIds(null)
    // followed by addIdentityColumnIdsItem(id) yields [id].
    if (this.identityColumnIds == null) {
      this.identityColumnIds = new ArrayList<>();
    }
    this.identityColumnIds.add(identityColumnIdsItem);
    return this;
  }

  /**
   * IDs of the identity columns of this table.
   * @return identityColumnIds
   */
  @NotNull 
  @JsonProperty("identityColumnIds")
  public List<UUID> getIdentityColumnIds() {
    // Returns the live list. Adding to it changes this object's equals and hashCode results.
    return identityColumnIds;
  }

  @JsonProperty("identityColumnIds")
  public void setIdentityColumnIds(List<UUID> identityColumnIds) {
    this.identityColumnIds = identityColumnIds;
  }

  public RunTable name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name of the table.
   * @return name
   */
  @NotNull 
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public RunTable rowIdentity(@Nullable RowIdentityEnum rowIdentity) {
    this.rowIdentity = rowIdentity;
    return this;
  }

  /**
   * Type of identity of the rows in this table.
   * @return rowIdentity
   */
  @JsonProperty("rowIdentity")
  public @Nullable RowIdentityEnum getRowIdentity() {
    return rowIdentity;
  }

  @JsonProperty("rowIdentity")
  public void setRowIdentity(@Nullable RowIdentityEnum rowIdentity) {
    this.rowIdentity = rowIdentity;
  }

  public RunTable selectedRows(Long selectedRows) {
    this.selectedRows = selectedRows;
    return this;
  }

  /**
   * Number of rows selected for masking.
   * @return selectedRows
   */
  @NotNull 
  @JsonProperty("selectedRows")
  public Long getSelectedRows() {
    return selectedRows;
  }

  @JsonProperty("selectedRows")
  public void setSelectedRows(Long selectedRows) {
    this.selectedRows = selectedRows;
  }

  public RunTable storage(StorageEnum storage) {
    this.storage = storage;
    return this;
  }

  /**
   * Type of storage used to store the masked values from this table.
   * @return storage
   */
  @NotNull 
  @JsonProperty("storage")
  public StorageEnum getStorage() {
    return storage;
  }

  @JsonProperty("storage")
  public void setStorage(StorageEnum storage) {
    this.storage = storage;
  }

  public RunTable tableId(UUID tableId) {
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

  public RunTable valueEncodingVersion(@Nullable Integer valueEncodingVersion) {
    this.valueEncodingVersion = valueEncodingVersion;
    return this;
  }

  /**
   * Version of the encoding used for values.
   * @return valueEncodingVersion
   */
  @JsonProperty("valueEncodingVersion")
  public @Nullable Integer getValueEncodingVersion() {
    return valueEncodingVersion;
  }

  @JsonProperty("valueEncodingVersion")
  public void setValueEncodingVersion(@Nullable Integer valueEncodingVersion) {
    this.valueEncodingVersion = valueEncodingVersion;
  }

  /**
   * Nullable, unlike selectedRows. writtenRows stays null until set and is not part of the
   * required-arguments constructor.
   */
  public RunTable writtenRows(@Nullable Long writtenRows) {
    this.writtenRows = writtenRows;
    return this;
  }

  /**
   * Number of rows written.
   * @return writtenRows
   */
  @JsonProperty("writtenRows")
  public @Nullable Long getWrittenRows() {
    return writtenRows;
  }

  @JsonProperty("writtenRows")
  public void setWrittenRows(@Nullable Long writtenRows) {
    this.writtenRows = writtenRows;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance is never equal to a RunTable, because the runtime classes must match
    // exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunTable runTable = (RunTable) o;
    // For identityColumnIds, Objects.equals defers to List.equals, which compares elements in
    // order. So [a, b] and [b, a] make two tables unequal.
    return Objects.equals(this.encoding, runTable.encoding) &&
        Objects.equals(this.hashAlgorithm, runTable.hashAlgorithm) &&
        Objects.equals(this.identityColumnIds, runTable.identityColumnIds) &&
        Objects.equals(this.name, runTable.name) &&
        Objects.equals(this.rowIdentity, runTable.rowIdentity) &&
        Objects.equals(this.selectedRows, runTable.selectedRows) &&
        Objects.equals(this.storage, runTable.storage) &&
        Objects.equals(this.tableId, runTable.tableId) &&
        Objects.equals(this.valueEncodingVersion, runTable.valueEncodingVersion) &&
        Objects.equals(this.writtenRows, runTable.writtenRows);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals. The list's hash depends on element order and content, so
    // mutating the list after hashing changes the result.
    return Objects.hash(encoding, hashAlgorithm, identityColumnIds, name, rowIdentity, selectedRows, storage, tableId, valueEncodingVersion, writtenRows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunTable {\n");
    sb.append("    encoding: ").append(toIndentedString(encoding)).append("\n");
    sb.append("    hashAlgorithm: ").append(toIndentedString(hashAlgorithm)).append("\n");
    // The list prints through its own toString, e.g. "[id1, id2]" with the UUIDs in their standard
    // text form.
    sb.append("    identityColumnIds: ").append(toIndentedString(identityColumnIds)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    rowIdentity: ").append(toIndentedString(rowIdentity)).append("\n");
    sb.append("    selectedRows: ").append(toIndentedString(selectedRows)).append("\n");
    // The StorageEnum toString returns the plain value, e.g. "DATABASE".
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    valueEncodingVersion: ").append(toIndentedString(valueEncodingVersion)).append("\n");
    sb.append("    writtenRows: ").append(toIndentedString(writtenRows)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Shifts embedded line breaks right by four spaces so that nested multi-line text stays under
    // its field label. For example, "x\ny" becomes "x\n    y". null prints as the text "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
