/*
 * Declares the designer service's calls for the algorithm catalog, plans, plan subsets and rules,
 * classifications, semantic types and release problems as annotated interface methods with no
 * bodies. Each @HttpExchange gives the HTTP method, the path template and the JSON media types,
 * and @ResponseStatus gives the status declared for success. Every path sits under /api/v1.
 */
package com.torneren.tdp.ai.contracts.designer.api;

import com.torneren.tdp.ai.contracts.designer.model.AlgorithmCatalog;
import com.torneren.tdp.ai.contracts.designer.model.Classification;
import com.torneren.tdp.ai.contracts.designer.model.CreatePlan;
import com.torneren.tdp.ai.contracts.designer.model.Plan;
import com.torneren.tdp.ai.contracts.designer.model.ReleaseProblemPage;
import com.torneren.tdp.ai.contracts.designer.model.Rule;
import com.torneren.tdp.ai.contracts.designer.model.SemanticType;
import com.torneren.tdp.ai.contracts.designer.model.Subset;

import jakarta.validation.Valid;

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
public interface AlgorithmsApi {

    String PATH_ALGORITHM_CATALOG = "/api/v1/algorithms";
    String PATH_CREATE_PLAN = "/api/v1/plans";
    String PATH_GET_PLAN = "/api/v1/plans/{planId}";
    String PATH_GET_SUBSET = "/api/v1/plans/{planId}/subset";
    String PATH_LIST_CLASSIFICATIONS = "/api/v1/classifications";
    String PATH_LIST_PLAN_RULES = "/api/v1/plans/{planId}/rules";
    /**
     * Same path as PATH_CREATE_PLAN; the two calls differ only by method, GET listing and POST
     * creating.
     */
    String PATH_LIST_PLANS = "/api/v1/plans";
    String PATH_LIST_SEMANTIC_TYPES = "/api/v1/semantic-types";
    String PATH_RELEASE_PROBLEMS = "/api/v1/plans/{planId}/release-problems";

    @HttpExchange(method = "GET", value = PATH_ALGORITHM_CATALOG, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    AlgorithmCatalog algorithmCatalog();

    @HttpExchange(method = "POST", value = PATH_CREATE_PLAN, accept = "application/json", contentType = "application/json")
    @ResponseStatus(HttpStatus.CREATED)
    Plan createPlan(@Valid @RequestBody CreatePlan createPlan);

    /**
     * getPlan, getSubset and listPlanRules are all addressed by the same planId path variable.
     */
    @HttpExchange(method = "GET", value = PATH_GET_PLAN, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    Plan getPlan(@PathVariable("planId") UUID planId);

    @HttpExchange(method = "GET", value = PATH_GET_SUBSET, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    Subset getSubset(@PathVariable("planId") UUID planId);

    /**
     * Both filters are optional and nullable; columnIds is a list of UUIDs sent as a query
     * parameter.
     */
    @HttpExchange(method = "GET", value = PATH_LIST_CLASSIFICATIONS, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<Classification> listClassifications(@Valid @RequestParam(value = "sourceId", required = false) @Nullable UUID sourceId, @RequestParam(value = "columnIds", required = false) @Nullable List<UUID> columnIds);

    @HttpExchange(method = "GET", value = PATH_LIST_PLAN_RULES, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<Rule> listPlanRules(@PathVariable("planId") UUID planId);

    /**
     * sourceId is an optional filter on the listed plans.
     */
    @HttpExchange(method = "GET", value = PATH_LIST_PLANS, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<Plan> listPlans(@Valid @RequestParam(value = "sourceId", required = false) @Nullable UUID sourceId);

    @HttpExchange(method = "GET", value = PATH_LIST_SEMANTIC_TYPES, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    List<SemanticType> listSemanticTypes();

    /**
     * Paged by offset, which defaults to 0 when omitted; checkId is an optional filter.
     */
    @HttpExchange(method = "GET", value = PATH_RELEASE_PROBLEMS, accept = "application/json")
    @ResponseStatus(HttpStatus.OK)
    ReleaseProblemPage releaseProblems(@PathVariable("planId") UUID planId, @Valid @RequestParam(value = "checkId", required = false) @Nullable UUID checkId, @Valid @RequestParam(value = "offset", required = false, defaultValue = "0") Integer offset);

}
