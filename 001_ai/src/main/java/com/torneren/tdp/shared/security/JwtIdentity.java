package com.torneren.tdp.shared.security;

import java.util.List;
import java.util.Set;

import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;

/**
 * Reads a provider JWT as a TDP identity: the user claim names it and the roles claim grants its roles.
 * With acceptedRoles empty, every role in the claim is taken; otherwise only those listed.
 */
public record JwtIdentity(String rolesClaim, String userClaim, Set<String> acceptedRoles) {

  public JwtAuthenticationToken providerAuthentication(Jwt jwt) {
    List<String> roles = jwt.hasClaim(rolesClaim) ? jwt.getClaimAsStringList(rolesClaim) : List.of();
    return new JwtAuthenticationToken(jwt, roles.stream()
        .filter(role -> acceptedRoles.isEmpty() || acceptedRoles.contains(role))
        .map(role -> new SimpleGrantedAuthority(TdpRoles.PREFIX + role))
        .toList(), jwt.getClaimAsString(userClaim));
  }
}
