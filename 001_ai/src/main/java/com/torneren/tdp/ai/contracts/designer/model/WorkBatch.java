/*
 * Carries a submit result as a Jackson body with getters only: the batch id, the work id, the
 * proposals the batch produced and the whole WorkItem as it stands afterwards.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The receipt of one submitted batch: its proposals and the work item's status after it.
 */
public class WorkBatch {

  private UUID id;

  /**
   * Starts as an empty list, so a freshly constructed batch reports no proposals rather than null.
   */
  private List<@Valid WorkProposal> proposals = new ArrayList<>();

  private WorkItem status;

  private UUID workId;

  public WorkBatch() {
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("proposals")
  public List<@Valid WorkProposal> getProposals() {
    return proposals;
  }

  @Valid
  @JsonProperty("status")
  public WorkItem getStatus() {
    return status;
  }

  @JsonProperty("workId")
  public UUID getWorkId() {
    return workId;
  }
}
