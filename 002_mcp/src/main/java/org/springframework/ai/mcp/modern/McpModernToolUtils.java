/*
 * Wraps Spring AI tool callbacks as MCP sync or async tools. Both paths share definition, which
 * copies name, description and input schema, and call, which serializes the request arguments to
 * JSON, runs the callback with the MCP request context in its ToolContext and wraps the returned
 * string as image or text content. Exceptions thrown by the callback come back as error results,
 * not as failures of the request. getMcpRequestContext lets tool code read that context back out
 * of its ToolContext.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.json.jackson3.JacksonMcpJsonMapper;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpAsyncResponse;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.McpAsyncTool;
import io.modelcontextprotocol.modern.server.feature.McpSyncTool;

import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.springframework.ai.chat.model.ToolContext;
import org.springframework.ai.tool.ToolCallback;
import org.springframework.ai.tool.definition.ToolDefinition;
import org.springframework.ai.util.JacksonUtils;
import org.springframework.ai.util.JsonHelper;
import org.springframework.util.Assert;
import org.springframework.util.MimeType;

/**
 * Converts Spring AI tool callbacks to MCP modern server tools.
 *
 * <p>
 * The converted handlers expose the upstream {@link McpRequestContext} to Spring AI tool
 * calls through {@link ToolContext}. Invocation errors are represented as MCP tool errors
 * rather than protocol-level failures.
 */
public final class McpModernToolUtils {

	/**
	 * Key used to store {@link McpRequestContext} in Spring AI {@link ToolContext}.
	 */
	public static final String TOOL_CONTEXT_MCP_REQUEST_CONTEXT_KEY = "mcpRequestContext";

	/**
	 * One shared helper turns each request's argument map into the JSON string passed to the
	 * callback.
	 */
	private static final JsonHelper jsonHelper = new JsonHelper();

	private McpModernToolUtils() {
	}

	public static List<McpSyncTool> toSyncTools(List<ToolCallback> toolCallbacks) {
		Assert.notNull(toolCallbacks, "toolCallbacks must not be null");
		// Converts each callback on its own and keeps the input order.
		return toolCallbacks.stream().map(McpModernToolUtils::toSyncTool).toList();
	}

	public static List<McpSyncTool> toSyncTools(ToolCallback... toolCallbacks) {
		// List.of throws NullPointerException for a null array or any null element.
		return toSyncTools(List.of(toolCallbacks));
	}

	public static McpSyncTool toSyncTool(ToolCallback toolCallback) {
		return toSyncTool(toolCallback, null);
	}

	public static McpSyncTool toSyncTool(ToolCallback toolCallback, @Nullable MimeType mimeType) {
		Assert.notNull(toolCallback, "toolCallback must not be null");
		// The definition is built once, here; the handler runs the callback on the calling thread
		// for each request.
		return McpSyncTool.of(definition(toolCallback),
				(context, request) -> McpSyncResponse
					.result(call(toolCallback, mimeType, context, request)));
	}

	public static List<McpAsyncTool> toAsyncTools(List<ToolCallback> toolCallbacks) {
		Assert.notNull(toolCallbacks, "toolCallbacks must not be null");
		return toolCallbacks.stream().map(McpModernToolUtils::toAsyncTool).toList();
	}

	public static List<McpAsyncTool> toAsyncTools(ToolCallback... toolCallbacks) {
		return toAsyncTools(List.of(toolCallbacks));
	}

	public static McpAsyncTool toAsyncTool(ToolCallback toolCallback) {
		return toAsyncTool(toolCallback, null);
	}

	public static McpAsyncTool toAsyncTool(ToolCallback toolCallback, @Nullable MimeType mimeType) {
		Assert.notNull(toolCallback, "toolCallback must not be null");
		// fromBlocking defers the call until subscription and runs it inline for blocking
		// contexts, otherwise on the bounded elastic scheduler.
		return McpAsyncTool.of(definition(toolCallback),
				(context, request) -> McpModernAsyncUtils.fromBlocking(context,
						() -> McpAsyncResponse.result(call(toolCallback, mimeType, context, request))));
	}

	public static @Nullable McpRequestContext getMcpRequestContext(@Nullable ToolContext toolContext) {
		if (toolContext == null || toolContext.getContext() == null) {
			return null;
		}
		// Returns null when the key is missing or holds something other than an McpRequestContext.
		return toolContext.getContext().get(TOOL_CONTEXT_MCP_REQUEST_CONTEXT_KEY) instanceof McpRequestContext ctx ? ctx : null;
	}

	private static McpSchema.Tool definition(ToolCallback toolCallback) {
		ToolDefinition definition = toolCallback.getToolDefinition();
		// Each conversion builds a new JacksonMcpJsonMapper over Spring AI's default mapper for
		// the tool's input schema.
		return McpSchema.Tool
			.builder(definition.name(),
					new JacksonMcpJsonMapper(JacksonUtils.getDefaultJsonMapper()),
					definition.inputSchema())
			.description(definition.description())
			.build();
	}

	private static McpSchema.CallToolResult call(ToolCallback toolCallback,
			@Nullable MimeType mimeType,
			McpRequestContext context,
			McpSchema.CallToolRequest request) {
		try {
			// Null arguments become an empty map, so the callback still gets a serialized JSON
			// object and not null.
			Map<String, Object> arguments = request.arguments() != null ?
					request.arguments() : Map.of();
			String callResult = toolCallback.call(jsonHelper.toJson(arguments),
					new ToolContext(Map.of(TOOL_CONTEXT_MCP_REQUEST_CONTEXT_KEY, context)));
			// A prefix test on the whole MIME string: "image/png" yields image content aimed at
			// the assistant, while "text/plain" or no MIME type falls through to text.
			if (mimeType != null && mimeType.toString().startsWith("image")) {
				McpSchema.Annotations annotations = McpSchema.Annotations.builder()
					.audience(List.of(McpSchema.Role.ASSISTANT))
					.build();
				return McpSchema.CallToolResult.builder()
					.addContent(McpSchema.ImageContent
						.builder(callResult, mimeType.toString())
						.annotations(annotations)
						.build())
					.isError(false)
					.build();
			}
			return McpSchema.CallToolResult.builder()
				.addContent(McpSchema.TextContent.builder(callResult).build())
				.isError(false)
				.build();
		} catch (Exception e) {
			// Falls back to the exception class name when the message is null, so the error result
			// always carries some text.
			String message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
			return McpSchema.CallToolResult.builder()
				.addContent(McpSchema.TextContent.builder(message).build())
				.isError(true)
				.build();
		}
	}

}
