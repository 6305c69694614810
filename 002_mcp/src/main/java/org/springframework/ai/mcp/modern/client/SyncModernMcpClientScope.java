package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.McpSyncClient;

import java.util.function.Supplier;

/**
 * Supplies the client used for a call of a scoped connection, for example keeping one
 * client per user.
 */
@FunctionalInterface
public interface SyncModernMcpClientScope {

	/**
	 * The client to use for the call of the connection. It must be a client built by the
	 * given factory, either newly or kept by the scope.
	 * @param connectionInfo the connection that is being called
	 * @param clientFactory supplies a new client
	 * @return the client to use, one supplied by the factory
	 */
	McpSyncClient client(McpModernConnectionInfo connectionInfo, Supplier<McpSyncClient> clientFactory);

}
