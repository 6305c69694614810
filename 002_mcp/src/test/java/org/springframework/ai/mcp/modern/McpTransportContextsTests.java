/*
 * Tests McpTransportContexts, which builds an McpTransportContext from request headers and reads
 * headers back from a request context. Both fromHeaders forms are covered: a visitor that is fed
 * every header, and an allow list looked up through a function. In the first test the probe tool
 * captures the server-side request context, so the assertions see what actually reached a tool.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.ai.mcp.modern.ModernHost.client;
import static org.springframework.ai.mcp.modern.ModernHost.probe;
import static org.springframework.ai.mcp.modern.ModernHost.server;

import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.McpServer;
import io.modelcontextprotocol.modern.server.feature.ToolsFeature;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class McpTransportContextsTests {

	@Test
	void capturedHeadersReachTheToolFoldedAndWithoutProtocolHeaders() {
		// Names are lower-cased, the Accept and ACCEPT values fold into one entry in arrival
		// order, and Mcp-Session-Id is dropped.
		McpTransportContext captured = McpTransportContexts.fromHeaders(visitor -> {
			visitor.accept("X-Tenant", List.of("acme"));
			visitor.accept("Accept", List.of("text/plain"));
			visitor.accept("ACCEPT", List.of("application/json"));
			visitor.accept("Mcp-Session-Id", List.of("s1"));
		});
		AtomicReference<McpRequestContext> seen = new AtomicReference<>();
		McpServer server = server(ToolsFeature.ofSync(InMemorySyncToolRepository.builder().tool(probe(seen)).build()));

		client(server::handle, captured).tool("probe").call();

		assertThat(McpTransportContexts.headers(seen.get())).isEqualTo(Map.of("x-tenant", List.of("acme"), "accept",
				List.of("text/plain", "application/json")));
		// Header lookup ignores case.
		assertThat(McpTransportContexts.header(seen.get(), "x-TENANT")).isEqualTo("acme");
		assertThat(McpTransportContexts.header(seen.get(), "Mcp-Session-Id")).isNull();
	}

	@Test
	void allowListedFormCopiesOnlyTheNamedHeadersThatHaveValues() {
		Map<String, List<String>> request = Map.of("X-Tenant", List.of("acme"), "Cookie", List.of("secret"), "X-Empty",
				List.of());

		// Names are trimmed, so " X-Tenant " matches. The blank name, X-Empty with no values and
		// X-Missing add nothing, and Cookie is never copied because it is not listed.
		McpTransportContext context = McpTransportContexts.fromHeaders(List.of(" X-Tenant ", "", "X-Empty", "X-Missing"),
				request::get);

		assertThat(McpTransportContexts.headers(context)).isEqualTo(Map.of("x-tenant", List.of("acme")));
		// When no header is copied, the shared EMPTY context is returned rather than a new empty
		// one.
		assertThat(McpTransportContexts.fromHeaders(List.of("X-Missing"), request::get))
			.isSameAs(McpTransportContext.EMPTY);
	}

}
