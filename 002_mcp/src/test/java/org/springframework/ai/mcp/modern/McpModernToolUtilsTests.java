/*
 * Tests how McpModernToolUtils adapts Spring AI ToolCallbacks into sync and async tools of the
 * modern server. Each test serves the adapted tools through ModernHost and calls them from an
 * in-process client. The tool helper builds a FunctionToolCallback that takes a Person, and
 * greeting reads the MCP request context back out of the ToolContext. That proves the adapter
 * hands the context to the callback on every call.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.ai.mcp.modern.ModernHost.client;
import static org.springframework.ai.mcp.modern.ModernHost.server;
import static org.springframework.ai.mcp.modern.ModernHost.text;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.server.feature.ToolsFeature;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;
import org.springframework.ai.chat.model.ToolContext;
import org.springframework.ai.tool.ToolCallback;
import org.springframework.ai.tool.execution.ToolExecutionException;
import org.springframework.ai.tool.function.FunctionToolCallback;
import org.springframework.util.MimeType;

class McpModernToolUtilsTests {

	/**
	 * Its single component is the only property of the derived input schema.
	 */
	record Person(String name) {
	}

	/**
	 * A Spring AI tool whose string result is passed on as it is.
	 */
	private static ToolCallback tool(String name, BiFunction<Person, ToolContext, String> body) {
		// String.valueOf passes the body's string on unchanged, so the assertions compare plain
		// text.
		return FunctionToolCallback.builder(name, body)
			.description("Greets a person")
			.inputType(Person.class)
			.toolCallResultConverter((result, type) -> String.valueOf(result))
			.build();
	}

	private static String greeting(Person person, ToolContext toolContext) {
		// The request context's method is the JSON-RPC method of the call, "tools/call" for every
		// tool call made here.
		return "Hello " + person.name() + " via " + McpModernToolUtils.getMcpRequestContext(toolContext).method();
	}

	@Test
	void syncToolCallsTheCallbackWithTheRequestContext() {
		McpSyncClient client = client(server(ToolsFeature.ofSync(InMemorySyncToolRepository.builder()
			.tools(McpModernToolUtils.toSyncTools(tool("greet", McpModernToolUtilsTests::greeting)))
			.build())));

		McpSchema.Tool listed = client.tools().list().tools().get(0);
		assertThat(listed.name()).isEqualTo("greet");
		assertThat(listed.description()).isEqualTo("Greets a person");
		// The schema comes from Person, so "name" is the one required property.
		assertThat(listed.inputSchema()).containsEntry("required", List.of("name"));
		McpSchema.CallToolResult result = client.tool("greet").arguments(Map.of("name", "Ada")).call();
		assertThat(result.isError()).isFalse();
		assertThat(text(result)).isEqualTo("Hello Ada via tools/call");
	}

	@Test
	void imageMimeTypeGivesImageContentForTheAssistant() {
		// Given an image MIME type, the adapter sends the callback's string as the data of an
		// ImageContent with that type, not as text.
		McpSyncClient client = client(server(ToolsFeature.ofSync(InMemorySyncToolRepository.builder()
			.tool(McpModernToolUtils.toSyncTool(tool("chart", (person, toolContext) -> "aGVsbG8="),
					MimeType.valueOf("image/png")))
			.build())));

		McpSchema.CallToolResult result = client.tool("chart").arguments(Map.of("name", "Ada")).call();

		McpSchema.ImageContent image = (McpSchema.ImageContent) result.content().get(0);
		assertThat(image.data()).isEqualTo("aGVsbG8=");
		assertThat(image.mimeType()).isEqualTo("image/png");
		// The image is marked for the assistant only.
		assertThat(image.annotations().audience()).containsExactly(McpSchema.Role.ASSISTANT);
		assertThat(result.isError()).isFalse();
	}

	@Test
	void asyncToolAnswersAndTurnsFailuresIntoErrorResults() {
		// All three callbacks go through one toAsyncTools call, and a throwing callback becomes an
		// error result rather than a failed request.
		McpSyncClient client = client(server(ToolsFeature.ofAsync(InMemoryAsyncToolRepository.builder()
			.tools(McpModernToolUtils.toAsyncTools(tool("greet", McpModernToolUtilsTests::greeting),
					tool("fail", (person, toolContext) -> {
						throw new IllegalStateException("no " + person.name());
					}), tool("npe", (person, toolContext) -> {
						throw new NullPointerException();
					})))
			.build())));

		assertThat(text(client.tool("greet").arguments(Map.of("name", "Ada")).call()))
			.isEqualTo("Hello Ada via tools/call");
		McpSchema.CallToolResult failed = client.tool("fail").arguments(Map.of("name", "Bob")).call();
		assertThat(failed.isError()).isTrue();
		// The thrown exception's message ends up in the error text.
		assertThat(text(failed)).contains("no Bob");
		McpSchema.CallToolResult npe = client.tool("npe").arguments(Map.of("name", "Bob")).call();
		assertThat(npe.isError()).isTrue();
		// The callback wraps the message-less exception, so the wrapper's class name is the text.
		assertThat(text(npe)).isEqualTo(ToolExecutionException.class.getName());
	}

}
