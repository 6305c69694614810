/*
 * Holds an evidence package's id, creation time, ledger sequence number and SHA-256 text for JSON.
 * It declares only getters, so callers read values but cannot change them.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * A signed evidence package and its position in the ledger.
 */
public class EvidencePackageSummary {

  private OffsetDateTime createdAt;

  private UUID id;

  private Long sequence;

  private String sha256;

  public EvidencePackageSummary() {
  }

  @JsonProperty("createdAt")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("sequence")
  public Long getSequence() {
    return sequence;
  }

  @JsonProperty("sha256")
  public String getSha256() {
    return sha256;
  }
}
