/*
 * Declares two GET calls about one source of the designer service: its change sets as a plain
 * list, and its individual changes as a page.
 */
package com.torneren.tdp.ai.contracts.designer.api;

import com.torneren.tdp.ai.contracts.designer.model.ChangeSet;
import com.torneren.tdp.ai.contracts.designer.model.SourceChangePage;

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

@Validated
public interface SourceChangesApi {

    /**
     * {sourceId} in both templates is filled from the sourceId path argument.
     */
    String PATH_CHANGE_SETS = "/api/v1/sources/{sourceId}/change-sets";
    String PATH_LIST_CHANGES = "/api/v1/sources/{sourceId}/changes";

    @HttpExchange(method = "GET", value = PATH_CHANGE_SETS, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<ChangeSet> changeSets(@PathVariable("sourceId") UUID sourceId);

    @HttpExchange(method = "GET", value = PATH_LIST_CHANGES, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    SourceChangePage listChanges(@PathVariable("sourceId") UUID sourceId, @Valid @RequestParam(value = "status", required = false) @Nullable String status, @Valid @RequestParam(value = "scanSeq", required = false) @Nullable Long scanSeq, @Valid @RequestParam(value = "kind", required = false) @Nullable String kind, @Valid @RequestParam(value = "change", required = false) @Nullable String change, @Valid @RequestParam(value = "severity", required = false) @Nullable String severity, @Valid @RequestParam(value = "tableId", required = false) @Nullable UUID tableId, @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset, @Valid @RequestParam(value = "limit", required = false, defaultValue = "100") Integer limit);

}
