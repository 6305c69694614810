package com.torneren.tdp.ai.contracts.indexer.model;

/**
 * A page of table links.
 */
public class LinkPage {
}
