package com.torneren.tdp.stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.node.ArrayNode;
import tools.jackson.databind.node.ObjectNode;

/**
 * STAND-IN for the Indexer service; not the real service. It answers the Indexer calls that the AI
 * integration's tools make, doing the work of each call on the data of its seed file
 * (seed/indexer.json unless another file is named): sources, scans and their progress, starting a
 * scan, column facts, catalog search and table structure.
 */
public final class IndexerStandIn extends StandIn {
  private static final List<String> STATES = List.of("pending", "running", "done", "failed", "held", "cancelled");
  private static final Set<String> KINDS = Set.of("STRUCTURE", "PROFILE", "RELATIONSHIP", "FULL");
  private static final Set<String> NOT_IN_STRUCTURE = Set.of("since", "nullCount", "distinctCount", "findings");

  private IndexerStandIn(int port, JsonNode seed) throws IOException {
    super(port, seed);
    route("GET", "/api/v1/sources", call -> array("sources").valueStream()
        .map(source -> ((ObjectNode) source).deepCopy().without("revision")).toList());
    route("GET", "/api/v1/sources/{sourceId}/scans", this::listScans);
    route("POST", "/api/v1/sources/{sourceId}/scans", this::startScan);
    route("GET", "/api/v1/scans/{runId}", call -> scan(byId("scans", call.path("runId"))));
    route("GET", "/api/v1/scans/{runId}/progress", this::progress);
    route("GET", "/api/v1/sources/{sourceId}/catalog/column-facts", this::columnFacts);
    route("GET", "/api/v1/sources/{sourceId}/catalog/column-facts/selection", this::selectedFacts);
    route("GET", "/api/v1/sources/{sourceId}/catalog/search", this::search);
    route("GET", "/api/v1/sources/{sourceId}/catalog/structure", this::structure);
    start();
  }

  /** Starts on the port (0 takes a free one) with the seed file, or the sample seed when null. */
  public static IndexerStandIn start(int port, String seedFile) throws IOException {
    return new IndexerStandIn(port, seed(seedFile, "indexer.json"));
  }

  private Object listScans(Call call) {
    byId("sources", call.path("sourceId"));
    List<ObjectNode> runs = new ArrayList<>(where("scans", "sourceId", call.path("sourceId")));
    runs.sort(Comparator.comparingLong((ObjectNode run) -> run.path("seq").asLong()).reversed());
    return page(runs, 0, call.number("limit", 20, 1, 200)).stream().map(IndexerStandIn::scan).toList();
  }

  private Object startScan(Call call) {
    String sourceId = byId("sources", call.path("sourceId")).path("id").asString();
    List<ObjectNode> runs = where("scans", "sourceId", sourceId);
    // One scan per source at a time.
    if (runs.stream().anyMatch(run -> Set.of("QUEUED", "RUNNING").contains(run.path("status").asString()))) {
      throw new Status(409);
    }
    String kind = call.body() == null ? "PROFILE" : call.body().path("kind").asString("PROFILE");
    if (!KINDS.contains(kind)) {
      throw new Status(400);
    }
    return scan(array("scans").addObject().put("id", UUID.randomUUID().toString()).put("sourceId", sourceId)
        .put("seq", runs.stream().mapToLong(run -> run.path("seq").asLong()).max().orElse(0) + 1)
        .put("kind", kind).put("status", "QUEUED"));
  }

  /** A scan run with its task counts summed over its steps. */
  private static ObjectNode scan(ObjectNode run) {
    return run.deepCopy().without(List.of("steps", "active"))
        .set("progress", progress(run.path("steps").valueStream().map(step -> step.path("counts")).toList()));
  }

  private Object progress(Call call) {
    ObjectNode run = byId("scans", call.path("runId"));
    ObjectNode activity = JSON.createObjectNode();
    ArrayNode steps = activity.putArray("steps");
    for (JsonNode step : run.path("steps")) {
      steps.addObject().put("type", step.path("type").asString()).set("counts", progress(List.of(step.path("counts"))));
    }
    activity.putArray("active").addAll(run.path("active").values());
    return activity;
  }

  /** Task counts by state, missing states counting 0, and their total. */
  private static ObjectNode progress(List<JsonNode> counts) {
    ObjectNode sum = JSON.createObjectNode();
    long tasks = 0;
    for (String state : STATES) {
      long count = counts.stream().mapToLong(each -> each.path(state).asLong(0)).sum();
      sum.put(state, count);
      tasks += count;
    }
    return sum.put("tasks", tasks);
  }

  private Object columnFacts(Call call) {
    List<String> tableIds = call.all("tableId");
    int limit = call.number("limit", 12, 1, 30);
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    if (tableIds.isEmpty() || tableIds.size() > 20) {
      throw new Status(400);
    }
    ObjectNode source = byId("sources", call.path("sourceId"));
    long revision = revision(call, source);
    List<ObjectNode> columns = columns(source, revision,
        column -> tableIds.contains(column.path("tableId").asString()));
    ObjectNode reply = facts(source, revision, page(columns, offset, limit));
    return offset + limit < columns.size() ? reply.put("nextOffset", offset + limit) : reply;
  }

  private Object selectedFacts(Call call) {
    List<String> columnIds = call.all("columnId");
    if (columnIds.isEmpty() || columnIds.size() > 30) {
      throw new Status(400);
    }
    ObjectNode source = byId("sources", call.path("sourceId"));
    long revision = revision(call, source);
    return facts(source, revision,
        columns(source, revision, column -> columnIds.contains(column.path("id").asString())));
  }

  /** A column fact page; a column's findings are its best three by score. */
  private ObjectNode facts(JsonNode source, long revision, List<ObjectNode> columns) {
    ObjectNode reply = JSON.createObjectNode().put("sourceId", source.path("id").asString()).put("revision", revision);
    ArrayNode facts = reply.putArray("columns");
    for (ObjectNode column : columns) {
      JsonNode table = byId("tables", column.path("tableId").asString());
      List<JsonNode> findings = column.path("findings").valueStream()
          .sorted(Comparator.comparingDouble((JsonNode finding) -> finding.path("score").asDouble()).reversed())
          .toList();
      ObjectNode fact = column.deepCopy().retain("id", "name", "tableId", "typeFamily", "nullable", "charLength",
          "nullCount", "distinctCount").put("schema", table.path("schema").asString())
          .put("table", table.path("name").asString());
      fact.set("precision", column.get("numericPrecision"));
      fact.set("scale", column.get("numericScale"));
      fact.putArray("findings").addAll(findings.subList(0, Math.min(3, findings.size())));
      facts.add(fact.put("findingsTruncated", findings.size() > 3));
    }
    return reply;
  }

  private Object search(Call call) {
    ObjectNode source = byId("sources", call.path("sourceId"));
    long revision = revision(call, source);
    String schema = call.query("schema", null);
    String q = call.query("q", null);
    List<String> tableIds = call.all("tableId");
    List<String> kinds = call.all("kind");
    int limit = call.number("limit", 100, 1, 500);
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    List<ObjectNode> hits = new ArrayList<>();
    for (ObjectNode table : tables(source, revision)) {
      String tableId = table.path("id").asString();
      if (schema != null && !schema.equals(table.path("schema").asString())
          || !tableIds.isEmpty() && !tableIds.contains(tableId)) {
        continue;
      }
      hits.add(hit("TABLE", table, table, q));
      for (ObjectNode column : at(where("columns", "tableId", tableId), revision)) {
        hits.add(hit("COLUMN", table, column, q).put("column", column.path("name").asString())
            .put("columnId", column.path("id").asString())
            .setAll(column.deepCopy().retain("ordinalPosition", "nativeType", "nullable", "typeFamily")));
      }
    }
    List<ObjectNode> found = hits.stream()
        .filter(hit -> kinds.isEmpty() || kinds.contains(hit.path("kind").asString()))
        .filter(hit -> q == null || hit.path("nameMatched").asBoolean())
        .toList();
    ObjectNode reply = JSON.createObjectNode().put("sourceId", source.path("id").asString()).put("revision", revision);
    reply.putArray("hits").addAll(page(found, offset, limit));
    return offset + limit < found.size() ? reply.put("nextOffset", offset + limit) : reply;
  }

  /** A search hit on a catalog object of the table, with whether its name holds q. */
  private static ObjectNode hit(String kind, JsonNode table, JsonNode object, String q) {
    String name = object.path("name").asString();
    String lower = q == null ? null : q.toLowerCase();
    return JSON.createObjectNode().put("kind", kind).put("schema", table.path("schema").asString())
        .put("table", table.path("name").asString()).put("tableId", table.path("id").asString())
        .put("objectId", object.path("id").asString()).put("objectName", name)
        .put("version", object.path("since").asLong(1))
        .put("nameMatched", lower != null && name.toLowerCase().contains(lower));
  }

  private Object structure(Call call) {
    List<String> tableIds = call.all("tableId");
    if (tableIds.isEmpty() || tableIds.size() > 100) {
      throw new Status(400);
    }
    ObjectNode source = byId("sources", call.path("sourceId"));
    long revision = revision(call, source);
    ObjectNode reply = JSON.createObjectNode().put("sourceId", source.path("id").asString()).put("revision", revision)
        .put("engine", source.path("engine").asString());
    ArrayNode tables = reply.putArray("tables");
    ArrayNode columns = reply.putArray("columns");
    ArrayNode keys = reply.putArray("keys");
    ArrayNode links = reply.putArray("links");
    ArrayNode indexes = reply.putArray("indexes");
    ArrayNode checks = reply.putArray("checks");
    for (ObjectNode table : tables(source, revision)) {
      String tableId = table.path("id").asString();
      if (!tableIds.contains(tableId)) {
        continue;
      }
      tables.add(table.deepCopy().retain("id", "schema", "name", "measurements"));
      for (ObjectNode column : at(where("columns", "tableId", tableId), revision)) {
        columns.add(column.deepCopy().without(NOT_IN_STRUCTURE).put("version", column.path("since").asLong(1))
            .put("identity", column.path("identity").asBoolean(false))
            .put("hidden", column.path("hidden").asBoolean(false)));
      }
      for (ObjectNode key : at(where("keys", "tableId", tableId), revision)) {
        keys.add(key.deepCopy().retain("tableId", "kind", "origin", "columnIds"));
      }
      for (ObjectNode link : at(where("links", "tableId", tableId), revision)) {
        JsonNode parent = byId("tables", link.path("referencedTableId").asString());
        links.add(link.deepCopy().without("since").put("referencedSchema", parent.path("schema").asString())
            .put("referencedTable", parent.path("name").asString()));
      }
      for (ObjectNode index : at(where("indexes", "tableId", tableId), revision)) {
        indexes.add(index.deepCopy().retain("tableId", "name", "unique", "parts"));
      }
      for (ObjectNode check : at(where("checks", "tableId", tableId), revision)) {
        checks.add(check.deepCopy().retain("tableId", "expression"));
      }
    }
    return reply;
  }

  /** The asked revision of the source, else its latest; 404 for one the source never had. */
  private static long revision(Call call, JsonNode source) {
    long latest = source.path("revision").asLong();
    long asked = call.number("revision", (int) latest, 0, Integer.MAX_VALUE);
    if (asked < 1 || asked > latest) {
      throw new Status(404);
    }
    return asked;
  }

  /** The source's tables at the revision, by schema and name. */
  private List<ObjectNode> tables(JsonNode source, long revision) {
    return at(where("tables", "sourceId", source.path("id").asString()), revision).stream()
        .sorted(Comparator.comparing((ObjectNode table) -> table.path("schema").asString())
            .thenComparing(table -> table.path("name").asString()))
        .toList();
  }

  /** The wanted columns of the source's tables at the revision, by table and position. */
  private List<ObjectNode> columns(JsonNode source, long revision, Predicate<ObjectNode> wanted) {
    List<ObjectNode> columns = new ArrayList<>();
    for (ObjectNode table : tables(source, revision)) {
      at(where("columns", "tableId", table.path("id").asString()), revision).stream().filter(wanted)
          .forEach(columns::add);
    }
    return columns;
  }

  /** The catalog objects that exist at the revision: those added at or before it; columns by position. */
  private static List<ObjectNode> at(List<ObjectNode> objects, long revision) {
    return objects.stream().filter(object -> object.path("since").asLong(1) <= revision)
        .sorted(Comparator.comparingInt(object -> object.path("ordinalPosition").asInt(0))).toList();
  }
}
