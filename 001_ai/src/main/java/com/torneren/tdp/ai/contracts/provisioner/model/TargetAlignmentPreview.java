package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TargetAlignmentPreview
 */
public class TargetAlignmentPreview {

  public TargetAlignmentPreview() {
  }
}
