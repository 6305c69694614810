package com.torneren.tdp.ai.contracts.indexer.model;

/**
 * A catalog object.
 */
public class CatalogObject {
}
