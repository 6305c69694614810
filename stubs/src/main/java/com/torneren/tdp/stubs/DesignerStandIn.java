package com.torneren.tdp.stubs;

import java.io.IOException;

import tools.jackson.databind.JsonNode;

/**
 * STAND-IN for the Designer service; not the real service. It answers the Designer calls that the AI
 * integration's tools make, doing the work of each call on the data of its seed file
 * (seed/designer.json unless another file is named).
 */
public final class DesignerStandIn extends StandIn {

  private DesignerStandIn(int port, JsonNode seed) throws IOException {
    super(port, seed);
    start();
  }

  /** Starts on the port (0 takes a free one) with the seed file, or the sample seed when null. */
  public static DesignerStandIn start(int port, String seedFile) throws IOException {
    return new DesignerStandIn(port, seed(seedFile, "designer.json"));
  }
}
