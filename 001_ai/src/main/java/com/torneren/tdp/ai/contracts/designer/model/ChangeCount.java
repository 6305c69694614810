package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How many changes of one object kind and change a change set holds, and how many are open.
 */
public class ChangeCount {

  private String change;

  private String kind;

  private Integer open;

  private Integer total;

  public ChangeCount() {
  }

  @JsonProperty("change")
  public String getChange() {
    return change;
  }

  @JsonProperty("kind")
  public String getKind() {
    return kind;
  }

  @JsonProperty("open")
  public Integer getOpen() {
    return open;
  }

  @JsonProperty("total")
  public Integer getTotal() {
    return total;
  }
}
