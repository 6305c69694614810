/*
 * Tests SyncModernMcpToolCallbackProvider against live ModernTestServers. The provider lists each
 * connection's tools as Spring AI ToolCallbacks and calls them. Time comes from clock, a
 * nanosecond count handed to the provider as its nanoClock, so tests can pass TTLs and cool-downs
 * without waiting. server.listings shows when the provider really listed again. Further tests
 * cover a change subscriber feeding the provider, an unreachable server next to a working one, and
 * the call customizer chain.
 */
package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.client.SubscriptionEvent;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.ai.chat.model.ToolContext;
import org.springframework.ai.tool.ToolCallback;
import org.springframework.ai.tool.execution.ToolExecutionException;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.awaitility.Awaitility.await;

class SyncModernMcpToolCallbackProviderTests {

	/**
	 * Starts at zero and moves only when a test advances it.
	 */
	private final AtomicLong clock = new AtomicLong();

	@Test
	void listsAndCallsTheToolsOfAServer() throws Exception {
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
				.connection(SyncModernMcpConnection.shared(new McpModernConnectionInfo("test"), server.client()))
				.build();

			ToolCallback[] toolCallbacks = provider.getToolCallbacks();

			assertThat(toolCallbacks).hasSize(1);
			assertThat(toolCallbacks[0].getToolDefinition().name()).isEqualTo("echo");
			// The input schema arrives as JSON text that holds the text property.
			assertThat(toolCallbacks[0].getToolDefinition().inputSchema()).contains("\"text\"");
			// The tool's string result is the callback's answer, here "echo: hi".
			assertThat(toolCallbacks[0].call("{\"text\":\"hi\"}")).isEqualTo("echo: hi");
			// A tool error is raised, with the text of the result.
			assertThatThrownBy(() -> toolCallbacks[0].call("{\"text\":\"fail\"}"))
				.isInstanceOf(ToolExecutionException.class)
				.hasMessage("echo: fail");
		}
	}

	/**
	 * With a 60 s TTL, a PUBLIC listing is kept for 59 s (1 listing) while a PRIVATE one is listed
	 * again (2). At 60 s the TTL has run out and each lists once more.
	 */
	@ParameterizedTest
	@CsvSource({ "PUBLIC, 1", "PRIVATE, 2" })
	void keepsAPublicListingForItsTtl(McpSchema.CacheScope cacheScope, int listingsWithinTtl) throws Exception {
		try (ModernTestServer server = new ModernTestServer(60_000, cacheScope)) {
			// A client per request has no cache of its own, so only the provider can keep the listing.
			SyncModernMcpToolCallbackProvider provider = provider(
					SyncModernMcpConnection.perRequest(new McpModernConnectionInfo("test"), server::client));

			provider.getToolCallbacks();
			// 59 s is just under the 60_000 ms TTL.
			this.clock.addAndGet(Duration.ofSeconds(59).toNanos());
			provider.getToolCallbacks();
			assertThat(server.listings).hasValue(listingsWithinTtl);

			// Now 60 s in total, which reaches the TTL.
			this.clock.addAndGet(Duration.ofSeconds(1).toNanos());
			provider.getToolCallbacks();
			assertThat(server.listings).hasValue(listingsWithinTtl + 1);
		}
	}

	@Test
	void listsAgainAfterAToolsChange() throws Exception {
		try (ModernTestServer server = new ModernTestServer(60_000, McpSchema.CacheScope.PUBLIC)) {
			// The client the scope keeps is not the one that listens to the changes, so its own
			// cache of the listing is not told of them.
			AtomicReference<McpSyncClient> kept = new AtomicReference<>();
			// updateAndGet keeps the first client, so the factory runs only while none is kept.
			SyncModernMcpConnection connection = SyncModernMcpConnection.scoped(new McpModernConnectionInfo("test"),
					server::client, (connectionInfo, clientFactory) -> kept.updateAndGet(
							client -> (client != null) ? client : clientFactory.get()));
			SyncModernMcpToolCallbackProvider provider = provider(connection);
			AtomicInteger established = new AtomicInteger();
			// The provider is itself a listener, so a tools change makes it list again despite the
			// 60 s TTL.
			SyncModernMcpChangeSubscriber subscriber = SyncModernMcpChangeSubscriber.builder()
				.connection(connection)
				.listener(provider)
				.build();
			subscriber.addListener(new SyncModernMcpChangeListener() {
				@Override
				public void streamEstablished(McpModernConnectionInfo connectionInfo) {
					established.incrementAndGet();
				}

				@Override
				public void changed(McpModernConnectionInfo connectionInfo, SubscriptionEvent event) {
				}
			});
			subscriber.start();
			try {
				await().until(() -> established.get() == 1);
				assertThat(names(provider)).containsExactly("echo");

				// The clock never moves in this test, so only the change notice can make "second"
				// appear.
				server.tools.add(ModernTestServer.tool("second"));

				await().until(() -> names(provider).contains("second"));
			}
			finally {
				subscriber.stop();
			}
		}
	}

	@Test
	void leavesOutAnUnreachableServerForItsCoolDown() throws Exception {
		int closedPort;
		// Opening and then closing a socket on port 0 gives a port with nothing listening, so
		// every client of "down" fails to connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		AtomicInteger unreachableClients = new AtomicInteger();
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
				.connection(SyncModernMcpConnection.perRequest(new McpModernConnectionInfo("down"), () -> {
					unreachableClients.incrementAndGet();
					return ModernTestServer.client("http://127.0.0.1:" + closedPort + "/mcp");
				}))
				.connection(SyncModernMcpConnection.shared(new McpModernConnectionInfo("up"), server.client()))
				.nanoClock(this.clock::get)
				.build();

			// The failing connection is left out, while the working one still yields echo.
			assertThat(names(provider)).containsExactly("echo");
			this.clock.addAndGet(Duration.ofSeconds(29).toNanos());
			assertThat(names(provider)).containsExactly("echo");
			// At 29 s the cool-down still holds, so no second client was tried.
			assertThat(unreachableClients).hasValue(1);

			this.clock.addAndGet(Duration.ofSeconds(1).toNanos());
			assertThat(names(provider)).containsExactly("echo");
			// At 30 s the cool-down is over and one more client is tried, and that fails again.
			assertThat(unreachableClients).hasValue(2);

			// A change stream established again ends the cool-down at once.
			provider.streamEstablished(new McpModernConnectionInfo("down"));
			assertThat(names(provider)).containsExactly("echo");
			// The established stream cleared the cool-down, so this listing tried "down" at once
			// without moving the clock.
			assertThat(unreachableClients).hasValue(3);
		}
	}

	@Test
	void appliesTheCustomizerChainInOrder() throws Exception {
		List<String> applied = new ArrayList<>();
		ToolContext toolContext = new ToolContext(Map.of("user", "ann"));
		// Each customizer records the connection name and the user from the ToolContext, then
		// replaces the arguments.
		SyncModernMcpToolCallCustomizer first = (connectionInfo, toolSpec, context) -> {
			applied.add("first " + connectionInfo.name() + " " + context.getContext().get("user"));
			return toolSpec.arguments(Map.of("text", "first"));
		};
		SyncModernMcpToolCallCustomizer second = (connectionInfo, toolSpec, context) -> {
			applied.add("second " + connectionInfo.name() + " " + context.getContext().get("user"));
			return toolSpec.arguments(Map.of("text", "second"));
		};
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
				.connection(SyncModernMcpConnection.shared(new McpModernConnectionInfo("test"), server.client()))
				.toolCallCustomizer(first.andThen(second))
				.build();

			// The caller's "asked" is replaced first by "first" and then by "second", so the
			// server echoes "second".
			String answer = provider.getToolCallbacks()[0].call("{\"text\":\"asked\"}", toolContext);

			assertThat(answer).isEqualTo("echo: second");
			assertThat(applied).containsExactly("first test ann", "second test ann");
		}
	}

	private SyncModernMcpToolCallbackProvider provider(SyncModernMcpConnection connection) {
		// Providers from this helper all read the test's clock.
		return SyncModernMcpToolCallbackProvider.builder().connection(connection).nanoClock(this.clock::get).build();
	}

	private static List<String> names(SyncModernMcpToolCallbackProvider provider) {
		return Arrays.stream(provider.getToolCallbacks()).map(callback -> callback.getToolDefinition().name()).toList();
	}

}
