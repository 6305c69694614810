package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A person's decision on a column: sensitivity, semantic type, accepted or rejected, and a note.
 */
public class Classification {

  private UUID columnId;

  private OffsetDateTime decidedAt;

  private @Nullable String note;

  /**
   * MANUAL: a person chose the type; INFERRED: a person accepted the suggestion.
   */
  public enum OriginEnum {
    MANUAL("MANUAL"),
    
    INFERRED("INFERRED");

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

  private @Nullable OriginEnum origin;

  private @Nullable UUID semanticTypeId;

  /**
   * How sensitive the column's values are.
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

  /**
   * REJECTED says the type does not apply.
   */
  public enum StatusEnum {
    ACCEPTED("ACCEPTED"),
    
    REJECTED("REJECTED");

    private final String value;

    StatusEnum(String value) {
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
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable StatusEnum status;

  public Classification() {
  }

  @JsonProperty("columnId")
  public UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("decidedAt")
  public OffsetDateTime getDecidedAt() {
    return decidedAt;
  }

  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("origin")
  public @Nullable OriginEnum getOrigin() {
    return origin;
  }

  @JsonProperty("semanticTypeId")
  public @Nullable UUID getSemanticTypeId() {
    return semanticTypeId;
  }

  @JsonProperty("sensitivity")
  public @Nullable SensitivityEnum getSensitivity() {
    return sensitivity;
  }

  @JsonProperty("status")
  public @Nullable StatusEnum getStatus() {
    return status;
  }
}
