package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The subset settings of a plan: one decision per table and one per link.
 */
public class Subset {

  private List<@Valid SubsetEdge> edges = new ArrayList<>();

  private List<@Valid SubsetTable> tables = new ArrayList<>();

  public Subset() {
  }

  /**
   * Get edges
   * @return edges
   */
  @NotNull 
  @JsonProperty("edges")
  public List<@Valid SubsetEdge> getEdges() {
    return edges;
  }

  /**
   * Get tables
   * @return tables
   */
  @NotNull 
  @JsonProperty("tables")
  public List<@Valid SubsetTable> getTables() {
    return tables;
  }
}
