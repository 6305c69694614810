package com.torneren.tdp.ai.contracts.indexer.model;

/**
 * A page of in-scope main tables.
 */
public class TablePage {
}
