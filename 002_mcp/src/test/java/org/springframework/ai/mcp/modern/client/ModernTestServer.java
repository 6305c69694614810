package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.json.McpJsonDefaults;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpClient;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.client.transport.HttpClientMcpTransport;
import io.modelcontextprotocol.modern.server.HmacRequestStateCodec;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.McpServer;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.McpChangeFeed;
import io.modelcontextprotocol.modern.server.feature.McpSyncTool;
import io.modelcontextprotocol.modern.server.feature.McpSyncToolRepository;
import io.modelcontextprotocol.modern.server.feature.ToolsFeature;
import io.modelcontextprotocol.modern.server.feature.ToolsPage;
import io.modelcontextprotocol.modern.server.transport.HttpServletMcpTransport;

import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.jspecify.annotations.Nullable;
import org.springframework.ai.mcp.modern.InMemorySyncToolRepository;

/**
 * A live modern MCP server of the SDK on 127.0.0.1, with an echo tool, whose tool
 * listings are counted.
 */
final class ModernTestServer implements AutoCloseable {

	/**
	 * Kept, so the level of Tomcat's logger holds.
	 */
	private static final Logger tomcatLogger = Logger.getLogger("org.apache");

	static {
		// Only severe Tomcat log messages reach the test output.
		tomcatLogger.setLevel(Level.SEVERE);
	}

	/**
	 * One feed for the repository and for every server built in tomcat(), so change notifications
	 * keep flowing after a restart.
	 */
	final McpChangeFeed changes = new McpChangeFeed();

	final InMemorySyncToolRepository tools = InMemorySyncToolRepository.builder()
		.tool(tool("echo"))
		.changeBroadcaster(this.changes)
		.build();

	/**
	 * Counts the list calls the server makes on the counted repository.
	 */
	final AtomicInteger listings = new AtomicInteger();

	/**
	 * Delegates both lookups to tools but counts only list, so tool calls leave listings
	 * unchanged.
	 */
	private final McpSyncToolRepository counted = new McpSyncToolRepository() {
		@Override
		public ToolsPage list(McpRequestContext ctx, @Nullable String cursor) {
			ModernTestServer.this.listings.incrementAndGet();
			return ModernTestServer.this.tools.list(ctx, cursor);
		}

		@Override
		public @Nullable McpSyncTool find(McpRequestContext ctx, String name) {
			return ModernTestServer.this.tools.find(ctx, name);
		}
	};

	/**
	 * Passed to ToolsFeature.ofSync on each start; the tests use 0 or 60_000.
	 */
	private final long ttlMs;

	private final McpSchema.CacheScope cacheScope;

	private Tomcat tomcat;

	final int port;

	/**
	 * ttlMs and cacheScope must be set before tomcat(0) runs, because building the server reads
	 * them.
	 */
	ModernTestServer(long ttlMs, McpSchema.CacheScope cacheScope) throws Exception {
		this.ttlMs = ttlMs;
		this.cacheScope = cacheScope;
		// Port 0 lets the system pick a free port; the bound port is read back so restart can
		// reuse it.
		this.tomcat = tomcat(0);
		this.port = this.tomcat.getConnector().getLocalPort();
	}

	/**
	 * A tool that answers with its name and its text argument.
	 */
	static McpSyncTool tool(String name) {
		// The result echoes the tool name and the text argument, for example "echo: hi". It is an
		// error result only when the text is "fail", which still gives the text "echo: fail".
		return McpSyncTool.of(
				McpSchema.Tool.builder(name, Map.of("type", "object", "properties", Map.of("text", Map.of("type", "string"))))
					.description("Echoes the text")
					.build(),
				(context, request) -> McpSyncResponse.result(McpSchema.CallToolResult.builder()
					.addContent(McpSchema.TextContent.builder(name + ": " + request.arguments().get("text")).build())
					.isError("fail".equals(request.arguments().get("text")))
					.build()));
	}

	String url() {
		return "http://127.0.0.1:" + this.port + "/mcp";
	}

	McpSyncClient client() {
		return client(url());
	}

	static McpSyncClient client(String url) {
		// Each call builds a new HTTP client, which the per-request tests count through their
		// factories.
		return McpClient.sync(HttpClientMcpTransport.builder(url).build())
			.clientInfo(McpSchema.Implementation.builder("test-client", "1.0").build())
			.build();
	}

	/**
	 * Stops the server, so the connections to it fail; {@link #restart} starts a new one
	 * with the same tools on the same port.
	 */
	void halt() throws Exception {
		this.tomcat.stop();
		this.tomcat.destroy();
	}

	void restart() throws Exception {
		// Binds the port saved by the constructor, so halt must have released it first.
		this.tomcat = tomcat(this.port);
	}

	private Tomcat tomcat(int port) throws Exception {
		Tomcat tomcat = new Tomcat();
		// Each start gets a fresh temporary base directory.
		tomcat.setBaseDir(Files.createTempDirectory("mcp-tomcat").toString());
		Connector connector = new Connector();
		connector.setPort(port);
		connector.setProperty("address", "127.0.0.1");
		tomcat.setConnector(connector);
		// The server below lists through counted, not tools, so every listing it serves is
		// counted.
		Context context = tomcat.addContext("", null);
		// Open change streams are cut at once when the server stops.
		((StandardContext) context).setUnloadDelay(0);
		// Destroying the transport closes its MCP server, so each start builds a new one.
		McpServer server = McpServer.builder()
			.serverInfo(McpSchema.Implementation.builder("test-server", "1.0").build())
			.feature(ToolsFeature.ofSync(this.counted, McpJsonDefaults.getMapper(),
					McpJsonDefaults.getSchemaValidator(), this.ttlMs, this.cacheScope))
			.subscriptions(this.changes)
			// A fixed key keeps the server from warning about a generated one.
			.requestStateCodec(HmacRequestStateCodec.builder().key(new byte[32]).build())
			.build();
		// The mapping below must match the path in url().
		Tomcat.addServlet(context, "mcp", HttpServletMcpTransport.builder(server).build()).setAsyncSupported(true);
		context.addServletMappingDecoded("/mcp", "mcp");
		tomcat.start();
		return tomcat;
	}

	@Override
	public void close() throws Exception {
		// A test that left the server halted is not stopped a second time.
		if (this.tomcat.getServer().getState().isAvailable()) {
			halt();
		}
	}

}
