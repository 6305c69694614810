/*
 * Documents the MCP and OAuth metadata endpoints for springdoc, while the routing itself comes
 * from the stateless MCP transport. Implementing classes inherit a default bean method that
 * returns the transport's router function, so the OpenAPI annotations sit on the same bean that
 * serves /mcp. The GET and well-known entries add no handlers here; they only describe responses
 * of routes served by the transport and Spring Security. The nested record is used only as the
 * documented request body schema.
 */
package com.torneren.tdp.ai;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.parameters.RequestBody;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import java.util.Map;

import org.springdoc.core.annotations.RouterOperation;
import org.springdoc.core.annotations.RouterOperations;
import org.springframework.ai.mcp.server.webmvc.transport.WebMvcStatelessServerTransport;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.function.RouterFunction;
import org.springframework.web.servlet.function.ServerResponse;

/** Router contract for the MCP endpoint and the OAuth protected resource metadata endpoints. */
public interface McpApi {
  /**
   * Spring registers this default method as a bean only through an implementing configuration
   * class such as McpConfiguration; the interface alone is not a component.
   */
  @Bean
  @RouterOperations({
      // Functional routes carry no handler annotations, so springdoc reads these entries to build
      // the OpenAPI paths; only the POST entry declares the bearerAuth requirement.
      @RouterOperation(path = "/mcp", method = RequestMethod.POST,
          consumes = "application/json", produces = "application/json",
          operation = @Operation(operationId = "post", summary = "MCP Streamable HTTP",
              security = @SecurityRequirement(name = "bearerAuth"),
              description = "Spring AI stateless MCP. Needs the Viewer role; writing tools need Editor.",
              parameters = {
                @Parameter(name = "MCP-Protocol-Version", in = ParameterIn.HEADER),
                @Parameter(name = "Accept", in = ParameterIn.HEADER, required = true,
                    description = "application/json, text/event-stream")
              },
              requestBody = @RequestBody(required = true,
                  content = @Content(schema = @Schema(implementation = Request.class))),
              responses = @ApiResponse(responseCode = "200", description = "MCP JSON-RPC response"))),
      @RouterOperation(path = "/mcp", method = RequestMethod.GET,
          operation = @Operation(operationId = "stream", summary = "No server event stream",
              responses = @ApiResponse(responseCode = "405", description = "Stateless POST requests only"))),
      @RouterOperation(path = "/.well-known/oauth-protected-resource", method = RequestMethod.GET,
          operation = @Operation(operationId = "metadata", summary = "OAuth protected resource metadata",
              responses = @ApiResponse(responseCode = "200", description = "Spring Security resource metadata"))),
      @RouterOperation(path = "/.well-known/oauth-protected-resource/mcp", method = RequestMethod.GET,
          operation = @Operation(operationId = "metadataForMcp", summary = "OAuth protected resource metadata",
              responses = @ApiResponse(responseCode = "200", description = "Spring Security resource metadata")))
  })
  default RouterFunction<ServerResponse> webMvcStatelessServerRouterFunction(WebMvcStatelessServerTransport t) {
    // Returning the transport's router function unchanged keeps the message endpoint set on the
    // transport as the one place the /mcp route is defined.
    return t.getRouterFunction();
  }

  /**
   * Referenced here only as the documented POST body; id is typed Object because JSON-RPC ids may
   * be strings or numbers.
   */
  @Schema(description = "MCP JSON-RPC request. Notifications omit id.")
  record Request(String jsonrpc, Object id, String method, Map<String, Object> params) {}
}
