package com.torneren.tdp.ai;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.enums.SecuritySchemeType;
import io.swagger.v3.oas.annotations.info.Info;
import io.swagger.v3.oas.annotations.security.SecurityScheme;

import org.springframework.context.annotation.Configuration;

/** OpenAPI info and the bearer JWT security scheme. */
@Configuration(proxyBeanMethods = false)
@OpenAPIDefinition(info = @Info(title = "TorneRen AI integration", version = "0.2.0",
    description = "Stateless MCP access to plans, facts, runs and masking proposals. Requests carry a provider JWT "
        + "with the Viewer role; writing tools need Editor. A person reviews proposals in the Workbench."))
@SecurityScheme(name = "bearerAuth", type = SecuritySchemeType.HTTP, scheme = "bearer", bearerFormat = "JWT")
class ApiContract {}
