/*
 * Declares, through Spring's @HttpExchange annotations, the calls that list indexed sources, list
 * one source's scan runs and start a new scan run. @Validated together with the Jakarta
 * constraints sets the allowed parameter ranges in the contract itself. listScans and startScan
 * share one path and differ only by HTTP method; both work with ScanRun, the same type
 * ScansApi.getScan returns.
 */
package com.torneren.tdp.ai.contracts.indexer.api;

import com.torneren.tdp.ai.contracts.indexer.model.ScanRequest;
import com.torneren.tdp.ai.contracts.indexer.model.ScanRun;
import com.torneren.tdp.ai.contracts.indexer.model.Source;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.util.List;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.service.annotation.HttpExchange;

/**
 * Manage indexed data sources and scans.
 */

@Validated
public interface SourcesApi {

    /**
     * Scan history for one source; limit must lie in 1..200, and when the caller passes none the
     * default of 20 applies.
     */
    String PATH_LIST_SCANS = "/api/v1/sources/{sourceId}/scans";

    /**
     * List source scans.
     * <p><b>200</b> - Scan history.
     * @param limit Number of result records to return.
     * @return Scan history.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_SCANS,
        accept = {"application/json"}
    )
    
    List<ScanRun> listScans(@PathVariable("sourceId") UUID sourceId, @Min(1) @Max(200)  @Valid @RequestParam(value = "limit", required = false, defaultValue = "20") Integer limit);

    /**
     * testDatabases is optional and nullable; passing null leaves the parameter out of the
     * request.
     */
    String PATH_LIST_SOURCES = "/api/v1/sources";

    /**
     * List sources.
     * <p><b>200</b> - Sources.
     * @param testDatabases  (optional)
     * @return Sources.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_SOURCES,
        accept = {"application/json"}
    )
    
    List<Source> listSources(@Valid @RequestParam(value = "testDatabases", required = false) @Nullable Boolean testDatabases);

    /**
     * Same path as PATH_LIST_SCANS but POST, and it answers 202 Accepted rather than 200; the JSON
     * body may be absent, in which case scanRequest is null.
     */
    String PATH_START_SCAN = "/api/v1/sources/{sourceId}/scans";

    /**
     * Start a source scan.
     * <p><b>202</b> - Accepted.
     * @param scanRequest  (optional)
     * @return Accepted.
     */
    @ResponseStatus(HttpStatus.ACCEPTED)
    @HttpExchange(
        method = "POST",
        value = PATH_START_SCAN,
        contentType = "application/json",
        accept = {"application/json"}
    )
    
    ScanRun startScan(@PathVariable("sourceId") UUID sourceId, @Valid @RequestBody(required = false) @Nullable ScanRequest scanRequest);

}
