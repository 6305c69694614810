package com.torneren.tdp.stubs;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.gen.RSAKeyGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the sign-in service (the OpenID provider that issues TDP tokens); not the real
 * provider. It listens on 127.0.0.1, serves its discovery document and JWKS, and signs an RS256
 * token for whatever user and roles are asked for: GET /token?sub=alice&roles=Viewer,Editor.
 * Its key is made anew at every start.
 */
public final class LoginIssuer {
  private final HttpServer server;
  private final RSAKey key;
  private final String issuer;

  private LoginIssuer(int port) throws Exception {
    key = new RSAKeyGenerator(2048).keyID(UUID.randomUUID().toString()).generate();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    issuer = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/.well-known/openid-configuration", exchange -> answer(exchange, Map.of(
        "issuer", issuer, "jwks_uri", issuer + "/jwks", "token_endpoint", issuer + "/token",
        "subject_types_supported", List.of("public"), "id_token_signing_alg_values_supported", List.of("RS256"))));
    server.createContext("/jwks", exchange -> answer(exchange, new JWKSet(key.toPublicJWK()).toJSONObject()));
    server.createContext("/token", exchange -> {
      Map<String, List<String>> query = StandIn.query(exchange.getRequestURI().getRawQuery());
      answer(exchange, Map.of("access_token", token(query.getOrDefault("sub", List.of("user")).getFirst(),
          query.getOrDefault("roles", List.of("Viewer")).getFirst()), "token_type", "Bearer"));
    });
    server.start();
  }

  /** Starts an issuer; port 0 takes a free port. */
  public static LoginIssuer start(int port) throws Exception {
    return new LoginIssuer(port);
  }

  public String issuer() {
    return issuer;
  }

  /** A token for the user with the comma-separated roles; an empty string gives no roles. */
  public String token(String subject, String roles) {
    try {
      Instant now = Instant.now();
      SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).keyID(key.getKeyID()).build(),
          new JWTClaimsSet.Builder()
              .issuer(issuer)
              .subject(subject)
              .claim("preferred_username", subject)
              .claim("roles", Arrays.stream(roles.split(",")).filter(role -> !role.isBlank()).toList())
              .issueTime(Date.from(now))
              .expirationTime(Date.from(now.plusSeconds(3600)))
              .build());
      jwt.sign(new RSASSASigner(key));
      return jwt.serialize();
    } catch (Exception failure) {
      throw new IllegalStateException(failure);
    }
  }

  private static void answer(HttpExchange exchange, Object body) throws IOException {
    try (exchange) {
      StandIn.reply(exchange, body);
    }
  }
}
