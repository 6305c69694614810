package com.torneren.tdp.ai.contracts.indexer.api;

import com.torneren.tdp.ai.contracts.indexer.model.ColumnFactPage;
import com.torneren.tdp.ai.contracts.indexer.model.LinkPage;
import com.torneren.tdp.ai.contracts.indexer.model.SearchField;
import com.torneren.tdp.ai.contracts.indexer.model.SearchKind;
import com.torneren.tdp.ai.contracts.indexer.model.SearchPage;
import com.torneren.tdp.ai.contracts.indexer.model.SourceStructure;
import com.torneren.tdp.ai.contracts.indexer.model.TablePage;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Set;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.service.annotation.HttpExchange;

/**
 * Browse the in-scope catalog.
 */

@Validated
public interface CatalogBrowsingApi {

    String PATH_COLUMN_FACTS = "/api/v1/sources/{sourceId}/catalog/column-facts";

    /**
     * Columns and constraints for the requested main tables.
     * <p><b>200</b> - Column facts.
     * @param revision  (optional)
     * @param tableIds Tables whose columns and constraints are requested. Repeat the query parameter or send a comma-separated list.
     * @param limit Number of column rows to return.
     * @param offset Zero-based column row offset.
     * @return Column facts.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_COLUMN_FACTS,
        accept = {"application/json"}
    )
    
    ColumnFactPage columnFacts(@PathVariable("sourceId") UUID sourceId, @NotNull @Size(min = 1, max = 20)  @RequestParam(value = "tableId", required = true)  Set<UUID> tableIds, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision, @Min(1) @Max(30)  @Valid @RequestParam(value = "limit", required = false, defaultValue = "12") Integer limit, @Min(0) @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset);

    /**
     * Takes 1 to 30 column ids under "columnId". There is no limit or offset, so the cap of 30
     * bounds the reply. A null revision leaves the parameter out of the request, and a given one
     * must be at least 0.
     */
    String PATH_COLUMN_FACTS_BY_ID = "/api/v1/sources/{sourceId}/catalog/column-facts/selection";

    /**
     * Column facts for selected columns.
     * <p><b>200</b> - Selected column facts.
     * @param revision  (optional)
     * @param columnIds Selected columns. Repeat the query parameter or send a comma-separated list.
     * @return Selected column facts.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_COLUMN_FACTS_BY_ID,
        accept = {"application/json"}
    )
    
    ColumnFactPage columnFactsById(@PathVariable("sourceId") UUID sourceId, @NotNull @Size(min = 1, max = 30)  @RequestParam(value = "columnId", required = true)  Set<UUID> columnIds, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision);

    /**
     * The inferred flag defaults to false, so only persisted links come back unless it is set. The
     * limit runs from 1 to 1000 and defaults to 500; the offset counts records from zero.
     */
    String PATH_LINKS = "/api/v1/sources/{sourceId}/catalog/links";

    /**
     * Persisted and optionally inferred table links.
     * <p><b>200</b> - Table links.
     * @param revision  (optional)
     * @param inferred Include inferred links.
     * @param limit Number of result records to return.
     * @param offset Zero-based result offset.
     * @return Table links.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_LINKS,
        accept = {"application/json"}
    )
    
    LinkPage links(@PathVariable("sourceId") UUID sourceId, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision, @Valid @RequestParam(value = "inferred", required = false, defaultValue = "false") Boolean inferred, @Min(1) @Max(1000)  @Valid @RequestParam(value = "limit", required = false, defaultValue = "500") Integer limit, @Min(0) @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset);

    /**
     * Every filter is optional and a null one is left out of the query. A query may carry at most
     * 100 table ids and a q of at most 200 characters. The kind set has no size bound here. The
     * field defaults to NAME, and the limit runs from 1 to 500 with a default of 100.
     */
    String PATH_SEARCH = "/api/v1/sources/{sourceId}/catalog/search";

    /**
     * Search catalog metadata.
     * <p><b>200</b> - Search results.
     * @param revision  (optional)
     * @param schema  (optional)
     * @param tableId  (optional)
     * @param q  (optional)
     * @param field  (optional, default to NAME)
     * @param kind  (optional)
     * @param limit Number of result records to return.
     * @param offset Zero-based result offset.
     * @return Search results.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_SEARCH,
        accept = {"application/json"}
    )
    
    SearchPage search(@PathVariable("sourceId") UUID sourceId, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision, @Valid @RequestParam(value = "schema", required = false) @Nullable String schema, @Size(max = 100)  @RequestParam(value = "tableId", required = false)  @Nullable Set<UUID> tableId, @Size(max = 200)  @Valid @RequestParam(value = "q", required = false) @Nullable String q, @Valid @RequestParam(value = "field", required = false, defaultValue = "NAME") SearchField field, @RequestParam(value = "kind", required = false)  @Nullable Set<SearchKind> kind, @Min(1) @Max(500)  @Valid @RequestParam(value = "limit", required = false, defaultValue = "100") Integer limit, @Min(0) @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset);

    /**
     * Requires 1 to 100 table ids and has no paging, so the whole structure of the selected tables
     * comes in one reply.
     */
    String PATH_STRUCTURE = "/api/v1/sources/{sourceId}/catalog/structure";

    /**
     * Detailed tables, columns and constraints for selected main tables.
     * <p><b>200</b> - Selected table structure.
     * @param tableId Selected tables.
     * @param revision  (optional)
     * @return Selected table structure.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_STRUCTURE,
        accept = {"application/json"}
    )
    
    SourceStructure structure(@PathVariable("sourceId") UUID sourceId, @NotNull @Size(min = 1, max = 100)  @RequestParam(value = "tableId", required = true)  Set<UUID> tableId, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision);

    /**
     * The limit runs from 1 to 200 and defaults to 100. Sort and direction are bound as plain
     * strings with the defaults SCHEMA and ASC, so their values are not checked by type at this
     * layer.
     */
    String PATH_TABLES = "/api/v1/sources/{sourceId}/catalog/tables";

    /**
     * List in-scope main tables.
     * <p><b>200</b> - Tables.
     * @param revision  (optional)
     * @param schema  (optional)
     * @param q Fragment matched against table names.
     * @param limit Number of result records to return.
     * @param offset Zero-based result offset.
     * @param sort  (optional, default to SCHEMA)
     * @param direction  (optional, default to ASC)
     * @return Tables.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_TABLES,
        accept = {"application/json"}
    )
    
    TablePage tables(@PathVariable("sourceId") UUID sourceId, @Min(0) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision, @Valid @RequestParam(value = "schema", required = false) @Nullable String schema, @Size(max = 200)  @Valid @RequestParam(value = "q", required = false) @Nullable String q, @Min(1) @Max(200)  @Valid @RequestParam(value = "limit", required = false, defaultValue = "100") Integer limit, @Min(0) @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset, @Valid @RequestParam(value = "sort", required = false, defaultValue = "SCHEMA") String sort, @Valid @RequestParam(value = "direction", required = false, defaultValue = "ASC") String direction);

}
