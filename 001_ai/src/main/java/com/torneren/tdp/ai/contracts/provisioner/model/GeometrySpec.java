package com.torneren.tdp.ai.contracts.provisioner.model;

/**
 * GeometrySpec
 */
public class GeometrySpec {

  public GeometrySpec() {
  }
}
