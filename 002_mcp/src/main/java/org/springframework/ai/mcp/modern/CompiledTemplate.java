package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.util.McpUriTemplateManager;
import io.modelcontextprotocol.util.McpUriTemplateManagerFactory;

/**
 * A registration paired with a pre-compiled matcher for its URI template, so the
 * template is parsed once at registration time instead of once per lookup.
 *
 * @param registration the template registration
 * @param matcher the compiled template matcher
 */
record CompiledTemplate<R>(R registration, McpUriTemplateManager matcher) {

	/**
	 * The factory is called once here. matches reuses the returned matcher, so the template string
	 * is not parsed again for each URI.
	 */
	static <R> CompiledTemplate<R> compile(R registration, String uriTemplate,
			McpUriTemplateManagerFactory factory) {
		return new CompiledTemplate<>(registration, factory.create(uriTemplate));
	}

	boolean matches(String uri) {
		return this.matcher.matches(uri);
	}

}
