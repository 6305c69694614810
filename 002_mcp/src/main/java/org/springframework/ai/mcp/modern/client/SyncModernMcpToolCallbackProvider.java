package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.client.SubscriptionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jspecify.annotations.Nullable;
import org.springframework.ai.chat.model.ToolContext;
import org.springframework.ai.tool.ToolCallback;
import org.springframework.ai.tool.ToolCallbackProvider;
import org.springframework.ai.tool.definition.ToolDefinition;
import org.springframework.ai.tool.execution.ToolExecutionException;
import org.springframework.ai.util.JsonHelper;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Provides the tools of modern MCP connections as Spring AI tool callbacks. The tools of
 * each connection are listed through {@link ModernToolListings}, which keeps a listing
 * the server marks as public for as long as the server allows and leaves out a server
 * that cannot be reached for a cool-down. Registered as a listener of a
 * {@link SyncModernMcpChangeSubscriber}, the provider lists the tools of a connection
 * again after they changed or after changes may have been missed.
 */
public final class SyncModernMcpToolCallbackProvider implements ToolCallbackProvider, SyncModernMcpChangeListener {

	private static final Log logger = LogFactory.getLog(SyncModernMcpToolCallbackProvider.class);

	private static final Duration UNREACHABLE_COOL_DOWN = Duration.ofSeconds(30);

	/**
	 * One shared helper turns the JSON input of a tool call into the MCP arguments map.
	 */
	private static final JsonHelper jsonHelper = new JsonHelper();

	private final List<SyncModernMcpConnection> connections;

	private final SyncModernMcpToolCallCustomizer toolCallCustomizer;

	private final ModernToolListings<McpSyncClient> listings;

	private SyncModernMcpToolCallbackProvider(List<SyncModernMcpConnection> connections,
			SyncModernMcpToolCallCustomizer toolCallCustomizer, LongSupplier nanoClock) {
		this.connections = List.copyOf(connections);
		this.toolCallCustomizer = toolCallCustomizer;
		this.listings = new ModernToolListings<>(logger, SyncModernMcpClientScope.class.getSimpleName(),
				UNREACHABLE_COOL_DOWN, nanoClock);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Lists the tools of every connection. A connection whose server cannot be reached,
	 * or could not be within the cool-down, is left out.
	 */
	@Override
	public ToolCallback[] getToolCallbacks() {
		List<ToolCallback> toolCallbacks = new ArrayList<>();
		for (SyncModernMcpConnection connection : this.connections) {
			// A connection cooling down is not even asked for a client, so no request is made.
			if (this.listings.isCoolingDown(connection)) {
				continue;
			}
			List<McpSchema.Tool> tools = this.listings.tools(connection, connection.info(),
					connection.clientPerRequest(), connection.client(), SyncModernMcpToolCallbackProvider::list);
			if (tools != null) {
				tools.forEach(tool -> toolCallbacks.add(new ModernToolCallback(connection, tool)));
			}
		}
		return toolCallbacks.toArray(new ToolCallback[0]);
	}

	@Override
	public void changed(McpModernConnectionInfo connectionInfo, SubscriptionEvent event) {
		// Prompt and resource changes do not touch the tools.
		if (event instanceof SubscriptionEvent.ToolsListChanged) {
			invalidate(connectionInfo);
		}
	}

	@Override
	public void changesMayBeMissed(McpModernConnectionInfo connectionInfo) {
		invalidate(connectionInfo);
	}

	/**
	 * A server whose change stream is established again can be reached, so its
	 * connections leave the cool-down.
	 */
	@Override
	public void streamEstablished(McpModernConnectionInfo connectionInfo) {
		named(connectionInfo).forEach(connection -> this.listings.serverReachable(connection, connectionInfo));
	}

	private void invalidate(McpModernConnectionInfo connectionInfo) {
		this.listings.invalidate(connectionInfo.name(), named(connectionInfo));
	}

	private List<SyncModernMcpConnection> named(McpModernConnectionInfo connectionInfo) {
		String name = connectionInfo.name();
		return this.connections.stream().filter(connection -> connection.info().name().equals(name)).toList();
	}

	/**
	 * Lists the tools with the client, bypassing the client's own cache when the listing
	 * must come from the server.
	 */
	private static McpSchema.ListToolsResult list(McpSyncClient client, boolean fromServer) {
		McpSyncClient.ListToolsSpec listTools = client.listTools();
		if (fromServer) {
			listTools = listTools.skipCache();
		}
		return listTools.list();
	}

	/**
	 * A tool of a connection, called with the client that the connection gives for the
	 * call.
	 */
	private final class ModernToolCallback implements ToolCallback {

		private final SyncModernMcpConnection connection;

		private final McpSchema.Tool tool;

		private final ToolDefinition toolDefinition;

		ModernToolCallback(SyncModernMcpConnection connection, McpSchema.Tool tool) {
			this.connection = connection;
			this.tool = tool;
			// A Spring AI tool needs a description; a tool without one is described by its name.
			this.toolDefinition = ToolDefinition.builder()
				.name(tool.name())
				.description(StringUtils.hasText(tool.description()) ? tool.description() : tool.name())
				.inputSchema(jsonHelper.toJson(tool.inputSchema()))
				.build();
		}

		@Override
		public ToolDefinition getToolDefinition() {
			return this.toolDefinition;
		}

		@Override
		public String call(String toolInput) {
			return call(toolInput, null);
		}

		/**
		 * Calls the tool through the customizer chain and returns the text of its result.
		 * @throws ToolExecutionException when the server answers with a tool error
		 */
		@Override
		public String call(String toolInput, @Nullable ToolContext toolContext) {
			// An empty input is a call without arguments.
			Map<String, Object> arguments = StringUtils.hasText(toolInput) ? jsonHelper.fromJsonToMap(toolInput)
					: Map.of();
			McpSyncClient.ToolSpec toolSpec = this.connection.client().tool(this.tool).arguments(arguments);
			McpSchema.CallToolResult result = SyncModernMcpToolCallbackProvider.this.toolCallCustomizer
				.customize(this.connection.info(), toolSpec, toolContext)
				.call();
			// Only the text contents make the answer; other contents are left out.
			String text = result.content()
				.stream()
				.filter(McpSchema.TextContent.class::isInstance)
				.map(content -> ((McpSchema.TextContent) content).text())
				.collect(Collectors.joining("\n"));
			if (Boolean.TRUE.equals(result.isError())) {
				throw new ToolExecutionException(this.toolDefinition, new IllegalStateException(text));
			}
			return text;
		}

	}

	public static final class Builder {

		private final List<SyncModernMcpConnection> connections = new ArrayList<>();

		private SyncModernMcpToolCallCustomizer toolCallCustomizer = (connectionInfo, toolSpec,
				toolContext) -> toolSpec;

		private LongSupplier nanoClock = System::nanoTime;

		private Builder() {
		}

		/**
		 * Adds a connection whose tools are provided.
		 * @return this builder
		 */
		public Builder connection(SyncModernMcpConnection connection) {
			Assert.notNull(connection, "connection must not be null");
			this.connections.add(connection);
			return this;
		}

		/**
		 * Sets the customizer of the tool calls; several are chained with
		 * {@link SyncModernMcpToolCallCustomizer#andThen}.
		 * @return this builder
		 */
		public Builder toolCallCustomizer(SyncModernMcpToolCallCustomizer toolCallCustomizer) {
			Assert.notNull(toolCallCustomizer, "toolCallCustomizer must not be null");
			this.toolCallCustomizer = toolCallCustomizer;
			return this;
		}

		/**
		 * Sets the clock that times the kept listings and the cool-down.
		 * @return this builder
		 */
		Builder nanoClock(LongSupplier nanoClock) {
			this.nanoClock = nanoClock;
			return this;
		}

		public SyncModernMcpToolCallbackProvider build() {
			return new SyncModernMcpToolCallbackProvider(this.connections, this.toolCallCustomizer, this.nanoClock);
		}

	}

}
