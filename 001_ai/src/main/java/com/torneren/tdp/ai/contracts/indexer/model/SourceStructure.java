/*
 * Bundles one catalog revision's structure as flat lists of tables, columns, keys, links, indexes
 * and checks, plus the source id and engine. Keys, indexes and checks each name their table by
 * tableId, so grouping them per table means matching that UUID across lists. Every list starts
 * empty, and its getter returns the stored list itself. revision is the only field with a setter.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Tables, columns and constraints of selected tables at one catalog revision.
 */
public class SourceStructure {

  /**
   * Database engine of the source.
   */
  public enum EngineEnum {
    /**
     * Same constants and lower-case texts as Source.EngineEnum, but a distinct type.
     */
    POSTGRESQL("postgresql"),
    
    ORACLE("oracle"),
    
    MARIADB("mariadb"),
    
    MYSQL("mysql"),
    
    SQLSERVER("sqlserver");

    private final String value;

    EngineEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static EngineEnum fromValue(String value) {
      for (EngineEnum b : EngineEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private List<@Valid StructureCheck> checks = new ArrayList<>();

  private List<@Valid StructureColumn> columns = new ArrayList<>();

  private EngineEnum engine;

  private List<@Valid StructureIndex> indexes = new ArrayList<>();

  private List<@Valid StructureKey> keys = new ArrayList<>();

  private List<@Valid StructureLink> links = new ArrayList<>();

  private Long revision;

  private UUID sourceId;

  private List<@Valid StructureTable> tables = new ArrayList<>();

  public SourceStructure() {
  }

  @NotNull
  @JsonProperty("checks")
  public List<@Valid StructureCheck> getChecks() {
    return checks;
  }

  @NotNull
  @JsonProperty("columns")
  public List<@Valid StructureColumn> getColumns() {
    return columns;
  }

  @NotNull @Valid
  @JsonProperty("engine")
  public EngineEnum getEngine() {
    return engine;
  }

  @NotNull
  @JsonProperty("indexes")
  public List<@Valid StructureIndex> getIndexes() {
    return indexes;
  }

  @NotNull
  @JsonProperty("keys")
  public List<@Valid StructureKey> getKeys() {
    return keys;
  }

  @NotNull
  @JsonProperty("links")
  public List<@Valid StructureLink> getLinks() {
    return links;
  }

  @NotNull
  @JsonProperty("revision")
  public Long getRevision() {
    return revision;
  }

  @JsonProperty("revision")
  public void setRevision(Long revision) {
    this.revision = revision;
  }

  @NotNull @Valid
  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @NotNull
  @JsonProperty("tables")
  public List<@Valid StructureTable> getTables() {
    return tables;
  }
}
