package com.torneren.tdp.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.json.JsonMapper;
import tools.jackson.databind.node.ArrayNode;
import tools.jackson.databind.node.ObjectNode;

/**
 * The shared part of the service stand-ins: an HTTP server on 127.0.0.1 that answers the routes a
 * stand-in registers from the data of its seed file, held in memory. A call without a bearer token
 * gets 401, an unknown route 404, and a handler's Status its code. Requests are served one at a
 * time, so handlers read and write the data without locks.
 */
public abstract class StandIn {
  static final JsonMapper JSON = JsonMapper.builder().build();

  /** The seed data; writes change it in memory only. */
  protected final ObjectNode data;
  private final HttpServer server;
  private final List<Route> routes = new ArrayList<>();

  protected StandIn(int port, JsonNode seed) throws IOException {
    this.data = (ObjectNode) seed;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::serve);
  }

  /** Starts serving after the subclass registered its routes. */
  protected void start() {
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** A route such as "/api/v1/plans/{planId}"; the braces match one path segment. */
  protected void route(String method, String template, Function<Call, Object> handler) {
    Matcher names = Pattern.compile("\\{(\\w+)}").matcher(template);
    List<String> variables = new ArrayList<>();
    while (names.find()) {
      variables.add(names.group(1));
    }
    routes.add(new Route(method, Pattern.compile(template.replaceAll("\\{\\w+}", "([^/]+)")), variables, handler));
  }

  /** Loads a seed: the file when one is named, else the sample that ships under /seed. */
  static JsonNode seed(String file, String sample) throws IOException {
    if (file != null) {
      return JSON.readTree(Files.readAllBytes(Path.of(file)));
    }
    try (InputStream in = StandIn.class.getResourceAsStream("/seed/" + sample)) {
      return JSON.readTree(in);
    }
  }

  private synchronized void serve(HttpExchange exchange) throws IOException {
    try (exchange) {
      String authorization = exchange.getRequestHeaders().getFirst("Authorization");
      if (authorization == null || !authorization.startsWith("Bearer ") || authorization.substring(7).isBlank()) {
        exchange.sendResponseHeaders(401, -1);
        return;
      }
      String path = exchange.getRequestURI().getRawPath();
      for (Route route : routes) {
        Matcher matcher = route.path().matcher(path);
        if (route.method().equals(exchange.getRequestMethod()) && matcher.matches()) {
          Map<String, String> variables = new HashMap<>();
          for (int i = 0; i < route.variables().size(); i++) {
            variables.put(route.variables().get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
          }
          byte[] body = exchange.getRequestBody().readAllBytes();
          Object reply;
          try {
            reply = route.handler().apply(new Call(variables, query(exchange.getRequestURI().getRawQuery()),
                body.length == 0 ? null : JSON.readTree(body)));
          } catch (Status status) {
            exchange.sendResponseHeaders(status.code, -1);
            return;
          }
          reply(exchange, reply);
          return;
        }
      }
      exchange.sendResponseHeaders(404, -1);
    } catch (RuntimeException failure) {
      exchange.sendResponseHeaders(500, -1);
    }
  }

  /** Answers 200 with the value as JSON. */
  static void reply(HttpExchange exchange, Object value) throws IOException {
    byte[] bytes = JSON.writeValueAsBytes(value);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, bytes.length);
    exchange.getResponseBody().write(bytes);
  }

  static Map<String, List<String>> query(String raw) {
    Map<String, List<String>> values = new HashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        int split = pair.indexOf('=');
        if (split > 0) {
          values.computeIfAbsent(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
              key -> new ArrayList<>()).add(URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return values;
  }

  /** The elements of a collection of the data whose field equals the value. */
  protected List<ObjectNode> where(String collection, String field, String value) {
    List<ObjectNode> found = new ArrayList<>();
    for (JsonNode element : array(collection)) {
      if (value == null || value.equals(element.path(field).asString(null))) {
        found.add((ObjectNode) element);
      }
    }
    return found;
  }

  /** The element of a collection with this id, or 404. */
  protected ObjectNode byId(String collection, String id) {
    return where(collection, "id", id).stream().findFirst().orElseThrow(() -> new Status(404));
  }

  protected ArrayNode array(String collection) {
    JsonNode values = data.get(collection);
    return values instanceof ArrayNode array ? array : data.putArray(collection);
  }

  /** The elements from offset, at most limit of them. */
  protected static <T> List<T> page(List<T> all, int offset, int limit) {
    return offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + limit));
  }

  /** One request: path variables, query parameters (each possibly repeated) and the JSON body. */
  protected record Call(Map<String, String> path, Map<String, List<String>> query, JsonNode body) {
    public String path(String name) {
      return path.get(name);
    }

    /** The first value of a query parameter, or the default. */
    public String query(String name, String otherwise) {
      List<String> values = query.get(name);
      return values == null || values.isEmpty() ? otherwise : values.getFirst();
    }

    /** All values of a repeated or comma-separated query parameter. */
    public List<String> all(String name) {
      List<String> values = new ArrayList<>();
      for (String value : query.getOrDefault(name, List.of())) {
        values.addAll(List.of(value.split(",")));
      }
      return values;
    }

    public int number(String name, int otherwise) {
      return number(name, otherwise, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /** A number parameter, or the default when it is absent; 400 when it is no number or outside min..max. */
    public int number(String name, int otherwise, int min, int max) {
      String value = query(name, null);
      int number;
      try {
        number = value == null ? otherwise : Integer.parseInt(value);
      } catch (NumberFormatException failure) {
        throw new Status(400);
      }
      if (number < min || number > max) {
        throw new Status(400);
      }
      return number;
    }
  }

  /** Ends a call with an HTTP status and no body. */
  protected static final class Status extends RuntimeException {
    final int code;

    public Status(int code) {
      super(null, null, false, false);
      this.code = code;
    }
  }

  private record Route(String method, Pattern path, List<String> variables, Function<Call, Object> handler) {
  }
}
