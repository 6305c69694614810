package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * One changed object of a source's structure, with its fields before and after, what closes it,
 * the current treatment of a column and the plans and subsets it concerns.
 */
public class SourceChange {

  private String change;

  /**
   * ACCEPT_TREATMENT: a person accepts the column's treatment; RESOLVE: a person resolves the
   * change; NONE: nothing needs to be done.
   */
  public enum ClosesByEnum {
    ACCEPT_TREATMENT("ACCEPT_TREATMENT"),
    
    RESOLVE("RESOLVE"),
    
    NONE("NONE");

    private final String value;

    ClosesByEnum(String value) {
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
    public static ClosesByEnum fromValue(String value) {
      for (ClosesByEnum b : ClosesByEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable ClosesByEnum closesBy;

  private List<@Valid ChangeField> fields = new ArrayList<>();

  private UUID id;

  private Long indexerRevision;

  private String kind;

  private @Nullable String note;

  private UUID objectId;

  private String path;

  private List<@Valid ChangeReason> reasons = new ArrayList<>();

  private List<@Valid RenameCandidate> renameCandidates = new ArrayList<>();

  private @Nullable UUID renamedFromId;

  /**
   * How a resolved change was closed.
   */
  public enum ResolutionEnum {
    ACKNOWLEDGED("ACKNOWLEDGED"),
    
    RENAMED("RENAMED"),
    
    TREATMENT_ACCEPTED("TREATMENT_ACCEPTED");

    private final String value;

    ResolutionEnum(String value) {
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
    public static ResolutionEnum fromValue(String value) {
      for (ResolutionEnum b : ResolutionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private @Nullable ResolutionEnum resolution;

  private @Nullable Long scanSeq;

  /**
   * The severity codes the tools filter changes by.
   */
  public enum SeverityEnum {
    BLOCKING("BLOCKING"),
    
    REVIEW("REVIEW"),
    
    INFO("INFO");

    private final String value;

    SeverityEnum(String value) {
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
    public static SeverityEnum fromValue(String value) {
      for (SeverityEnum b : SeverityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private SeverityEnum severity;

  private UUID sourceId;

  /**
   * Whether the change is open or closed, and by whom.
   */
  public enum StatusEnum {
    OPEN("OPEN"),
    
    RESOLVED("RESOLVED"),
    
    CLOSED_BY_SYSTEM("CLOSED_BY_SYSTEM");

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

  private StatusEnum status;

  private List<@Valid SubsetEffect> subsets = new ArrayList<>();

  private @Nullable UUID tableId;

  private @Nullable ColumnTreatmentState treatment;

  public SourceChange() {
  }

  @JsonProperty("change")
  public String getChange() {
    return change;
  }

  @JsonProperty("closesBy")
  public @Nullable ClosesByEnum getClosesBy() {
    return closesBy;
  }

  @JsonProperty("fields")
  public List<@Valid ChangeField> getFields() {
    return fields;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("kind")
  public String getKind() {
    return kind;
  }

  @JsonProperty("note")
  public @Nullable String getNote() {
    return note;
  }

  @JsonProperty("objectId")
  public UUID getObjectId() {
    return objectId;
  }

  @JsonProperty("path")
  public String getPath() {
    return path;
  }

  @JsonProperty("reasons")
  public List<@Valid ChangeReason> getReasons() {
    return reasons;
  }

  @JsonProperty("renameCandidates")
  public List<@Valid RenameCandidate> getRenameCandidates() {
    return renameCandidates;
  }

  @JsonProperty("renamedFromId")
  public @Nullable UUID getRenamedFromId() {
    return renamedFromId;
  }

  @JsonProperty("resolution")
  public @Nullable ResolutionEnum getResolution() {
    return resolution;
  }

  @JsonProperty("scanSeq")
  public @Nullable Long getScanSeq() {
    return scanSeq;
  }

  @JsonProperty("severity")
  public SeverityEnum getSeverity() {
    return severity;
  }

  @JsonProperty("sourceId")
  public UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  @JsonProperty("subsets")
  public List<@Valid SubsetEffect> getSubsets() {
    return subsets;
  }

  @JsonProperty("tableId")
  public @Nullable UUID getTableId() {
    return tableId;
  }

  @Valid
  @JsonProperty("treatment")
  public @Nullable ColumnTreatmentState getTreatment() {
    return treatment;
  }
}
