/*
 * Builds the request that starts a work item with chained fluent setters; validation requires
 * goal, planId and task, and leaves tables optional.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Starts a work item for a plan. planId, task and goal are required; tables narrows the work to
 * some tables.
 */
public class WorkStart {

  private String goal;

  private UUID planId;

  /**
   * Starts empty, so a request that names no tables sends an empty array.
   */
  private List<UUID> tables = new ArrayList<>();

  private String task;

  public WorkStart() {
  }

  public WorkStart goal(String goal) {
    this.goal = goal;
    return this;
  }

  @NotNull
  @JsonProperty("goal")
  public String getGoal() {
    return goal;
  }

  public WorkStart planId(UUID planId) {
    this.planId = planId;
    return this;
  }

  @NotNull
  @JsonProperty("planId")
  public UUID getPlanId() {
    return planId;
  }

  public WorkStart tables(List<UUID> tables) {
    this.tables = tables;
    return this;
  }

  @JsonProperty("tables")
  public List<UUID> getTables() {
    return tables;
  }

  public WorkStart task(String task) {
    this.task = task;
    return this;
  }

  @NotNull
  @JsonProperty("task")
  public String getTask() {
    return task;
  }
}
