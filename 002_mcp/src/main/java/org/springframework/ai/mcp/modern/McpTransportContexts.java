package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.modern.server.McpRequestContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

/**
 * Helpers for copying incoming HTTP headers into the modern SDK {@link McpTransportContext}
 * contract and reading them back from SDK callbacks.
 */
public final class McpTransportContexts {

  /**
   * The transport-context key used by this module for incoming HTTP headers.
   */
  public static final String HEADERS = "http.headers";

  /**
   * Headers whose lower-cased name starts with this prefix, such as "Mcp-Session-Id", are dropped.
   * Only the visitor-based fromHeaders applies this filter.
   */
  private static final String PROTOCOL_HEADER_PREFIX = "mcp-";

  // Utility class
  private McpTransportContexts() {
  }

  /**
   * Create a context containing the incoming HTTP headers, skipping MCP protocol
   * headers.
   * @param headers header visitor
   * @return a context containing headers keyed by lower-case name
   */
  public static McpTransportContext fromHeaders(Consumer<BiConsumer<String, List<String>>> headers) {
    Assert.notNull(headers, "headers must not be null");
    Map<String, List<String>> copy = new LinkedHashMap<>();
    // Names are stored lower-cased, so names that differ only in case are merged in visit order.
    // For example, "Accept: a" then "ACCEPT: b" gives "accept" -> [a, b]. List.copyOf throws on
    // null values.
    headers.accept((name, values) -> {
      String lower = name.toLowerCase(Locale.ROOT);
      if (!lower.startsWith(PROTOCOL_HEADER_PREFIX)) {
        copy.merge(lower, List.copyOf(values), (left, right) -> {
          List<String> merged = new ArrayList<>(left);
          merged.addAll(right);
          return List.copyOf(merged);
        });
      }
    });
    // Map.copyOf makes the stored map unmodifiable but does not keep the LinkedHashMap order.
    return McpTransportContext.create(Map.of(HEADERS, Map.copyOf(copy)));
  }

  /**
   * Copy only the incoming headers whose names are allowed.
   * @param names allowed names; stored under their lower-case form
   * @param lookup lookup returning all values for a concrete header name
   * @return a context containing the allowed headers, or an empty transport context
   */
  public static McpTransportContext fromHeaders(Collection<String> names,
      Function<String, @Nullable List<String>> lookup) {
    Assert.notNull(names, "names must not be null");
    Assert.noNullElements(names, "names must not contain null");
    Assert.notNull(lookup, "lookup must not be null");
    Map<String, List<String>> copy = new LinkedHashMap<>();
    // Blank names are skipped, and the lookup receives the trimmed name in its original case. When
    // two names differ only in case, the first one with values wins. Names whose lookup returns no
    // values are omitted.
    for (String name : names) {
      String trimmed = name.trim();
      if (trimmed.isEmpty()) {
        continue;
      }
      List<String> values = lookup.apply(trimmed);
      if (values != null && !values.isEmpty()) {
        copy.putIfAbsent(trimmed.toLowerCase(Locale.ROOT), List.copyOf(values));
      }
    }
    // When nothing matched, no HEADERS entry is written, so headers() returns an empty map and
    // header() returns null.
    return copy.isEmpty() ? McpTransportContext.EMPTY : McpTransportContext.create(Map.of(HEADERS, Map.copyOf(copy)));
  }

  /**
   * Read the captured incoming HTTP headers.
   * @param transportContext transport context supplied by the modern SDK
   * @return headers keyed by lower-case header name
   */
  public static Map<String, List<String>> headers(McpTransportContext transportContext) {
    Assert.notNull(transportContext, "transportContext must not be null");
    Object headers = transportContext.get(HEADERS);
    // Accepts maps not built here. Non-String keys are dropped, a String value becomes a
    // one-element list, list elements are stringified, and other values are skipped. Keys that
    // collide after lower-casing keep the later entry.
    if (headers instanceof Map<?, ?> stored) {
      Map<String, List<String>> copy = new LinkedHashMap<>();
      stored.forEach((name, value) -> {
        if (!(name instanceof String headerName)) {
          return;
        }
        if (value instanceof String single) {
          copy.put(headerName.toLowerCase(Locale.ROOT), List.of(single));
        }
        else if (value instanceof List<?> values) {
          copy.put(headerName.toLowerCase(Locale.ROOT),
              values.stream().map(String::valueOf).toList());
        }
      });
      return Map.copyOf(copy);
    }
    return Map.of();
  }

  /**
   * Read the captured incoming HTTP headers from a request context.
   * @param ctx request context supplied by modern callbacks
   * @return headers keyed by lower-case header name
   */
  public static Map<String, List<String>> headers(McpRequestContext ctx) {
    Assert.notNull(ctx, "ctx must not be null");
    return headers(ctx.transportContext());
  }

  /**
   * Read a case-insensitive header from a transport context.
   * @param transportContext transport context supplied by the modern SDK
   * @param name header name
   * @return first header value, or {@code null} when absent
   */
  public static @Nullable String header(McpTransportContext transportContext, String name) {
    Assert.notNull(transportContext, "transportContext must not be null");
    Assert.hasText(name, "name must not be empty");
    Object headers = transportContext.get(HEADERS);
    if (!(headers instanceof Map<?, ?> stored)) {
      return null;
    }
    // The exact lower-case lookup hits for maps built by fromHeaders. The scan covers maps stored
    // with mixed-case keys.
    Object value = stored.get(name.toLowerCase(Locale.ROOT));
    if (value == null) {
      for (Map.Entry<?, ?> entry : stored.entrySet()) {
        if (entry.getKey() instanceof String headerName && headerName.equalsIgnoreCase(name)) {
          value = entry.getValue();
          break;
        }
      }
    }
    if (value instanceof String single) {
      return single;
    }
    // Only the first value is returned. An empty list yields null.
    if (value instanceof List<?> values && !values.isEmpty()) {
      return String.valueOf(values.get(0));
    }
    return null;
  }

  /**
   * Read a case-insensitive header from a request context.
   * @param ctx request context supplied by modern callbacks
   * @param name header name
   * @return first header value, or {@code null} when absent
   */
  public static @Nullable String header(McpRequestContext ctx, String name) {
    Assert.notNull(ctx, "ctx must not be null");
    return header(ctx.transportContext(), name);
  }
}
