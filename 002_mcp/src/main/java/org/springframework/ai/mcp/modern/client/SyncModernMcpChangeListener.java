package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.SubscriptionEvent;

/**
 * Is informed of the changes and of the lifecycle of the change streams that
 * {@link SyncModernMcpChangeSubscriber} keeps open to the MCP servers. Only
 * {@link #changed} has no default implementation, so a listener implements only what it
 * uses.
 */
@FunctionalInterface
public interface SyncModernMcpChangeListener {

	/**
	 * Called when changes of the server of the connection may have been missed: after
	 * its change stream is established and when the stream ends. Listings kept for the
	 * connection may then be stale.
	 */
	default void changesMayBeMissed(McpModernConnectionInfo connectionInfo) {
	}

	/**
	 * Called when the change stream of the connection is established.
	 */
	default void streamEstablished(McpModernConnectionInfo connectionInfo) {
	}

	/**
	 * Called for each change of the MCP server of the connection.
	 */
	void changed(McpModernConnectionInfo connectionInfo, SubscriptionEvent event);

}
