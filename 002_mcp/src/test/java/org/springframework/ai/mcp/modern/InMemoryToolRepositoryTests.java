/*
 * Tests that the in-memory tool repositories, sync and async, list tools in pages of two in name
 * order, call a tool by name, and reject a cursor they never issued. They also check that each add
 * or remove broadcasts a list change and that a duplicate tool name is refused, both by add and by
 * the builder. The async test also shows that a client created before the changes sees a tool
 * appear and then disappear.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.ai.mcp.modern.ModernHost.client;
import static org.springframework.ai.mcp.modern.ModernHost.server;
import static org.springframework.ai.mcp.modern.ModernHost.text;

import io.modelcontextprotocol.modern.McpException;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.server.McpAsyncResponse;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.McpAsyncTool;
import io.modelcontextprotocol.modern.server.feature.McpSyncTool;
import io.modelcontextprotocol.modern.server.feature.ServerChange;
import io.modelcontextprotocol.modern.server.feature.ToolsFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

class InMemoryToolRepositoryTests {

	private final List<ServerChange> changes = new ArrayList<>();

	private static McpSchema.Tool definition(String name) {
		return McpSchema.Tool.builder(name, Map.of("type", "object")).build();
	}

	/**
	 * The result's text is the tool's own name, so calling "beta" and getting "beta" back shows
	 * the call reached that tool.
	 */
	private static McpSchema.CallToolResult answer(String name) {
		return McpSchema.CallToolResult.builder().addContent(McpSchema.TextContent.builder(name).build()).build();
	}

	private static McpSyncTool syncTool(String name) {
		return McpSyncTool.of(definition(name), (ctx, request) -> McpSyncResponse.result(answer(name)));
	}

	private static McpAsyncTool asyncTool(String name) {
		return McpAsyncTool.of(definition(name), (ctx, request) -> Mono.just(McpAsyncResponse.result(answer(name))));
	}

	private static List<String> names(McpSchema.ListToolsResult page) {
		return page.tools().stream().map(McpSchema.Tool::name).toList();
	}

	/**
	 * Pages of two in name order, a call found by name, and a cursor the repository never issued.
	 */
	private static void assertServed(McpSyncClient client) {
		// The tools are given as gamma, alpha, beta, but the first page is alpha and beta, because
		// the pages follow name order.
		McpSchema.ListToolsResult first = client.tools().list();
		assertThat(names(first)).containsExactly("alpha", "beta");
		McpSchema.ListToolsResult second = client.tools().cursor(first.nextCursor()).list();
		assertThat(names(second)).containsExactly("gamma");
		// The last page ("gamma" alone) carries no next cursor, which is how a client knows the
		// listing is complete.
		assertThat(second.nextCursor()).isNull();
		assertThat(text(client.tool("beta").call())).isEqualTo("beta");
		// "bad!" was never issued as a cursor, so listing with it fails with McpException, and the
		// message must contain "Invalid cursor".
		assertThatThrownBy(() -> client.tools().cursor("bad!").list()).isInstanceOf(McpException.class)
			.hasMessageContaining("Invalid cursor");
	}

	@Test
	void syncRepositoryServesPagesAndFindsByName() {
		InMemorySyncToolRepository repository = InMemorySyncToolRepository.builder()
			.tools(List.of(syncTool("gamma"), syncTool("alpha"), syncTool("beta")))
			.pageSize(2)
			.build();

		assertServed(client(server(ToolsFeature.ofSync(repository))));
	}

	@Test
	void asyncRepositoryServesPagesAndFindsByName() {
		InMemoryAsyncToolRepository repository = InMemoryAsyncToolRepository.builder()
			.tools(List.of(asyncTool("gamma"), asyncTool("alpha"), asyncTool("beta")))
			.pageSize(2)
			.build();

		assertServed(client(server(ToolsFeature.ofAsync(repository))));
	}

	@Test
	void syncRepositoryBroadcastsAddAndRemoveAndRefusesDuplicates() {
		InMemorySyncToolRepository repository = InMemorySyncToolRepository.builder()
			.changeBroadcaster(this.changes::add)
			.build();

		repository.add(syncTool("alpha"));
		assertThatIllegalArgumentException().isThrownBy(() -> repository.add(syncTool("alpha")));
		assertThat(repository.remove("alpha")).isTrue();
		assertThat(repository.remove("alpha")).isFalse();

		// Only the successful add and the first remove broadcast; the refused duplicate and the
		// remove that returned false add nothing.
		assertThat(this.changes).containsExactly(new ServerChange.ToolsListChanged(),
				new ServerChange.ToolsListChanged());
		// Duplicate names are also refused by the builder chain, and this case needs no change
		// broadcaster.
		assertThatIllegalArgumentException().isThrownBy(
				() -> InMemorySyncToolRepository.builder().tool(syncTool("a")).tool(syncTool("a")).build());
	}

	@Test
	void asyncRepositoryBroadcastsAddAndRemoveAndRefusesDuplicates() {
		InMemoryAsyncToolRepository repository = InMemoryAsyncToolRepository.builder()
			.changeBroadcaster(this.changes::add)
			.build();
		// The client is created before any tool exists, so the listings below show the live
		// contents of the repository without building a new server.
		McpSyncClient client = client(server(ToolsFeature.ofAsync(repository)));

		repository.add(asyncTool("alpha"));
		assertThat(names(client.tools().list())).containsExactly("alpha");
		assertThatIllegalArgumentException().isThrownBy(() -> repository.add(asyncTool("alpha")));
		assertThat(repository.remove("alpha")).isTrue();
		assertThat(repository.remove("alpha")).isFalse();

		// After the remove, the same client lists no tools.
		assertThat(client.tools().list().tools()).isEmpty();
		assertThat(this.changes).containsExactly(new ServerChange.ToolsListChanged(),
				new ServerChange.ToolsListChanged());
	}

}
