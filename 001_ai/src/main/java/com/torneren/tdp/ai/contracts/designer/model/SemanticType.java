package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A semantic type code. parentId names the broader type, if any.
 */
public class SemanticType {

  private String code;

  private @Nullable String domainCode;

  private UUID id;

  private @Nullable UUID parentId;

  /**
   * How sensitive values of this type are.
   */
  public enum SensitivityEnum {
    DIRECT_ID("DIRECT_ID"),
    
    QUASI_ID("QUASI_ID"),
    
    SENSITIVE("SENSITIVE"),
    
    NONE("NONE");

    private final String value;

    SensitivityEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string or null throws
     * IllegalArgumentException, which fails reading the whole object.
     */
    @JsonCreator
    public static SensitivityEnum fromValue(String value) {
      for (SensitivityEnum b : SensitivityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable SensitivityEnum sensitivity;

  public SemanticType() {
  }

  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  @JsonProperty("domainCode")
  public @Nullable String getDomainCode() {
    return domainCode;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("parentId")
  public @Nullable UUID getParentId() {
    return parentId;
  }

  @JsonProperty("sensitivity")
  public @Nullable SensitivityEnum getSensitivity() {
    return sensitivity;
  }
}
