/*
 * Holds the state of one run as a mutable bean that Jackson reads from and writes to JSON, and
 * that Bean Validation checks through annotations on its getters. Each property can be filled in
 * three ways: the constructor that takes the required properties, a chained method that returns
 * this, or a plain setter that Jackson calls under the key named in @JsonProperty. Five nested
 * enums fix the accepted text for kind, log level, phase, status and write mode. Each enum writes
 * its text through getValue and parses it back through fromValue, and only PhaseEnum turns unknown
 * text into null instead of throwing. The @NotNull rules are checked only when a validator runs,
 * so an object built with the no-argument constructor stays invalid until its required properties
 * are set.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.lang.Nullable;

public class Run {

  @Nullable
  private String alignFingerprint = null;

  /**
   * This is a Boolean wrapper, not a primitive, so it reads null until set. Code that unboxes it,
   * as in if (run.getAlignTarget()), throws NullPointerException on an unset run.
   */
  private Boolean alignTarget;

  /**
   * This is stored as a plain String. Nothing in this class checks its length, characters or
   * format.
   */
  private String contentSha256;

  private Boolean createTarget;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private OffsetDateTime createdAt;

  @Nullable
  private String errorCode = null;

  @Nullable
  private String errorMessage = null;

  /**
   * This stays null until a caller sets it. A null here is distinct from any time value, and
   * equals treats two nulls as equal.
   */
  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime finishedAt = null;

  private UUID id;

  private Long indexerRevision;

  /**
   * Gets or Sets kind
   */
  public enum KindEnum {
    /**
     * Each constant's wire text is identical to its name, so the JSON value is exactly "RUN",
     * "DRY_RUN" or "DRAFT_DRY_RUN".
     */
    RUN("RUN"),
    
    DRY_RUN("DRY_RUN"),
    
    DRAFT_DRY_RUN("DRAFT_DRY_RUN");

    /**
     * This holds the exact text used in both directions. Every constant passes a non-null literal,
     * so it is never null.
     */
    private final String value;

    KindEnum(String value) {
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
     * The scan is a case-sensitive linear search, so "dry_run" or " RUN" does not match. Unmatched
     * text, including null, throws IllegalArgumentException with a message such as Unexpected
     * value 'dry_run', and Jackson reports that as a failed read.
     */
    @JsonCreator
    public static KindEnum fromValue(String value) {
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private KindEnum kind;

  /**
   * Gets or Sets logLevel
   */
  public enum LogLevelEnum {
    /**
     * Only the exact texts "INFO" and "DEBUG" are accepted.
     */
    INFO("INFO"),
    
    DEBUG("DEBUG");

    private final String value;

    LogLevelEnum(String value) {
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
     * This works like the kind parser: it matches exactly and case-sensitively, and any other
     * text, null included, throws IllegalArgumentException.
     */
    @JsonCreator
    public static LogLevelEnum fromValue(String value) {
      for (LogLevelEnum b : LogLevelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * This is required and has no default level, so a run built without it fails validation rather
   * than falling back to INFO.
   */
  private LogLevelEnum logLevel;

  /**
   * This is a required Long wrapper. Null means not set, which is not the same as zero.
   */
  private Long openRestores;

  /**
   * Gets or Sets phase
   */
  public enum PhaseEnum {
    /**
     * ordinal(), values() and compareTo follow the order the constants are written here, so
     * reordering them changes the result of any comparison between phases.
     */
    COMPILE("COMPILE"),
    
    TARGET("TARGET"),
    
    PREFLIGHT("PREFLIGHT"),
    
    SELECT("SELECT"),
    
    LOAD("LOAD"),
    
    CHECK("CHECK"),
    
    FINISH("FINISH");

    private final String value;

    PhaseEnum(String value) {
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
     * Unlike the other enum parsers, this one never throws.
     */
    @JsonCreator
    public static PhaseEnum fromValue(String value) {
      for (PhaseEnum b : PhaseEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown text falls through to null. For example, "LOADING" or a null argument leaves the
      // run with no phase, which looks the same as a phase that was never set.
      return null;
    }
  }

  /**
   * This is optional and starts as null, so a parsed run may have no phase even when its status is
   * set.
   */
  @Nullable
  private PhaseEnum phase = null;

  @Nullable
  private String planFingerprint = null;

  /**
   * This is required and validated as non-null, while the plan version id below may stay null.
   */
  private UUID planId;

  @Nullable
  private UUID planVersionId = null;

  /**
   * This is free text and is required. Nothing here checks its format.
   */
  private String provisionerVersion;

  private String requestedBy;

  @Nullable
  private String schemaConfirmationNote = null;

  /**
   * This is a UUID despite the name, and it stays null until some caller records one.
   */
  @Nullable
  private UUID schemaConfirmationRun = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime schemaConfirmedAt = null;

  @Nullable
  private String schemaConfirmedBy = null;

  @Nullable
  private String schemaWarningFingerprint = null;

  private List<@Valid SchemaWarning> schemaWarnings = new ArrayList<>();

  /**
   * A null here is distinct from 0: null means the value was never set, while 0 is a real count of
   * zero.
   */
  @Nullable
  private Long selectedRows = null;

  /**
   * This is required, whereas the target connection id below is nullable.
   */
  private UUID sourceConnectionId;

  @Nullable
  private String sourceSnapshot = null;

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  @Nullable
  private OffsetDateTime startedAt = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Every constant's JSON text equals its name. The enum states nothing about which status may
     * follow which, so any value can be set at any time.
     */
    QUEUED("QUEUED"),
    
    RUNNING("RUNNING"),
    
    AWAITING_CONFIRMATION("AWAITING_CONFIRMATION"),
    
    SUCCEEDED("SUCCEEDED"),
    
    FAILED("FAILED"),
    
    CANCELLED("CANCELLED");

    private final String value;

    StatusEnum(String value) {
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
     * Only these six exact texts are accepted. Anything else, including lower-case forms and null,
     * throws IllegalArgumentException.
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

  private Boolean targetChanged;

  /**
   * This is optional, so a run can validate with no target connection.
   */
  @Nullable
  private UUID targetConnectionId = null;

  private List<@Valid SchemaPair> targetSchemaMap = new ArrayList<>();

  /**
   * Gets or Sets writeMode
   */
  public enum WriteModeEnum {
    /**
     * REPLACE is the only constant, so REPLACE is the only value writeMode can hold other than
     * null.
     */
    REPLACE("REPLACE");

    private final String value;

    WriteModeEnum(String value) {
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
     * The only text this accepts is "REPLACE". Any other input throws IllegalArgumentException, so
     * JSON carrying another mode fails to read.
     */
    @JsonCreator
    public static WriteModeEnum fromValue(String value) {
      for (WriteModeEnum b : WriteModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private WriteModeEnum writeMode;

  /**
   * Jackson uses this constructor and then calls the setters. The required properties stay null
   * until the JSON supplies them, and the lists stay empty.
   */
  public Run() {
  }

  public Run(Boolean alignTarget, String contentSha256, Boolean createTarget, OffsetDateTime createdAt, UUID id, Long indexerRevision, KindEnum kind, LogLevelEnum logLevel, Long openRestores, UUID planId, String provisionerVersion, String requestedBy, List<@Valid SchemaWarning> schemaWarnings, UUID sourceConnectionId, StatusEnum status, Boolean targetChanged, List<@Valid SchemaPair> targetSchemaMap, WriteModeEnum writeMode) {
    this.alignTarget = alignTarget;
    this.contentSha256 = contentSha256;
    this.createTarget = createTarget;
    this.createdAt = createdAt;
    this.id = id;
    this.indexerRevision = indexerRevision;
    this.kind = kind;
    this.logLevel = logLevel;
    this.openRestores = openRestores;
    this.planId = planId;
    this.provisionerVersion = provisionerVersion;
    this.requestedBy = requestedBy;
    this.schemaWarnings = schemaWarnings;
    this.sourceConnectionId = sourceConnectionId;
    this.status = status;
    this.targetChanged = targetChanged;
    this.targetSchemaMap = targetSchemaMap;
    this.writeMode = writeMode;
  }

  /**
   * Each chained method assigns the value and returns this, so calls can be strung together, as in
   * new Run().id(runId).status(StatusEnum.QUEUED).
   */
  public Run alignFingerprint(@Nullable String alignFingerprint) {
    this.alignFingerprint = alignFingerprint;
    return this;
  }

  /**
   * Get alignFingerprint
   * @return alignFingerprint
   */
  @JsonProperty("alignFingerprint")
  public @Nullable String getAlignFingerprint() {
    return alignFingerprint;
  }

  @JsonProperty("alignFingerprint")
  public void setAlignFingerprint(@Nullable String alignFingerprint) {
    this.alignFingerprint = alignFingerprint;
  }

  public Run alignTarget(Boolean alignTarget) {
    this.alignTarget = alignTarget;
    return this;
  }

  /**
   * Get alignTarget
   * @return alignTarget
   */
  @NotNull 
  @JsonProperty("alignTarget")
  public Boolean getAlignTarget() {
    // This can return null when the property is unset. @NotNull only reports the null when a
    // validator checks this object; it does not stop the getter returning it.
    return alignTarget;
  }

  @JsonProperty("alignTarget")
  public void setAlignTarget(Boolean alignTarget) {
    this.alignTarget = alignTarget;
  }

  public Run contentSha256(String contentSha256) {
    this.contentSha256 = contentSha256;
    return this;
  }

  /**
   * Get contentSha256
   * @return contentSha256
   */
  @NotNull 
  @JsonProperty("contentSha256")
  public String getContentSha256() {
    return contentSha256;
  }

  @JsonProperty("contentSha256")
  public void setContentSha256(String contentSha256) {
    this.contentSha256 = contentSha256;
  }

  public Run createTarget(Boolean createTarget) {
    this.createTarget = createTarget;
    return this;
  }

  /**
   * Get createTarget
   * @return createTarget
   */
  @NotNull 
  @JsonProperty("createTarget")
  public Boolean getCreateTarget() {
    return createTarget;
  }

  @JsonProperty("createTarget")
  public void setCreateTarget(Boolean createTarget) {
    this.createTarget = createTarget;
  }

  public Run createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get createdAt
   * @return createdAt
   */
  @NotNull @Valid 
  @JsonProperty("createdAt")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  @JsonProperty("createdAt")
  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public Run errorCode(@Nullable String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Get errorCode
   * @return errorCode
   */
  @JsonProperty("errorCode")
  public @Nullable String getErrorCode() {
    return errorCode;
  }

  @JsonProperty("errorCode")
  public void setErrorCode(@Nullable String errorCode) {
    this.errorCode = errorCode;
  }

  public Run errorMessage(@Nullable String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Get errorMessage
   * @return errorMessage
   */
  @JsonProperty("errorMessage")
  public @Nullable String getErrorMessage() {
    return errorMessage;
  }

  @JsonProperty("errorMessage")
  public void setErrorMessage(@Nullable String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Passing null is allowed and clears any earlier finish time.
   */
  public Run finishedAt(@Nullable OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
    return this;
  }

  /**
   * Get finishedAt
   * @return finishedAt
   */
  @Valid 
  @JsonProperty("finishedAt")
  public @Nullable OffsetDateTime getFinishedAt() {
    return finishedAt;
  }

  @JsonProperty("finishedAt")
  public void setFinishedAt(@Nullable OffsetDateTime finishedAt) {
    this.finishedAt = finishedAt;
  }

  public Run id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public Run indexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
    return this;
  }

  /**
   * Get indexerRevision
   * @return indexerRevision
   */
  @NotNull 
  @JsonProperty("indexerRevision")
  public Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("indexerRevision")
  public void setIndexerRevision(Long indexerRevision) {
    this.indexerRevision = indexerRevision;
  }

  public Run kind(KindEnum kind) {
    this.kind = kind;
    return this;
  }

  /**
   * Get kind
   * @return kind
   */
  @NotNull 
  @JsonProperty("kind")
  public KindEnum getKind() {
    return kind;
  }

  @JsonProperty("kind")
  public void setKind(KindEnum kind) {
    this.kind = kind;
  }

  public Run logLevel(LogLevelEnum logLevel) {
    this.logLevel = logLevel;
    return this;
  }

  /**
   * Get logLevel
   * @return logLevel
   */
  @NotNull 
  @JsonProperty("logLevel")
  public LogLevelEnum getLogLevel() {
    return logLevel;
  }

  @JsonProperty("logLevel")
  public void setLogLevel(LogLevelEnum logLevel) {
    this.logLevel = logLevel;
  }

  public Run openRestores(Long openRestores) {
    this.openRestores = openRestores;
    return this;
  }

  /**
   * Get openRestores
   * @return openRestores
   */
  @NotNull 
  @JsonProperty("openRestores")
  public Long getOpenRestores() {
    return openRestores;
  }

  @JsonProperty("openRestores")
  public void setOpenRestores(Long openRestores) {
    this.openRestores = openRestores;
  }

  /**
   * Passing null is allowed here, and it also happens implicitly whenever PhaseEnum.fromValue
   * meets unknown text.
   */
  public Run phase(@Nullable PhaseEnum phase) {
    this.phase = phase;
    return this;
  }

  /**
   * Get phase
   * @return phase
   */
  @JsonProperty("phase")
  public @Nullable PhaseEnum getPhase() {
    return phase;
  }

  @JsonProperty("phase")
  public void setPhase(@Nullable PhaseEnum phase) {
    this.phase = phase;
  }

  public Run planFingerprint(@Nullable String planFingerprint) {
    this.planFingerprint = planFingerprint;
    return this;
  }

  /**
   * Get planFingerprint
   * @return planFingerprint
   */
  @JsonProperty("planFingerprint")
  public @Nullable String getPlanFingerprint() {
    return planFingerprint;
  }

  @JsonProperty("planFingerprint")
  public void setPlanFingerprint(@Nullable String planFingerprint) {
    this.planFingerprint = planFingerprint;
  }

  public Run planId(UUID planId) {
    this.planId = planId;
    return this;
  }

  /**
   * Get planId
   * @return planId
   */
  @NotNull @Valid 
  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  @JsonProperty("planId")
  public void setPlanId(UUID planId) {
    this.planId = planId;
  }

  public Run planVersionId(@Nullable UUID planVersionId) {
    this.planVersionId = planVersionId;
    return this;
  }

  /**
   * Get planVersionId
   * @return planVersionId
   */
  @Valid 
  @JsonProperty("planVersionId")
  public @Nullable UUID getPlanVersionId() {
    return planVersionId;
  }

  @JsonProperty("planVersionId")
  public void setPlanVersionId(@Nullable UUID planVersionId) {
    this.planVersionId = planVersionId;
  }

  public Run provisionerVersion(String provisionerVersion) {
    this.provisionerVersion = provisionerVersion;
    return this;
  }

  /**
   * Get provisionerVersion
   * @return provisionerVersion
   */
  @NotNull 
  @JsonProperty("provisionerVersion")
  public String getProvisionerVersion() {
    return provisionerVersion;
  }

  @JsonProperty("provisionerVersion")
  public void setProvisionerVersion(String provisionerVersion) {
    this.provisionerVersion = provisionerVersion;
  }

  public Run requestedBy(String requestedBy) {
    this.requestedBy = requestedBy;
    return this;
  }

  /**
   * Get requestedBy
   * @return requestedBy
   */
  @NotNull 
  @JsonProperty("requestedBy")
  public String getRequestedBy() {
    return requestedBy;
  }

  @JsonProperty("requestedBy")
  public void setRequestedBy(String requestedBy) {
    this.requestedBy = requestedBy;
  }

  public Run schemaConfirmationNote(@Nullable String schemaConfirmationNote) {
    this.schemaConfirmationNote = schemaConfirmationNote;
    return this;
  }

  /**
   * Get schemaConfirmationNote
   * @return schemaConfirmationNote
   */
  @JsonProperty("schemaConfirmationNote")
  public @Nullable String getSchemaConfirmationNote() {
    return schemaConfirmationNote;
  }

  @JsonProperty("schemaConfirmationNote")
  public void setSchemaConfirmationNote(@Nullable String schemaConfirmationNote) {
    this.schemaConfirmationNote = schemaConfirmationNote;
  }

  public Run schemaConfirmationRun(@Nullable UUID schemaConfirmationRun) {
    this.schemaConfirmationRun = schemaConfirmationRun;
    return this;
  }

  /**
   * Get schemaConfirmationRun
   * @return schemaConfirmationRun
   */
  @Valid 
  @JsonProperty("schemaConfirmationRun")
  public @Nullable UUID getSchemaConfirmationRun() {
    return schemaConfirmationRun;
  }

  @JsonProperty("schemaConfirmationRun")
  public void setSchemaConfirmationRun(@Nullable UUID schemaConfirmationRun) {
    this.schemaConfirmationRun = schemaConfirmationRun;
  }

  public Run schemaConfirmedAt(@Nullable OffsetDateTime schemaConfirmedAt) {
    this.schemaConfirmedAt = schemaConfirmedAt;
    return this;
  }

  /**
   * Get schemaConfirmedAt
   * @return schemaConfirmedAt
   */
  @Valid 
  @JsonProperty("schemaConfirmedAt")
  public @Nullable OffsetDateTime getSchemaConfirmedAt() {
    return schemaConfirmedAt;
  }

  @JsonProperty("schemaConfirmedAt")
  public void setSchemaConfirmedAt(@Nullable OffsetDateTime schemaConfirmedAt) {
    this.schemaConfirmedAt = schemaConfirmedAt;
  }

  public Run schemaConfirmedBy(@Nullable String schemaConfirmedBy) {
    this.schemaConfirmedBy = schemaConfirmedBy;
    return this;
  }

  /**
   * Get schemaConfirmedBy
   * @return schemaConfirmedBy
   */
  @JsonProperty("schemaConfirmedBy")
  public @Nullable String getSchemaConfirmedBy() {
    return schemaConfirmedBy;
  }

  @JsonProperty("schemaConfirmedBy")
  public void setSchemaConfirmedBy(@Nullable String schemaConfirmedBy) {
    this.schemaConfirmedBy = schemaConfirmedBy;
  }

  public Run schemaWarningFingerprint(@Nullable String schemaWarningFingerprint) {
    this.schemaWarningFingerprint = schemaWarningFingerprint;
    return this;
  }

  /**
   * Get schemaWarningFingerprint
   * @return schemaWarningFingerprint
   */
  @JsonProperty("schemaWarningFingerprint")
  public @Nullable String getSchemaWarningFingerprint() {
    return schemaWarningFingerprint;
  }

  @JsonProperty("schemaWarningFingerprint")
  public void setSchemaWarningFingerprint(@Nullable String schemaWarningFingerprint) {
    this.schemaWarningFingerprint = schemaWarningFingerprint;
  }

  /**
   * This replaces the list reference without copying it. If the caller passes an immutable list,
   * such as one from List.of, a later addSchemaWarningsItem throws UnsupportedOperationException.
   */
  public Run schemaWarnings(List<@Valid SchemaWarning> schemaWarnings) {
    this.schemaWarnings = schemaWarnings;
    return this;
  }

  /**
   * A null list is replaced by a fresh ArrayList before adding. For example, after
   * setSchemaWarnings(null), adding w leaves the list as [w]. Null items and duplicates are
   * appended as given.
   */
  public Run addSchemaWarningsItem(SchemaWarning schemaWarningsItem) {
    if (this.schemaWarnings == null) {
      this.schemaWarnings = new ArrayList<>();
    }
    this.schemaWarnings.add(schemaWarningsItem);
    return this;
  }

  /**
   * Get schemaWarnings
   * @return schemaWarnings
   */
  @NotNull 
  @JsonProperty("schemaWarnings")
  public List<@Valid SchemaWarning> getSchemaWarnings() {
    // This returns the live list. Changes made through it alter this run's state and its hashCode.
    return schemaWarnings;
  }

  @JsonProperty("schemaWarnings")
  public void setSchemaWarnings(List<@Valid SchemaWarning> schemaWarnings) {
    this.schemaWarnings = schemaWarnings;
  }

  public Run selectedRows(@Nullable Long selectedRows) {
    this.selectedRows = selectedRows;
    return this;
  }

  /**
   * Get selectedRows
   * @return selectedRows
   */
  @JsonProperty("selectedRows")
  public @Nullable Long getSelectedRows() {
    return selectedRows;
  }

  @JsonProperty("selectedRows")
  public void setSelectedRows(@Nullable Long selectedRows) {
    this.selectedRows = selectedRows;
  }

  public Run sourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
    return this;
  }

  /**
   * Get sourceConnectionId
   * @return sourceConnectionId
   */
  @NotNull @Valid 
  @JsonProperty("sourceConnectionId")
  public UUID getSourceConnectionId() {
    return sourceConnectionId;
  }

  @JsonProperty("sourceConnectionId")
  public void setSourceConnectionId(UUID sourceConnectionId) {
    this.sourceConnectionId = sourceConnectionId;
  }

  public Run sourceSnapshot(@Nullable String sourceSnapshot) {
    this.sourceSnapshot = sourceSnapshot;
    return this;
  }

  /**
   * Get sourceSnapshot
   * @return sourceSnapshot
   */
  @JsonProperty("sourceSnapshot")
  public @Nullable String getSourceSnapshot() {
    return sourceSnapshot;
  }

  @JsonProperty("sourceSnapshot")
  public void setSourceSnapshot(@Nullable String sourceSnapshot) {
    this.sourceSnapshot = sourceSnapshot;
  }

  public Run startedAt(@Nullable OffsetDateTime startedAt) {
    this.startedAt = startedAt;
    return this;
  }

  /**
   * Get startedAt
   * @return startedAt
   */
  @Valid 
  @JsonProperty("startedAt")
  public @Nullable OffsetDateTime getStartedAt() {
    return startedAt;
  }

  @JsonProperty("startedAt")
  public void setStartedAt(@Nullable OffsetDateTime startedAt) {
    this.startedAt = startedAt;
  }

  public Run status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @NotNull 
  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public Run targetChanged(Boolean targetChanged) {
    this.targetChanged = targetChanged;
    return this;
  }

  /**
   * Get targetChanged
   * @return targetChanged
   */
  @NotNull 
  @JsonProperty("targetChanged")
  public Boolean getTargetChanged() {
    return targetChanged;
  }

  @JsonProperty("targetChanged")
  public void setTargetChanged(Boolean targetChanged) {
    this.targetChanged = targetChanged;
  }

  public Run targetConnectionId(@Nullable UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
    return this;
  }

  /**
   * Get targetConnectionId
   * @return targetConnectionId
   */
  @Valid 
  @JsonProperty("targetConnectionId")
  public @Nullable UUID getTargetConnectionId() {
    return targetConnectionId;
  }

  @JsonProperty("targetConnectionId")
  public void setTargetConnectionId(@Nullable UUID targetConnectionId) {
    this.targetConnectionId = targetConnectionId;
  }

  public Run targetSchemaMap(List<@Valid SchemaPair> targetSchemaMap) {
    this.targetSchemaMap = targetSchemaMap;
    return this;
  }

  /**
   * This follows the same rules as addSchemaWarningsItem: a null list is recreated, and items,
   * even null or repeated ones, are appended in call order.
   */
  public Run addTargetSchemaMapItem(SchemaPair targetSchemaMapItem) {
    if (this.targetSchemaMap == null) {
      this.targetSchemaMap = new ArrayList<>();
    }
    this.targetSchemaMap.add(targetSchemaMapItem);
    return this;
  }

  /**
   * Get targetSchemaMap
   * @return targetSchemaMap
   */
  @NotNull 
  @JsonProperty("targetSchemaMap")
  public List<@Valid SchemaPair> getTargetSchemaMap() {
    // This is the stored list itself, not a copy, so changes made by the caller change the run.
    return targetSchemaMap;
  }

  @JsonProperty("targetSchemaMap")
  public void setTargetSchemaMap(List<@Valid SchemaPair> targetSchemaMap) {
    this.targetSchemaMap = targetSchemaMap;
  }

  public Run writeMode(WriteModeEnum writeMode) {
    this.writeMode = writeMode;
    return this;
  }

  /**
   * Get writeMode
   * @return writeMode
   */
  @NotNull 
  @JsonProperty("writeMode")
  public WriteModeEnum getWriteMode() {
    return writeMode;
  }

  @JsonProperty("writeMode")
  public void setWriteMode(WriteModeEnum writeMode) {
    this.writeMode = writeMode;
  }

  /**
   * Because the check uses getClass, an instance of a subclass is never equal to a plain Run, even
   * when all its fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or an object of another class returns false before any field is read, so the
    // cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Run run = (Run) o;
    // Every field is compared with Objects.equals, so two nulls count as equal. OffsetDateTime
    // equality also compares the offset: 10:00Z and 12:00+02:00 are the same instant but are not
    // equal here. Lists match only when they hold the same elements in the same order.
    return Objects.equals(this.alignFingerprint, run.alignFingerprint) &&
        Objects.equals(this.alignTarget, run.alignTarget) &&
        Objects.equals(this.contentSha256, run.contentSha256) &&
        Objects.equals(this.createTarget, run.createTarget) &&
        Objects.equals(this.createdAt, run.createdAt) &&
        Objects.equals(this.errorCode, run.errorCode) &&
        Objects.equals(this.errorMessage, run.errorMessage) &&
        Objects.equals(this.finishedAt, run.finishedAt) &&
        Objects.equals(this.id, run.id) &&
        Objects.equals(this.indexerRevision, run.indexerRevision) &&
        Objects.equals(this.kind, run.kind) &&
        Objects.equals(this.logLevel, run.logLevel) &&
        Objects.equals(this.openRestores, run.openRestores) &&
        Objects.equals(this.phase, run.phase) &&
        Objects.equals(this.planFingerprint, run.planFingerprint) &&
        Objects.equals(this.planId, run.planId) &&
        Objects.equals(this.planVersionId, run.planVersionId) &&
        Objects.equals(this.provisionerVersion, run.provisionerVersion) &&
        Objects.equals(this.requestedBy, run.requestedBy) &&
        Objects.equals(this.schemaConfirmationNote, run.schemaConfirmationNote) &&
        Objects.equals(this.schemaConfirmationRun, run.schemaConfirmationRun) &&
        Objects.equals(this.schemaConfirmedAt, run.schemaConfirmedAt) &&
        Objects.equals(this.schemaConfirmedBy, run.schemaConfirmedBy) &&
        Objects.equals(this.schemaWarningFingerprint, run.schemaWarningFingerprint) &&
        Objects.equals(this.schemaWarnings, run.schemaWarnings) &&
        Objects.equals(this.selectedRows, run.selectedRows) &&
        Objects.equals(this.sourceConnectionId, run.sourceConnectionId) &&
        Objects.equals(this.sourceSnapshot, run.sourceSnapshot) &&
        Objects.equals(this.startedAt, run.startedAt) &&
        Objects.equals(this.status, run.status) &&
        Objects.equals(this.targetChanged, run.targetChanged) &&
        Objects.equals(this.targetConnectionId, run.targetConnectionId) &&
        Objects.equals(this.targetSchemaMap, run.targetSchemaMap) &&
        Objects.equals(this.writeMode, run.writeMode);
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals, which keeps the two consistent. Since every field
    // is mutable, changing one after the run has been placed in a HashSet or used as a HashMap key
    // makes later lookups miss it.
    return Objects.hash(alignFingerprint, alignTarget, contentSha256, createTarget, createdAt, errorCode, errorMessage, finishedAt, id, indexerRevision, kind, logLevel, openRestores, phase, planFingerprint, planId, planVersionId, provisionerVersion, requestedBy, schemaConfirmationNote, schemaConfirmationRun, schemaConfirmedAt, schemaConfirmedBy, schemaWarningFingerprint, schemaWarnings, selectedRows, sourceConnectionId, sourceSnapshot, startedAt, status, targetChanged, targetConnectionId, targetSchemaMap, writeMode);
  }

  @Override
  public String toString() {
    // The output starts with "class Run {", puts each field on its own line indented by four
    // spaces, and ends with a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class Run {\n");
    // Every field, the error texts included, is printed in full.
    sb.append("    alignFingerprint: ").append(toIndentedString(alignFingerprint)).append("\n");
    sb.append("    alignTarget: ").append(toIndentedString(alignTarget)).append("\n");
    sb.append("    contentSha256: ").append(toIndentedString(contentSha256)).append("\n");
    sb.append("    createTarget: ").append(toIndentedString(createTarget)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    finishedAt: ").append(toIndentedString(finishedAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    logLevel: ").append(toIndentedString(logLevel)).append("\n");
    sb.append("    openRestores: ").append(toIndentedString(openRestores)).append("\n");
    sb.append("    phase: ").append(toIndentedString(phase)).append("\n");
    sb.append("    planFingerprint: ").append(toIndentedString(planFingerprint)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    planVersionId: ").append(toIndentedString(planVersionId)).append("\n");
    sb.append("    provisionerVersion: ").append(toIndentedString(provisionerVersion)).append("\n");
    sb.append("    requestedBy: ").append(toIndentedString(requestedBy)).append("\n");
    sb.append("    schemaConfirmationNote: ").append(toIndentedString(schemaConfirmationNote)).append("\n");
    sb.append("    schemaConfirmationRun: ").append(toIndentedString(schemaConfirmationRun)).append("\n");
    sb.append("    schemaConfirmedAt: ").append(toIndentedString(schemaConfirmedAt)).append("\n");
    sb.append("    schemaConfirmedBy: ").append(toIndentedString(schemaConfirmedBy)).append("\n");
    sb.append("    schemaWarningFingerprint: ").append(toIndentedString(schemaWarningFingerprint)).append("\n");
    // The list prints through its own toString, and any line breaks inside the elements' text are
    // indented by the helper below.
    sb.append("    schemaWarnings: ").append(toIndentedString(schemaWarnings)).append("\n");
    sb.append("    selectedRows: ").append(toIndentedString(selectedRows)).append("\n");
    sb.append("    sourceConnectionId: ").append(toIndentedString(sourceConnectionId)).append("\n");
    sb.append("    sourceSnapshot: ").append(toIndentedString(sourceSnapshot)).append("\n");
    sb.append("    startedAt: ").append(toIndentedString(startedAt)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    targetChanged: ").append(toIndentedString(targetChanged)).append("\n");
    sb.append("    targetConnectionId: ").append(toIndentedString(targetConnectionId)).append("\n");
    sb.append("    targetSchemaMap: ").append(toIndentedString(targetSchemaMap)).append("\n");
    sb.append("    writeMode: ").append(toIndentedString(writeMode)).append("\n");
    // No trailing newline follows the closing brace, so an enclosing object's output can place it
    // directly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null value prints as "null". Every line break inside a value gains four spaces, so "a\nb"
    // becomes "a\n    b" and nested lines sit one level deeper than the field name.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
