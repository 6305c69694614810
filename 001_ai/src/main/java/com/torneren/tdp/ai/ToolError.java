package com.torneren.tdp.ai;

import io.modelcontextprotocol.spec.McpSchema;

import java.util.Map;

/** A typed refusal read by the agent; upstream text never passes through. */
final class ToolError extends RuntimeException {

  /** The only error vocabulary. */
  private static final Map<String, String> MESSAGES = Map.of(
      "AUTHENTICATION_REQUIRED", "Reconnect using the client's authentication flow",
      "NOT_ALLOWED", "This operation is not permitted",
      "INVALID", "Use the published typed arguments; prose and literals are unavailable",
      "NOT_FOUND", "The reference is unavailable",
      "STATUS_CONFLICT", "Read the current state before retrying",
      "LIMIT_REACHED", "Use a smaller request or page",
      "UPSTREAM_UNAVAILABLE",
      "The service is unavailable or slow; read the current state before you retry");

  final String code;

  /**
   * The code is not checked here. result maps any unknown code to INVALID.
   */
  ToolError(String code) {
    // No cause, no suppression and no stack trace are kept.
    super(code, null, false, false);
    this.code = code;
  }

  /** An unknown code is modeled as INVALID, never echoed. */
  static McpSchema.CallToolResult result(String reported) {
    // Only the first line counts. For example, "NOT_FOUND" followed by a newline and more text
    // gives NOT_FOUND and drops the rest. Null or empty input falls through to INVALID.
    String code = reported == null ? "" : reported.lines().findFirst().orElse("");
    if (!MESSAGES.containsKey(code)) {
      code = "INVALID";
    }
    String message = MESSAGES.get(code);
    // The text and structured content carry the same code and the same fixed message.
    return McpSchema.CallToolResult.builder()
        .addTextContent(code + ": " + message)
        .structuredContent(Map.of("code", code, "message", message))
        .isError(true)
        .build();
  }
}
