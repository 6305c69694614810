/*
 * Sends calls to the Designer, Indexer and Provisioner services, one HTTP interface client per
 * audience and API type, built on first use and then shared by all threads. call puts the caller's
 * bearer token in a thread-local, runs the given function on the client, and clears the token
 * afterwards. Each client's interceptor reads that thread-local when a request is sent, so a
 * shared client always sends the token of the call running on that thread. Upstream failures are
 * mapped to ToolError codes.
 */
package com.torneren.tdp.ai;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.springframework.http.HttpHeaders;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClient;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.support.RestClientAdapter;
import org.springframework.web.service.invoker.HttpServiceProxyFactory;

import tools.jackson.databind.json.JsonMapper;

/**
 * Calls the Designer, Indexer and Provisioner services with the caller's own token. Failures
 * become ToolError codes, so no upstream text reaches the agent.
 */
@Component
class McpUpstream {
  /** Converts, measures and writes tool replies, without their null values as they are sent. */
  static final JsonMapper JSON = JsonMapper.builder()
      .changeDefaultPropertyInclusion(include -> include.withValueInclusion(JsonInclude.Include.NON_NULL)
          .withContentInclusion(JsonInclude.Include.NON_NULL))
      .build();

  /**
   * client maps each audience to one configured base URL.
   */
  enum Audience { DESIGNER, INDEXER, PROVISIONER }

  /** The token of the call in progress on this thread, sent by every client. */
  private static final ThreadLocal<String> TOKEN = new ThreadLocal<>();

  private final McpSettings settings;
  /**
   * The key is the audience plus the API class name, for example "INDEXER
   * com.torneren.tdp.ai.contracts.indexer.api.SourcesApi". The cached clients hold no token.
   */
  private final Map<String, Object> clients = new ConcurrentHashMap<>();

  McpUpstream(McpSettings settings) {
    this.settings = settings;
  }

  <A, R> R call(JwtAuthenticationToken caller, Audience audience, Class<A> api, Function<A, R> call) {
    A client = api.cast(clients.computeIfAbsent(audience + " " + api.getName(), key -> client(audience, api)));
    // This must be set before the function runs, because the interceptor reads it while the
    // request is sent.
    TOKEN.set(caller.getToken().getTokenValue());
    try {
      return call.apply(client);
    } catch (ToolError failure) {
      // A ToolError raised inside the call keeps its own code and is not turned into
      // UPSTREAM_UNAVAILABLE below.
      throw failure;
    } catch (RestClientResponseException failure) {
      // Only the status code is used and the response text is dropped. For example, 404 becomes
      // NOT_FOUND, and 500 or 503 falls to UPSTREAM_UNAVAILABLE.
      throw new ToolError(switch (failure.getStatusCode().value()) {
        case 400, 422 -> "INVALID";
        case 401 -> "AUTHENTICATION_REQUIRED";
        case 403 -> "NOT_ALLOWED";
        case 404 -> "NOT_FOUND";
        case 409, 412 -> "STATUS_CONFLICT";
        case 413, 429 -> "LIMIT_REACHED";
        default -> "UPSTREAM_UNAVAILABLE";
      });
    } catch (RuntimeException failure) {
      // Refused connections, timeouts and unreadable replies.
      throw new ToolError("UPSTREAM_UNAVAILABLE");
    } finally {
      // The token is cleared on success and on failure, so a reused thread does not carry it into
      // its next request.
      TOKEN.remove();
    }
  }

  private <A> A client(Audience audience, Class<A> api) {
    String url = switch (audience) {
      case DESIGNER -> settings.designerUrl();
      case INDEXER -> settings.indexerUrl();
      case PROVISIONER -> settings.provisionerUrl();
    };
    RestClient rest = RestClient.builder()
        .requestFactory(McpSettings.factory())
        .baseUrl(url)
        .requestInterceptor((request, body, execution) -> {
          // The header is set per request from the thread-local, not when the client is built.
          request.getHeaders().set(HttpHeaders.AUTHORIZATION, "Bearer " + TOKEN.get());
          return execution.execute(request, body);
        })
        .build();
    return HttpServiceProxyFactory.builderFor(RestClientAdapter.create(rest)).build().createClient(api);
  }
}
