package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.feature.McpSyncResource;

import org.springframework.util.Assert;

/**
 * Spring-owned registration model for modern MCP synchronous static resources.
 *
 * @param resource resource metadata
 * @param handler synchronous resource handler
 */
public record SyncResourceRegistration(McpSchema.Resource resource, McpSyncResource handler) {

	/**
	 * Both components are required, so invalid registrations fail at construction.
	 */
	public SyncResourceRegistration {
		Assert.notNull(resource, "resource must not be null");
		Assert.notNull(handler, "handler must not be null");
	}

	/**
	 * Create a synchronous resource registration without required capabilities.
	 * @param resource resource metadata
	 * @param handler handler invoked for matching read requests
	 * @return synchronous resource registration
	 */
	public static SyncResourceRegistration of(McpSchema.Resource resource, McpSyncResource.Handler handler) {
		// No client capabilities are passed, only the handler.
		return new SyncResourceRegistration(resource, McpSyncResource.of(handler));
	}

	/**
	 * Create a synchronous resource registration with required client capabilities.
	 * @param resource resource metadata
	 * @param requiredCapabilities client capabilities required by the resource
	 * @param handler handler invoked for matching read requests
	 * @return synchronous resource registration
	 */
	public static SyncResourceRegistration of(McpSchema.Resource resource,
			McpSchema.ClientCapabilities requiredCapabilities, McpSyncResource.Handler handler) {
		// The required capabilities are handed to McpSyncResource.of together with the handler.
		return new SyncResourceRegistration(resource, McpSyncResource.of(requiredCapabilities, handler));
	}

}
