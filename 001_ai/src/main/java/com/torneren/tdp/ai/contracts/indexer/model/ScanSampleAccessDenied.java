package com.torneren.tdp.ai.contracts.indexer.model;

/**
 * A table whose sample the scan was not allowed to read.
 */
public class ScanSampleAccessDenied {
}
