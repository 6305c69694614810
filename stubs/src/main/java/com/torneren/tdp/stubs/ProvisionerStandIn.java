package com.torneren.tdp.stubs;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.node.ObjectNode;

/**
 * STAND-IN for the Provisioner service; not the real service. It answers the Provisioner calls that the AI
 * integration's tools make, doing the work of each call on the data of its seed file
 * (seed/provisioner.json unless another file is named): runs, their tables, checks and log.
 */
public final class ProvisionerStandIn extends StandIn {
  private static final List<String> LEVELS = List.of("ERROR", "WARN", "INFO", "DEBUG");

  private ProvisionerStandIn(int port, JsonNode seed) throws IOException {
    super(port, seed);
    route("GET", "/api/v1/runs", this::listRuns);
    route("GET", "/api/v1/runs/{runId}", call -> run(byId("runs", call.path("runId"))));
    route("GET", "/api/v1/runs/{runId}/tables", call -> byId("runs", call.path("runId")).path("tables").valueStream()
        .sorted(Comparator.comparing(table -> table.path("name").asString())).toList());
    route("GET", "/api/v1/runs/{runId}/checks", call -> byId("runs", call.path("runId")).path("checks").values());
    route("GET", "/api/v1/runs/{runId}/log", this::listRunLog);
    start();
  }

  /** Starts on the port (0 takes a free one) with the seed file, or the sample seed when null. */
  public static ProvisionerStandIn start(int port, String seedFile) throws IOException {
    return new ProvisionerStandIn(port, seed(seedFile, "provisioner.json"));
  }

  /** The latest runs first. */
  private Object listRuns(Call call) {
    String status = call.query("status", null);
    return page(where("runs", "planId", call.query("planId", null)).stream()
        .filter(run -> status == null || status.equals(run.path("status").asString()))
        .sorted(Comparator.comparing((ObjectNode run) -> OffsetDateTime.parse(run.path("createdAt").asString()))
            .reversed())
        .toList(), 0, call.number("limit", 20, 1, Integer.MAX_VALUE)).stream().map(ProvisionerStandIn::run).toList();
  }

  /** A run with its selected rows summed over its tables. */
  private static ObjectNode run(ObjectNode run) {
    ObjectNode reply = run.deepCopy().without(List.of("tables", "checks", "log"));
    return run.path("tables").isEmpty() ? reply
        : reply.put("selectedRows",
            run.path("tables").valueStream().mapToLong(table -> table.path("selectedRows").asLong(0)).sum());
  }

  /** The entries after afterId at the level or a more severe one, oldest first. */
  private Object listRunLog(Call call) {
    ObjectNode run = byId("runs", call.path("runId"));
    int level = LEVELS.indexOf(call.query("level", "DEBUG"));
    long afterId = call.number("afterId", 0, 0, Integer.MAX_VALUE);
    if (level < 0) {
      throw new Status(400);
    }
    return page(run.path("log").valueStream()
        .filter(entry -> entry.path("id").asLong() > afterId && LEVELS.indexOf(entry.path("level").asString()) <= level)
        .sorted(Comparator.comparingLong(entry -> entry.path("id").asLong())).toList(), 0, call.number("limit", 500, 1, Integer.MAX_VALUE));
  }
}
