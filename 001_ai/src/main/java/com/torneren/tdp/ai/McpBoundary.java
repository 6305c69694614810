/*
 * Guards the "/mcp" endpoint by its Origin header and buffers the request body so it can be read
 * more than once. Other paths pass through untouched. On "/mcp", a request is refused with 403 if
 * it has an Origin header that is not in the configured set. Otherwise the whole body is read into
 * memory and the chain gets a wrapper that replays those bytes to every reader.
 */
package com.torneren.tdp.ai;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Refuses MCP requests from origins that are not allowed, and keeps the body so that
 * McpArgumentsFilter and the MCP transport both read it.
 */
final class McpBoundary extends OncePerRequestFilter {
  private final Set<String> origins;

  McpBoundary(McpSettings settings) {
    this.origins = settings.origins();
  }

  @Override
  protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
      throws IOException, ServletException {
    // The check compares the whole request URI exactly, so "/mcp/" or a path with a context prefix
    // is passed on with no origin check and no body copy.
    if (!"/mcp".equals(request.getRequestURI())) {
      chain.doFilter(request, response);
      return;
    }
    // Clients outside a browser send no Origin; a browser page of another origin is refused.
    String origin = request.getHeader("Origin");
    // A present Origin must equal a configured entry as a whole string, scheme and port included.
    if (origin != null && !origins.contains(origin)) {
      response.setStatus(HttpServletResponse.SC_FORBIDDEN);
      return;
    }
    // The original stream is used up here, so downstream code can reach the body only through the
    // wrapper.
    chain.doFilter(new Body(request, request.getInputStream().readAllBytes()), response);
  }

  /** A request whose body can be read again from the start. */
  private static final class Body extends HttpServletRequestWrapper {
    private final byte[] body;

    Body(HttpServletRequest request, byte[] body) {
      super(request);
      this.body = body;
    }

    @Override
    public ServletInputStream getInputStream() {
      // Each call opens a new stream at byte 0, so separate readers do not share a read position.
      ByteArrayInputStream in = new ByteArrayInputStream(body);
      return new ServletInputStream() {
        @Override
        public int read() {
          return in.read();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
          return in.read(buffer, offset, length);
        }

        @Override
        public boolean isFinished() {
          // For an empty body this is true at once.
          return in.available() == 0;
        }

        @Override
        public boolean isReady() {
          return true;
        }

        @Override
        public void setReadListener(ReadListener listener) {
          // Only blocking reads are supported.
          throw new UnsupportedOperationException();
        }
      };
    }

    @Override
    public BufferedReader getReader() {
      // Without a declared encoding the body is decoded as UTF-8. An unknown charset name makes
      // Charset.forName throw.
      String encoding = getCharacterEncoding();
      return new BufferedReader(new InputStreamReader(getInputStream(),
          encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding)));
    }
  }
}
