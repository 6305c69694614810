package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.McpSyncClient;

import org.jspecify.annotations.Nullable;
import org.springframework.ai.chat.model.ToolContext;
import org.springframework.util.Assert;

/**
 * Customizes the tool calls of a modern MCP connection. Customizers can be chained with
 * {@link #andThen}.
 */
@FunctionalInterface
public interface SyncModernMcpToolCallCustomizer {

	/**
	 * Customizes the call of the tool.
	 * @param connectionInfo the connection of the call
	 * @param toolSpec the call of the tool before this customizer
	 * @param toolContext the context of the tool call, if any
	 * @return the call of the tool, with the possible customization
	 */
	McpSyncClient.ToolSpec customize(McpModernConnectionInfo connectionInfo, McpSyncClient.ToolSpec toolSpec,
			@Nullable ToolContext toolContext);

	/**
	 * Returns a customizer that applies this customizer and then the given one to its
	 * result.
	 * @param next the following customizer
	 * @return the chained customizer
	 * @throws IllegalArgumentException if next is null
	 */
	default SyncModernMcpToolCallCustomizer andThen(SyncModernMcpToolCallCustomizer next) {
		// A null next fails when the chain is built, not when a tool is called.
		Assert.notNull(next, "next must not be null");

		return (connectionInfo, toolSpec, toolContext) -> {
			// This customizer runs first, and next receives its result. Both get the same
			// connection info and tool context; a.andThen(b).andThen(c) applies a, b, then c.
			return next.customize(connectionInfo, customize(connectionInfo, toolSpec, toolContext), toolContext);
		};
	}

}
