package com.torneren.tdp.ai;

import com.torneren.tdp.stubs.DesignerStandIn;
import com.torneren.tdp.stubs.IndexerStandIn;
import com.torneren.tdp.stubs.LoginIssuer;
import com.torneren.tdp.stubs.ProvisionerStandIn;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import tools.jackson.databind.JsonNode;

/**
 * The service on a free port, with the stand-ins on free ports as its issuer and its Designer,
 * Indexer and Provisioner, each on its sample seed.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class RunningService {
  /** The sample seeds' two sources. */
  static final String SHOP = "10000000-0000-0000-0000-000000000001";
  static final String HR = "10000000-0000-0000-0000-000000000002";
  static final LoginIssuer ISSUER;
  static final DesignerStandIn DESIGNER;
  static final IndexerStandIn INDEXER;
  static final ProvisionerStandIn PROVISIONER;

  static {
    try {
      ISSUER = LoginIssuer.start(0);
      DESIGNER = DesignerStandIn.start(0, null);
      INDEXER = IndexerStandIn.start(0, null);
      PROVISIONER = ProvisionerStandIn.start(0, null);
    } catch (Exception failure) {
      throw new ExceptionInInitializerError(failure);
    }
  }
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  @LocalServerPort
  int port;

  @DynamicPropertySource
  static void hosts(DynamicPropertyRegistry registry) {
    registry.add("spring.security.oauth2.resourceserver.jwt.issuer-uri", ISSUER::issuer);
    registry.add("tdp.ai.designer-url", DESIGNER::url);
    registry.add("tdp.ai.indexer-url", INDEXER::url);
    registry.add("tdp.ai.provisioner-url", PROVISIONER::url);
  }

  /** A sample seed of the stand-ins, to change before a test starts a stand-in on it. */
  static JsonNode seed(String name) throws Exception {
    try (InputStream in = RunningService.class.getResourceAsStream("/seed/" + name)) {
      return McpUpstream.JSON.readTree(in);
    }
  }

  /** The seed in a temporary file, for a stand-in's start. */
  static String file(JsonNode seed) throws Exception {
    Path file = Files.createTempFile("seed", ".json");
    file.toFile().deleteOnExit();
    return Files.writeString(file, seed.toString()).toString();
  }

  /** A request with a token holding the comma-separated roles, or none when roles is null. */
  HttpResponse<String> send(String method, String path, String roles, String body, String... headers) {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
        .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
        .header("Content-Type", "application/json");
    if (path.equals("/mcp")) {
      request.header("Accept", "application/json, text/event-stream");
    }
    if (roles != null) {
      request.header("Authorization", "Bearer " + ISSUER.token("tester", roles));
    }
    if (headers.length > 0) {
      request.headers(headers);
    }
    try {
      return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    } catch (Exception failure) {
      throw new IllegalStateException(failure);
    }
  }

  /** The JSON-RPC reply to an MCP request. */
  JsonNode mcp(String roles, String method, String params) {
    HttpResponse<String> response = send("POST", "/mcp", roles,
        "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}");
    return McpUpstream.JSON.readTree(response.body());
  }

  /** The structured reply of a tool: its fields, or code and message when it refused. */
  JsonNode tool(String roles, String name, String arguments) {
    return mcp(roles, "tools/call", "{\"name\":\"" + name + "\",\"arguments\":" + arguments + "}")
        .path("result").path("structuredContent");
  }
}
