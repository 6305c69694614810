/*
 * Runs the service with two scopes configured and checks its guards. These cover the public health
 * and Admin-only actuator paths, the protected-resource metadata, the token and role MCP needs,
 * and the filters in front of MCP. They also cover the OpenAPI document, settings that stop the
 * start and, in the nested class, a service with MCP switched off. The roles argument of send
 * decides the token: null sends none, and an empty string sends one with no role.
 */
package com.torneren.tdp.ai;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;

import tools.jackson.databind.JsonNode;

/**
 * These scopes, in this order, are what the metadata must list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "tdp.ai.scopes=tdp.read tdp.write")
class SecurityTest extends RunningService {

  @Test
  void healthIsPublicAndTheOtherActuatorPathsNeedAdmin() {
    assertThat(send("GET", "/actuator/health", null, null).statusCode()).isEqualTo(200);
    // Operator alone is refused, while Admin gets in.
    assertThat(send("GET", "/actuator", "Operator", null).statusCode()).isEqualTo(403);
    assertThat(send("GET", "/actuator", "Admin", null).statusCode()).isEqualTo(200);
  }

  @Test
  void metadataNamesTheResourceTheIssuerAndTheScopes() {
    JsonNode metadata = McpUpstream.JSON.readTree(
        send("GET", "/.well-known/oauth-protected-resource/mcp", null, null).body());
    // The resource stays at port 8080 although the test server listens on a random port, so it is
    // not taken from the request.
    assertThat(metadata.path("resource").asString()).isEqualTo("http://127.0.0.1:8080/mcp");
    assertThat(metadata.path("authorization_servers").values()).map(JsonNode::asString)
        .containsExactly(ISSUER.issuer());
    assertThat(metadata.path("scopes_supported").values()).map(JsonNode::asString)
        .containsExactly("tdp.read", "tdp.write");
  }

  @Test
  void mcpNeedsABearerTokenWithViewer() {
    HttpResponse<String> anonymous = send("POST", "/mcp", null, "{}");
    assertThat(anonymous.statusCode()).isEqualTo(401);
    // Without a token the 401 points the client at the metadata document.
    assertThat(anonymous.headers().firstValue("WWW-Authenticate")).hasValueSatisfying(value -> assertThat(value)
        .contains("resource_metadata=\"http://127.0.0.1:8080/.well-known/oauth-protected-resource/mcp\""));
    // A token with no role passes authentication but lacks Viewer, so the answer is 403.
    assertThat(send("POST", "/mcp", "", "{}").statusCode()).isEqualTo(403);
  }

  @Test
  void viewerInitializesPingsAndListsToolsSortedAndClosed() {
    JsonNode server = mcp("Viewer", "initialize", "{\"protocolVersion\":\"2025-06-18\",\"capabilities\":{},"
        + "\"clientInfo\":{\"name\":\"test\",\"version\":\"1\"}}").path("result");
    assertThat(server.path("serverInfo").path("name").asString()).isEqualTo("tdp-ai");
    // No completions capability is offered.
    assertThat(server.path("capabilities").has("completions")).isFalse();
    assertThat(mcp("Viewer", "ping", "{}").has("result")).isTrue();
    JsonNode tools = mcp("Viewer", "tools/list", "{}").path("result").path("tools");
    assertThat(tools.values()).map(tool -> tool.path("name").asString()).isSorted();
    for (JsonNode tool : tools) {
      // The default of true makes a missing additionalProperties fail as well, so each schema must
      // close it explicitly.
      assertThat(tool.path("inputSchema").path("additionalProperties").asBoolean(true)).isFalse();
      assertThat(tool.path("outputSchema").path("additionalProperties").asBoolean(true)).isFalse();
    }
  }

  @Test
  void theBoundaryAndTheArgumentsFilterRefuseBareRequests() {
    // A resources/read with no params is refused with 400.
    assertThat(send("POST", "/mcp", "Viewer", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"resources/read\"}")
        .statusCode()).isEqualTo(400);
    HttpResponse<String> unknown = send("POST", "/mcp", "Viewer", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/call\","
        + "\"params\":{\"name\":\"tdp_status\",\"arguments\":{\"unknown\":1}}}");
    // An argument tdp_status does not declare is refused with an empty body rather than a JSON-RPC
    // reply.
    assertThat(unknown.statusCode()).isEqualTo(400);
    assertThat(unknown.body()).isEmpty();
    assertThat(send("POST", "/mcp", "Viewer", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"ping\"}",
        "Origin", "http://elsewhere.example").statusCode()).isEqualTo(403);
    assertThat(send("POST", "/mcp", "Viewer", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"ping\"}",
        "Origin", "http://127.0.0.1:8080").statusCode()).isEqualTo(200);
  }

  @Test
  void theOpenApiDocumentDescribesMcp() {
    // The document needs a token like MCP itself, and it is served as JSON and as YAML.
    assertThat(send("GET", "/openapi", null, null).statusCode()).isEqualTo(401);
    JsonNode document = McpUpstream.JSON.readTree(send("GET", "/openapi", "Viewer", null).body());
    assertThat(document.path("paths").path("/mcp").path("post").path("operationId").asString()).isEqualTo("post");
    assertThat(send("GET", "/openapi.yaml", "Viewer", null).body()).contains("/mcp:");
  }

  @Test
  void badSettingsStopTheStart() {
    // A plain-HTTP URL on a host other than loopback stops the start.
    assertThatThrownBy(() -> new SpringApplicationBuilder(AiApplication.class)
        .run("--server.port=0", "--tdp.ai.designer-url=http://designer.example/api"))
        .hasRootCauseMessage("MCP URLs require canonical HTTPS or loopback HTTP");
    // An empty issuer URI stops it too.
    assertThatThrownBy(() -> new SpringApplicationBuilder(AiApplication.class)
        .run("--server.port=0", "--spring.security.oauth2.resourceserver.jwt.issuer-uri="))
        .hasRootCauseMessage("MCP requires TDP_LOGIN_ISSUER");
  }

  @Nested
  @SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "tdp.ai.enabled=false")
  class Disabled extends RunningService {
    @Test
    void onlyHealthAnswers() {
      assertThat(send("GET", "/actuator/health", null, null).statusCode()).isEqualTo(200);
      // Even Admin gets 503 from MCP and the OpenAPI document while health stays up.
      assertThat(send("POST", "/mcp", "Admin", "{}").statusCode()).isEqualTo(503);
      assertThat(send("GET", "/openapi", "Admin", null).statusCode()).isEqualTo(503);
    }
  }
}
