/*
 * Holds the tdp.ai configuration and enforces that each configured URL is an absolute http or
 * https URL with a host, no user info, query or fragment, a valid port and an already normalized
 * form, using HTTPS unless it points at loopback. validate checks the resource URI, the three
 * service URLs, the optional workbench URL and the allowed origins, and McpSecurity calls it only
 * when MCP is enabled. The static helpers derive origins and build the HTTP request factory with
 * fixed timeouts.
 */
package com.torneren.tdp.ai;

import java.net.URI;
import java.net.http.HttpClient;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.http.client.JdkClientHttpRequestFactory;

/** MCP settings; configured URLs must be canonical HTTPS or loopback HTTP. */
@ConfigurationProperties("tdp.ai")
record McpSettings(
    boolean enabled,
    String resourceUri,
    String designerUrl,
    String indexerUrl,
    String provisionerUrl,
    String allowedOrigins,
    String scopes,
    String workbenchUrl) {

  @Override
  public String toString() {
    return "McpSettings[enabled=" + enabled + "]"; // Never print service/resource URL topology.
  }

  void validate() {
    canonical(resourceUri, true);
    canonical(designerUrl, false);
    canonical(indexerUrl, false);
    canonical(provisionerUrl, false);
    if (workbenchUrl != null && !workbenchUrl.isBlank()) {
      canonical(workbenchUrl, true);
    }
    origins();
  }

  List<String> scopeList() {
    // Scopes split on runs of whitespace or commas, so " read, write " gives [read, write].
    return scopes == null || scopes.isBlank() ? List.of() : List.of(scopes.trim().split("[\\s,]+"));
  }

  Set<String> origins() {
    var result = new HashSet<String>();
    String configured = allowedOrigins == null || allowedOrigins.isBlank() ? origin(resourceUri) : allowedOrigins;
    for (String value : configured.split(",")) {
      String selected = value.trim();
      canonical(selected, true);
      if (!selected.equals(origin(selected))) {
        throw new IllegalArgumentException("Allowed origins must be exact origins");
      }
      result.add(selected);
    }
    return Set.copyOf(result);
  }

  static String origin(String value) {
    URI uri = URI.create(value);
    return uri.getScheme() + "://" + uri.getRawAuthority();
  }

  private static void canonical(String value, boolean publicUrl) {
    try {
      URI u = URI.create(value);
      boolean loopback = u.getHost() != null && (Set.of("127.0.0.1", "[::1]").contains(u.getHost())
          || publicUrl && "localhost".equals(u.getHost()));
      if (u.getHost() == null || u.getRawUserInfo() != null || u.getRawQuery() != null || u.getRawFragment() != null
          || u.getPort() == 0 || u.getPort() > 65535
          || (!"https".equals(u.getScheme()) && (!"http".equals(u.getScheme()) || !loopback))
          || !u.normalize().equals(u)) {
        throw new IllegalArgumentException();
      }
    } catch (RuntimeException ex) {
      throw new IllegalArgumentException("MCP URLs require canonical HTTPS or loopback HTTP");
    }
  }

  static JdkClientHttpRequestFactory factory() {
    var factory = new JdkClientHttpRequestFactory(HttpClient.newBuilder()
        .connectTimeout(Duration.ofSeconds(2))
        .build());
    factory.setReadTimeout(Duration.ofSeconds(60));
    return factory;
  }
}
