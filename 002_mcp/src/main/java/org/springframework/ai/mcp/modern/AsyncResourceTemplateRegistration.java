/*
 * Pairs a reactive resource template descriptor with the reactive reader that serves it, and
 * rejects null parts at construction. The factory methods wrap a schema-level template and a plain
 * handler into these types. They can also add the client capabilities the handler needs. A
 * completion handler can be attached afterwards by deriving a new registration.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.feature.McpAsyncCompletionHandler;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResource;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResourceTemplate;

import org.springframework.util.Assert;

/**
 * An async resource template registration paired with its async handler.
 *
 * @param template the reactive resource template descriptor
 * @param handler the reactive resource reader
 */
public record AsyncResourceTemplateRegistration(McpAsyncResourceTemplate template, McpAsyncResource handler) {

	/**
	 * Both parts are required; a null fails with IllegalArgumentException from Spring's Assert, so
	 * no registration ever holds a null template or handler.
	 */
	public AsyncResourceTemplateRegistration {
		Assert.notNull(template, "template must not be null");
		Assert.notNull(handler, "handler must not be null");
	}

	public static AsyncResourceTemplateRegistration of(McpSchema.ResourceTemplate resourceTemplate,
			McpAsyncResource.Handler handler) {
		return new AsyncResourceTemplateRegistration(McpAsyncResourceTemplate.of(resourceTemplate),
				McpAsyncResource.of(handler));
	}

	public static AsyncResourceTemplateRegistration of(McpSchema.ResourceTemplate resourceTemplate,
			McpSchema.ClientCapabilities requiredCapabilities, McpAsyncResource.Handler handler) {
		return new AsyncResourceTemplateRegistration(McpAsyncResourceTemplate.of(resourceTemplate),
				McpAsyncResource.of(requiredCapabilities, handler));
	}

	/**
	 * Builds a new registration from the result of template.withCompletionHandler and reuses the
	 * same handler instance.
	 */
	public AsyncResourceTemplateRegistration withCompletionHandler(McpAsyncCompletionHandler completionHandler) {
		return new AsyncResourceTemplateRegistration(template.withCompletionHandler(completionHandler), handler);
	}

}
