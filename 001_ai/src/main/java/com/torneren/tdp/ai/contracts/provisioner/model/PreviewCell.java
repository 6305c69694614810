package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PreviewCell
 */
public class PreviewCell {

  public PreviewCell() {
  }
}
