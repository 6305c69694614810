package org.springframework.ai.mcp.modern.client;

/**
 * The information that identifies a modern MCP connection.
 *
 * @param name the name of the connection, under which its tool listings and change
 * streams are kept
 */
public record McpModernConnectionInfo(String name) {

}
