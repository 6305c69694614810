package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.feature.McpSyncCompletionHandler;
import io.modelcontextprotocol.modern.server.feature.McpSyncResource;
import io.modelcontextprotocol.modern.server.feature.McpSyncResourceTemplate;

import org.springframework.util.Assert;

/**
 * Spring-owned registration model for modern MCP synchronous resource templates.
 *
 * @param template resource template metadata and optional template completion handler
 * @param handler synchronous read handler
 */
public record SyncResourceTemplateRegistration(McpSyncResourceTemplate template, McpSyncResource handler) {

	/**
	 * Both components are required, so invalid registrations fail at construction.
	 */
	public SyncResourceTemplateRegistration {
		Assert.notNull(template, "template must not be null");
		Assert.notNull(handler, "handler must not be null");
	}

	/**
	 * Create a synchronous resource-template registration without required capabilities.
	 * @param resourceTemplate resource template metadata
	 * @param handler handler invoked for matching read requests
	 * @return synchronous resource-template registration
	 */
	public static SyncResourceTemplateRegistration of(McpSchema.ResourceTemplate resourceTemplate,
			McpSyncResource.Handler handler) {
		// The template starts without a completion handler. Use withCompletionHandler to add one.
		return new SyncResourceTemplateRegistration(McpSyncResourceTemplate.of(resourceTemplate),
				McpSyncResource.of(handler));
	}

	/**
	 * Create a synchronous resource-template registration with required client
	 * capabilities.
	 * @param resourceTemplate resource template metadata
	 * @param requiredCapabilities client capabilities required by the template
	 * @param handler handler invoked for matching read requests
	 * @return synchronous resource-template registration
	 */
	public static SyncResourceTemplateRegistration of(McpSchema.ResourceTemplate resourceTemplate,
			McpSchema.ClientCapabilities requiredCapabilities, McpSyncResource.Handler handler) {
		// The required capabilities go to the read handler, not to the template.
		return new SyncResourceTemplateRegistration(McpSyncResourceTemplate.of(resourceTemplate),
				McpSyncResource.of(requiredCapabilities, handler));
	}

	/**
	 * Return a copy with a synchronous completion handler for this template.
	 * @param completionHandler handler invoked for matching template argument completions
	 * @return resource-template registration with completion support
	 */
	public SyncResourceTemplateRegistration withCompletionHandler(McpSyncCompletionHandler completionHandler) {
		// Returns a new registration and leaves this one unchanged. The same read handler is
		// reused.
		return new SyncResourceTemplateRegistration(this.template.withCompletionHandler(completionHandler),
				this.handler);
	}

}
