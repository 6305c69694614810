/*
 * Builds the single stateless Spring Security chain for the service, switching on
 * McpSettings.enabled. When disabled, only health endpoints are open and every other request is
 * answered 503 by both the entry point and the denied handler. When enabled, JWTs become
 * authentications through JwtIdentity, roles come from the shared TdpRoles hierarchy, and the
 * chain adds McpBoundary before bearer authentication and McpArgumentsFilter after authorization.
 * The protected resource metadata advertises the configured resource URI, the login issuer and any
 * configured scopes.
 */
package com.torneren.tdp.ai;

import com.torneren.tdp.shared.security.JwtIdentity;
import com.torneren.tdp.shared.security.TdpRoles;

import java.net.URI;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;
import org.springframework.security.access.hierarchicalroles.RoleHierarchy;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.OAuth2ProtectedResourceMetadata;
import org.springframework.security.oauth2.server.resource.web.BearerTokenAuthenticationEntryPoint;
import org.springframework.security.oauth2.server.resource.web.authentication.BearerTokenAuthenticationFilter;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.access.intercept.AuthorizationFilter;

/** Bearer-token security: Viewer for the MCP endpoint and OpenAPI, Admin for Actuator. */
@Configuration(proxyBeanMethods = false)
@EnableWebSecurity
@EnableConfigurationProperties(McpSettings.class)
class McpSecurity {
  @Bean
  static RoleHierarchy roleHierarchy() {
    return TdpRoles.hierarchy();
  }

  @Bean
  Converter<Jwt, AbstractAuthenticationToken> jwtAuthenticationConverter(
      @Value("${tdp.security.roles-claim:roles}") String rolesClaim,
      @Value("${tdp.security.user-claim:sub}") String userClaim) {
    // Claim names default to roles and sub when the tdp.security properties are unset.
    var identity = new JwtIdentity(rolesClaim, userClaim, Set.of());
    return identity::providerAuthentication;
  }

  /* With MCP disabled, only health stays reachable and every other request gets 503. */
  @Bean
  SecurityFilterChain securityFilterChain(HttpSecurity http, McpSettings settings, McpToolCatalog tools,
      Converter<Jwt, AbstractAuthenticationToken> converter,
      @Value("${spring.security.oauth2.resourceserver.jwt.issuer-uri:}") String issuer) throws Exception {
    // CSRF protection is off and no session is created, since each request authenticates by its
    // own bearer token.
    http.csrf(csrf -> csrf.disable())
        .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS));
    if (!settings.enabled()) {
      return http.authorizeHttpRequests(authorization -> authorization
              .requestMatchers("/actuator/health", "/actuator/health/**").permitAll()
              .anyRequest().denyAll())
          .exceptionHandling(exceptions -> exceptions
              .authenticationEntryPoint((request, response, ex) -> response.setStatus(503))
              .accessDeniedHandler((request, response, ex) -> response.setStatus(503)))
          .build();
    }

    // Validation runs only on the enabled path, so a disabled service starts even with incomplete
    // URL settings; an invalid URL or a blank issuer fails bean creation and so startup.
    settings.validate();
    if (issuer.isBlank()) {
      throw new IllegalArgumentException("MCP requires TDP_LOGIN_ISSUER");
    }
    // A resource URI whose path is /mcp yields /.well-known/oauth-protected-resource/mcp, and
    // metadataUrl is that path on the resource's own origin, matching the route documented in
    // McpApi.
    String metadataPath = "/.well-known/oauth-protected-resource" + URI.create(settings.resourceUri()).getRawPath();
    String metadataUrl = McpSettings.origin(settings.resourceUri()) + metadataPath;
    BearerTokenAuthenticationEntryPoint entryPoint = new BearerTokenAuthenticationEntryPoint();
    // Every 401 challenge points to that one metadata URL whatever the request path.
    entryPoint.setResourceMetadataParameterResolver(request -> metadataUrl);

    // Rules apply in order: metadata and health are public, Actuator needs Admin, /mcp and the
    // OpenAPI documents need Viewer, and any other path is denied.
    return http.authorizeHttpRequests(authorization -> authorization
            .requestMatchers("/.well-known/oauth-protected-resource", "/.well-known/oauth-protected-resource/**",
                "/actuator/health", "/actuator/health/**").permitAll()
            .requestMatchers("/actuator", "/actuator/**").hasRole("Admin")
            .requestMatchers("/mcp", "/openapi", "/openapi.yaml").hasRole("Viewer")
            .anyRequest().denyAll())
        .oauth2ResourceServer(oauth -> oauth
            .jwt(jwtConfigurer -> jwtConfigurer.jwtAuthenticationConverter(converter))
            .authenticationEntryPoint(entryPoint)
            .protectedResourceMetadata(metadata -> metadata
                .protectedResourceMetadataCustomizer(builder -> metadata(builder, settings, issuer))))
        .exceptionHandling(exceptions -> exceptions.authenticationEntryPoint(entryPoint))
        .addFilterBefore(new McpBoundary(settings), BearerTokenAuthenticationFilter.class)
        .addFilterAfter(new McpArgumentsFilter(tools), AuthorizationFilter.class)
        .build();
  }

  /**
   * Authorization servers are cleared so the issuer is the only one listed; scopes are replaced
   * only when some are configured, otherwise the builder's scope list is left as it was.
   */
  private static void metadata(
      OAuth2ProtectedResourceMetadata.Builder builder,
      McpSettings settings, String issuer) {
    builder.resource(settings.resourceUri())
        .authorizationServers(servers -> {
          servers.clear();
          servers.add(issuer);
        });
    if (!settings.scopeList().isEmpty()) {
      builder.scopes(values -> {
        values.clear();
        values.addAll(settings.scopeList());
      });
    }
  }

  static boolean holds(Authentication authentication, String role) {
    return TdpRoles.has(authentication, role);
  }

  /**
   * Effective roles are derived by TdpRoles from the granted authorities rather than read from
   * them directly.
   */
  static List<String> roles(Authentication authentication) {
    return TdpRoles.effectiveRoles(authentication.getAuthorities());
  }
}
