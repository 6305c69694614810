package org.springframework.ai.mcp.modern.example;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpClient;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.client.SubscriptionEvent;
import io.modelcontextprotocol.modern.client.transport.HttpClientMcpTransport;
import io.modelcontextprotocol.modern.server.McpServer;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.McpChangeFeed;
import io.modelcontextprotocol.modern.server.feature.McpSyncPrompt;
import io.modelcontextprotocol.modern.server.feature.PromptsFeature;
import io.modelcontextprotocol.modern.server.feature.ResourcesFeature;
import io.modelcontextprotocol.modern.server.feature.ToolsFeature;
import io.modelcontextprotocol.modern.server.transport.HttpServletMcpTransport;

import java.nio.file.Files;
import java.util.List;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.springframework.ai.mcp.modern.InMemorySyncPromptRepository;
import org.springframework.ai.mcp.modern.InMemorySyncResourceRepository;
import org.springframework.ai.mcp.modern.InMemorySyncToolRepository;
import org.springframework.ai.mcp.modern.McpModernToolUtils;
import org.springframework.ai.mcp.modern.SyncResourceRegistration;
import org.springframework.ai.mcp.modern.SyncResourceTemplateRegistration;
import org.springframework.ai.mcp.modern.client.McpModernConnectionInfo;
import org.springframework.ai.mcp.modern.client.SyncModernMcpChangeListener;
import org.springframework.ai.mcp.modern.client.SyncModernMcpChangeSubscriber;
import org.springframework.ai.mcp.modern.client.SyncModernMcpConnection;
import org.springframework.ai.mcp.modern.client.SyncModernMcpToolCallbackProvider;
import org.springframework.ai.tool.ToolCallback;
import org.springframework.ai.tool.function.FunctionToolCallback;

import jakarta.servlet.http.HttpServlet;

/**
 * Example, not part of the library: plays the host of a modern MCP server. The SDK's modern
 * server gets its tools, resources and prompts from this module's in-memory repositories and
 * is served over HTTP on 127.0.0.1 (the SDK's servlet transport in an embedded Tomcat, on a
 * free port). The SDK's client then lists and calls them and prints what comes back. Last,
 * the module's client side gets the server's tools as Spring AI tool callbacks, calls one,
 * and shows the tools-list change that its change stream receives when a tool is added.
 */
public final class ModernMcpServerExample {

	/**
	 * Tomcat's notes on start and stop are not what the example shows. Kept in a field so that
	 * the quieter level is not lost with a collected logger.
	 */
	private static final Logger TOMCAT_LOG = Logger.getLogger("org.apache");

	private ModernMcpServerExample() {
	}

	public static void main(String[] args) throws Exception {
		// The tool repository broadcasts its changes on the feed, which the server streams to
		// the clients that listen.
		McpChangeFeed changes = new McpChangeFeed();
		InMemorySyncToolRepository tools = tools(changes);
		McpServer server = McpServer.builder()
			.serverInfo(McpSchema.Implementation.builder("example-server", "1.0").build())
			.feature(ToolsFeature.ofSync(tools))
			.subscriptions(changes)
			.feature(ResourcesFeature.ofSync(resources()))
			.feature(PromptsFeature.ofSync(prompts()))
			.build();
		Tomcat tomcat = start(HttpServletMcpTransport.builder(server).build());
		try {
			String url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/mcp";
			System.out.println("Server at " + url);
			talkTo(McpClient.sync(HttpClientMcpTransport.builder(url).build()).build());
			throughTheProvider(McpClient.sync(HttpClientMcpTransport.builder(url).build()).build(), tools);
		}
		finally {
			tomcat.stop();
			tomcat.destroy();
			server.closeGracefully();
		}
	}

	record City(String city) {
	}

	/**
	 * One Spring AI tool, turned into a modern MCP tool.
	 */
	static InMemorySyncToolRepository tools(McpChangeFeed changes) {
		ToolCallback weather = FunctionToolCallback.builder("weather", (City in) -> "Sunny in " + in.city())
			.description("Tells the weather in a city")
			.inputType(City.class)
			.build();
		return InMemorySyncToolRepository.builder()
			.tools(McpModernToolUtils.toSyncTools(weather))
			.changeBroadcaster(changes)
			.build();
	}

	/**
	 * A resource at an exact URI, and a template for every other note.
	 */
	static InMemorySyncResourceRepository resources() {
		return InMemorySyncResourceRepository.builder()
			.resource(SyncResourceRegistration.of(McpSchema.Resource.builder("notes://readme", "readme").build(),
					(ctx, request) -> McpSyncResponse.result(text(request.uri(), "Read me first."))))
			.resourceTemplate(SyncResourceTemplateRegistration.of(
					McpSchema.ResourceTemplate.builder("notes://{name}", "note").build(),
					(ctx, request) -> McpSyncResponse.result(text(request.uri(), "A note at " + request.uri()))))
			.build();
	}

	private static McpSchema.ReadResourceResult text(String uri, String text) {
		return McpSchema.ReadResourceResult.builder(List.of(McpSchema.TextResourceContents.builder(uri, text).build()))
			.build();
	}

	static InMemorySyncPromptRepository prompts() {
		McpSchema.Prompt summarize = McpSchema.Prompt.builder("summarize")
			.description("Asks for a summary")
			.arguments(List.of(McpSchema.PromptArgument.builder("topic").required(true).build()))
			.build();
		return InMemorySyncPromptRepository.builder()
			.prompt(McpSyncPrompt.of(summarize,
					(ctx, request) -> McpSyncResponse.result(McpSchema.GetPromptResult
						.builder(List.of(McpSchema.PromptMessage
							.builder(McpSchema.Role.USER,
									McpSchema.TextContent.builder("Summarize " + request.arguments().get("topic")).build())
							.build()))
						.build())))
			.build();
	}

	/**
	 * The client's side: list each kind, then call, read and get, printing what comes back.
	 */
	private static void talkTo(McpSyncClient client) {
		System.out.println("Tools: " + client.tools().list().tools().stream().map(McpSchema.Tool::name).toList());
		System.out.println("weather(Paris): "
				+ client.tool("weather").arguments(Map.of("city", "Paris")).call().content());
		System.out.println("Resources: "
				+ client.resources().list().resources().stream().map(McpSchema.Resource::uri).toList());
		System.out.println("Resource templates: " + client.resourceTemplates()
			.list()
			.resourceTemplates()
			.stream()
			.map(McpSchema.ResourceTemplate::uriTemplate)
			.toList());
		System.out.println("notes://readme: " + client.resource("notes://readme").read().contents());
		System.out.println("notes://todo: " + client.resource("notes://todo").read().contents());
		System.out.println("Prompts: " + client.prompts().list().prompts().stream().map(McpSchema.Prompt::name).toList());
		System.out.println("summarize(MCP): "
				+ client.prompt("summarize").arguments(Map.of("topic", "MCP")).get().messages());
	}

	/**
	 * The Spring AI side: the server's tools as the tool callbacks of a connection, and its
	 * change stream, which tells the provider, then the example, that the tools changed.
	 */
	private static void throughTheProvider(McpSyncClient client, InMemorySyncToolRepository tools)
			throws InterruptedException {
		SyncModernMcpConnection connection = SyncModernMcpConnection.shared(new McpModernConnectionInfo("example"),
				client);
		SyncModernMcpToolCallbackProvider provider = SyncModernMcpToolCallbackProvider.builder()
			.connection(connection)
			.build();
		System.out.println("Provider tools: " + names(provider));
		System.out.println("Provider weather(Rome): " + provider.getToolCallbacks()[0].call("{\"city\":\"Rome\"}"));

		CountDownLatch established = new CountDownLatch(1);
		CountDownLatch changed = new CountDownLatch(1);
		// The provider is told first, so its tools are listed anew when the example prints them.
		SyncModernMcpChangeSubscriber subscriber = SyncModernMcpChangeSubscriber.builder()
			.connection(connection)
			.listener(provider)
			.listener(new SyncModernMcpChangeListener() {
				@Override
				public void streamEstablished(McpModernConnectionInfo connectionInfo) {
					established.countDown();
				}

				@Override
				public void changed(McpModernConnectionInfo connectionInfo, SubscriptionEvent event) {
					System.out.println("Change of '" + connectionInfo.name() + "': " + event);
					changed.countDown();
				}
			})
			.build();
		subscriber.start();
		try {
			established.await(10, TimeUnit.SECONDS);
			ToolCallback forecast = FunctionToolCallback
				.builder("forecast", (City in) -> "Rain tomorrow in " + in.city())
				.description("Tells tomorrow's weather in a city")
				.inputType(City.class)
				.build();
			System.out.println("Adding the tool 'forecast'");
			tools.add(McpModernToolUtils.toSyncTool(forecast));
			changed.await(10, TimeUnit.SECONDS);
			System.out.println("Provider tools: " + names(provider));
		}
		finally {
			subscriber.stop();
		}
	}

	private static List<String> names(SyncModernMcpToolCallbackProvider provider) {
		return Arrays.stream(provider.getToolCallbacks())
			.map(toolCallback -> toolCallback.getToolDefinition().name())
			.toList();
	}

	/**
	 * Serves the transport at /mcp on 127.0.0.1 and a free port.
	 */
	private static Tomcat start(HttpServlet transport) throws Exception {
		TOMCAT_LOG.setLevel(Level.SEVERE);
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("mcp-example").toString());
		Connector connector = new Connector();
		connector.setPort(0);
		connector.setProperty("address", "127.0.0.1");
		tomcat.setConnector(connector);
		Context context = tomcat.addContext("", null);
		Tomcat.addServlet(context, "mcp", transport).setAsyncSupported(true);
		context.addServletMappingDecoded("/mcp", "mcp");
		tomcat.start();
		return tomcat;
	}

}
