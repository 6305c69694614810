package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * TypeOverrideView
 */
public class TypeOverrideView {

  public TypeOverrideView() {
  }
}
