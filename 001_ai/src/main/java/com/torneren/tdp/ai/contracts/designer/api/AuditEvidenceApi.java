/*
 * Declares one GET call that reads an evidence summary as JSON from the designer service.
 */
package com.torneren.tdp.ai.contracts.designer.api;

import com.torneren.tdp.ai.contracts.designer.model.EvidenceSummary;

import jakarta.validation.Valid;

import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.service.annotation.HttpExchange;

@Validated
public interface AuditEvidenceApi {

    String PATH_EVIDENCE_SUMMARY = "/api/v1/evidence-summary";

    /**
     * versionId and runId are both optional and nullable, so a call may pass either, both or
     * neither.
     */
    @HttpExchange(method = "GET", value = PATH_EVIDENCE_SUMMARY, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    EvidenceSummary evidenceSummary(@Valid @RequestParam(value = "versionId", required = false) @Nullable UUID versionId, @Valid @RequestParam(value = "runId", required = false) @Nullable UUID runId);

}
