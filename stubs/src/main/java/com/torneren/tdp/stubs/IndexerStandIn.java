package com.torneren.tdp.stubs;

import java.io.IOException;

import tools.jackson.databind.JsonNode;

/**
 * STAND-IN for the Indexer service; not the real service. It answers the Indexer calls that the AI
 * integration's tools make, doing the work of each call on the data of its seed file
 * (seed/indexer.json unless another file is named).
 */
public final class IndexerStandIn extends StandIn {

  private IndexerStandIn(int port, JsonNode seed) throws IOException {
    super(port, seed);
    start();
  }

  /** Starts on the port (0 takes a free one) with the seed file, or the sample seed when null. */
  public static IndexerStandIn start(int port, String seedFile) throws IOException {
    return new IndexerStandIn(port, seed(seedFile, "indexer.json"));
  }
}
