package com.torneren.tdp.ai.contracts.indexer.model;

/**
 * A measurement of a catalog object.
 */
public class Measurement {
}
