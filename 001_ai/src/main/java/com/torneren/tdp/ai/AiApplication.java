/*
 * Starts Spring Boot, which scans this package for the MCP configuration and security classes.
 */
package com.torneren.tdp.ai;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AiApplication {
  public static void main(String[] arguments) {
    SpringApplication.run(AiApplication.class, arguments);
  }
}
