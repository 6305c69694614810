package com.torneren.tdp.ai.contracts.designer.model;

/**
 * Declares an empty public class with no fields, accessors or annotations.
 */
public class WorkStatistic {
}
