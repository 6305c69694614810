/*
 * Tests McpSchemaConverter, which maps values between the legacy
 * io.modelcontextprotocol.spec.McpSchema types and the modern
 * io.modelcontextprotocol.modern.McpSchema types. Results, tool definitions, completion references
 * and errors go from legacy to modern, and requests go from modern to legacy. Each test builds a
 * value on one side, converts it, and compares fields or whole records with the value built by
 * hand on the other side.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.springframework.ai.mcp.modern.ModernHost.text;

import io.modelcontextprotocol.modern.McpException;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.spec.McpError;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class McpSchemaConverterTests {

	@Test
	void legacyResultsAndDefinitionsBecomeModern() {
		// Both the text content and the isError flag must carry over.
		McpSchema.CallToolResult callResult = McpSchemaConverter
			.toModern(io.modelcontextprotocol.spec.McpSchema.CallToolResult.builder()
				.addTextContent("done")
				.isError(true)
				.build());
		assertThat(text(callResult)).isEqualTo("done");
		assertThat(callResult.isError()).isTrue();

		McpSchema.ReadResourceResult readResult = McpSchemaConverter
			.toModern(new io.modelcontextprotocol.spec.McpSchema.ReadResourceResult(List.of(
					new io.modelcontextprotocol.spec.McpSchema.TextResourceContents("docs://a", "text/plain", "hi"))));
		// The legacy constructor takes the URI, MIME type and text, while the modern builder takes
		// the URI and text and sets the MIME type apart. Equality checks the whole record.
		assertThat(readResult.contents()).containsExactly(
				McpSchema.TextResourceContents.builder("docs://a", "hi").mimeType("text/plain").build());

		McpSchema.GetPromptResult promptResult = McpSchemaConverter
			.toModern(new io.modelcontextprotocol.spec.McpSchema.GetPromptResult("greeting",
					List.of(new io.modelcontextprotocol.spec.McpSchema.PromptMessage(
							io.modelcontextprotocol.spec.McpSchema.Role.USER,
							new io.modelcontextprotocol.spec.McpSchema.TextContent("hello")))));
		// The first argument of the legacy GetPromptResult is the description.
		assertThat(promptResult.description()).isEqualTo("greeting");
		// The role and the text content of each message are mapped to their modern types.
		assertThat(promptResult.messages().get(0).role()).isEqualTo(McpSchema.Role.USER);
		assertThat(((McpSchema.TextContent) promptResult.messages().get(0).content()).text()).isEqualTo("hello");

		McpSchema.CompleteResult completeResult = McpSchemaConverter
			.toModern(new io.modelcontextprotocol.spec.McpSchema.CompleteResult(
					new io.modelcontextprotocol.spec.McpSchema.CompleteResult.CompleteCompletion(List.of("a", "b"), 2,
							false)));
		// The values list, the total of 2 and the false flag carry over unchanged.
		assertThat(completeResult.completion()).isEqualTo(new McpSchema.CompleteResult.Completion(List.of("a", "b"), 2, false));

		McpSchema.Tool tool = McpSchemaConverter.toModern(io.modelcontextprotocol.spec.McpSchema.Tool
			.builder("search", Map.of("type", "object"))
			.description("Searches")
			.build());
		// The converted tool must equal a modern tool with the same name, schema and description.
		assertThat(tool).isEqualTo(McpSchema.Tool.builder("search", Map.of("type", "object")).description("Searches").build());
	}

	@Test
	void modernRequestsBecomeLegacy() {
		io.modelcontextprotocol.spec.McpSchema.CallToolRequest call = McpSchemaConverter
			.toLegacy(McpSchema.CallToolRequest.builder("search").meta(Map.of("trace", "t1")).build());
		assertThat(call.name()).isEqualTo("search");
		// No arguments were set on the modern request, yet the legacy arguments are an empty map,
		// not null, since isEmpty() fails on null.
		assertThat(call.arguments()).isEmpty();
		// Request meta is carried across as well.
		assertThat(call.meta()).containsEntry("trace", "t1");

		assertThat(McpSchemaConverter.toLegacy(McpSchema.GetPromptRequest.builder("greet")
			.arguments(Map.of("topic", "MCP"))
			.build()).arguments()).isEqualTo(Map.of("topic", "MCP"));
		assertThat(McpSchemaConverter.toLegacy(McpSchema.ReadResourceRequest.builder("docs://a").build()).uri())
			.isEqualTo("docs://a");

		io.modelcontextprotocol.spec.McpSchema.CompleteRequest complete = McpSchemaConverter
			.toLegacy(McpSchema.CompleteRequest
				.builder(McpSchema.PromptReference.builder("greet").build(),
						new McpSchema.CompleteRequest.CompleteArgument("topic", "M"))
				.build());
		// A modern prompt reference built from a name alone equals the legacy one holding just
		// that name.
		assertThat(complete.ref()).isEqualTo(new io.modelcontextprotocol.spec.McpSchema.PromptReference("greet"));
		assertThat(complete.argument().value()).isEqualTo("M");
	}

	@Test
	void completionReferencesBecomeModern() {
		assertThat(McpSchemaConverter
			.toModern(io.modelcontextprotocol.spec.McpSchema.PromptReference.builder("greet").title("Greet").build()))
			.isEqualTo(McpSchema.PromptReference.builder("greet").title("Greet").build());
		assertThat(McpSchemaConverter.toModern(new io.modelcontextprotocol.spec.McpSchema.ResourceReference("docs://{name}")))
			.isEqualTo(new McpSchema.ResourceReference("docs://{name}"));
		// An anonymous CompleteReference that is neither a prompt nor a resource reference has no
		// modern mapping and is refused with IllegalArgumentException.
		assertThatIllegalArgumentException()
			.isThrownBy(() -> McpSchemaConverter.toModern(new io.modelcontextprotocol.spec.McpSchema.CompleteReference() {
			}));
	}

	@Test
	void mcpErrorBecomesMcpExceptionWithCodeMessageAndData() {
		// The converted exception keeps the error's code, message and data.
		McpException exception = McpSchemaConverter
			.toModern(McpError.builder(-32602).message("Unknown tool").data(Map.of("name", "x")).build());

		assertThat(exception.error().code()).isEqualTo(-32602);
		assertThat(exception.error().message()).isEqualTo("Unknown tool");
		assertThat(exception.error().data()).isEqualTo(Map.of("name", "x"));
	}

}
