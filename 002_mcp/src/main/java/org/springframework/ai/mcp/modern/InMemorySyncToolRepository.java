/*
 * Keeps MCP tools in memory, keyed by tool name, for lookups and cursor-paged listings, with
 * runtime add and remove. The constructor checks the page size and stores the builder's tools
 * through put, which rejects repeated names and broadcasts nothing. add and any successful remove
 * send one tools-list-changed event when a broadcaster is set.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.McpSyncTool;
import io.modelcontextprotocol.modern.server.feature.McpSyncToolRepository;
import io.modelcontextprotocol.modern.server.feature.ServerChange;
import io.modelcontextprotocol.modern.server.feature.ToolsPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

/**
 * In-memory blocking repository for modern MCP tools.
 *
 * <p>
 * Tools are stored in a sorted in-memory map and returned in ascending name order for
 * stable cursor pagination. Repository mutations are thread-safe.
 */
public final class InMemorySyncToolRepository implements McpSyncToolRepository {

	/**
	 * Sorted by name, so values() gives list a consistent ascending order between cursor requests.
	 */
	private final Map<String, McpSyncTool> tools = new ConcurrentSkipListMap<>();

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	private final @Nullable Integer pageSize;

	private InMemorySyncToolRepository(Builder builder) {
		// Null or positive only; a size of 0 makes build() throw IllegalArgumentException.
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		// A repeated name in the builder list makes build() throw; the first tool with that name
		// is the one put had already stored.
		builder.tools.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Adds a tool and broadcasts a tools list change.
	 */
	public void add(McpSyncTool tool) {
		// If put throws on a duplicate name, no event is broadcast.
		put(tool);
		broadcastListChanged();
	}

	/**
	 * Removes a tool by name and broadcasts a tools list change on removal.
	 */
	public boolean remove(String name) {
		Assert.hasText(name, "name must not be empty");
		// Only an actual removal broadcasts; an unknown name returns false.
		boolean removed = this.tools.remove(name) != null;
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	@Override
	public ToolsPage list(McpRequestContext ctx, @Nullable String cursor) {
		// The tool name is the ordering key for the cursor, and each page item is the tool's
		// schema definition.
		Pagination.Page<McpSchema.Tool> page = Pagination.page(this.tools.values(),
				tool -> tool.definition().name(), McpSyncTool::definition, cursor, this.pageSize);
		return new ToolsPage(page.items(), page.nextCursor(), null, null);
	}

	@Override
	public @Nullable McpSyncTool find(McpRequestContext ctx, String name) {
		return this.tools.get(name);
	}

	private void put(McpSyncTool tool) {
		Assert.notNull(tool, "tool must not be null");
		String name = tool.definition().name();
		// putIfAbsent checks and inserts in one atomic step, so concurrent adds of the same name
		// cannot both win.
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

		private final List<McpSyncTool> tools = new ArrayList<>();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		private Builder() {
		}

		public Builder tool(McpSyncTool tool) {
			Assert.notNull(tool, "tool must not be null");
			this.tools.add(tool);
			return this;
		}

		public Builder tools(List<McpSyncTool> tools) {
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

		public InMemorySyncToolRepository build() {
			return new InMemorySyncToolRepository(this);
		}

	}

}
