package org.springframework.ai.mcp.customizer;

import io.modelcontextprotocol.server.McpServer;

/**
 * Callback interface that can be implemented by beans wishing to further customize the
 * {@link McpServer.StatelessSyncSpecification} to be built.
 *
 * @deprecated scheduled for removal.
 */
@Deprecated(since = "2.1.0", forRemoval = true)
public interface McpStatelessSyncServerCustomizer
		extends McpServerCustomizer<McpServer.StatelessSyncSpecification> {

	/**
	 * Customize the server configuration for stateless sync server.
	 * @param serverBuilder The stateless sync server specification builder.
	 */
	@Override
	void customize(McpServer.StatelessSyncSpecification serverBuilder);

}
