/*
 * Holds one fixed role hierarchy over ROLE_-prefixed authorities and answers role questions by
 * expanding an authentication's authorities through it, then stripping the prefix.
 */
package com.torneren.tdp.shared.security;

import java.util.Collection;
import java.util.List;

import org.springframework.security.access.hierarchicalroles.RoleHierarchy;
import org.springframework.security.access.hierarchicalroles.RoleHierarchyImpl;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/** The TDP roles: Admin holds Operator, Operator holds Editor, and Editor holds Viewer. */
public final class TdpRoles {
  /**
   * Package-private so that JwtIdentity builds its authorities with the same prefix that
   * effectiveRoles strips.
   */
  static final String PREFIX = "ROLE_";

  private static final RoleHierarchy HIERARCHY = RoleHierarchyImpl.withDefaultRolePrefix()
      .role("Admin").implies("Operator")
      .role("Operator").implies("Editor")
      .role("Editor").implies("Viewer")
      .build();

  private TdpRoles() {
  }

  public static RoleHierarchy hierarchy() {
    return HIERARCHY;
  }

  /**
   * Takes a plain role name such as "Editor", not "ROLE_Editor". An Admin passes for all four
   * roles because the hierarchy reaches each lower one.
   */
  public static boolean has(Authentication authentication, String role) {
    return effectiveRoles(authentication.getAuthorities()).contains(role);
  }

  /** The plain role names that the authorities reach through the hierarchy, sorted. */
  public static List<String> effectiveRoles(Collection<? extends GrantedAuthority> authorities) {
    // Authorities without the prefix are dropped. For example, ROLE_Operator and SCOPE_x reach
    // ROLE_Operator, ROLE_Editor and ROLE_Viewer, giving [Editor, Operator, Viewer].
    return HIERARCHY.getReachableGrantedAuthorities(authorities).stream()
        .map(GrantedAuthority::getAuthority)
        .filter(authority -> authority.startsWith(PREFIX))
        .map(authority -> authority.substring(PREFIX.length()))
        .sorted()
        .toList();
  }
}
