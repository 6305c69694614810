/*
 * Carries a work item's state as a Jackson body with getters only: identity and plan, task and
 * status strings, a version, blockers, and paged sections of proposals, questions and history
 * events. WorkBatch embeds it as the status after a submit. Each list getter returns the field
 * itself, so a caller changing the returned list changes this object.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * A work item with its status and, by section, its proposals, questions and history. progress
 * counts by code, and nextOffsets gives the offset of the next page by section name.
 */
public class WorkItem {

  /**
   * The list fields start empty, so a constructed item reports no blockers, history, proposals or
   * questions instead of null.
   */
  private List<@Valid WorkBlocker> blockers = new ArrayList<>();

  private OffsetDateTime createdAt;

  private List<@Valid WorkEvent> history = new ArrayList<>();

  private UUID id;

  /**
   * Nullable, unlike WorkTablePage.indexerRevision, so an item may be reported without a catalog
   * revision.
   */
  private @Nullable Long indexerRevision;

  /**
   * Nullable as a whole; a missing map and a section missing from the map both give no offset to
   * page on with.
   */
  private @Nullable Map<String, Integer> nextOffsets;

  private UUID planId;

  /**
   * Counts are Long values keyed by code, e.g. a map of one code to 12 says twelve items carry
   * that code.
   */
  private @Nullable Map<String, Long> progress;

  private List<@Valid WorkProposal> proposals = new ArrayList<>();

  private List<@Valid WorkQuestion> questions = new ArrayList<>();

  private @Nullable String ref;

  private @Nullable UUID sourceId;

  private String status;

  private String task;

  /**
   * The version read here is what a WorkTransition names as expectedVersion when it moves the item
   * on.
   */
  private Long version;

  public WorkItem() {
  }

  @JsonProperty("blockers")
  public List<@Valid WorkBlocker> getBlockers() {
    return blockers;
  }

  @JsonProperty("createdAt")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  @JsonProperty("history")
  public List<@Valid WorkEvent> getHistory() {
    return history;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("indexerRevision")
  public @Nullable Long getIndexerRevision() {
    return indexerRevision;
  }

  @JsonProperty("nextOffsets")
  public @Nullable Map<String, Integer> getNextOffsets() {
    return nextOffsets;
  }

  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  @JsonProperty("progress")
  public @Nullable Map<String, Long> getProgress() {
    return progress;
  }

  @JsonProperty("proposals")
  public List<@Valid WorkProposal> getProposals() {
    return proposals;
  }

  @JsonProperty("questions")
  public List<@Valid WorkQuestion> getQuestions() {
    return questions;
  }

  @JsonProperty("ref")
  public @Nullable String getRef() {
    return ref;
  }

  @JsonProperty("sourceId")
  public @Nullable UUID getSourceId() {
    return sourceId;
  }

  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  @JsonProperty("task")
  public String getTask() {
    return task;
  }

  @JsonProperty("version")
  public Long getVersion() {
    return version;
  }
}
