/*
 * Merges several structure parts that share one revision into lookups over a single database
 * structure. The constructor indexes tables by id, groups columns by table id in ordinal order and
 * maps every column id to its name across all parts. Keys, links, indexes and checks are instead
 * found by scanning each part on every call. Column ids are resolved through the shared name map,
 * and inconsistent data, such as mixed revisions, unknown tables or unknown key columns, ends in
 * ToolError with code UPSTREAM_UNAVAILABLE.
 */
package com.torneren.tdp.ai;

import com.torneren.tdp.ai.contracts.indexer.model.IndexPart;
import com.torneren.tdp.ai.contracts.indexer.model.LinkColumn;
import com.torneren.tdp.ai.contracts.indexer.model.ObjectKind;
import com.torneren.tdp.ai.contracts.indexer.model.Origin;
import com.torneren.tdp.ai.contracts.indexer.model.SourceStructure;
import com.torneren.tdp.ai.contracts.indexer.model.StructureCheck;
import com.torneren.tdp.ai.contracts.indexer.model.StructureColumn;
import com.torneren.tdp.ai.contracts.indexer.model.StructureIndex;
import com.torneren.tdp.ai.contracts.indexer.model.StructureKey;
import com.torneren.tdp.ai.contracts.indexer.model.StructureLink;
import com.torneren.tdp.ai.contracts.indexer.model.StructureTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/** Read-only view of one structure revision spread over several parts. */
final class SchemaView {

    /**
     * Taken from the first part; every other part must carry the same value.
     */
    private final long revision;
    /**
     * Engine of the first part only; the other parts' engines are not compared.
     */
    private final SourceStructure.EngineEnum engine;
    private final Map<UUID, StructureTable> tables = new HashMap<>();
    private final Map<UUID, List<StructureColumn>> columns = new HashMap<>();
    /**
     * Column id to name over all parts, used to resolve key, link and index column ids.
     */
    private final Map<UUID, String> names = new HashMap<>();
    /**
     * Holds the given list itself; the per-call scans below read it.
     */
    private final List<SourceStructure> parts;

    /**
     * parts must not be empty, because getFirst throws NoSuchElementException on an empty list.
     * When a table id repeats across parts, the last part's table wins.
     */
    SchemaView(List<SourceStructure> parts) {
        this.parts = parts;
        this.revision = parts.getFirst().getRevision();
        this.engine = parts.getFirst().getEngine();
        for (SourceStructure part : parts) {
            if (part.getRevision() != revision) {
                throw new ToolError("UPSTREAM_UNAVAILABLE");
            }
            for (StructureTable table : part.getTables()) {
                tables.put(table.getId(), table);
            }
            for (StructureColumn column : part.getColumns()) {
                columns.computeIfAbsent(column.getTableId(), ignored -> new ArrayList<>()).add(column);
                names.put(column.getId(), column.getName());
            }
        }
        // Sorting happens after all parts are read, so a table whose columns are split across
        // parts still lists them in ordinal order.
        for (List<StructureColumn> tableColumns : columns.values()) {
            tableColumns.sort(Comparator.comparing(StructureColumn::getOrdinalPosition));
        }
    }

    long revision() {
        return revision;
    }

    SourceStructure.EngineEnum engine() {
        return engine;
    }

    StructureTable table(UUID id) {
        StructureTable table = tables.get(id);
        if (table == null) {
            throw new ToolError("UPSTREAM_UNAVAILABLE");
        }
        return table;
    }

    /**
     * An unknown table yields an empty list rather than an error.
     */
    List<StructureColumn> columns(UUID tableId) {
        return columns.getOrDefault(tableId, List.of());
    }

    /**
     * Returns the column names of the first PK found for the table, in key order, or null when the
     * table has none.
     */
    List<String> primaryKey(UUID tableId) {
        for (SourceStructure part : parts) {
            for (StructureKey key : part.getKeys()) {
                if (key.getTableId().equals(tableId) && key.getKind() == ObjectKind.PK) {
                    return columnNames(key.getColumnIds());
                }
            }
        }
        return null;
    }

    /**
     * Each UK becomes one entry holding its column names and TRUE when inferred; the collected
     * list then goes through McpTools.orNull.
     */
    List<SchemaTools.KeyDetail> uniqueKeys(UUID tableId) {
        ArrayList<SchemaTools.KeyDetail> result = new ArrayList<>();
        for (SourceStructure part : parts) {
            for (StructureKey key : part.getKeys()) {
                if (key.getTableId().equals(tableId) && key.getKind() == ObjectKind.UK) {
                    result.add(new SchemaTools.KeyDetail(columnNames(key.getColumnIds()), inferred(key.getOrigin())));
                }
            }
        }
        return McpTools.orNull(result);
    }

    /**
     * One entry per link whose child table matches. Columns are put in link position order before
     * names are resolved, so child and referenced columns line up.
     */
    List<SchemaTools.ForeignKey> foreignKeys(UUID tableId) {
        ArrayList<SchemaTools.ForeignKey> result = new ArrayList<>();
        for (SourceStructure part : parts) {
            for (StructureLink link : part.getLinks()) {
                if (!link.getTableId().equals(tableId)) {
                    continue;
                }
                ArrayList<LinkColumn> ordered = new ArrayList<>(link.getColumns());
                ordered.sort(Comparator.comparing(LinkColumn::getPosition));
                // The referenced name is schema.table when a schema is known (sales and orders
                // give sales.orders), the bare table when the schema is null, and null when no
                // table is named. Null referenced column names are dropped.
                result.add(new SchemaTools.ForeignKey(
                        link.getName(),
                        columnNames(ordered.stream().map(LinkColumn::getColumnId).toList()),
                        link.getReferencedTable() == null ? null
                                : (link.getReferencedSchema() == null ? "" : link.getReferencedSchema() + ".")
                                        + link.getReferencedTable(),
                        link.getReferencedTableId(),
                        McpTools.orNull(ordered.stream().map(LinkColumn::getReferencedColumnName)
                                .filter(Objects::nonNull).toList()),
                        inferred(link.getOrigin())));
            }
        }
        return McpTools.orNull(result);
    }

    /**
     * Builds one equality predicate per link column pair, child on the left, joined with AND. A
     * missing referenced column falls back to the parent's primary key column at the same
     * position. For example, a link from orders.customer_id with no referenced name to customers
     * keyed on id, both in schema s, gives s.orders.customer_id = s.customers.id. An unknown link,
     * table or column, or a position with no fallback, ends in UPSTREAM_UNAVAILABLE.
     */
    String join(UUID linkId) {
        for (SourceStructure part : parts) {
            for (StructureLink link : part.getLinks()) {
                if (!link.getId().equals(linkId)) {
                    continue;
                }
                StructureTable child = table(link.getTableId());
                StructureTable parent = table(link.getReferencedTableId());
                ArrayList<LinkColumn> ordered = new ArrayList<>(link.getColumns());
                ordered.sort(Comparator.comparing(LinkColumn::getPosition));
                List<String> parentKey = primaryKey(parent.getId());
                ArrayList<String> predicates = new ArrayList<>();
                for (int index = 0; index < ordered.size(); index++) {
                    LinkColumn pair = ordered.get(index);
                    String parentColumn = pair.getReferencedColumnName();
                    if (parentColumn == null && parentKey != null && index < parentKey.size()) {
                        parentColumn = parentKey.get(index);
                    }
                    if (parentColumn == null) {
                        throw new ToolError("UPSTREAM_UNAVAILABLE");
                    }
                    predicates.add(qualified(child, columnNames(List.of(pair.getColumnId())).getFirst())
                            + " = " + qualified(parent, parentColumn));
                }
                return McpTools.line(String.join(" AND ", predicates), 500);
            }
        }
        throw new ToolError("UPSTREAM_UNAVAILABLE");
    }

    /**
     * Names are joined with dots exactly as stored, without quoting.
     */
    private static String qualified(StructureTable table, String column) {
        return table.getSchema() + "." + table.getName() + "." + column;
    }

    /**
     * Index parts are put in position order. Included parts are skipped, expression parts go
     * through McpTools.line, and column parts whose id has no known name are dropped rather than
     * raising an error. unique is TRUE or null, never FALSE.
     */
    List<SchemaTools.IndexDetail> indexes(UUID tableId) {
        ArrayList<SchemaTools.IndexDetail> result = new ArrayList<>();
        for (SourceStructure part : parts) {
            for (StructureIndex index : part.getIndexes()) {
                if (!index.getTableId().equals(tableId)) {
                    continue;
                }
                ArrayList<IndexPart> ordered = new ArrayList<>(index.getParts());
                ordered.sort(Comparator.comparing(IndexPart::getPosition));
                result.add(new SchemaTools.IndexDetail(
                        index.getName(),
                        ordered.stream()
                                .filter(piece -> !Boolean.TRUE.equals(piece.getIncluded()))
                                .map(piece -> piece.getColumnId() == null
                                        ? McpTools.line(piece.getExpression(), 200)
                                        : names.get(piece.getColumnId()))
                                .filter(Objects::nonNull)
                                .toList(),
                        Boolean.TRUE.equals(index.getUnique()) ? Boolean.TRUE : null));
            }
        }
        return McpTools.orNull(result);
    }

    /**
     * Collects check expressions for the table in part order, leaving out any expression that
     * McpTools.line returns as null.
     */
    List<String> checks(UUID tableId) {
        ArrayList<String> result = new ArrayList<>();
        for (SourceStructure part : parts) {
            for (StructureCheck check : part.getChecks()) {
                if (check.getTableId().equals(tableId)) {
                    String expression = McpTools.line(check.getExpression(), 300);
                    if (expression != null) {
                        result.add(expression);
                    }
                }
            }
        }
        return McpTools.orNull(result);
    }

    /**
     * Keeps the input order and fails with UPSTREAM_UNAVAILABLE on the first id not seen among the
     * parts' columns.
     */
    private List<String> columnNames(List<UUID> ids) {
        ArrayList<String> result = new ArrayList<>();
        for (UUID id : ids) {
            String name = names.get(id);
            if (name == null) {
                throw new ToolError("UPSTREAM_UNAVAILABLE");
            }
            result.add(name);
        }
        return result;
    }

    /**
     * Yields TRUE for inferred origin and null otherwise, never FALSE.
     */
    private static Boolean inferred(Origin origin) {
        return origin == Origin.INFERRED ? Boolean.TRUE : null;
    }
}
