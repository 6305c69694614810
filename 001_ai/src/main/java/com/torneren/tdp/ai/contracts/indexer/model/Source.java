/*
 * Describes an indexed source by a required engine, id and name and a nullable publishedRunId;
 * engine values serialize in lower case, unlike the constant names.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * An indexed data source.
 */
public class Source {

  /**
   * Database engine of the source.
   */
  public enum EngineEnum {
    /**
     * JSON text is "postgresql"; fromValue("POSTGRESQL") throws, while Enum.valueOf accepts only
     * "POSTGRESQL", so the two lookups expect different spellings.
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

  /**
   * Source.EngineEnum and SourceStructure.EngineEnum are separate types with the same texts;
   * convert with SourceStructure.EngineEnum.fromValue(source.getEngine().getValue()).
   */
  private EngineEnum engine;

  private UUID id;

  private String name;

  @Nullable
  private UUID publishedRunId = null;

  public Source() {
  }

  @NotNull @Valid
  @JsonProperty("engine")
  public EngineEnum getEngine() {
    return engine;
  }

  @NotNull @Valid
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @NotNull
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @Valid
  @JsonProperty("publishedRunId")
  public @Nullable UUID getPublishedRunId() {
    return publishedRunId;
  }
}
