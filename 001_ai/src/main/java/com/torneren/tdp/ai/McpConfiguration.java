/*
 * Wires the stateless MCP server: a Web MVC transport on /mcp that uses the qualified
 * mcpServerJsonMapper, and the tool specifications taken from McpToolCatalog. Implementing McpApi
 * adds the documented router function bean built from this transport.
 */
package com.torneren.tdp.ai;

import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.json.jackson3.JacksonMcpJsonMapper;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;

import java.util.List;
import java.util.Map;

import org.springframework.ai.mcp.server.webmvc.transport.WebMvcStatelessServerTransport;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import tools.jackson.databind.json.JsonMapper;

@Configuration(proxyBeanMethods = false)
class McpConfiguration implements McpApi {
  @Bean
  WebMvcStatelessServerTransport webMvcStatelessServerTransport(@Qualifier("mcpServerJsonMapper") JsonMapper mapper) {
    // Each request's principal, if any, is stored in the transport context under
    // tdp.authentication; without one the empty context is used.
    return WebMvcStatelessServerTransport.builder()
        .jsonMapper(new JacksonMcpJsonMapper(mapper))
        .messageEndpoint("/mcp")
        .contextExtractor(request -> request.principal()
            .map(principal -> McpTransportContext.create(Map.of("tdp.authentication", principal)))
            .orElse(McpTransportContext.EMPTY))
        .build();
  }

  @Bean
  List<McpStatelessServerFeatures.SyncToolSpecification> maskingToolSpecifications(McpToolCatalog catalog) {
    return catalog.specifications();
  }
}
