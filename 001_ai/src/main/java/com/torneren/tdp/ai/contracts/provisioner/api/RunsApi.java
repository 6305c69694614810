package com.torneren.tdp.ai.contracts.provisioner.api;

import com.torneren.tdp.ai.contracts.provisioner.model.Run;
import com.torneren.tdp.ai.contracts.provisioner.model.RunCheck;
import com.torneren.tdp.ai.contracts.provisioner.model.RunLog;
import com.torneren.tdp.ai.contracts.provisioner.model.RunTable;

import jakarta.validation.Valid;

import java.util.List;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.service.annotation.HttpExchange;

/**
 * Run history and operational data.
 */
@Validated
public interface RunsApi {

    /**
     * Every path is a compile-time constant so the annotations below can refer to it. The {runId}
     * placeholder is filled from the runId argument. Path text that is not a UUID fails conversion
     * before the method body runs.
     */
    String PATH_GET_RUN = "/api/v1/runs/{runId}";
    String PATH_LIST_RUN_CHECKS = "/api/v1/runs/{runId}/checks";
    /**
     * level may be null. afterId and limit fall back to 0 and 500 when absent. limit is declared
     * as String, so it is not parsed as a number here.
     */
    String PATH_LIST_RUN_LOG = "/api/v1/runs/{runId}/log";
    String PATH_LIST_RUN_TABLES = "/api/v1/runs/{runId}/tables";
    /**
     * Both filters are optional and may be null. limit falls back to 20 and is likewise kept as
     * text.
     */
    String PATH_LIST_RUNS = "/api/v1/runs";


    /**
     * Get run
     *
     * @param runId  (required)
     * @return Run detail.
     */
    @HttpExchange(
        method = "GET",
        value = PATH_GET_RUN,
        accept = "application/json"
    )
    @ResponseStatus(HttpStatus.OK)
    Run getRun(
        @PathVariable(value = "runId") UUID runId
    );

    /**
     * List run checks
     *
     * @param runId  (required)
     * @return Run checks.
     */
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_RUN_CHECKS,
        accept = "application/json"
    )
    @ResponseStatus(HttpStatus.OK)
    List<RunCheck> listRunChecks(
        @PathVariable(value = "runId") UUID runId
    );

    /**
     * List run log
     *
     * @param runId  (required)
     * @param level  (optional)
     * @param afterId  (optional, default to 0)
     * @param limit  (optional, default to 500)
     * @return Log lines of the run.
     */
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_RUN_LOG,
        accept = "application/json"
    )
    @ResponseStatus(HttpStatus.OK)
    List<RunLog> listRunLog(
        @PathVariable(value = "runId") UUID runId,
        @Valid @RequestParam(value = "level", required = false) @Nullable String level,
        @Valid @RequestParam(value = "afterId", required = false, defaultValue="0") Long afterId,
        @Valid @RequestParam(value = "limit", required = false, defaultValue="500") String limit
    );

    /**
     * List run tables
     *
     * @param runId  (required)
     * @return Tables of the run.
     */
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_RUN_TABLES,
        accept = "application/json"
    )
    @ResponseStatus(HttpStatus.OK)
    List<RunTable> listRunTables(
        @PathVariable(value = "runId") UUID runId
    );

    /**
     * List runs
     *
     * @param planId  (optional)
     * @param status  (optional)
     * @param limit  (optional, default to 20)
     * @return Run list.
     */
    @HttpExchange(
        method = "GET",
        value = PATH_LIST_RUNS,
        accept = "application/json"
    )
    @ResponseStatus(HttpStatus.OK)
    List<Run> listRuns(
        @Valid @RequestParam(value = "planId", required = false) @Nullable UUID planId,
        @Valid @RequestParam(value = "status", required = false) @Nullable String status,
        @Valid @RequestParam(value = "limit", required = false, defaultValue="20") String limit
    );

}
