/*
 * Keeps MCP tools in memory, keyed by tool name, and serves them through reactive list and lookup
 * calls. Builder tools are registered during build() without a notification. Runtime add and
 * remove also push a tools-list-changed event through the optional broadcaster. A
 * ConcurrentSkipListMap holds the tools, so listings follow ascending name order and concurrent
 * changes and reads need no extra locking.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpAsyncTool;
import io.modelcontextprotocol.modern.server.feature.McpAsyncToolRepository;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.ServerChange;
import io.modelcontextprotocol.modern.server.feature.ToolsPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

import reactor.core.publisher.Mono;

/**
 * In-memory, reactive {@code McpAsyncToolRepository}.
 *
 * @see InMemoryAsyncResourceRepository
 */
public final class InMemoryAsyncToolRepository implements McpAsyncToolRepository {

	private final Map<String, McpAsyncTool> tools = new ConcurrentSkipListMap<>();

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	private final @Nullable Integer pageSize;

	private InMemoryAsyncToolRepository(Builder builder) {
		// A page size of zero or less fails here; null is passed on to Pagination unchanged.
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		// A repeated tool name among the builder tools throws and aborts build().
		builder.tools.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Adds a tool and broadcasts a tools list change. */
	public void add(McpAsyncTool tool) {
		// A duplicate name throws from put before the broadcast and leaves the registry unchanged.
		put(tool);
		broadcastListChanged();
	}

	/** Removes the tool with the given name. Returns whether a tool was removed. */
	public boolean remove(String name) {
		Assert.hasText(name, "name must not be empty");
		// Only an actual removal triggers a broadcast, so removing an unknown name is silent and
		// returns false.
		boolean removed = this.tools.remove(name) != null;
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	@Override
	public Mono<ToolsPage> list(McpRequestContext ctx, @Nullable String cursor) {
		return Mono.fromSupplier(() -> {
			// Tools are paged by name and exposed as their schema definitions. The supplier runs
			// at subscription, so the page reflects the current map.
			Pagination.Page<McpSchema.Tool> page = Pagination.page(this.tools.values(),
					tool -> tool.definition().name(), McpAsyncTool::definition, cursor, this.pageSize);
			return new ToolsPage(page.items(), page.nextCursor(), null, null);
		});
	}

	@Override
	public Mono<McpAsyncTool> find(McpRequestContext ctx, String name) {
		// A missing name gives an empty Mono instead of an error.
		return Mono.fromSupplier(() -> this.tools.get(name));
	}

	private void put(McpAsyncTool tool) {
		Assert.notNull(tool, "tool must not be null");
		String name = tool.definition().name();
		// putIfAbsent makes the check and the insert atomic, so two concurrent adds of one name
		// cannot both succeed.
		if (this.tools.putIfAbsent(name, tool) != null) {
			throw new IllegalArgumentException("Tool with name '" + name + "' already exists");
		}
	}

	private void broadcastListChanged() {
		if (this.changeBroadcaster != null) {
			this.changeBroadcaster.broadcast(new ServerChange.ToolsListChanged());
		}
	}

	public static final class Builder {

		private final List<McpAsyncTool> tools = new ArrayList<>();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		private Builder() {
		}

		public Builder tool(McpAsyncTool tool) {
			Assert.notNull(tool, "tool must not be null");
			this.tools.add(tool);
			return this;
		}

		public Builder tools(List<McpAsyncTool> tools) {
			Assert.notNull(tools, "tools must not be null");
			this.tools.addAll(tools);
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

		public InMemoryAsyncToolRepository build() {
			return new InMemoryAsyncToolRepository(this);
		}

	}

}
