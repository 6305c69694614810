/*
 * Drives the AI service's MCP tools end to end. Each test calls the inherited tool helper with a
 * role, a tool name and JSON arguments, then asserts on the JSON reply or on its code field. Read
 * tests check paging, ordering and filtering of plans, work items, targets, rules, gaps, column
 * facts, algorithms and runs. Write tests chain start, birthDate and propose to open a fresh work
 * item and act on it, so they do not disturb the seeded item WORK. Tests that need broken or wider
 * upstream data assign the result of changed to port.
 */
package com.torneren.tdp.ai;

import static org.assertj.core.api.Assertions.assertThat;

import com.torneren.tdp.stubs.IndexerStandIn;
import com.torneren.tdp.stubs.ProvisionerStandIn;

import java.net.ServerSocket;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.node.ArrayNode;
import tools.jackson.databind.node.ObjectNode;

class McpToolsTest extends RunningService {
  /**
   * Ids the seeded upstream data is expected to hold; replies are compared with them as plain
   * strings, so they must match the seed files character for character.
   */
  static final String CUSTOMER = "20000000-0000-0000-0000-000000000001";
  static final String ORDERS = "20000000-0000-0000-0000-000000000002";
  static final String BIRTH_DATE = "30000001-0000-0000-0000-000000000004";
  static final String PLAN = "40000000-0000-0000-0000-000000000001";
  static final String WORK = "50000000-0000-0000-0000-000000000001";
  static final String RUN = "60000000-0000-0000-0000-000000000002";

  /** The port of a second service on changed hosts, started by the first test that needs it. */
  private static int changed;

  /**
   * Turns an array node into strings: each element itself when field is null (for arrays of plain
   * strings), otherwise that field of each element, keeping array order so containsExactly can
   * check sorting.
   */
  static List<String> texts(JsonNode values, String field) {
    return values.values().stream().map(value -> field == null ? value.asString() : value.path(field).asString()).toList();
  }

  /**
   * Reads only the reply's code field, which the tests use for error outcomes such as NOT_ALLOWED
   * or INVALID; the last test expects it to be empty for a successful read.
   */
  String code(String roles, String name, String arguments) {
    return tool(roles, name, arguments).path("code").asString();
  }

  /** A new work item on the customer table of the shop plan. */
  JsonNode start() {
    // Runs as Editor because Viewer may not call writing tools. Each call opens a new item at
    // version 1, so every writing test works on its own item.
    return tool("Editor", "tdp_work_start", "{\"planId\":\"" + PLAN + "\",\"goal\":\"REVIEW_MASKING\",\"tables\":[\"" + CUSTOMER + "\"]}")
        .path("work");
  }

  /** The birth_date column as a proposal target of the work item, with the basis read from tdp_targets. */
  String birthDate(String work) {
    // Reads the customer table's targets as Viewer within the given work item; the basis must come
    // from this item's own read before a proposal can cite it.
    JsonNode columns = tool("Viewer", "tdp_targets", "{\"workId\":\"" + work + "\",\"tables\":[\"" + CUSTOMER + "\"]}")
        .path("tables").get(0).path("columns");
    // Index 3 is the fourth customer column, birth_date, matching the order id, name, email,
    // birth_date that tdp_column_facts returns; its basis is copied as-is into the target object.
    return "{\"kind\":\"COLUMN\",\"id\":\"" + BIRTH_DATE + "\",\"basis\":\"" + columns.get(3).path("basis").asString() + "\"}";
  }

  String propose(String work, String... proposals) {
    // A random requestId makes every call a new request, and the proposal objects are joined with
    // commas into one JSON array.
    return "{\"workId\":\"" + work + "\",\"requestId\":\"" + UUID.randomUUID() + "\",\"proposals\":[" + String.join(",", proposals) + "]}";
  }

  /**
   * A second service whose Designer answers nothing, whose Indexer has 40 more columns in the customer table and
   * whose Provisioner's first run has an error code that is no code.
   */
  static synchronized int changed() throws Exception {
    // Zero means not started yet; the method is synchronized, so concurrent tests start the second
    // service only once and then share its port.
    if (changed == 0) {
      JsonNode indexer = seed("indexer.json");
      ArrayNode columns = (ArrayNode) indexer.get("columns");
      // Positions 10 to 49 add 40 columns, each always two digits long; position 10 gives the id
      // ending 000000000010 and ordinalPosition 10.
      for (int position = 10; position < 50; position++) {
        // deepCopy keeps column 2 itself unchanged; without it, each put would rewrite the same
        // node instead of adding a new column.
        columns.add(((ObjectNode) columns.get(2)).deepCopy()
            .put("id", "30000001-0000-0000-0000-0000000000" + position).put("ordinalPosition", position));
      }
      // Gives the first seeded run an errorCode with a space in it, which
      // aReplyThatBreaksTheOutputSchemaIsUnavailable expects to come back as UPSTREAM_UNAVAILABLE.
      JsonNode provisioner = seed("provisioner.json");
      ((ObjectNode) provisioner.get("runs").get(0)).put("errorCode", "disk full");
      int closed;
      // Binds port 0 to get a free port, then closes the socket, so nothing listens there and
      // calls to the Designer URL built on it are refused.
      try (ServerSocket socket = new ServerSocket(0)) {
        closed = socket.getLocalPort();
      }
      // server.port=0 picks a free port; the real one is then read from the local.server.port
      // environment property.
      changed = new SpringApplicationBuilder(AiApplication.class).run("--server.port=0",
          "--spring.security.oauth2.resourceserver.jwt.issuer-uri=" + ISSUER.issuer(),
          "--tdp.ai.designer-url=http://127.0.0.1:" + closed,
          "--tdp.ai.indexer-url=" + IndexerStandIn.start(0, file(indexer)).url(),
          "--tdp.ai.provisioner-url=" + ProvisionerStandIn.start(0, file(provisioner)).url())
          .getEnvironment().getProperty("local.server.port", Integer.class);
    }
    return changed;
  }

  @Test
  void statusNamesTheUserAndTheOperationsOfItsRoles() {
    // Editor reaches WORK_CONTRIBUTE but not SCAN_START; ProcessToolsTest likewise expects
    // tdp_scan_start to be refused for Editor and allowed for Operator.
    JsonNode status = tool("Editor", "tdp_status", "{}");
    assertThat(status.path("access").path("user").asString()).isEqualTo("tester");
    assertThat(texts(status.path("supportedOperations"), null)).contains("WORK_CONTRIBUTE").doesNotContain("SCAN_START");
  }

  @Test
  void plansListsThePlansWithTheirSource() {
    JsonNode plans = tool("Viewer", "tdp_plans", "{}");
    assertThat(texts(plans.path("plans"), "id")).contains(PLAN, "40000000-0000-0000-0000-000000000002");
    assertThat(plans.path("plans").values()).filteredOn(plan -> plan.path("id").asString().equals(PLAN))
        .singleElement().satisfies(plan -> assertThat(plan.path("sourceId").asString()).isEqualTo(SHOP));
    // Both plans fit in one page, so no nextOffset is sent.
    assertThat(plans.has("nextOffset")).isFalse();
  }

  @Test
  void workItemsListsTheItemsOfAPlan() {
    JsonNode items = tool("Viewer", "tdp_work_items", "{\"planId\":\"" + PLAN + "\"}").path("items");
    assertThat(texts(items, "id")).contains(WORK, "50000000-0000-0000-0000-000000000002");
    // Every item returned belongs to the asked plan.
    assertThat(texts(items, "planId")).containsOnly(PLAN);
  }

  @Test
  void workReadReadsOneSection() {
    JsonNode work = tool("Viewer", "tdp_work_read", "{\"workId\":\"" + WORK + "\",\"section\":\"PROPOSALS\"}");
    assertThat(work.path("work").path("reference").asString()).isEqualTo("W-1");
    assertThat(texts(work.path("proposals"), "id")).contains("51000000-0000-0000-0000-000000000001",
        "51000000-0000-0000-0000-000000000002");
    // Only the asked section is filled; history comes back empty.
    assertThat(work.path("history").isEmpty()).isTrue();
  }

  @Test
  void targetsPagesTheTablesByCursorAndReadsColumnsWithTheIndexersFacts() {
    // With limit 2, the first page holds customer and orders; its cursor is passed back as-is to
    // get order_line, and the last page sends no cursor.
    JsonNode first = tool("Viewer", "tdp_targets", "{\"workId\":\"" + WORK + "\",\"limit\":2}");
    assertThat(texts(first.path("tables"), "name")).containsExactly("customer", "orders");
    JsonNode last = tool("Viewer", "tdp_targets", "{\"workId\":\"" + WORK + "\",\"limit\":2,\"cursor\":\""
        + first.path("cursor").asString() + "\"}");
    assertThat(texts(last.path("tables"), "name")).containsExactly("order_line");
    assertThat(last.has("cursor")).isFalse();
    JsonNode customer = tool("Viewer", "tdp_targets", "{\"workId\":\"" + WORK + "\",\"tables\":[\"" + CUSTOMER + "\"]}")
        .path("tables").get(0);
    // Index 2 is email, whose reply carries the Indexer's null count, findings and classification.
    JsonNode email = customer.path("columns").get(2);
    assertThat(email.path("nullCount").asLong()).isEqualTo(3);
    assertThat(email.path("findings").toString()).isEqualTo("[{\"domainCode\":\"email\",\"score\":0.99}]");
    assertThat(email.path("classifications").get(0).path("semanticType").asString()).isEqualTo("EMAIL");
    assertThat(customer.path("basis").asString()).hasSize(64);
    // Measured as sent, without null fields, the reply fits 4096 bytes.
    assertThat(tool("Viewer", "tdp_targets", "{\"workId\":\"" + WORK + "\",\"tables\":[\"" + CUSTOMER + "\"],"
        + "\"includeReference\":true,\"maxBytes\":4096}").path("tables").get(0).path("name").asString()).isEqualTo("customer");
  }

  /**
   * Rules come back in the order HASH, FAKE_NAME, KEEP, and settings are name/number pairs.
   */
  @Test
  void rulesReadsTheStoredRulesOfAPlan() {
    JsonNode rules = tool("Viewer", "tdp_rules", "{\"planId\":\"" + PLAN + "\"}").path("rules");
    assertThat(texts(rules, "algorithm")).containsExactly("HASH", "FAKE_NAME", "KEEP");
    assertThat(rules.get(0).path("settings").toString()).isEqualTo("[{\"name\":\"length\",\"number\":16}]");
  }

  @Test
  void gapsFindsASensitiveColumnWithoutARule() {
    // ready is false while birth_date lacks a rule, and the counts carry the
    // SENSITIVE_WITHOUT_RULE code.
    JsonNode gaps = tool("Viewer", "tdp_gaps", "{\"planId\":\"" + PLAN + "\"}");
    assertThat(gaps.path("ready").asBoolean()).isFalse();
    assertThat(texts(gaps.path("problems"), "objectId")).contains(BIRTH_DATE);
    assertThat(texts(gaps.path("counts"), "code")).contains("SENSITIVE_WITHOUT_RULE");
  }

  /**
   * The offset counts columns across the selected tables. Customer has 4 columns and orders has
   * id, customer_id, total and created_at, so limit 5 fills the first page with customer's 4 and
   * orders' id, giving nextOffset 5. The second page holds orders' other 3 columns, and with 8
   * columns in all no nextOffset follows.
   */
  @Test
  void columnFactsPagesTheColumnsOfTheSelectedTables() {
    String tables = "{\"sourceId\":\"" + SHOP + "\",\"tables\":[\"" + CUSTOMER + "\",\"" + ORDERS + "\"],\"limit\":5";
    JsonNode first = tool("Viewer", "tdp_column_facts", tables + "}");
    assertThat(first.path("nextOffset").asInt()).isEqualTo(5);
    assertThat(texts(first.path("tables").get(0).path("columns"), "name")).containsExactly("id", "name", "email", "birth_date");
    JsonNode last = tool("Viewer", "tdp_column_facts", tables + ",\"offset\":5,\"revision\":7}");
    assertThat(texts(last.path("tables").get(0).path("columns"), "name")).containsExactly("customer_id", "total", "created_at");
    assertThat(last.has("nextOffset")).isFalse();
  }

  @Test
  void algorithmsReadsTheAskedAlgorithmsAndTheSemanticTypes() {
    // The reply order KEEP, HASH differs from the asked order HASH, KEEP, so the asserted order is
    // the service's, not the request's.
    JsonNode catalog = tool("Viewer", "tdp_algorithms", "{\"codes\":[\"HASH\",\"KEEP\"]}");
    assertThat(texts(catalog.path("algorithms"), "code")).containsExactly("KEEP", "HASH");
    assertThat(texts(catalog.path("maskingKeys"), null)).containsExactly("shop-key", "hr-key");
    assertThat(catalog.path("semanticTypes").values()).filteredOn(type -> type.path("code").asString().equals("EMAIL"))
        .singleElement().satisfies(type -> assertThat(type.path("parent").asString()).isEqualTo("CONTACT"));
  }

  /**
   * With limit 2 the newest two runs come back, the later id first.
   */
  @Test
  void runsListsTheRunsOfAPlanNewestFirst() {
    assertThat(texts(tool("Viewer", "tdp_runs", "{\"planId\":\"" + PLAN + "\",\"limit\":2}").path("runs"), "id"))
        .containsExactly("60000000-0000-0000-0000-000000000003", RUN);
  }

  @Test
  void runReadsOneRun() {
    JsonNode run = tool("Viewer", "tdp_run", "{\"runId\":\"" + RUN + "\"}");
    assertThat(run.path("status").asString()).isEqualTo("FAILED");
    assertThat(run.path("errorCode").asString()).isEqualTo("CHECK_FAILED");
    // Reads the seeded failed run: status FAILED, errorCode CHECK_FAILED and 365 selected rows.
    assertThat(run.path("selectedRows").asLong()).isEqualTo(365);
  }

  @Test
  void runTablesReadsTheTablesOfARunByName() {
    // Sorted by name: order_line comes before orders because an underscore sorts before the letter
    // s.
    JsonNode tables = tool("Viewer", "tdp_run_tables", "{\"runId\":\"" + RUN + "\"}").path("tables");
    assertThat(texts(tables, "name")).containsExactly("customer", "order_line", "orders");
    assertThat(tables.get(1).path("writtenRows").asLong()).isEqualTo(228);
  }

  @Test
  void runChecksCountsTheChecksAndNamesTheFailedTables() {
    // Counts are grouped by kind and status and ordered by kind, then status: FOREIGN_KEY before
    // ROW_COUNT, and FAILED before PASSED. Only the one table with a failed check is listed.
    JsonNode checks = tool("Viewer", "tdp_run_checks", "{\"runId\":\"" + RUN + "\"}");
    assertThat(checks.path("counts").toString()).isEqualTo("[{\"kind\":\"FOREIGN_KEY\",\"status\":\"PASSED\",\"count\":2},"
        + "{\"kind\":\"ROW_COUNT\",\"status\":\"FAILED\",\"count\":1},{\"kind\":\"ROW_COUNT\",\"status\":\"PASSED\",\"count\":2}]");
    assertThat(texts(checks.path("failedTables"), null)).containsExactly("20000000-0000-0000-0000-000000000003");
  }

  @Test
  void workStartStartsAnOpenItem() {
    JsonNode work = start();
    assertThat(work.path("planId").asString()).isEqualTo(PLAN);
    assertThat(work.path("status").asString()).isEqualTo("OPEN");
    assertThat(work.path("version").asLong()).isEqualTo(1);
  }

  /**
   * Finishing at expectedVersion 1 moves the fresh item to ABANDONED and bumps its version to 2.
   */
  @Test
  void workFinishAbandonsAnItemAtItsVersion() {
    String work = start().path("id").asString();
    JsonNode finished = tool("Editor", "tdp_work_finish", "{\"workId\":\"" + work
        + "\",\"action\":\"ABANDON\",\"progress\":\"WORK_NO_LONGER_NEEDED\",\"expectedVersion\":1}").path("work");
    assertThat(finished.path("status").asString()).isEqualTo("ABANDONED");
    assertThat(finished.path("version").asLong()).isEqualTo(2);
  }

  /**
   * A proposal against birth_date with the basis from tdp_targets is stored as PENDING, and the
   * item's version rises from 1 to 2.
   */
  @Test
  void proposeSubmitsARuleForReview() {
    String work = start().path("id").asString();
    JsonNode receipt = tool("Editor", "tdp_propose", propose(work, "{\"target\":" + birthDate(work)
        + ",\"algorithm\":\"DATE_SHIFT\",\"algorithmVersion\":1,\"settings\":[{\"name\":\"maxDays\",\"number\":10}],"
        + "\"rationale\":\"SENSITIVE_DATA\",\"confidence\":0.9}"));
    assertThat(texts(receipt.path("proposals"), "status")).containsExactly("PENDING");
    assertThat(receipt.path("work").path("version").asLong()).isEqualTo(2);
  }

  @Test
  void aViewerMayNotCallAWritingTool() {
    // The role check refuses the call for Viewer with NOT_ALLOWED.
    assertThat(code("Viewer", "tdp_work_start", "{\"planId\":\"" + PLAN + "\",\"goal\":\"REVIEW_MASKING\"}")).isEqualTo("NOT_ALLOWED");
  }

  @Test
  void anUnknownReferenceIsNotFoundAndAnUnreachableServiceUnavailable() throws Exception {
    // An unknown run id gives NOT_FOUND; then, with port set to the second service, whose Designer
    // URL has no listener, tdp_plans is expected to give UPSTREAM_UNAVAILABLE.
    assertThat(code("Viewer", "tdp_run", "{\"runId\":\"60000000-0000-0000-0000-000000000009\"}")).isEqualTo("NOT_FOUND");
    port = changed();
    assertThat(code("Viewer", "tdp_plans", "{}")).isEqualTo("UPSTREAM_UNAVAILABLE");
  }

  /**
   * A proposal holding both a classification and an algorithm is INVALID, and an unknown semantic
   * type code is NOT_FOUND. A valid BIRTH_DATE code is stored as a semanticTypeId, not as the code
   * sent.
   */
  @Test
  void proposeRefusesTwoKindsInOneProposalAndResolvesASemanticTypeCode() {
    String work = start().path("id").asString();
    String target = birthDate(work);
    String classification = "{\"target\":" + target + ",\"rationale\":\"SENSITIVE_DATA\",\"confidence\":0.8,"
        + "\"classification\":{\"semanticType\":\"";
    assertThat(code("Editor", "tdp_propose", propose(work, classification
        + "BIRTH_DATE\",\"sensitivity\":\"QUASI_ID\"},\"algorithm\":\"DATE_SHIFT\",\"algorithmVersion\":1}"))).isEqualTo("INVALID");
    assertThat(code("Editor", "tdp_propose", propose(work, classification
        + "SHOE_SIZE\",\"sensitivity\":\"QUASI_ID\"}}"))).isEqualTo("NOT_FOUND");
    tool("Editor", "tdp_propose", propose(work, classification + "BIRTH_DATE\",\"sensitivity\":\"QUASI_ID\"}}"));
    JsonNode proposals = tool("Viewer", "tdp_work_read", "{\"workId\":\"" + work + "\",\"section\":\"PROPOSALS\"}").path("proposals");
    assertThat(proposals.get(0).path("classification").toString())
        .isEqualTo("{\"semanticTypeId\":\"80000000-0000-0000-0000-000000000003\",\"sensitivity\":\"QUASI_ID\"}");
  }

  /**
   * The fresh item is at version 1, so expectedVersion 0 is refused with STATUS_CONFLICT.
   */
  @Test
  void workFinishAtAStaleVersionIsAConflict() {
    String work = start().path("id").asString();
    assertThat(code("Editor", "tdp_work_finish", "{\"workId\":\"" + work
        + "\",\"action\":\"ABANDON\",\"progress\":\"NEEDS_HUMAN_HELP\",\"expectedVersion\":0}")).isEqualTo("STATUS_CONFLICT");
  }

  @Test
  void anOffsetOffThePageSizeIsInvalid() {
    // An offset of 5 with the default page size is refused as INVALID.
    assertThat(code("Viewer", "tdp_plans", "{\"offset\":5}")).isEqualTo("INVALID");
  }

  /**
   * On the second service, customer has 44 columns (4 seeded plus 40 copies), so limit 30 gives
   * nextOffset 30. With maxBytes 4096 the page is halved from 30 to 15 columns, and nextOffset
   * follows at 15. With maxBytes 6400 all 30 fit, so no halving occurs.
   */
  @Test
  void columnFactsHalvesItsPageToFitMaxBytes() throws Exception {
    port = changed();
    String wide = "{\"sourceId\":\"" + SHOP + "\",\"tables\":[\"" + CUSTOMER + "\"],\"limit\":30";
    assertThat(tool("Viewer", "tdp_column_facts", wide + "}").path("nextOffset").asInt()).isEqualTo(30);
    JsonNode half = tool("Viewer", "tdp_column_facts", wide + ",\"maxBytes\":4096}");
    assertThat(half.path("tables").get(0).path("columns").size()).isEqualTo(15);
    assertThat(half.path("nextOffset").asInt()).isEqualTo(15);
    assertThat(tool("Viewer", "tdp_column_facts", wide + ",\"maxBytes\":6400}").path("nextOffset").asInt()).isEqualTo(30);
  }

  /**
   * The first run's errorCode with a space makes its reply UPSTREAM_UNAVAILABLE, while RUN on the
   * same service still reads without a code.
   */
  @Test
  void aReplyThatBreaksTheOutputSchemaIsUnavailable() throws Exception {
    port = changed();
    assertThat(code("Viewer", "tdp_run", "{\"runId\":\"60000000-0000-0000-0000-000000000001\"}")).isEqualTo("UPSTREAM_UNAVAILABLE");
    assertThat(code("Viewer", "tdp_run", "{\"runId\":\"" + RUN + "\"}")).isEmpty();
  }
}
