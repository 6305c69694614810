package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResource;

import org.springframework.util.Assert;

/**
 * A resource registration paired with its async handler.
 *
 * @param resource the resource definition with a concrete URI
 * @param handler the reactive resource reader
 */
public record AsyncResourceRegistration(McpSchema.Resource resource, McpAsyncResource handler) {

	/**
	 * Both parts are required. A null resource or handler fails here with
	 * IllegalArgumentException, including when it arrives through the factories below.
	 */
	public AsyncResourceRegistration {
		Assert.notNull(resource, "resource must not be null");
		Assert.notNull(handler, "handler must not be null");
	}

	public static AsyncResourceRegistration of(McpSchema.Resource resource, McpAsyncResource.Handler handler) {
		return new AsyncResourceRegistration(resource, McpAsyncResource.of(handler));
	}

	/**
	 * Same as the two-argument form, but passes requiredCapabilities to McpAsyncResource.of
	 * together with the handler.
	 */
	public static AsyncResourceRegistration of(McpSchema.Resource resource,
			McpSchema.ClientCapabilities requiredCapabilities, McpAsyncResource.Handler handler) {
		return new AsyncResourceRegistration(resource, McpAsyncResource.of(requiredCapabilities, handler));
	}

}
