package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * Rate
 */
public class Rate {

  public Rate() {
  }
}
