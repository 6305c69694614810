package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * PreviewColumn
 */
public class PreviewColumn {

  public PreviewColumn() {
  }
}
