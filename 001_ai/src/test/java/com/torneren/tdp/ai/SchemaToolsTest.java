package com.torneren.tdp.ai;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.torneren.tdp.ai.contracts.indexer.model.SourceStructure;

import java.util.List;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.JsonNode;

class SchemaToolsTest extends RunningService {

  /**
   * The SQL is written as a JSON string so its quotes, backslashes and newlines arrive escaped,
   * while the source id is pasted in as it stands.
   */
  JsonNode check(String source, String sql) {
    return tool("Viewer", "tdp_sql_check", "{\"sourceId\":\"" + source + "\",\"sql\":" + McpUpstream.JSON.writeValueAsString(sql) + "}");
  }

  @Test
  void sourcesListsTheSourcesWithTheirEngine() {
    // The seed's two sources in this order, each with exactly id, name and engine.
    assertThat(tool("Viewer", "tdp_sources", "{}").path("sources").toString()).isEqualTo(
        "[{\"id\":\"" + SHOP + "\",\"name\":\"shop\",\"engine\":\"postgresql\"},"
            + "{\"id\":\"" + HR + "\",\"name\":\"hr\",\"engine\":\"oracle\"}]");
  }

  @Test
  void findAnswersTableAndColumnHitsWithTheirIds() {
    // The upper-case query finds the table customer and also the column customer_id of orders, so
    // matching ignores case and takes a name that only begins with the query.
    JsonNode found = tool("Viewer", "tdp_find", "{\"sourceId\":\"" + SHOP + "\",\"query\":\"CUSTOMER\"}");
    assertThat(found.path("revision").asLong()).isEqualTo(7);
    assertThat(found.path("hits").toString()).isEqualTo(
        "[{\"kind\":\"TABLE\",\"tableId\":\"20000000-0000-0000-0000-000000000001\",\"schema\":\"public\",\"table\":\"customer\"},"
            + "{\"kind\":\"COLUMN\",\"tableId\":\"20000000-0000-0000-0000-000000000002\",\"schema\":\"public\",\"table\":\"orders\","
            + "\"columnId\":\"30000002-0000-0000-0000-000000000002\",\"column\":\"customer_id\"}]");
  }

  @Test
  void schemaReadsTheTablesWithTheirReferencedTablesAsAFurtherPart() {
    // The tables come back in the order asked: order_line first, then customer.
    JsonNode schema = tool("Viewer", "tdp_schema", "{\"sourceId\":\"" + SHOP + "\",\"tables\":"
        + "[\"20000000-0000-0000-0000-000000000003\",\"20000000-0000-0000-0000-000000000001\"]}");
    assertThat(schema.path("engine").asString()).isEqualTo("postgresql");
    assertThat(schema.path("revision").asLong()).isEqualTo(7);
    JsonNode line = schema.path("tables").get(0);
    JsonNode customer = schema.path("tables").get(1);
    assertThat(line.path("name").asString()).isEqualTo("order_line");
    // The fourth column, with nullability given as a name rather than a boolean.
    assertThat(line.path("columns").get(3).toString())
        .isEqualTo("{\"id\":\"30000003-0000-0000-0000-000000000004\",\"name\":\"quantity\",\"type\":\"integer\",\"nullable\":\"NOT_NULL\"}");
    assertThat(line.path("primaryKey").toString()).isEqualTo("[\"id\"]");
    assertThat(line.path("foreignKeys").toString()).isEqualTo("[{\"name\":\"order_line_order_id_fkey\",\"columns\":[\"order_id\"],"
        + "\"referencedTable\":\"public.orders\",\"referencedTableId\":\"20000000-0000-0000-0000-000000000002\",\"referencedColumns\":[\"id\"]}]");
    // A join pairs the foreign key's columns with the referenced ones, schema-qualified: order_id
    // against id of public.orders.
    assertThat(line.path("joins").toString()).isEqualTo("[\"public.order_line.order_id = public.orders.id\"]");
    assertThat(line.path("checks").toString()).isEqualTo("[\"quantity > 0\"]");
    assertThat(customer.path("uniqueKeys").toString()).isEqualTo("[{\"columns\":[\"email\"]}]");
    assertThat(customer.path("rows").toString()).isEqualTo("{\"value\":100,\"method\":\"EXACT\"}");
    // An id that names no table of this source, here the HR source's id, is refused with NOT_FOUND
    // inside the structured reply.
    assertThat(tool("Viewer", "tdp_schema", "{\"sourceId\":\"" + SHOP + "\",\"tables\":[\"" + HR + "\"]}")
        .path("code").asString()).isEqualTo("NOT_FOUND");
  }

  @Test
  void sqlCheckResolvesTablesAndLeavesWithNamesAliasesAndSelectAliasesAlone() {
    // The CTE recent, the aliases c and r and the select alias who are neither tables nor unknown;
    // the bare orders resolves to public.orders but keeps its written name.
    JsonNode checked = check(SHOP, "WITH recent AS (SELECT customer_id FROM orders WHERE total > 100) "
        + "SELECT c.name AS who FROM public.customer c JOIN recent r ON r.customer_id = c.id ORDER BY who");
    assertThat(checked.path("revision").asLong()).isEqualTo(7);
    assertThat(checked.path("statements").toString()).isEqualTo("[{\"tables\":["
        + "{\"name\":\"orders\",\"tableId\":\"20000000-0000-0000-0000-000000000002\",\"schema\":\"public\",\"table\":\"orders\"},"
        + "{\"name\":\"public.customer\",\"tableId\":\"20000000-0000-0000-0000-000000000001\",\"schema\":\"public\",\"table\":\"customer\"}]}]");
  }

  @Test
  void sqlCheckReportsAnUnknownColumnAndAnUnknownTable() {
    // One entry per statement: c.nickname is reported as written while o.total passes, and a
    // statement whose table is unknown has no tables list and no unknown column.
    JsonNode statements = check(SHOP, "SELECT c.nickname, o.total FROM customer c, orders o; SELECT id FROM nowhere")
        .path("statements");
    assertThat(statements.get(0).path("unknownColumns").toString()).isEqualTo("[\"c.nickname\"]");
    assertThat(statements.get(0).has("unknownTables")).isFalse();
    assertThat(statements.get(1).toString()).isEqualTo("{\"unknownTables\":[\"nowhere\"]}");
  }

  @Test
  void quotedNamesMatchExactlyAndBareNamesInAnyCase() {
    // Against a table stored as EMPLOYEE, bare names match in any case, the quoted "EMPLOYEE"
    // matches exactly, the quoted lower-case "name" does not, and "Employee" names no table.
    JsonNode statements = check(HR, "SELECT name FROM hr.employee; SELECT \"name\" FROM \"EMPLOYEE\"; "
        + "SELECT \"NAME\" FROM \"Employee\"").path("statements");
    assertThat(statements.get(0).path("tables").get(0).path("table").asString()).isEqualTo("EMPLOYEE");
    assertThat(statements.get(0).has("unknownColumns")).isFalse();
    assertThat(statements.get(1).path("unknownColumns").toString()).isEqualTo("[\"name\"]");
    assertThat(statements.get(2).path("unknownTables").toString()).isEqualTo("[\"Employee\"]");
  }

  @Test
  void sqlThatDoesNotParseAndTooManyStatementsAnswerSqlNamesMessage() {
    assertThat(check(SHOP, "SELECT id,\n FROM customer").toString())
        .isEqualTo("{\"sourceId\":\"" + SHOP + "\",\"error\":\"Unexpected \\\",\\\" at line 1, column 10.\"}");
    // Twenty-one statements, one over the limit.
    assertThat(check(SHOP, "SELECT 1;".repeat(21)).path("error").asString()).isEqualTo("At most 20 statements.");
  }

  /**
   * A structure part with only its revision set, which is enough for SchemaView's check.
   */
  static SourceStructure part(long revision) {
    SourceStructure part = new SourceStructure();
    part.setRevision(revision);
    return part;
  }

  @Test
  void aStructurePartAtAnotherRevisionIsRefused() {
    // Parts at revisions 7 and 8 cannot form one view.
    assertThatThrownBy(() -> new SchemaView(List.of(part(7), part(8))))
        .isInstanceOfSatisfying(ToolError.class, failure -> assertThat(failure.code).isEqualTo("UPSTREAM_UNAVAILABLE"));
  }
}
