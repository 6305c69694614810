/*
 * Keeps MCP prompts in memory, keyed by prompt name, for server lookups and paged listings, and
 * lets callers add or remove prompts while running. The constructor checks the builder's page
 * size, then stores each initial prompt through put. Runtime add and any successful remove each
 * send one prompts-list-changed event when a broadcaster is set.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.McpSyncPrompt;
import io.modelcontextprotocol.modern.server.feature.McpSyncPromptRepository;
import io.modelcontextprotocol.modern.server.feature.PromptsPage;
import io.modelcontextprotocol.modern.server.feature.ServerChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

/**
 * In-memory blocking repository for modern MCP prompts.
 *
 * <p>
 * Prompts are stored in a sorted in-memory map and returned in ascending name order for
 * stable cursor pagination. Repository mutations are thread-safe.
 */
public final class InMemorySyncPromptRepository implements McpSyncPromptRepository {

	/**
	 * A ConcurrentSkipListMap sorts keys in natural String order, so values() returns prompts by
	 * name and list sees the same order from one cursor request to the next.
	 */
	private final Map<String, McpSyncPrompt> prompts = new ConcurrentSkipListMap<>();

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	private final @Nullable Integer pageSize;

	private final boolean completionSupported;

	private InMemorySyncPromptRepository(Builder builder) {
		// Only null or a positive size passes; 0 or -5 makes build() throw
		// IllegalArgumentException before any prompt is stored.
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		this.completionSupported = builder.completionSupported;
		// Goes through put instead of add, so initial prompts raise no change event, and a
		// repeated name in the builder list makes build() throw.
		builder.prompts.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Adds a prompt and broadcasts a prompts list change.
	 */
	public void add(McpSyncPrompt prompt) {
		// put runs first, so a duplicate name throws before any broadcast and the prompt already
		// stored is kept.
		put(prompt);
		broadcastListChanged();
	}

	/**
	 * Removes a prompt by name and broadcasts a prompts list change on removal.
	 */
	public boolean remove(String name) {
		Assert.hasText(name, "name must not be empty");
		// Removing an unknown name returns false and broadcasts nothing.
		boolean removed = this.prompts.remove(name) != null;
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	@Override
	public PromptsPage list(McpRequestContext ctx, @Nullable String cursor) {
		// The first function gives each prompt's name as its cursor key, and the second maps the
		// stored prompt to the schema definition returned in the page.
		Pagination.Page<McpSchema.Prompt> page = Pagination.page(this.prompts.values(),
				prompt -> prompt.definition().name(), McpSyncPrompt::definition, cursor, this.pageSize);
		return new PromptsPage(page.items(), page.nextCursor(), null, null);
	}

	@Override
	public @Nullable McpSyncPrompt find(McpRequestContext ctx, String name) {
		return this.prompts.get(name);
	}

	@Override
	public boolean supportsCompletion() {
		return this.completionSupported;
	}

	private void put(McpSyncPrompt prompt) {
		Assert.notNull(prompt, "prompt must not be null");
		String name = prompt.definition().name();
		// putIfAbsent checks and inserts in one atomic step, so two concurrent adds with the same
		// name cannot both succeed.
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

		private final List<McpSyncPrompt> prompts = new ArrayList<>();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		private boolean completionSupported = true;

		private Builder() {
		}

		public Builder prompt(McpSyncPrompt prompt) {
			Assert.notNull(prompt, "prompt must not be null");
			this.prompts.add(prompt);
			return this;
		}

		public Builder prompts(List<McpSyncPrompt> prompts) {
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

		public InMemorySyncPromptRepository build() {
			return new InMemorySyncPromptRepository(this);
		}

	}

}
