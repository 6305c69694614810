package org.springframework.ai.mcp.customizer;

/**
 * A generic callback interface for customizing the MCP server. Implement this to perform
 * some customizations to the server's specification builders.
 *
 * @param <B> the type of the MCP server builder.
 */
@FunctionalInterface
public interface McpServerCustomizer<B> {

	/**
	 * Changes are applied to the given builder in place; nothing is returned.
	 */
	void customize(B builder);

}
