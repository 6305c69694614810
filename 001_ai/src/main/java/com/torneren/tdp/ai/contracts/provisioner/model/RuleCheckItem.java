package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * RuleCheckItem
 */
public class RuleCheckItem {

  public RuleCheckItem() {
  }
}
