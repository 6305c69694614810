package com.torneren.tdp.ai;

/** Marks beans whose @McpTool methods the tool catalog publishes. */
interface McpToolSet {
}
