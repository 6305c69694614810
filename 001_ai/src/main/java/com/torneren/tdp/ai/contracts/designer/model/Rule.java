package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Map;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A stored masking rule of a plan for one table or column. The algorithm version is text, as the
 * catalog keeps it.
 */
public class Rule {

  private String algorithmCode;

  private String algorithmVersion;

  private @Nullable String consistencyKey;

  private UUID id;

  /**
   * How the rule came to be: set by a person, applied from a work proposal, or copied from another
   * plan.
   */
  public enum OriginEnum {
    MANUAL("MANUAL"),
    
    PROPOSAL("PROPOSAL"),
    
    COPY("COPY");

    private final String value;

    OriginEnum(String value) {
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
    public static OriginEnum fromValue(String value) {
      for (OriginEnum b : OriginEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private OriginEnum origin;

  private @Nullable Map<String, Object> parameters;

  private UUID planId;

  private UUID targetId;

  /**
   * The kind of object the rule applies to.
   */
  public enum TargetKindEnum {
    TABLE("TABLE"),
    
    COLUMN("COLUMN");

    private final String value;

    TargetKindEnum(String value) {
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
    public static TargetKindEnum fromValue(String value) {
      for (TargetKindEnum b : TargetKindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private TargetKindEnum targetKind;

  public Rule() {
  }

  @JsonProperty("algorithmCode")
  public String getAlgorithmCode() {
    return algorithmCode;
  }

  @JsonProperty("algorithmVersion")
  public String getAlgorithmVersion() {
    return algorithmVersion;
  }

  @JsonProperty("consistencyKey")
  public @Nullable String getConsistencyKey() {
    return consistencyKey;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("origin")
  public OriginEnum getOrigin() {
    return origin;
  }

  @JsonProperty("parameters")
  public @Nullable Map<String, Object> getParameters() {
    return parameters;
  }

  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  @JsonProperty("targetId")
  public UUID getTargetId() {
    return targetId;
  }

  @JsonProperty("targetKind")
  public TargetKindEnum getTargetKind() {
    return targetKind;
  }
}
