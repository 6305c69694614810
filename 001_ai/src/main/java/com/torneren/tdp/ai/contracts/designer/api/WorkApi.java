/*
 * Declares the designer service's work-item calls: listing, starting and reading items, reading
 * their context and table pages, submitting batches and changing status. Every call except listing
 * and starting addresses one item through the {workId} path variable, and the three POST calls
 * send JSON bodies marked @Valid. Where a range is declared, paging parameters carry @Min and @Max
 * bounds.
 */
package com.torneren.tdp.ai.contracts.designer.api;

import com.torneren.tdp.ai.contracts.designer.model.WorkBatch;
import com.torneren.tdp.ai.contracts.designer.model.WorkContext;
import com.torneren.tdp.ai.contracts.designer.model.WorkItem;
import com.torneren.tdp.ai.contracts.designer.model.WorkStart;
import com.torneren.tdp.ai.contracts.designer.model.WorkSubmit;
import com.torneren.tdp.ai.contracts.designer.model.WorkTablePage;
import com.torneren.tdp.ai.contracts.designer.model.WorkTransition;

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

@Validated
public interface WorkApi {

    String PATH_GET_WORK = "/api/v1/work-items/{workId}";
    /**
     * PATH_LIST_WORK and PATH_START_WORK are the same path; GET lists items and POST starts one.
     */
    String PATH_LIST_WORK = "/api/v1/work-items";
    String PATH_READ_WORK = "/api/v1/work-items/{workId}/context";
    String PATH_START_WORK = "/api/v1/work-items";
    String PATH_SUBMIT_WORK = "/api/v1/work-items/{workId}/batches";
    String PATH_TRANSITION_WORK = "/api/v1/work-items/{workId}/status";
    String PATH_WORK_TABLES = "/api/v1/work-items/{workId}/tables";

    /**
     * section defaults to FULL and offset to 0 when omitted; after is an optional UUID.
     */
    @HttpExchange(method = "GET", value = PATH_GET_WORK, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkItem getWork(@PathVariable("workId") UUID workId, @Valid @RequestParam(value = "section", required = false, defaultValue = "FULL") String section, @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset, @Valid @RequestParam(value = "after", required = false) @Nullable UUID after);

    /**
     * compact defaults to false, and planId is an optional filter.
     */
    @HttpExchange(method = "GET", value = PATH_LIST_WORK, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<WorkItem> listWork(@Valid @RequestParam(value = "planId", required = false) @Nullable UUID planId, @Valid @RequestParam(value = "compact", required = false, defaultValue = "false") Boolean compact);

    /**
     * limit is declared within 1 to 200 and defaults to 200, so an omitted limit asks for the
     * largest page; cursor and the tables list are optional, and statistics are included unless
     * includeStatistics is false.
     */
    @HttpExchange(method = "GET", value = PATH_READ_WORK, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkContext readWork(@PathVariable("workId") UUID workId, @RequestParam(value = "tables", required = false) @Nullable List<UUID> tables, @Valid @RequestParam(value = "cursor", required = false) @Nullable String cursor, @Min(1L) @Max(200L) @Valid @RequestParam(value = "limit", required = false, defaultValue = "200") Integer limit, @Valid @RequestParam(value = "includeStatistics", required = false, defaultValue = "true") Boolean includeStatistics);

    /**
     * Returns the started WorkItem, declared with 200 OK.
     */
    @HttpExchange(method = "POST", value = PATH_START_WORK, accept = "application/json", contentType = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkItem startWork(@Valid @RequestBody WorkStart workStart);

    /**
     * Each call posts one WorkSubmit to the item's batches path and returns the resulting
     * WorkBatch.
     */
    @HttpExchange(method = "POST", value = PATH_SUBMIT_WORK, accept = "application/json", contentType = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkBatch submitWork(@PathVariable("workId") UUID workId, @Valid @RequestBody WorkSubmit workSubmit);

    /**
     * The status change travels in the WorkTransition body, not the path, and the updated WorkItem
     * is returned.
     */
    @HttpExchange(method = "POST", value = PATH_TRANSITION_WORK, accept = "application/json", contentType = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkItem transitionWork(@PathVariable("workId") UUID workId, @Valid @RequestBody WorkTransition workTransition);

    /**
     * revision is optional but at least 0 when given; limit lies within 1 to 30 with default 20,
     * and offset is at least 0 with default 0.
     */
    @HttpExchange(method = "GET", value = PATH_WORK_TABLES, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    WorkTablePage workTables(@PathVariable("workId") UUID workId, @Min(0L) @Valid @RequestParam(value = "revision", required = false) @Nullable Long revision, @Min(1L) @Max(30L) @Valid @RequestParam(value = "limit", required = false, defaultValue = "20") Integer limit, @Min(0L) @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset);

}
