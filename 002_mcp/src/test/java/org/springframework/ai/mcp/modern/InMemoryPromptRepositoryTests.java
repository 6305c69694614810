/*
 * Tests that the in-memory prompt repositories, sync and async, serve prompts page by page to an
 * MCP client and broadcast one list change each time an add or remove alters the set. Both tests
 * run the same steps: build with one prompt and a page size of 1, add a second prompt, run the
 * shared assertServed check, try a duplicate add, then remove the same name twice. Each test sees
 * only the changes it caused, because JUnit creates a new instance for each test and the
 * broadcaster writes into that instance's list.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.springframework.ai.mcp.modern.ModernHost.client;
import static org.springframework.ai.mcp.modern.ModernHost.server;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.server.McpAsyncResponse;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.McpAsyncPrompt;
import io.modelcontextprotocol.modern.server.feature.McpSyncPrompt;
import io.modelcontextprotocol.modern.server.feature.PromptsFeature;
import io.modelcontextprotocol.modern.server.feature.ServerChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

class InMemoryPromptRepositoryTests {

	private final List<ServerChange> changes = new ArrayList<>();

	private static McpSchema.Prompt definition(String name) {
		return McpSchema.Prompt.builder(name).build();
	}

	/**
	 * The answer's text is the prompt name, a space, and the "topic" argument, so asking
	 * "summarize" with topic "MCP" gives "summarize MCP", the text that assertServed expects.
	 */
	private static McpSchema.GetPromptResult ask(McpSchema.GetPromptRequest request) {
		return McpSchema.GetPromptResult
			.builder(List.of(McpSchema.PromptMessage
				.builder(McpSchema.Role.USER,
						McpSchema.TextContent.builder(request.name() + " " + request.arguments().get("topic")).build())
				.build()))
			.build();
	}

	private static McpSyncPrompt syncPrompt(String name) {
		return McpSyncPrompt.of(definition(name), (ctx, request) -> McpSyncResponse.result(ask(request)));
	}

	private static McpAsyncPrompt asyncPrompt(String name) {
		return McpAsyncPrompt.of(definition(name), (ctx, request) -> Mono.just(McpAsyncResponse.result(ask(request))));
	}

	/**
	 * Pages of one in name order, and a prompt found by name gets its arguments.
	 */
	private static void assertServed(McpSyncClient client) {
		// The page size is 1, so the first page holds only "explain": it sorts before "summarize"
		// even though it was added after it, which shows the order is by name and not by
		// insertion.
		McpSchema.ListPromptsResult first = client.prompts().list();
		assertThat(first.prompts()).extracting(McpSchema.Prompt::name).containsExactly("explain");
		// The second page is reached only through the cursor that the first page returned.
		assertThat(client.prompts().cursor(first.nextCursor()).list().prompts()).extracting(McpSchema.Prompt::name)
			.containsExactly("summarize");
		McpSchema.GetPromptResult result = client.prompt("summarize").arguments(Map.of("topic", "MCP")).get();
		assertThat(((McpSchema.TextContent) result.messages().get(0).content()).text()).isEqualTo("summarize MCP");
	}

	@Test
	void syncRepositoryServesPromptsAndBroadcastsChanges() {
		InMemorySyncPromptRepository repository = InMemorySyncPromptRepository.builder()
			.prompt(syncPrompt("summarize"))
			.changeBroadcaster(this.changes::add)
			.pageSize(1)
			.build();

		repository.add(syncPrompt("explain"));
		assertServed(client(server(PromptsFeature.ofSync(repository))));
		// A second prompt with an existing name is refused with IllegalArgumentException, and the
		// refusal must broadcast nothing.
		assertThatIllegalArgumentException().isThrownBy(() -> repository.add(syncPrompt("explain")));
		assertThat(repository.remove("explain")).isTrue();
		// Removing a name that is already gone returns false and broadcasts nothing.
		assertThat(repository.remove("explain")).isFalse();

		// Exactly two changes are expected, one from the add and one from the first remove: the
		// prompt passed to the builder, the refused duplicate and the failed remove add none.
		assertThat(this.changes).containsExactly(new ServerChange.PromptsListChanged(),
				new ServerChange.PromptsListChanged());
	}

	@Test
	void asyncRepositoryServesPromptsAndBroadcastsChanges() {
		InMemoryAsyncPromptRepository repository = InMemoryAsyncPromptRepository.builder()
			.prompt(asyncPrompt("summarize"))
			.changeBroadcaster(this.changes::add)
			.pageSize(1)
			.build();

		repository.add(asyncPrompt("explain"));
		assertServed(client(server(PromptsFeature.ofAsync(repository))));
		assertThatIllegalArgumentException().isThrownBy(() -> repository.add(asyncPrompt("explain")));
		assertThat(repository.remove("explain")).isTrue();
		assertThat(repository.remove("explain")).isFalse();

		assertThat(this.changes).containsExactly(new ServerChange.PromptsListChanged(),
				new ServerChange.PromptsListChanged());
	}

}
