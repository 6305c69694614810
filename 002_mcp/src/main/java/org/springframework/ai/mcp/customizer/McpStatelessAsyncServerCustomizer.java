package org.springframework.ai.mcp.customizer;

import io.modelcontextprotocol.server.McpServer;

/**
 * Callback interface that can be implemented by beans wishing to further customize the
 * {@link McpServer.StatelessAsyncSpecification} to be built.
 *
 * @deprecated scheduled for removal.
 */
@Deprecated(since = "2.1.0", forRemoval = true)
public interface McpStatelessAsyncServerCustomizer
		extends McpServerCustomizer<McpServer.StatelessAsyncSpecification> {

	/**
	 * Customize the server configuration for stateless async server.
	 * @param serverBuilder The stateless async server specification builder.
	 */
	@Override
	void customize(McpServer.StatelessAsyncSpecification serverBuilder);

}
