package com.torneren.tdp.ai.contracts.designer.model;

/**
 * A value statistic of a work column. No caller reads one, so it carries no properties; the tools
 * read work context without statistics.
 */
public class WorkStatistic {

  public WorkStatistic() {
  }
}
