/*
 * Carries one masking plan as a JSON-mapped object: its id, owning source, name, version, approval
 * mode, open review item count and row budget. Values are exposed only through getters named for
 * their JSON properties, with no setters. The nested ApprovalEnum converts between its constants
 * and their exact string codes in both directions for Jackson.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A masking plan of one source.
 */
public class Plan {

  /**
   * How many people approve a plan version; the same codes as CreatePlan.ApprovalEnum.
   */
  public enum ApprovalEnum {
    ONE_PERSON("ONE_PERSON"),
    
    TWO_PERSONS("TWO_PERSONS"),
    
    SECOND_PERSON_FOR_EXCEPTIONS("SECOND_PERSON_FOR_EXCEPTIONS");

    private final String value;

    ApprovalEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes each constant as its code string rather than its Java name, though here the
     * two are identical.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string or null throws
     * IllegalArgumentException, which fails reading the whole object.
     */
    @JsonCreator
    public static ApprovalEnum fromValue(String value) {
      // Scans the constants in declaration order; for example, 'TWO_PERSONS' returns TWO_PERSONS,
      // while 'two_persons' matches nothing and reaches the throw.
      for (ApprovalEnum b : ApprovalEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Null when no approval mode is set; openReviewItems and rowBudget are nullable too, while the
   * other fields carry no such annotation.
   */
  private @Nullable ApprovalEnum approval;

  private UUID id;

  private String name;

  private @Nullable Integer openReviewItems;

  private @Nullable Long rowBudget;

  private UUID sourceId;

  private Long version;

  public Plan() {
  }

  @JsonProperty("approval")
  public @Nullable ApprovalEnum getApproval() {
    return approval;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("openReviewItems")
  public @Nullable Integer getOpenReviewItems() {
    return openReviewItems;
  }

  @JsonProperty("rowBudget")
  public @Nullable Long getRowBudget() {
    return rowBudget;
  }

  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("version")
  public Long getVersion() {
    return version;
  }
}
