/*
 * Keeps MCP prompts in memory, keyed by prompt name, and serves them through reactive list and
 * lookup calls. Prompts given to the builder are registered during build() without any
 * notification. Runtime add and remove also send a prompts-list-changed event through the optional
 * broadcaster. The ConcurrentSkipListMap keeps names in ascending order for listing, and
 * concurrent changes and reads need no extra locking.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpAsyncPrompt;
import io.modelcontextprotocol.modern.server.feature.McpAsyncPromptRepository;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.PromptsPage;
import io.modelcontextprotocol.modern.server.feature.ServerChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

import reactor.core.publisher.Mono;

/**
 * In-memory, reactive {@code McpAsyncPromptRepository}.
 *
 * @see InMemoryAsyncResourceRepository
 */
public final class InMemoryAsyncPromptRepository implements McpAsyncPromptRepository {

	/**
	 * Keyed by definition name; each name holds at most one prompt because put refuses duplicates.
	 */
	private final Map<String, McpAsyncPrompt> prompts = new ConcurrentSkipListMap<>();

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	/**
	 * Null is passed unchanged to Pagination as the page size; a non-null value must be above
	 * zero.
	 */
	private final @Nullable Integer pageSize;

	private final boolean completionSupported;

	private InMemoryAsyncPromptRepository(Builder builder) {
		// Rejects zero or negative sizes, such as pageSize(0), before any prompt is stored.
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		this.completionSupported = builder.completionSupported;
		// A repeated name among the builder prompts makes put throw, so build() fails rather than
		// keeping one of them.
		builder.prompts.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Adds a prompt and broadcasts a prompts list change. */
	public void add(McpAsyncPrompt prompt) {
		// If put throws on a duplicate name, the broadcast is never reached.
		put(prompt);
		broadcastListChanged();
	}

	/** Removes the prompt with the given name. Returns whether a prompt was removed. */
	public boolean remove(String name) {
		// A null, empty or whitespace-only name fails with IllegalArgumentException.
		Assert.hasText(name, "name must not be empty");
		boolean removed = this.prompts.remove(name) != null;
		// Only an actual removal is broadcast, so removing an unknown name is silent and returns
		// false.
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	@Override
	public Mono<PromptsPage> list(McpRequestContext ctx, @Nullable String cursor) {
		// The supplier runs on each subscription, so the page reflects the map at that moment
		// rather than when list was called.
		return Mono.fromSupplier(() -> {
			Pagination.Page<McpSchema.Prompt> page = Pagination.page(this.prompts.values(),
					prompt -> prompt.definition().name(), McpAsyncPrompt::definition, cursor, this.pageSize);
			return new PromptsPage(page.items(), page.nextCursor(), null, null);
		});
	}

	@Override
	public Mono<McpAsyncPrompt> find(McpRequestContext ctx, String name) {
		// An unknown name yields null, which Mono.fromSupplier turns into an empty Mono rather
		// than an error.
		return Mono.fromSupplier(() -> this.prompts.get(name));
	}

	@Override
	public boolean supportsCompletion() {
		return this.completionSupported;
	}

	private void put(McpAsyncPrompt prompt) {
		Assert.notNull(prompt, "prompt must not be null");
		String name = prompt.definition().name();
		// putIfAbsent checks and inserts in one atomic step, so two concurrent adds of one name
		// cannot both succeed.
		if (this.prompts.putIfAbsent(name, prompt) != null) {
			throw new IllegalArgumentException("Prompt with name '" + name + "' already exists");
		}
	}

	private void broadcastListChanged() {
		if (this.changeBroadcaster != null) {
			this.changeBroadcaster.broadcast(new ServerChange.PromptsListChanged());
		}
	}

	public static final class Builder {

		private final List<McpAsyncPrompt> prompts = new ArrayList<>();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		private boolean completionSupported = true;

		private Builder() {
		}

		public Builder prompt(McpAsyncPrompt prompt) {
			Assert.notNull(prompt, "prompt must not be null");
			this.prompts.add(prompt);
			return this;
		}

		public Builder prompts(List<McpAsyncPrompt> prompts) {
			Assert.notNull(prompts, "prompts must not be null");
			this.prompts.addAll(prompts);
			return this;
		}

		public Builder changeBroadcaster(@Nullable McpChangeBroadcaster changeBroadcaster) {
			this.changeBroadcaster = changeBroadcaster;
			return this;
		}

		public Builder pageSize(@Nullable Integer pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public Builder completionSupported(boolean completionSupported) {
			this.completionSupported = completionSupported;
			return this;
		}

		public InMemoryAsyncPromptRepository build() {
			return new InMemoryAsyncPromptRepository(this);
		}

	}

}
