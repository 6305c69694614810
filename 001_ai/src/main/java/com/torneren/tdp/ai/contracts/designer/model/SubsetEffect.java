package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * How a change affects the subset settings of one plan, with the state of that item.
 */
public class SubsetEffect {

  /**
   * What the change touches: a row condition, a table setting or a link decision.
   */
  public enum EffectEnum {
    CONDITION("CONDITION"),
    
    TABLE_SETTING("TABLE_SETTING"),
    
    LINK_DECISION("LINK_DECISION");

    private final String value;

    EffectEnum(String value) {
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
    public static EffectEnum fromValue(String value) {
      for (EffectEnum b : EffectEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private EffectEnum effect;

  /**
   * The same codes as SourceChange.SeverityEnum.
   */
  public enum ItemSeverityEnum {
    BLOCKING("BLOCKING"),
    
    REVIEW("REVIEW"),
    
    INFO("INFO");

    private final String value;

    ItemSeverityEnum(String value) {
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
    public static ItemSeverityEnum fromValue(String value) {
      for (ItemSeverityEnum b : ItemSeverityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private ItemSeverityEnum itemSeverity;

  /**
   * The same codes as SourceChange.StatusEnum.
   */
  public enum ItemStatusEnum {
    OPEN("OPEN"),
    
    RESOLVED("RESOLVED"),
    
    CLOSED_BY_SYSTEM("CLOSED_BY_SYSTEM");

    private final String value;

    ItemStatusEnum(String value) {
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
    public static ItemStatusEnum fromValue(String value) {
      for (ItemStatusEnum b : ItemStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private ItemStatusEnum itemStatus;

  private @Nullable String note;

  private UUID planId;

  private String planName;

  public SubsetEffect() {
  }

  @JsonProperty("effect")
  public EffectEnum getEffect() {
    return effect;
  }

  @JsonProperty("itemSeverity")
  public ItemSeverityEnum getItemSeverity() {
    return itemSeverity;
  }

  @JsonProperty("itemStatus")
  public ItemStatusEnum getItemStatus() {
    return itemStatus;
  }

  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  @JsonProperty("planName")
  public String getPlanName() {
    return planName;
  }
}
