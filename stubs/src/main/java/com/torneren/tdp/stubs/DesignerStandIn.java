package com.torneren.tdp.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.node.ArrayNode;
import tools.jackson.databind.node.ObjectNode;

/**
 * STAND-IN for the Designer service; not the real service. It answers the Designer calls that the AI
 * integration's tools make, doing the work of each call on the data of its seed file
 * (seed/designer.json unless another file is named).
 */
public final class DesignerStandIn extends StandIn {
  private static final int SECTION_PAGE = 5;
  private static final int PROBLEM_PAGE = 25;
  private static final long ROW_BUDGET = 10_000;
  private static final List<String> SECTIONS = List.of("PROPOSALS", "QUESTIONS", "HISTORY");

  private DesignerStandIn(int port, JsonNode seed) throws IOException {
    super(port, seed);
    route("GET", "/api/v1/algorithms", call -> data.get("catalog"));
    route("GET", "/api/v1/semantic-types", call -> array("semanticTypes"));
    route("GET", "/api/v1/plans", call -> where("plans", "sourceId", call.query("sourceId", null)).stream()
        .map(this::plan).toList());
    route("POST", "/api/v1/plans", this::createPlan);
    route("GET", "/api/v1/plans/{planId}", call -> plan(byId("plans", call.path("planId"))));
    route("GET", "/api/v1/plans/{planId}/rules",
        call -> where("rules", "planId", id(byId("plans", call.path("planId")))));
    route("GET", "/api/v1/plans/{planId}/subset", call -> where("subsets", "planId",
        id(byId("plans", call.path("planId")))).stream().findFirst()
        .map(subset -> subset.deepCopy().retain("tables", "edges")).orElseGet(JSON::createObjectNode));
    route("GET", "/api/v1/plans/{planId}/release-problems", this::releaseProblems);
    route("GET", "/api/v1/classifications", this::classifications);
    route("GET", "/api/v1/evidence-summary", this::evidence);
    route("GET", "/api/v1/sources/{sourceId}/change-sets", this::changeSets);
    route("GET", "/api/v1/sources/{sourceId}/changes", this::changes);
    route("GET", "/api/v1/work-items", this::listWork);
    route("POST", "/api/v1/work-items", this::startWork);
    route("GET", "/api/v1/work-items/{workId}", this::getWork);
    route("GET", "/api/v1/work-items/{workId}/context", this::readWork);
    route("GET", "/api/v1/work-items/{workId}/tables", this::workTables);
    route("POST", "/api/v1/work-items/{workId}/batches", this::submitWork);
    route("POST", "/api/v1/work-items/{workId}/status", this::transitionWork);
    start();
  }

  /** Starts on the port (0 takes a free one) with the seed file, or the sample seed when null. */
  public static DesignerStandIn start(int port, String seedFile) throws IOException {
    return new DesignerStandIn(port, seed(seedFile, "designer.json"));
  }

  private ObjectNode plan(ObjectNode plan) {
    long open = where("workItems", "planId", id(plan)).stream().filter(DesignerStandIn::open)
        .mapToLong(work -> blockers(work).size()).sum();
    return plan.deepCopy().put("openReviewItems", (int) open);
  }

  private Object createPlan(Call call) {
    ObjectNode source = byId("sources", required(call.body(), "sourceId"));
    String name = required(call.body(), "name").strip();
    long budget = call.body().path("rowBudget").asLong(ROW_BUDGET);
    if (name.isEmpty() || budget < 1) {
      throw new Status(400);
    }
    String approval = text(call.body(), "approval");
    ObjectNode plan = JSON.createObjectNode().put("id", UUID.randomUUID().toString()).put("name", name)
        .put("sourceId", id(source)).put("approval", approval == null ? text(source, "approval") : approval)
        .put("rowBudget", budget).put("version", 1L);
    array("plans").insert(0, plan);
    return plan(plan);
  }

  private Object releaseProblems(Call call) {
    ObjectNode plan = byId("plans", call.path("planId"));
    String checkId = call.query("checkId", null);
    ObjectNode check = checkId == null ? check(plan) : byId("checks", checkId);
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    if (!id(plan).equals(text(check, "planId"))) {
      throw new Status(404);
    }
    List<JsonNode> problems = new ArrayList<>(check.get("problems").values());
    Map<String, ObjectNode> counts = new LinkedHashMap<>();
    for (JsonNode problem : problems) {
      ObjectNode count = counts.computeIfAbsent(text(problem, "code") + "/" + text(problem, "severity"),
          key -> JSON.createObjectNode().put("count", 0L)
              .set("problem", ((ObjectNode) problem).deepCopy().without("objectId")));
      count.put("count", count.get("count").asLong() + 1);
    }
    ObjectNode reply = JSON.createObjectNode().put("checkId", id(check))
        .put("ready", problems.stream().noneMatch(problem -> "BLOCKING".equals(text(problem, "severity"))))
        .put("indexerRevision", check.get("indexerRevision").asLong()).put("total", problems.size());
    reply.putArray("counts").addAll(counts.values());
    reply.putArray("problems").addAll(page(problems, offset, PROBLEM_PAGE));
    if (offset + PROBLEM_PAGE < problems.size()) {
      reply.put("nextOffset", offset + PROBLEM_PAGE);
    }
    return reply;
  }

  /** Runs the release check of a plan and keeps its problems under a new check ID for the next pages. */
  private ObjectNode check(ObjectNode plan) {
    String source = text(plan, "sourceId");
    ObjectNode check = array("checks").addObject().put("id", UUID.randomUUID().toString()).put("planId", id(plan))
        .put("indexerRevision", byId("sources", source).get("revision").asLong());
    ArrayNode problems = check.putArray("problems");
    for (ObjectNode table : where("tables", "sourceId", source)) {
      for (ObjectNode column : where("columns", "tableId", id(table))) {
        if (sensitive(id(column)) && rule(id(plan), id(column)) == null) {
          problems.addObject().put("code", "SENSITIVE_WITHOUT_RULE").put("severity", "BLOCKING")
              .put("objectId", id(column));
        }
      }
    }
    for (ObjectNode change : where("changes", "sourceId", source)) {
      if ("OPEN".equals(text(change, "status")) && "BLOCKING".equals(text(change, "severity"))) {
        problems.addObject().put("code", "OPEN_SOURCE_CHANGE").put("severity", "BLOCKING").put("objectId", id(change));
      }
    }
    for (ObjectNode work : where("workItems", "planId", id(plan))) {
      for (JsonNode proposal : work.get("proposals")) {
        if (open(work) && "PENDING".equals(text(proposal, "status"))) {
          problems.addObject().put("code", "PROPOSAL_NOT_REVIEWED").put("severity", "WARNING")
              .put("objectId", id(proposal));
        }
      }
    }
    return check;
  }

  private Object classifications(Call call) {
    String source = call.query("sourceId", null);
    List<String> columns = call.all("columnIds");
    return array("classifications").valueStream()
        .filter(decision -> source == null || source.equals(sourceOf(text(decision, "columnId"))))
        .filter(decision -> columns.isEmpty() || columns.contains(text(decision, "columnId"))).toList();
  }

  private String sourceOf(String column) {
    return where("columns", "id", column).stream().findFirst()
        .map(found -> text(byId("tables", text(found, "tableId")), "sourceId")).orElse(null);
  }

  private Object evidence(Call call) {
    String run = call.query("runId", null);
    String version = call.query("versionId", null);
    if (run == null && version == null) {
      throw new Status(400);
    }
    ObjectNode found = where("evidence", "subjectId", run == null ? version : run).stream()
        .filter(summary -> text(summary, "kind").equals(run == null ? "VERSION" : "RUN")).findFirst()
        .orElseThrow(() -> new Status(404)).deepCopy();
    for (JsonNode kept : found.path("exceptions")) {
      if (kept.hasNonNull("reviewBy")) {
        ((ObjectNode) kept).put("overdue", LocalDate.parse(text(kept, "reviewBy")).isBefore(LocalDate.now()));
      }
    }
    return found;
  }

  private Object changeSets(Call call) {
    String source = id(byId("sources", call.path("sourceId")));
    List<ObjectNode> sets = new ArrayList<>();
    for (ObjectNode scan : where("scans", "sourceId", source)) {
      List<ObjectNode> changes = where("changes", "sourceId", source).stream()
          .filter(change -> change.path("scanSeq").asLong(0) == scan.get("scanSeq").asLong()).toList();
      if (changes.isEmpty()) {
        continue;
      }
      ObjectNode set = scan.deepCopy().retain("scanSeq", "scanRunId", "detectedAt")
          .put("firstRevision", changes.stream().mapToLong(change -> change.get("indexerRevision").asLong()).min()
              .orElse(0))
          .put("lastRevision", changes.stream().mapToLong(change -> change.get("indexerRevision").asLong()).max()
              .orElse(0))
          .put("total", changes.size())
          .put("open", (int) changes.stream().filter(change -> "OPEN".equals(text(change, "status"))).count())
          .put("openBlocking", (int) changes.stream().filter(change -> "OPEN".equals(text(change, "status"))
              && "BLOCKING".equals(text(change, "severity"))).count());
      Map<String, ObjectNode> counts = new LinkedHashMap<>();
      for (ObjectNode change : changes) {
        ObjectNode count = counts.computeIfAbsent(text(change, "kind") + "/" + text(change, "change"),
            key -> change.deepCopy().retain("kind", "change").put("total", 0).put("open", 0));
        count.put("total", count.get("total").asInt() + 1)
            .put("open", count.get("open").asInt() + ("OPEN".equals(text(change, "status")) ? 1 : 0));
      }
      set.putArray("counts").addAll(counts.values());
      sets.add(set);
    }
    sets.sort(Comparator.comparingLong((ObjectNode set) -> -set.get("scanSeq").asLong()));
    return sets;
  }

  private Object changes(Call call) {
    ObjectNode source = byId("sources", call.path("sourceId"));
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    int limit = call.number("limit", 100, 1, Integer.MAX_VALUE);
    int scan = call.number("scanSeq", 0);
    String table = call.query("tableId", null);
    // A filter that is not given matches every change.
    List<ObjectNode> found = where("changes", "sourceId", id(source)).stream()
        .filter(change -> Stream.of("status", "kind", "change", "severity")
            .allMatch(field -> Objects.equals(call.query(field, text(change, field)), text(change, field))))
        .filter(change -> scan == 0 || change.path("scanSeq").asLong(0) == scan)
        .filter(change -> table == null || table.equals(text(change, "tableId")))
        .sorted(Comparator.comparingLong((ObjectNode change) -> -change.path("scanSeq").asLong(0))).toList();
    ObjectNode reply = JSON.createObjectNode().put("revision", source.get("revision").asLong())
        .put("total", (long) found.size());
    reply.putArray("changes").addAll(page(found, offset, limit));
    return reply;
  }

  private Object listWork(Call call) {
    String plan = call.query("planId", null);
    if (plan != null) {
      byId("plans", plan);
    }
    String section = Boolean.parseBoolean(call.query("compact", "false")) ? "SUMMARY" : "FULL";
    return where("workItems", "planId", plan).stream()
        .sorted(Comparator.comparing((ObjectNode work) -> text(work, "createdAt")).reversed())
        .map(work -> work(work, section, 0)).toList();
  }

  private Object getWork(Call call) {
    ObjectNode work = byId("workItems", call.path("workId"));
    String section = call.query("section", "FULL");
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    if (!section.equals("FULL") && !section.equals("SUMMARY") && !SECTIONS.contains(section)) {
      throw new Status(400);
    }
    return work(work, section, offset);
  }

  /** A work item as the service shows it: progress and blockers counted, and the asked sections paged. */
  private ObjectNode work(ObjectNode work, String section, int offset) {
    ObjectNode reply = work.deepCopy()
        .retain("id", "ref", "planId", "sourceId", "status", "task", "version", "indexerRevision", "createdAt");
    ObjectNode progress = reply.putObject("progress");
    for (String list : List.of("proposals", "questions")) {
      for (JsonNode item : work.get(list)) {
        String code = list.toUpperCase(Locale.ROOT) + "_" + text(item, "status");
        progress.put(code, progress.path(code).asLong(0) + 1);
      }
    }
    reply.set("blockers", blockers(work));
    ObjectNode next = reply.putObject("nextOffsets");
    for (String name : SECTIONS) {
      List<JsonNode> all = new ArrayList<>(work.get(name.toLowerCase(Locale.ROOT)).values());
      boolean shown = section.equals(name) || section.equals("FULL");
      reply.putArray(name.toLowerCase(Locale.ROOT)).addAll(shown ? page(all, offset, SECTION_PAGE) : List.of());
      if (shown && offset + SECTION_PAGE < all.size()) {
        next.put(name, offset + SECTION_PAGE);
      }
    }
    return reply;
  }

  /** What keeps a work item from completing: proposals nobody reviewed and questions nobody answered. */
  private static ArrayNode blockers(ObjectNode work) {
    ArrayNode blockers = JSON.createArrayNode();
    for (JsonNode proposal : work.get("proposals")) {
      if ("PENDING".equals(text(proposal, "status"))) {
        blockers.addObject().put("code", "PROPOSAL_NOT_REVIEWED").put("targetId", text(proposal.get("target"), "id"));
      }
    }
    for (JsonNode question : work.get("questions")) {
      if ("OPEN".equals(text(question, "status"))) {
        blockers.addObject().put("code", "QUESTION_NOT_ANSWERED").put("targetId", text(question.get("target"), "id"));
      }
    }
    return blockers;
  }

  private Object startWork(Call call) {
    JsonNode body = call.body();
    ObjectNode plan = byId("plans", required(body, "planId"));
    String source = text(plan, "sourceId");
    ArrayNode works = array("workItems");
    ObjectNode work = JSON.createObjectNode().put("id", UUID.randomUUID().toString())
        .put("ref", "W-" + (works.size() + 1)).put("planId", id(plan)).put("sourceId", source).put("status", "OPEN")
        .put("task", required(body, "task")).put("goal", required(body, "goal")).put("version", 1L)
        .put("indexerRevision", byId("sources", source).get("revision").asLong()).put("createdAt", now());
    ArrayNode tables = work.putArray("tables");
    for (JsonNode table : body.path("tables")) {
      if (!source.equals(text(byId("tables", table.asString()), "sourceId"))) {
        throw new Status(400);
      }
      tables.add(table);
    }
    work.putArray("proposals");
    work.putArray("questions");
    work.putArray("history");
    event(work, "STARTED", id(work));
    works.add(work);
    return work(work, "FULL", 0);
  }

  /** The tables a work item covers: those it was started with, or every table of its source. */
  private List<ObjectNode> scope(ObjectNode work) {
    List<String> chosen = work.get("tables").valueStream().map(JsonNode::asString).toList();
    return where("tables", "sourceId", text(work, "sourceId")).stream()
        .filter(table -> chosen.isEmpty() || chosen.contains(id(table))).toList();
  }

  private Object workTables(Call call) {
    ObjectNode work = byId("workItems", call.path("workId"));
    int limit = call.number("limit", 20, 1, 30);
    int offset = call.number("offset", 0, 0, Integer.MAX_VALUE);
    int revision = call.number("revision", -1);
    if (revision >= 0 && revision != work.get("indexerRevision").asLong()) {
      throw new Status(409);
    }
    List<ObjectNode> tables = scope(work);
    ObjectNode reply = JSON.createObjectNode().put("workId", id(work))
        .put("indexerRevision", work.get("indexerRevision").asLong());
    ArrayNode headers = reply.putArray("tables");
    for (ObjectNode table : page(tables, offset, limit)) {
      headers.add(table.deepCopy().retain("id", "schema", "name")
          .put("columnCount", where("columns", "tableId", id(table)).size()));
    }
    if (offset + limit < tables.size()) {
      reply.put("nextOffset", offset + limit);
    }
    return reply.put("remaining", Math.max(0, tables.size() - offset - limit));
  }

  private Object readWork(Call call) {
    ObjectNode work = byId("workItems", call.path("workId"));
    int limit = call.number("limit", 200, 1, 200);
    String cursor = call.query("cursor", null);
    if (cursor != null && !cursor.matches("p[0-9]{1,9}")) {
      throw new Status(400);
    }
    int offset = cursor == null ? 0 : Integer.parseInt(cursor.substring(1));
    List<ObjectNode> scope = scope(work);
    List<String> selected = call.all("tables");
    JsonNode catalog = data.get("catalog");
    ObjectNode reply = JSON.createObjectNode().put("workId", id(work))
        .put("indexerRevision", work.get("indexerRevision").asLong())
        .put("defaultKey", catalog.get("defaultKey").asBoolean())
        .set("status", work(work, "SUMMARY", 0)).set("maskingKeys", catalog.get("maskingKeys"));
    ArrayNode tables = reply.putArray("tables");
    ArrayNode columns = reply.putArray("columns");
    ArrayNode algorithms = reply.putArray("algorithms");
    int total;
    if (selected.isEmpty()) {
      total = scope.size();
      page(scope, offset, limit).forEach(table -> tables.add(workTable(work, table)));
    } else {
      List<ObjectNode> all = new ArrayList<>();
      for (String table : selected) {
        if (scope.stream().noneMatch(inScope -> table.equals(id(inScope)))) {
          throw new Status(404);
        }
        all.addAll(where("columns", "tableId", table));
      }
      total = all.size();
      Set<String> offered = new HashSet<>();
      for (ObjectNode column : page(all, offset, limit)) {
        ObjectNode shown = workColumn(work, column);
        columns.add(shown);
        shown.get("offered").forEach(code -> offered.add(code.asString()));
        String table = text(column, "tableId");
        if (tables.valueStream().noneMatch(listed -> table.equals(id(listed)))) {
          tables.add(workTable(work, byId("tables", table)));
        }
      }
      catalog.get("algorithms").valueStream().filter(algorithm -> offered.contains(text(algorithm, "code")))
          .forEach(algorithms::add);
    }
    if (offset + limit < total) {
      reply.put("cursor", "p" + (offset + limit));
    }
    return reply.put("remaining", (long) Math.max(0, total - offset - limit));
  }

  private ObjectNode workTable(ObjectNode work, ObjectNode table) {
    List<ObjectNode> columns = where("columns", "tableId", id(table));
    return table.deepCopy().retain("id", "schema", "name").put("columns", (long) columns.size())
        .put("openTargets", columns.stream()
            .filter(column -> sensitive(id(column)) && rule(text(work, "planId"), id(column)) == null).count())
        .put("basis", basis(work, id(table)));
  }

  private ObjectNode workColumn(ObjectNode work, ObjectNode column) {
    ObjectNode rule = rule(text(work, "planId"), id(column));
    ObjectNode decision = decision(id(column));
    ObjectNode reply = column.deepCopy().put("basis", basis(work, id(column)));
    if (rule != null) {
      ObjectNode spec = reply.putObject("resolvedRule").put("source", "PLAN").putObject("spec")
          .put("code", text(rule, "algorithmCode")).put("version", Integer.parseInt(text(rule, "algorithmVersion")))
          .put("consistencyKey", text(rule, "consistencyKey"));
      spec.set("parameters", rule.path("parameters").isObject() ? rule.get("parameters") : JSON.createObjectNode());
    }
    ArrayNode classifications = reply.putArray("classifications");
    if (decision != null) {
      classifications.add(decision.deepCopy().retain("semanticTypeId", "sensitivity", "status"));
    }
    if (sensitive(id(column))) {
      reply.putObject("privacy").put("status", rule == null ? "WITHOUT_RULE"
          : "KEEP".equals(text(rule, "algorithmCode")) ? "KEPT_WITH_REASON" : "MASKED");
    }
    reply.set("offered", offered(column));
    return reply;
  }

  private ArrayNode offered(JsonNode column) {
    ArrayNode codes = JSON.createArrayNode();
    for (JsonNode algorithm : data.get("catalog").get("algorithms")) {
      // A key or link column takes only unique algorithms.
      if (algorithm.get("types").valueStream().anyMatch(type -> type.equals(column.get("valueType")))
          && (!column.path("key").asBoolean(false) || algorithm.path("unique").asBoolean(false))) {
        codes.add(algorithm.get("code"));
      }
    }
    return codes;
  }

  /** The fingerprint of a target as a proposal must see it: the revision, its rule and its classification. */
  private String basis(ObjectNode work, String target) {
    String state = target + "/" + work.get("indexerRevision").asLong() + "/" + rule(text(work, "planId"), target)
        + "/" + decision(target);
    try {
      return HexFormat.of()
          .formatHex(MessageDigest.getInstance("SHA-256").digest(state.getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException missing) {
      throw new IllegalStateException(missing);
    }
  }

  private ObjectNode rule(String plan, String target) {
    return where("rules", "targetId", target).stream().filter(rule -> plan.equals(text(rule, "planId")))
        .findFirst().orElse(null);
  }

  /** The latest classification decision on a column. */
  private ObjectNode decision(String column) {
    return where("classifications", "columnId", column).stream()
        .max(Comparator.comparing(decision -> Instant.parse(text(decision, "decidedAt")))).orElse(null);
  }

  private boolean sensitive(String column) {
    ObjectNode decision = decision(column);
    return decision != null && "ACCEPTED".equals(text(decision, "status"))
        && !"NONE".equals(decision.path("sensitivity").asString("NONE"));
  }

  private Object submitWork(Call call) {
    ObjectNode work = byId("workItems", call.path("workId"));
    JsonNode body = call.body();
    String key = required(body, "key");
    for (ObjectNode batch : where("batches", "key", key)) {
      if (!id(work).equals(text(batch, "workId"))) {
        throw new Status(409);
      }
      return batch(work, batch);
    }
    ArrayNode proposals = (ArrayNode) work.get("proposals");
    List<ObjectNode> withdrawn = new ArrayList<>();
    for (JsonNode id : body.path("withdraw")) {
      withdrawn.add(proposal(work, id.asString()).orElseThrow(() -> new Status(404)));
    }
    for (JsonNode question : body.path("questions")) {
      if (target(work, question.path("target")) == null || !question.hasNonNull("text")) {
        throw new Status(400);
      }
    }
    if (!open(work) || withdrawn.stream().anyMatch(proposal -> !"PENDING".equals(text(proposal, "status")))) {
      throw new Status(409);
    }
    for (ObjectNode proposal : withdrawn) {
      proposal.put("status", "WITHDRAWN");
      event(work, "WITHDRAWN", id(proposal));
    }
    ObjectNode batch = array("batches").addObject().put("id", UUID.randomUUID().toString()).put("workId", id(work))
        .put("key", key);
    ArrayNode ids = batch.putArray("proposals");
    for (JsonNode input : body.path("proposals")) {
      String problem = problem(work, input);
      ObjectNode proposal = ((ObjectNode) input).deepCopy()
          .retain("target", "explanation", "keepReason", "rule", "classification", "subset", "replaces")
          .put("id", UUID.randomUUID().toString()).put("batchId", id(batch))
          .put("status", problem == null ? "PENDING" : "INVALID").put("problem", problem);
      proposal.removeIf(JsonNode::isNull);
      if (problem == null && input.hasNonNull("replaces")) {
        proposal(work, text(input, "replaces")).filter(old -> "PENDING".equals(text(old, "status")))
            .ifPresent(old -> old.put("status", "REPLACED"));
      }
      proposals.add(proposal);
      ids.add(id(proposal));
      event(work, "PROPOSED", id(proposal));
    }
    for (JsonNode question : body.path("questions")) {
      ObjectNode asked = ((ArrayNode) work.get("questions")).addObject().put("id", UUID.randomUUID().toString())
          .put("text", text(question, "text")).put("status", "OPEN").set("target", question.get("target"));
      event(work, "ASKED", id(asked));
    }
    work.put("version", work.get("version").asLong() + 1);
    return batch(work, batch);
  }

  private ObjectNode batch(ObjectNode work, ObjectNode batch) {
    ObjectNode reply = batch.deepCopy().retain("id", "workId");
    ArrayNode proposals = reply.putArray("proposals");
    for (JsonNode id : batch.get("proposals")) {
      proposal(work, id.asString()).ifPresent(proposals::add);
    }
    return reply.set("status", work(work, "SUMMARY", 0));
  }

  /** Why a proposal cannot be reviewed as it stands, as CODE: explanation, or null when it can. */
  private String problem(ObjectNode work, JsonNode input) {
    ObjectNode target = target(work, input.path("target"));
    boolean column = target != null && target.has("tableId");
    if (target == null) {
      return "UNKNOWN_TARGET: the target is not in this work item";
    }
    if (!basis(work, id(target)).equals(text(input.get("target"), "basis"))) {
      return "STALE_BASIS: the target changed since it was read";
    }
    JsonNode rule = input.path("rule");
    String code = text(rule, "code");
    if (rule.isObject() && data.get("catalog").get("algorithms").valueStream().noneMatch(algorithm ->
        text(algorithm, "code").equals(code) && algorithm.get("version").asInt() == rule.path("version").asInt(-1))) {
      return "UNKNOWN_ALGORITHM: no published algorithm has this code and version";
    }
    if (rule.isObject() && column && offered(target).valueStream().noneMatch(offer -> offer.asString().equals(code))) {
      return "NOT_OFFERED: the algorithm does not fit the column";
    }
    if ("KEEP".equals(code) && !input.hasNonNull("keepReason")) {
      return "KEEP_REASON_REQUIRED: keeping values needs a reason";
    }
    JsonNode classification = input.path("classification");
    if (classification.isObject() && (!column || text(classification, "semanticTypeId") == null
        || where("semanticTypes", "id", text(classification, "semanticTypeId")).isEmpty())) {
      return "INVALID_CLASSIFICATION: a classification needs a column and a known semantic type";
    }
    if (input.path("subset").isObject() && column) {
      return "INVALID_SUBSET: a subset mode needs a table";
    }
    if (input.hasNonNull("replaces") && proposal(work, text(input, "replaces")).isEmpty()) {
      return "UNKNOWN_REPLACES: the replaced proposal is not in this work item";
    }
    return null;
  }

  /** The table or column of the work item that a proposal or question names, or null. */
  private ObjectNode target(ObjectNode work, JsonNode target) {
    String kind = target.path("kind").asString("");
    String id = target.path("id").asString("");
    for (ObjectNode table : scope(work)) {
      if (kind.equals("TABLE") && id.equals(id(table))) {
        return table;
      }
      for (ObjectNode column : where("columns", "tableId", id(table))) {
        if (kind.equals("COLUMN") && id.equals(id(column))) {
          return column;
        }
      }
    }
    return null;
  }

  private static Optional<ObjectNode> proposal(ObjectNode work, String id) {
    return work.get("proposals").valueStream().filter(proposal -> id.equals(id(proposal)))
        .map(ObjectNode.class::cast).findFirst();
  }

  private Object transitionWork(Call call) {
    ObjectNode work = byId("workItems", call.path("workId"));
    JsonNode body = call.body();
    String action = required(body, "action");
    required(body, "reason");
    if (!body.path("expectedVersion").isIntegralNumber() || !action.equals("complete") && !action.equals("abandon")) {
      throw new Status(400);
    }
    // A stale version, a finished item, or completing before every proposal and question is settled.
    if (body.get("expectedVersion").asLong() != work.get("version").asLong() || !open(work)
        || action.equals("complete") && !blockers(work).isEmpty()) {
      throw new Status(409);
    }
    String status = action.equals("complete") ? "COMPLETED" : "ABANDONED";
    work.put("status", status).put("version", work.get("version").asLong() + 1);
    event(work, status, id(work));
    return work(work, "FULL", 0);
  }

  private static void event(ObjectNode work, String action, String object) {
    ((ArrayNode) work.get("history")).addObject().put("id", UUID.randomUUID().toString()).put("objectId", object)
        .put("action", action).put("time", now());
  }

  private static boolean open(ObjectNode work) {
    return "OPEN".equals(text(work, "status"));
  }

  private static String now() {
    return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
  }

  private static String id(JsonNode node) {
    return text(node, "id");
  }

  private static String text(JsonNode node, String field) {
    return node != null && node.hasNonNull(field) ? node.get(field).asString() : null;
  }

  /** A field the request must carry, or 400. */
  private static String required(JsonNode body, String field) {
    String value = text(body, field);
    if (value == null) {
      throw new Status(400);
    }
    return value;
  }
}
