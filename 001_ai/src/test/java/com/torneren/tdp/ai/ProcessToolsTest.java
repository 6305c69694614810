/*
 * Drives the scan, change, classification, subset, log, evidence and plan tools of a running
 * service whose Designer URL points at PAGED, a server fed the sample Designer seed plus 101 extra
 * hr changes so that paging can be checked. The static block starts PAGED before the Spring
 * context, and Paged registers its URL as the designer-url property. Each test calls call with a
 * role, a tool name and single-quoted JSON, then asserts on the reply or on its code. The
 * workbench-url property is set so that the reviewUrl in a created plan can be checked.
 */
package com.torneren.tdp.ai;

import static org.assertj.core.api.Assertions.assertThat;

import com.torneren.tdp.stubs.DesignerStandIn;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.test.context.DynamicPropertyRegistrar;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.node.ArrayNode;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
    properties = "tdp.ai.workbench-url=https://workbench.example/tdp/")
class ProcessToolsTest extends RunningService {
  /**
   * Started once in the static block and shared by every test in the class.
   */
  static final DesignerStandIn PAGED;

  static {
    // The sample Designer with 101 more changes of hr, so its changes fill more than a page.
    try {
      JsonNode seed = seed("designer.json");
      ArrayNode changes = (ArrayNode) seed.get("changes");
      // Each change gets ids whose last group is i padded to 12 digits (i = 1 gives 000000000001),
      // and path HR.EMPLOYEE.C1 to C101.
      for (int i = 1; i <= 101; i++) {
        changes.addObject().put("id", "43000000-0000-0000-0001-%012d".formatted(i)).put("sourceId", HR)
            .put("objectId", "30000011-0000-0000-0001-%012d".formatted(i))
            .put("tableId", "20000000-0000-0000-0000-000000000011").put("kind", "COLUMN").put("change", "ADDED")
            .put("path", "HR.EMPLOYEE.C" + i).put("scanSeq", 1).put("indexerRevision", 1).put("severity", "INFO")
            .put("status", "OPEN").put("closesBy", "RESOLVE");
      }
      PAGED = DesignerStandIn.start(0, file(seed));
    } catch (Exception failure) {
      // A static initializer cannot throw checked exceptions, so a failed seed or start is wrapped
      // and the class fails to load.
      throw new ExceptionInInitializerError(failure);
    }
  }

  /** Points the service at the paged Designer; it runs after RunningService.hosts, so it wins. */
  @TestConfiguration
  static class Paged {
    @Bean
    DynamicPropertyRegistrar pagedDesigner() {
      // Passes the URL as a supplier, so PAGED's URL is read when the property is resolved.
      return registry -> registry.add("tdp.ai.designer-url", PAGED::url);
    }
  }

  /**
   * Swaps single quotes for double quotes so the JSON in the tests stays readable; no argument
   * value may contain an apostrophe.
   */
  JsonNode call(String roles, String name, String arguments) {
    return tool(roles, name, arguments.replace('\'', '"'));
  }

  String code(JsonNode reply) {
    return reply.path("code").asString();
  }

  @Test
  void scansListsTheLatestAndReadsOneWithItsStepsAndActiveTasks() {
    JsonNode scans = call("Viewer", "tdp_scans", "{'sourceId':'" + SHOP + "'}");
    // Scans come newest first. In scan 3, the 6 tasks split into 2 done, 1 failed and 3 cancelled,
    // adding up to tasks.
    assertThat(scans.path("scans").values()).map(scan -> scan.path("seq").asLong()).containsExactly(4L, 3L, 2L, 1L);
    assertThat(scans.path("scans").get(1).toString()).isEqualTo("{\"id\":\"70000000-0000-0000-0000-000000000003\","
        + "\"seq\":3,\"kind\":\"PROFILE\",\"status\":\"FAILED\",\"errorCode\":\"PROFILE_FAILED\",\"progress\":{\"tasks\":6,"
        + "\"pending\":0,\"running\":0,\"done\":2,\"failed\":1,\"held\":0,\"cancelled\":3},"
        + "\"startedAt\":\"2025-03-10T09:00:00Z\",\"finishedAt\":\"2025-03-10T09:05:00Z\"}");
    assertThat(scans.path("scans").get(2).path("published").asBoolean()).isTrue();
    JsonNode one = call("Viewer", "tdp_scans", "{'sourceId':'" + SHOP + "','runId':'70000000-0000-0000-0000-000000000004'}");
    assertThat(one.path("scans").values()).map(scan -> scan.path("status").asString()).containsExactly("RUNNING");
    // Each step's type is joined with its pending count, so PROFILE with 1 pending reads PROFILE1.
    assertThat(one.path("steps").values()).map(step -> step.path("type").asString() + step.path("counts").path("pending"))
        .containsExactly("PROFILE1", "CLASSIFY3");
    assertThat(one.path("active").toString())
        .isEqualTo("[{\"type\":\"PROFILE\",\"table\":\"public.orders\",\"startedAt\":\"2025-03-12T07:01:00Z\"}]");
  }

  @Test
  void sourceChangesFiltersAndAddsTheChangeSetsToTheFirstPage() {
    // Without filters, each change set is read as scanSeq/total/openBlocking; 2/4/1 and 1/2/0 give
    // 4 + 2 = 6 changes, matching total.
    JsonNode all = call("Viewer", "tdp_source_changes", "{'sourceId':'" + SHOP + "'}");
    assertThat(all.path("revision").asLong()).isEqualTo(7);
    assertThat(all.path("total").asLong()).isEqualTo(6);
    assertThat(all.path("scans").values()).map(set -> set.path("scanSeq").asLong() + "/" + set.path("total")
        + "/" + set.path("openBlocking")).containsExactly("2/4/1", "1/2/0");
    assertThat(all.has("nextOffset")).isFalse();
    // Status, kind and scanSeq filters combine, leaving the three open column changes of scan 2.
    JsonNode open = call("Viewer", "tdp_source_changes",
        "{'sourceId':'" + SHOP + "','status':'OPEN','kind':'COLUMN','scanSeq':2}");
    assertThat(open.path("changes").values()).map(change -> change.path("path").asString())
        .containsExactlyInAnyOrder("public.customer.birth_date", "public.customer.email", "public.customer.dob");
    // The added change carries no treatment, dob as a rename candidate and SENSITIVE_WITHOUT_RULE
    // as its reason.
    JsonNode added = open.path("changes").values().stream()
        .filter(change -> change.path("change").asString().equals("ADDED")).findFirst().orElseThrow();
    assertThat(added.path("treatment").path("state").asString()).isEqualTo("NONE");
    assertThat(added.path("renameCandidates").get(0).path("path").asString()).isEqualTo("public.customer.dob");
    assertThat(added.path("reasons").get(0).path("code").asString()).isEqualTo("SENSITIVE_WITHOUT_RULE");
  }

  @Test
  void sourceChangesGivesANextOffsetOnlyWhileChangesRemain() {
    // With the default page size, hr's first page holds 100 changes and nextOffset 100. The page
    // at offset 100 holds the last one, so there are 101 in all, with no nextOffset and no change
    // sets past the first page.
    JsonNode first = call("Viewer", "tdp_source_changes", "{'sourceId':'" + HR + "'}");
    assertThat(first.path("changes").size()).isEqualTo(100);
    assertThat(first.path("nextOffset").asInt()).isEqualTo(100);
    JsonNode last = call("Viewer", "tdp_source_changes", "{'sourceId':'" + HR + "','offset':100}");
    assertThat(last.path("changes").size()).isEqualTo(1);
    assertThat(last.has("nextOffset")).isFalse();
    assertThat(last.has("scans")).isFalse();
  }

  @Test
  void scanStartStartsARunOfTheAskedKind() {
    // Only Operator may start a scan, and the new run is queued with the asked kind; it then heads
    // the hr scan list as the newest.
    JsonNode run = call("Operator", "tdp_scan_start", "{'sourceId':'" + HR + "','kind':'STRUCTURE'}");
    assertThat(run.path("kind").asString() + run.path("status").asString()).isEqualTo("STRUCTUREQUEUED");
    assertThat(call("Viewer", "tdp_scans", "{'sourceId':'" + HR + "'}").path("scans").get(0).path("id"))
        .isEqualTo(run.path("id"));
  }

  @Test
  void classificationsShowTheLatestDecisionPerColumnWithItsTypeCode() {
    // Columns with no decision, such as id, omit the decision field; the others show their latest
    // decision with the semantic type as a code.
    JsonNode read = call("Viewer", "tdp_classifications",
        "{'sourceId':'" + SHOP + "','tables':['20000000-0000-0000-0000-000000000001']}");
    assertThat(read.path("revision").asLong()).isEqualTo(7);
    JsonNode columns = read.path("tables").get(0).path("columns");
    assertThat(columns.values()).map(column -> column.path("name").asString())
        .containsExactly("id", "name", "email", "birth_date");
    assertThat(columns.get(0).has("decision")).isFalse();
    assertThat(columns.get(1).path("decision").toString()).isEqualTo("{\"sensitivity\":\"DIRECT_ID\","
        + "\"semanticType\":\"PERSON_NAME\",\"status\":\"ACCEPTED\",\"origin\":\"INFERRED\","
        + "\"decidedAt\":\"2025-05-02T10:00:00Z\",\"note\":\"Accepted the classifier's suggestion\"}");
    assertThat(columns.get(2).path("decision").path("semanticType").asString()).isEqualTo("EMAIL");
  }

  @Test
  void subsetNamesAndSortsTheTablesAndHidesConditionValues() {
    JsonNode subset = call("Viewer", "tdp_subset", "{'planId':'40000000-0000-0000-0000-000000000001'}");
    assertThat(subset.path("sourceId").asString()).isEqualTo(SHOP);
    // The root selector reports only that a condition exists (true), not its value.
    assertThat(subset.path("tables").toString()).isEqualTo("[{\"tableId\":\"20000000-0000-0000-0000-000000000001\","
        + "\"table\":\"public.customer\",\"mode\":\"ROOT\",\"selector\":{\"condition\":true,\"limit\":1000,\"keep\":1,"
        + "\"per\":10},\"note\":\"A tenth of this year's customers\"},{\"tableId\":\"20000000-0000-0000-0000-000000000002\","
        + "\"table\":\"public.orders\",\"mode\":\"REACHED\",\"exclusions\":1}]");
    // A link without a filter field reads as false through asBoolean(false), giving SUBSETfalse.
    assertThat(subset.path("links").values())
        .map(link -> link.path("childMode").asString() + link.path("filter").asBoolean(false))
        .containsExactly("SUBSETfalse", "ALLtrue");
  }

  @Test
  void runLogReadsFromALevelUpAfterAnId() {
    String run = "{'runId':'60000000-0000-0000-0000-000000000002'";
    // Level WARN returns WARN and ERROR entries, here ids 9, 11 and 12. afterId 11 starts the page
    // at 12, and no nextAfterId is sent once the log is exhausted.
    assertThat(call("Viewer", "tdp_run_log", run + ",'level':'WARN'}").path("entries").values())
        .map(entry -> entry.path("id").asLong()).containsExactly(9L, 11L, 12L);
    JsonNode after = call("Viewer", "tdp_run_log", run + ",'level':'WARN','afterId':11}");
    assertThat(after.path("entries").get(0).toString()).isEqualTo("{\"id\":12,\"level\":\"ERROR\",\"event\":\"FINISH\","
        + "\"phase\":\"FINISH\",\"errorCode\":\"CHECK_FAILED\",\"message\":\"Run failed\",\"loggedAt\":\"2025-03-11T10:01:30Z\"}");
    assertThat(after.has("nextAfterId")).isFalse();
    // Without a level, run 1 returns all 5 of its entries.
    assertThat(call("Viewer", "tdp_run_log", "{'runId':'60000000-0000-0000-0000-000000000001'}").path("entries").size())
        .isEqualTo(5);
  }

  @Test
  void evidenceReadsAVersionOrARun() {
    // A versionId yields VERSION evidence with its exceptions and package, and a runId yields RUN
    // evidence with the failed checks.
    JsonNode version = call("Viewer", "tdp_evidence", "{'versionId':'41000000-0000-0000-0000-000000000001'}");
    assertThat(version.path("kind").asString()).isEqualTo("VERSION");
    assertThat(version.path("exceptions").toString()).isEqualTo("[{\"table\":\"public.order_line\",\"name\":\"product\","
        + "\"types\":[\"person_name\"],\"note\":\"Product names, not people\",\"reviewBy\":\"2025-03-01\",\"overdue\":true}]");
    assertThat(version.path("evidencePackage").path("sequence").asLong()).isEqualTo(3);
    JsonNode run = call("Viewer", "tdp_evidence", "{'runId':'60000000-0000-0000-0000-000000000002'}");
    assertThat(run.path("kind").asString()).isEqualTo("RUN");
    assertThat(run.path("failedChecks").toString()).isEqualTo("[{\"kind\":\"ROW_COUNT\",\"object\":\"public.order_line\","
        + "\"status\":\"FAILED\",\"errorCode\":\"ROW_COUNT_MISMATCH\"}]");
  }

  @Test
  void planCreateCreatesADraftAndLinksItsReview() {
    // The name is trimmed, so " Payroll copy " is stored as "Payroll copy", at version 1.
    // reviewUrl is the workbench-url plus plans/ and the new id; the trailing slash in the
    // property avoids a doubled or missing slash.
    JsonNode plan = call("Editor", "tdp_plan_create", "{'sourceId':'" + HR + "','name':' Payroll copy ','rowBudget':200}");
    assertThat(plan.path("name").asString() + plan.path("version")).isEqualTo("Payroll copy1");
    assertThat(plan.path("reviewUrl").asString()).isEqualTo("https://workbench.example/tdp/plans/" + plan.path("id").asString());
  }

  @Test
  void rolesOneSubjectANameAndKnownSourcesAreRequired() {
    // Editor may not start a scan. tdp_evidence needs exactly one of versionId and runId, so
    // neither or both is INVALID. A blank name is INVALID, and an unknown sourceId gives
    // NOT_FOUND.
    assertThat(code(call("Editor", "tdp_scan_start", "{'sourceId':'" + HR + "'}"))).isEqualTo("NOT_ALLOWED");
    assertThat(code(call("Viewer", "tdp_evidence", "{}"))).isEqualTo("INVALID");
    assertThat(code(call("Viewer", "tdp_evidence",
        "{'versionId':'41000000-0000-0000-0000-000000000001','runId':'60000000-0000-0000-0000-000000000002'}")))
        .isEqualTo("INVALID");
    assertThat(code(call("Editor", "tdp_plan_create", "{'sourceId':'" + HR + "','name':'   '}"))).isEqualTo("INVALID");
    assertThat(code(call("Viewer", "tdp_scans", "{'sourceId':'10000000-0000-0000-0000-000000000009'}")))
        .isEqualTo("NOT_FOUND");
  }
}
