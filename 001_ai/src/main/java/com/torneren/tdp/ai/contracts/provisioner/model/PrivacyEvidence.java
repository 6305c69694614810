package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PrivacyEvidence
 */
public class PrivacyEvidence {

  public PrivacyEvidence() {
  }
}
