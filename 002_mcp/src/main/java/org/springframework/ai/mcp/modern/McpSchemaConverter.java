/*
 * Translates values between the legacy spec schema types and the modern schema types. Most methods
 * route through convert, which hands the object to the shared default JSON mapper's convertValue,
 * so fields are matched by their serialized form. Completion references, errors, and the call-tool
 * and prompt requests are built by hand instead, which lets them fill in empty argument maps or a
 * fallback error. No state is kept, and every method is static.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.json.McpJsonDefaults;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.modern.McpException;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.spec.McpError;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;

/**
 * Converts between legacy spec types and modern types.
 */
public final class McpSchemaConverter {

	private McpSchemaConverter() {
	}

	/**
	 * The mapper is looked up on each call rather than held in a field, so whatever
	 * McpJsonDefaults returns at call time is used.
	 */
	private static McpJsonMapper mapper() {
		return McpJsonDefaults.getMapper();
	}

	/**
	 * A null source or target type fails here through Spring's Assert with an
	 * IllegalArgumentException, before the mapper is reached.
	 */
	public static <T> T convert(Object source, Class<T> targetType) {
		Assert.notNull(source, "source must not be null");
		Assert.notNull(targetType, "targetType must not be null");
		return mapper().convertValue(source, targetType);
	}

	public static McpSchema.CallToolResult toModern(io.modelcontextprotocol.spec.McpSchema.CallToolResult result) {
		return convert(result, McpSchema.CallToolResult.class);
	}

	public static McpSchema.ReadResourceResult toModern(
			io.modelcontextprotocol.spec.McpSchema.ReadResourceResult result) {
		return convert(result, McpSchema.ReadResourceResult.class);
	}

	public static McpSchema.GetPromptResult toModern(io.modelcontextprotocol.spec.McpSchema.GetPromptResult result) {
		return convert(result, McpSchema.GetPromptResult.class);
	}

	public static McpSchema.CompleteResult toModern(io.modelcontextprotocol.spec.McpSchema.CompleteResult result) {
		return convert(result, McpSchema.CompleteResult.class);
	}

	public static McpSchema.Tool toModern(io.modelcontextprotocol.spec.McpSchema.Tool tool) {
		return convert(tool, McpSchema.Tool.class);
	}

	public static McpSchema.Resource toModern(io.modelcontextprotocol.spec.McpSchema.Resource resource) {
		return convert(resource, McpSchema.Resource.class);
	}

	public static McpSchema.ResourceTemplate toModern(
			io.modelcontextprotocol.spec.McpSchema.ResourceTemplate resourceTemplate) {
		return convert(resourceTemplate, McpSchema.ResourceTemplate.class);
	}

	public static McpSchema.Prompt toModern(io.modelcontextprotocol.spec.McpSchema.Prompt prompt) {
		return convert(prompt, McpSchema.Prompt.class);
	}

	public static McpSchema.CompleteReference toModern(io.modelcontextprotocol.spec.McpSchema.CompleteReference ref) {
		// Only the prompt name and title are carried over to the modern reference.
		if ((Object) ref instanceof io.modelcontextprotocol.spec.McpSchema.PromptReference pr) {
			return McpSchema.PromptReference.builder(pr.name()).title(pr.title()).build();
		}
		if ((Object) ref instanceof io.modelcontextprotocol.spec.McpSchema.ResourceReference rr) {
			return new McpSchema.ResourceReference(rr.uri());
		}
		// Any other reference subtype lands here, and so does a null ref, since instanceof is
		// false for null.
		throw new IllegalArgumentException("Unsupported completion reference: " + ref);
	}

	public static McpException toModern(McpError error) {
		io.modelcontextprotocol.spec.McpSchema.JSONRPCResponse.JSONRPCError jsonRpc = error.getJsonRpcError();
		// With no JSON-RPC payload, a generic error is built from the exception message, and
		// "Internal error" is used when that message is null.
		if (jsonRpc == null) {
			// JSON-RPC internal error code
			return new McpException(-32603,
					error.getMessage() != null ? error.getMessage() : "Internal error");
		}
		// The code, message and data are copied across unchanged.
		return new McpException(jsonRpc.code(), jsonRpc.message(), jsonRpc.data());
	}

	/**
	 * A null arguments map becomes an empty immutable map, so the legacy request never holds null
	 * arguments.
	 */
	public static io.modelcontextprotocol.spec.McpSchema.CallToolRequest toLegacy(McpSchema.CallToolRequest request) {
		return new io.modelcontextprotocol.spec.McpSchema.CallToolRequest(request.name(),
				request.arguments() != null ? request.arguments() : Map.of(), request.meta());
	}

	public static io.modelcontextprotocol.spec.McpSchema.ReadResourceRequest toLegacy(
			McpSchema.ReadResourceRequest request) {
		return new io.modelcontextprotocol.spec.McpSchema.ReadResourceRequest(request.uri(), request.meta());
	}

	public static io.modelcontextprotocol.spec.McpSchema.GetPromptRequest toLegacy(
			McpSchema.GetPromptRequest request) {
		// A fresh mutable map is used, so a null source becomes an empty map and later changes
		// never reach the modern request's map.
		Map<String, Object> arguments = new HashMap<>();
		if (request.arguments() != null) {
			arguments.putAll(request.arguments());
		}
		return new io.modelcontextprotocol.spec.McpSchema.GetPromptRequest(request.name(), arguments, request.meta());
	}

	public static io.modelcontextprotocol.spec.McpSchema.CompleteRequest toLegacy(
			McpSchema.CompleteRequest request) {
		// Unlike the other toLegacy methods, this one goes through the JSON mapper.
		return convert(request, io.modelcontextprotocol.spec.McpSchema.CompleteRequest.class);
	}

}
