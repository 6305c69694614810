/*
 * Tests the ways SyncModernMcpConnection gets its client. perRequest calls its factory on every
 * use, while scoped asks a SyncModernMcpClientScope, which may keep and reuse a client. A scope
 * that returns another connection's client is refused. The factories increment clients, so each
 * test can count how many clients were made.
 */
package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.ai.tool.ToolCallback;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

class SyncModernMcpConnectionTests {

	private final AtomicInteger clients = new AtomicInteger();

	@Test
	void perRequestConnectionCreatesAClientForEachUse() throws Exception {
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
				.connection(SyncModernMcpConnection.perRequest(new McpModernConnectionInfo("test"), () -> {
					this.clients.incrementAndGet();
					return server.client();
				}))
				.build();

			ToolCallback echo = provider.getToolCallbacks()[0];

			assertThat(echo.call("{\"text\":\"one\"}")).isEqualTo("echo: one");
			assertThat(echo.call("{\"text\":\"two\"}")).isEqualTo("echo: two");
			// Three clients: one for the listing behind getToolCallbacks and one for each of the
			// two calls.
			assertThat(this.clients).hasValue(3);
		}
	}

	@Test
	void scopedConnectionUsesTheClientOfItsScope() throws Exception {
		Map<String, McpSyncClient> kept = new ConcurrentHashMap<>();
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			// One client per user, kept under the connection name.
			SyncModernMcpConnection connection = SyncModernMcpConnection.scoped(new McpModernConnectionInfo("test"),
					() -> {
						this.clients.incrementAndGet();
						return server.client();
					}, (connectionInfo, clientFactory) -> kept.computeIfAbsent(connectionInfo.name() + "/ann",
							key -> clientFactory.get()));
			SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
				.connection(connection)
				.build();

			ToolCallback echo = provider.getToolCallbacks()[0];

			assertThat(echo.call("{\"text\":\"one\"}")).isEqualTo("echo: one");
			// computeIfAbsent runs the factory only on the first lookup of "test/ann", so the
			// listing and the call share one client.
			assertThat(this.clients).hasValue(1);
			assertThat(connection.client()).isSameAs(kept.get("test/ann"));
		}
	}

	@Test
	void scopeThatReturnsAClientOfAnotherConnectionIsRefused() throws Exception {
		Map<String, McpSyncClient> kept = new ConcurrentHashMap<>();
		// Keyed without the connection name, the scope hands the first connection's client to the second.
		SyncModernMcpClientScope scope = (connectionInfo, clientFactory) -> kept.computeIfAbsent("ann",
				key -> clientFactory.get());
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpConnection first = SyncModernMcpConnection.scoped(new McpModernConnectionInfo("first"),
					server::client, scope);
			SyncModernMcpConnection second = SyncModernMcpConnection.scoped(new McpModernConnectionInfo("second"),
					server::client, scope);
			first.client();

			// Both connections share the key "ann", so the second is handed the client built for
			// the first and refuses it with an IllegalStateException naming 'second'.
			assertThatIllegalStateException().isThrownBy(second::client).withMessageContaining("'second'");
		}
	}

}
