package com.torneren.tdp.ai;

import com.torneren.tdp.ai.contracts.indexer.api.CatalogBrowsingApi;
import com.torneren.tdp.ai.contracts.indexer.api.SourcesApi;
import com.torneren.tdp.ai.contracts.indexer.model.MeasurementStatus;
import com.torneren.tdp.ai.contracts.indexer.model.Nullability;
import com.torneren.tdp.ai.contracts.indexer.model.SearchField;
import com.torneren.tdp.ai.contracts.indexer.model.SearchHit;
import com.torneren.tdp.ai.contracts.indexer.model.SearchKind;
import com.torneren.tdp.ai.contracts.indexer.model.SearchPage;
import com.torneren.tdp.ai.contracts.indexer.model.SourceStructure;
import com.torneren.tdp.ai.contracts.indexer.model.StructureLink;
import com.torneren.tdp.ai.contracts.indexer.model.StructureTable;
import com.torneren.tdp.ai.contracts.indexer.model.TableMeasurement;

import io.modelcontextprotocol.common.McpTransportContext;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.springframework.ai.mcp.annotation.McpTool;
import org.springframework.ai.mcp.annotation.McpToolParam;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.stereotype.Component;

/**
 * Read-only views of the source catalogs for SQL work: the sources, a name
 * search, the structure of selected tables, and a check of the names that
 * submitted SQL uses. The SQL is never run.
 */
@Component
class SchemaTools implements McpToolSet {

  /** Width of one find page. */
  private static final int FIND_PAGE = 50;

  /** Width of one name-resolution search page. */
  private static final int NAME_PAGE = 500;

  /** Search pages read for one table name. */
  private static final int NAME_PAGES = 4;

  /** Distinct table names one SQL check resolves. */
  private static final int MAX_NAMES = 50;

  /** Tables in one structure call. */
  private static final int STRUCTURE_PART = 100;

  /** The submitted SQL: lines of text. */
  static final String SQL = "^[^\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F]{1,20000}$";

  private final McpUpstream upstream;

  SchemaTools(McpUpstream upstream) {
    this.upstream = upstream;
  }

  record SourceFact(UUID id, String name, @Schema(pattern = McpTools.ENGINE) String engine) {
  }

  record Sources(List<SourceFact> sources) {
  }

  enum FindKind {
    TABLE, COLUMN
  }

  record Hit(FindKind kind, UUID tableId, String schema, String table, UUID columnId, String column) {
  }

  record Found(UUID sourceId, Long revision, List<Hit> hits,
      @Schema(description = "Pass it as offset, with the revision, for the next page") Integer nextOffset) {
  }

  record ColumnDetail(UUID id, String name, @Schema(description = "The source's own type name") String type,
      Nullability nullable) {
  }

  record KeyDetail(List<String> columns,
      @Schema(description = "True when a scan inferred it; the source does not declare it") Boolean inferred) {
  }

  record ForeignKey(String name, List<String> columns,
      @Schema(description = "The referenced table as schema.table") String referencedTable,
      UUID referencedTableId, List<String> referencedColumns,
      @Schema(description = "True when a scan inferred it; the source does not declare it") Boolean inferred) {
  }

  record IndexDetail(String name, @Schema(description = "Column names or expressions, in order") List<String> columns,
      Boolean unique) {
  }

  record TableDetail(UUID id, String schema, String name, List<ColumnDetail> columns, List<String> primaryKey,
      List<KeyDetail> uniqueKeys, List<ForeignKey> foreignKeys, List<IndexDetail> indexes,
      @Schema(description = "Check expressions as the source writes them") List<String> checks,
      @Schema(description = "Rows: EXACT when counted, STATISTICS when estimated") McpTools.Measure rows,
      @Schema(description = "The join condition of each foreign key, in their order") List<String> joins) {
  }

  record Structure(UUID sourceId, @Schema(pattern = McpTools.ENGINE) String engine, Long revision,
      List<TableDetail> tables) {
  }

  record NamedTable(@Schema(description = "The name as the SQL writes it") String name, UUID tableId,
      String schema, String table) {
  }

  record StatementNames(@Schema(description = "Catalog tables the statement names") List<NamedTable> tables,
      @Schema(description = "Table names, as written, that match no catalog table") List<String> unknownTables,
      @Schema(description = "Column names, as written, that match no column of the statement's tables") List<String> unknownColumns) {
  }

  record SqlCheck(UUID sourceId, Long revision, List<StatementNames> statements,
      @Schema(description = "Why the SQL could not be read") String error) {
  }

  @McpTool(name = "tdp_sources", generateOutputSchema = true,
      title = "List sources",
      description = "Lists the sources you can read, with their database engine. SQL work starts here: find " +
          "tables with tdp_find, read them with tdp_schema, and check written SQL with tdp_sql_check.",
      annotations = @McpTool.McpAnnotations(readOnlyHint = true, destructiveHint = false, idempotentHint = true,
          openWorldHint = false))
  Sources sources(McpTransportContext context) {
    JwtAuthenticationToken auth = McpTools.caller(context);
    return new Sources(upstream.call(auth, McpUpstream.Audience.INDEXER, SourcesApi.class,
        api -> api.listSources(null)).stream()
        .map(s -> new SourceFact(s.getId(), McpTools.line(s.getName(), 200),
            s.getEngine() == null ? null : s.getEngine().getValue())).toList());
  }

  @McpTool(name = "tdp_find", generateOutputSchema = true,
      title = "Find tables and columns",
      description = "Searches the catalog of a source for tables and columns whose name contains the query. " +
          "Pages hold " + FIND_PAGE + "; continue with the same revision and nextOffset.",
      annotations = @McpTool.McpAnnotations(readOnlyHint = true, destructiveHint = false, idempotentHint = true,
          openWorldHint = false))
  Found find(McpTransportContext context,
      @McpToolParam(description = "A source ID from tdp_sources") UUID sourceId,
      @McpToolParam(description = "Part of a name") @Schema(pattern = McpTools.TEXT) String query,
      @McpToolParam(required = false, description = "Only this schema") @Schema(pattern = McpTools.TEXT) String schema,
      @McpToolParam(required = false, description = "Defaults to both") @ArraySchema(uniqueItems = true) List<FindKind> kinds,
      @McpToolParam(required = false, description = "Catalog revision from the previous page") @Schema(minimum = "0") Long revision,
      @McpToolParam(required = false, description = "A multiple of " + FIND_PAGE) @Schema(minimum = "0", maximum = "100000") Integer offset) {
    JwtAuthenticationToken auth = McpTools.caller(context);
    int start = McpTools.start(offset, FIND_PAGE);
    if (query == null || !query.matches(McpTools.TEXT) || schema != null && !schema.matches(McpTools.TEXT)
        || start > 0 && revision == null) {
      throw new ToolError("INVALID");
    }
    Set<SearchKind> wanted = new LinkedHashSet<>();
    for (FindKind kind : kinds == null || kinds.isEmpty() ? List.of(FindKind.values()) : kinds) {
      wanted.add(SearchKind.valueOf(kind.name()));
    }
    SearchPage page = search(auth, sourceId, revision, schema, query, wanted, FIND_PAGE, start);
    return new Found(sourceId, page.getRevision(), McpTools.list(page.getHits()).stream()
        .map(h -> new Hit(FindKind.valueOf(h.getKind().name()), h.getTableId(), h.getSchema(), h.getTable(),
            h.getColumnId(), h.getColumn())).toList(), page.getNextOffset());
  }

  @McpTool(name = "tdp_schema", generateOutputSchema = true,
      title = "Read table structure",
      description = "Reads up to " + McpTools.MAX_TABLES + " tables of a source for writing SQL: columns with " +
          "their types, primary, unique and foreign keys, indexes, checks, the row count and the join condition " +
          "of each foreign key. Structure only, never row values.",
      annotations = @McpTool.McpAnnotations(readOnlyHint = true, destructiveHint = false, idempotentHint = true,
          openWorldHint = false))
  Structure schema(McpTransportContext context,
      @McpToolParam(description = "A source ID from tdp_sources") UUID sourceId,
      @McpToolParam(description = McpTools.UUIDS) @ArraySchema(minItems = 1, maxItems = McpTools.MAX_TABLES, uniqueItems = true) List<UUID> tables) {
    JwtAuthenticationToken auth = McpTools.caller(context);
    List<UUID> selected = McpTools.ids(tables, McpTools.MAX_TABLES);
    if (selected.isEmpty()) {
      throw new ToolError("INVALID");
    }
    SourceStructure first = structure(auth, sourceId, selected, null);
    Set<UUID> read = new LinkedHashSet<>();
    first.getTables().forEach(t -> read.add(t.getId()));
    // An asked table that the source does not hold is the caller's unknown id.
    if (!read.containsAll(selected)) {
      throw new ToolError("NOT_FOUND");
    }
    List<UUID> referenced = first.getLinks().stream().map(StructureLink::getReferencedTableId)
        .filter(id -> id != null && !read.contains(id)).distinct().toList();
    ArrayList<SourceStructure> parts = new ArrayList<>(List.of(first));
    // The referenced tables come as further parts at the revision of the first.
    for (int at = 0; at < referenced.size(); at += STRUCTURE_PART) {
      parts.add(structure(auth, sourceId,
          referenced.subList(at, Math.min(referenced.size(), at + STRUCTURE_PART)), first.getRevision()));
    }
    SchemaView view = new SchemaView(parts);
    ArrayList<TableDetail> details = new ArrayList<>();
    for (UUID id : selected) {
      StructureTable table = view.table(id);
      ArrayList<String> joins = new ArrayList<>();
      for (SourceStructure part : parts) {
        for (StructureLink link : part.getLinks()) {
          if (link.getTableId().equals(id)) {
            joins.add(view.join(link.getId()));
          }
        }
      }
      details.add(new TableDetail(id, table.getSchema(), table.getName(),
          view.columns(id).stream().map(c -> new ColumnDetail(c.getId(), c.getName(),
              McpTools.line(c.getNativeType(), 100), c.getNullable())).toList(),
          view.primaryKey(id), view.uniqueKeys(id), view.foreignKeys(id), view.indexes(id), view.checks(id),
          rows(table), McpTools.orNull(joins)));
    }
    return new Structure(sourceId, view.engine() == null ? null : view.engine().getValue(), view.revision(),
        details);
  }

  /** The best row count: counted before estimated. */
  private static McpTools.Measure rows(StructureTable table) {
    McpTools.Measure best = null;
    for (TableMeasurement m : McpTools.list(table.getMeasurements())) {
      if ("ROW_COUNT".equals(m.getMetric()) && m.getStatus() != MeasurementStatus.FAILED && m.getValue() != null
          && m.getMethod() != null) {
        McpTools.Measure candidate = new McpTools.Measure(m.getValue().longValue(), m.getMethod());
        if (McpTools.better(candidate, best)) {
          best = candidate;
        }
      }
    }
    return best;
  }

  @McpTool(name = "tdp_sql_check", generateOutputSchema = true,
      title = "Check names in SQL",
      description = "Reads up to " + SqlNames.MAX_STATEMENTS + " SQL statements without running them and " +
          "answers, per statement, the catalog tables they name and the table and column names that match " +
          "nothing. Quoted names match exactly, bare names in any case. The reply holds names, never values.",
      annotations = @McpTool.McpAnnotations(readOnlyHint = true, destructiveHint = false, idempotentHint = true,
          openWorldHint = false))
  SqlCheck sqlCheck(McpTransportContext context,
      @McpToolParam(description = "A source ID from tdp_sources") UUID sourceId,
      @McpToolParam(description = "SQL statements separated by semicolons") @Schema(pattern = SQL) String sql) {
    JwtAuthenticationToken auth = McpTools.caller(context);
    if (sql == null || !sql.matches(SQL)) {
      throw new ToolError("INVALID");
    }
    SqlNames.Result result = SqlNames.read(sql);
    if (result.error() != null) {
      return new SqlCheck(sourceId, null, null, result.error());
    }
    LinkedHashSet<String> names = new LinkedHashSet<>();
    result.statements().forEach(s -> s.tables().forEach(t -> names.add(t.table().text().toLowerCase(Locale.ROOT))));
    if (names.size() > MAX_NAMES) {
      throw new ToolError("LIMIT_REACHED");
    }
    // The table hits of each name, all at the revision of the first search.
    HashMap<String, List<SearchHit>> hits = new HashMap<>();
    Long revision = null;
    for (String name : names) {
      ArrayList<SearchHit> found = new ArrayList<>();
      Integer next = 0;
      for (int pages = 0; next != null; pages++) {
        if (pages == NAME_PAGES) {
          throw new ToolError("LIMIT_REACHED");
        }
        SearchPage page = search(auth, sourceId, revision, null, name, Set.of(SearchKind.TABLE), NAME_PAGE, next);
        revision = page.getRevision();
        found.addAll(McpTools.list(page.getHits()));
        next = page.getNextOffset();
      }
      hits.put(name, found);
    }
    ArrayList<List<List<SearchHit>>> matches = new ArrayList<>();
    LinkedHashSet<UUID> ids = new LinkedHashSet<>();
    for (SqlNames.Scope scope : result.statements()) {
      ArrayList<List<SearchHit>> tables = new ArrayList<>();
      for (SqlNames.TableRef t : scope.tables()) {
        List<SearchHit> match = hits.get(t.table().text().toLowerCase(Locale.ROOT)).stream()
            .filter(h -> t.table().matches(h.getTable()) && (t.schema() == null || t.schema().matches(h.getSchema())))
            .toList();
        match.forEach(h -> ids.add(h.getTableId()));
        tables.add(match);
      }
      matches.add(tables);
    }
    ArrayList<SourceStructure> parts = new ArrayList<>();
    List<UUID> all = List.copyOf(ids);
    for (int at = 0; at < all.size(); at += STRUCTURE_PART) {
      parts.add(structure(auth, sourceId, all.subList(at, Math.min(all.size(), at + STRUCTURE_PART)), revision));
    }
    SchemaView view = parts.isEmpty() ? null : new SchemaView(parts);
    if (view != null && view.revision() != revision) {
      throw new ToolError("UPSTREAM_UNAVAILABLE");
    }
    ArrayList<StatementNames> statements = new ArrayList<>();
    for (int s = 0; s < result.statements().size(); s++) {
      statements.add(statement(result.statements().get(s), matches.get(s), view));
    }
    return new SqlCheck(sourceId, revision, statements, null);
  }

  private static StatementNames statement(SqlNames.Scope scope, List<List<SearchHit>> matches, SchemaView view) {
    LinkedHashMap<String, NamedTable> tables = new LinkedHashMap<>();
    LinkedHashSet<String> unknownTables = new LinkedHashSet<>();
    for (int i = 0; i < matches.size(); i++) {
      String written = McpTools.line(scope.tables().get(i).written(), 200);
      if (matches.get(i).isEmpty()) {
        unknownTables.add(written);
      }
      for (SearchHit h : matches.get(i)) {
        tables.putIfAbsent(written + "/" + h.getTableId(),
            new NamedTable(written, h.getTableId(), h.getSchema(), h.getTable()));
      }
    }
    LinkedHashSet<String> unknownColumns = new LinkedHashSet<>();
    for (SqlNames.ColumnRef c : scope.columns()) {
      String q = c.qualifier();
      if (q == null ? scope.selectAliases().contains(c.column().text()) : scope.opaque().contains(q)) {
        continue;
      }
      // Unqualified, a column may belong to any table of the statement; qualified, to the tables the
      // qualifier names by alias or, without one, by name. An unknown table's columns are unknown too.
      boolean undecided = false;
      boolean found = false;
      for (int i = 0; i < matches.size(); i++) {
        SqlNames.TableRef t = scope.tables().get(i);
        if (q != null && !q.equalsIgnoreCase(t.alias() != null ? t.alias() : t.table().text())) {
          continue;
        }
        undecided |= matches.get(i).isEmpty();
        for (SearchHit h : matches.get(i)) {
          found |= view.columns(h.getTableId()).stream().anyMatch(col -> c.column().matches(col.getName()));
        }
      }
      if (!undecided && !found) {
        unknownColumns.add(McpTools.line(c.written(), 200));
      }
    }
    return new StatementNames(McpTools.orNull(List.copyOf(tables.values())),
        McpTools.orNull(List.copyOf(unknownTables)), McpTools.orNull(List.copyOf(unknownColumns)));
  }

  /** One search page, checked: this source, the asked revision, the asked kinds and a next page after it. */
  private SearchPage search(JwtAuthenticationToken auth, UUID sourceId, Long revision, String schema, String q,
      Set<SearchKind> kinds, int limit, int offset) {
    SearchPage page = upstream.call(auth, McpUpstream.Audience.INDEXER, CatalogBrowsingApi.class,
        api -> api.search(sourceId, revision, schema, null, q, SearchField.NAME, kinds, limit, offset));
    McpTools.same(sourceId, page.getSourceId());
    List<SearchHit> hits = McpTools.list(page.getHits());
    if (page.getRevision() == null || revision != null && !revision.equals(page.getRevision())
        || hits.size() > limit || hits.stream().anyMatch(h -> !kinds.contains(h.getKind()) || h.getTableId() == null)
        || page.getNextOffset() != null && page.getNextOffset() != offset + limit) {
      throw new ToolError("UPSTREAM_UNAVAILABLE");
    }
    return page;
  }

  private SourceStructure structure(JwtAuthenticationToken auth, UUID sourceId, List<UUID> tables, Long revision) {
    SourceStructure part = upstream.call(auth, McpUpstream.Audience.INDEXER, CatalogBrowsingApi.class,
        api -> api.structure(sourceId, new LinkedHashSet<>(tables), revision));
    McpTools.same(sourceId, part.getSourceId());
    return part;
  }
}
