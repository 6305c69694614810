/*
 * Servlet filter that inspects each POST to /mcp before it reaches the MCP transport, parsing the
 * body strictly and answering 400 unless it is a JSON object whose method is on a fixed
 * allow-list. For tools/call it passes the tool name and arguments node to McpToolCatalog.check,
 * which signals refusal by throwing. McpSecurity installs it after the AuthorizationFilter, so
 * only requests that passed the Viewer check are parsed.
 */
package com.torneren.tdp.ai;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Set;

import org.springframework.web.filter.OncePerRequestFilter;

import tools.jackson.core.StreamReadFeature;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.JsonNode;
import tools.jackson.databind.json.JsonMapper;

/** Rejects unknown MCP methods and tool calls whose arguments the catalog refuses. */
final class McpArgumentsFilter extends OncePerRequestFilter {
  /**
   * Duplicate keys and any content after the first JSON value both fail parsing, so a body cannot
   * carry two different method values.
   */
  private static final JsonMapper JSON = JsonMapper.builder()
      .enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
      .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
      .build();

  private final McpToolCatalog tools;

  McpArgumentsFilter(McpToolCatalog tools) {
    this.tools = tools;
  }

  @Override
  protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
      throws IOException, ServletException {
    if ("/mcp".equals(request.getRequestURI()) && "POST".equals(request.getMethod())) {
      try {
        JsonNode tree = JSON.readTree(request.getInputStream());
        if (tree == null || !tree.isObject()) {
          throw new IllegalArgumentException();
        }
        // A missing method yields the empty string, which the allow-list below rejects.
        String method = tree.path("method").asString("");
        if (!Set.of("initialize", "notifications/initialized", "notifications/cancelled", "ping",
            "tools/list", "tools/call", "logging/setLevel", "resources/list", "prompts/list").contains(method)) {
          throw new IllegalArgumentException();
        }
        if (method.equals("tools/call")) {
          tools.check(tree.path("params").path("name").asString(""), tree.path("params").get("arguments"));
        }
      } catch (RuntimeException rejected) {
        // Rejected requests get a bare 400 without a JSON-RPC body.
        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        return;
      }
    }
    chain.doFilter(request, response);
  }
}
