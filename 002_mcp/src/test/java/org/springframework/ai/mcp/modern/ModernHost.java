package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.modern.JsonRpc;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpClient;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.server.HmacRequestStateCodec;
import io.modelcontextprotocol.modern.server.McpFeature;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.McpServer;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.McpTransportResponse;
import io.modelcontextprotocol.modern.server.feature.McpSyncTool;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Test host: the SDK's modern server serving the features under test to the SDK's modern
 * client, joined in process instead of over HTTP.
 */
final class ModernHost {

	/**
	 * One of the server's entry points: {@code server::handle} or {@code server::handleBlocking}.
	 */
	interface Entry {

		Mono<McpTransportResponse> handle(McpTransportContext context, JsonRpc.JSONRPCRequest request);

	}

	private ModernHost() {
	}

	static McpServer server(McpFeature... features) {
		return McpServer.builder()
			.serverInfo(McpSchema.Implementation.builder("test-server", "1.0").build())
			.features(List.of(features))
			// A fixed key keeps the server from warning about a generated one.
			.requestStateCodec(HmacRequestStateCodec.builder().key(new byte[32]).build())
			.build();
	}

	static McpSyncClient client(McpServer server) {
		return client(server::handle, McpTransportContext.EMPTY);
	}

	/**
	 * Every request the client sends reaches the entry with the given transport context, as an
	 * HTTP transport would hand it over.
	 */
	static McpSyncClient client(Entry entry, McpTransportContext context) {
		return McpClient.sync(request -> entry.handle(context, request.message()).flatMapMany(response -> {
			if (response instanceof McpTransportResponse.Result result) {
				return Flux.just(result.response());
			}
			if (response instanceof McpTransportResponse.Error error) {
				return Flux.just(error.response());
			}
			return ((McpTransportResponse.Streaming) response).messages();
		})).build();
	}

	/**
	 * A tool named "probe" that keeps the request context of its last call.
	 */
	static McpSyncTool probe(AtomicReference<McpRequestContext> seen) {
		return McpSyncTool.of(McpSchema.Tool.builder("probe", Map.of("type", "object")).build(), (ctx, request) -> {
			seen.set(ctx);
			return McpSyncResponse.result(McpSchema.CallToolResult.builder().build());
		});
	}

	static String text(McpSchema.CallToolResult result) {
		return ((McpSchema.TextContent) result.content().get(0)).text();
	}

}
