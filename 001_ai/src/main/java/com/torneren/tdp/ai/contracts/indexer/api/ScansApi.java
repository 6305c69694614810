package com.torneren.tdp.ai.contracts.indexer.api;

import com.torneren.tdp.ai.contracts.indexer.model.ScanActivity;
import com.torneren.tdp.ai.contracts.indexer.model.ScanRun;

import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.service.annotation.HttpExchange;

/**
 * Inspect indexing runs.
 */

@Validated
public interface ScansApi {

    /**
     * The workflow progress of one run, kept apart from the status and counters at PATH_GET_SCAN,
     * which has the same prefix without "/progress".
     */
    String PATH_GET_PROGRESS = "/api/v1/scans/{runId}/progress";

    /**
     * Scan workflow progress and statistics.
     * <p><b>200</b> - Scan progress.
     * @return Scan progress.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_GET_PROGRESS,
        accept = {"application/json"}
    )
    
    ScanActivity getProgress(@PathVariable("runId") UUID runId);

    /**
     * Status and counters of a single run, looked up by its id alone without a source id.
     */
    String PATH_GET_SCAN = "/api/v1/scans/{runId}";

    /**
     * Get scan status and counters.
     * <p><b>200</b> - Scan details.
     * @return Scan details.
     */
    @ResponseStatus(HttpStatus.OK)
    @HttpExchange(
        method = "GET",
        value = PATH_GET_SCAN,
        accept = {"application/json"}
    )
    
    ScanRun getScan(@PathVariable("runId") UUID runId);

}
