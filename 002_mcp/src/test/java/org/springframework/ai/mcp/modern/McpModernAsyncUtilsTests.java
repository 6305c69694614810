/*
 * Checks that McpModernAsyncUtils.fromBlocking picks its thread from the request context. The
 * probe tool captures one context from each of the server's two entry points, and a supplier that
 * returns its own thread shows where the work ran.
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

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class McpModernAsyncUtilsTests {

	@Test
	void fromBlockingRunsInlineForABlockingContextAndOnAnotherThreadOtherwise() {
		AtomicReference<McpRequestContext> seen = new AtomicReference<>();
		McpServer server = server(ToolsFeature.ofSync(InMemorySyncToolRepository.builder().tool(probe(seen)).build()));
		// The seen reference is overwritten by every probe call, so each context is read out
		// before the next call.
		client(server::handleBlocking, McpTransportContext.EMPTY).tool("probe").call();
		McpRequestContext blocking = seen.get();
		client(server::handle, McpTransportContext.EMPTY).tool("probe").call();
		McpRequestContext nonBlocking = seen.get();

		// With the context from handleBlocking the supplier runs inline, so block() returns this
		// test's own thread; with the context from handle it runs on Reactor's bounded-elastic
		// scheduler, whose thread names start with "boundedElastic".
		assertThat(McpModernAsyncUtils.fromBlocking(blocking, Thread::currentThread).block())
			.isSameAs(Thread.currentThread());
		assertThat(McpModernAsyncUtils.fromBlocking(nonBlocking, Thread::currentThread).block().getName())
			.startsWith("boundedElastic");
	}

}
