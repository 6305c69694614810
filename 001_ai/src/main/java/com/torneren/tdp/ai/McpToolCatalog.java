/*
 * Builds the published list of MCP tool specifications from every McpToolSet bean and checks
 * traffic through them. At construction it reflects over each bean's @McpTool methods and rejects
 * duplicate names. It then lets the Spring AI provider generate specifications and rewrites each
 * schema: parameter annotations add numeric, pattern and array bounds, every object node is closed
 * to extra properties, and the output schema loses its required lists. Each tool's input schema
 * and parameter Java types are kept in shapes so that check can vet raw arguments. Each call
 * handler is wrapped so that replies are stripped of nulls, validated, size-limited and turned
 * into error codes on failure.
 */
package com.torneren.tdp.ai;

import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.json.McpJsonDefaults;
import io.modelcontextprotocol.json.schema.JsonSchemaValidator;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;
import org.springframework.ai.mcp.annotation.McpTool;
import org.springframework.ai.mcp.annotation.provider.tool.SyncStatelessMcpToolProvider;
import org.springframework.stereotype.Component;

import tools.jackson.core.type.TypeReference;
import tools.jackson.databind.JavaType;
import tools.jackson.databind.JsonNode;

/** Closes the generated tool schemas and checks arguments and replies against them. */
@Component
class McpToolCatalog {

    /**
     * Upper bound, in characters of the serialized JSON text, on a successful reply; a longer
     * reply becomes LIMIT_REACHED.
     */
    private static final int MAX_RESULT = 1_000_000;
    /**
     * Longest string value, in characters, that plain accepts anywhere in a reply's structured
     * content.
     */
    private static final int MAX_STRING = 512;
    /**
     * Target type used by copy to turn a schema into a String-keyed map of plain values.
     */
    private static final TypeReference<Map<String, Object>> MAP = new TypeReference<>() {
    };

    /**
     * Maps each tool name to its closed input schema and parameter types; closed fills it during
     * construction and check reads it.
     */
    private final Map<String, Shape> shapes = new HashMap<>();
    /**
     * Published specifications, sorted by tool name once the constructor finishes;
     * specifications() returns this list itself.
     */
    private final List<McpStatelessServerFeatures.SyncToolSpecification> specifications = new ArrayList<>();
    private final JsonSchemaValidator validator = McpJsonDefaults.getSchemaValidator();

    McpToolCatalog(List<McpToolSet> toolSets) {
        HashMap<String, Method> methods = new HashMap<>();
        for (McpToolSet toolSet : toolSets) {
            for (Method method : toolSet.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(McpTool.class)
                        && methods.put(method.getAnnotation(McpTool.class).name(), method) != null) {
                    throw new IllegalStateException("Duplicate MCP tool");
                }
            }
        }
        // Each generated specification is paired with its source method by tool name, so closed
        // can read parameter names, types and swagger annotations.
        for (McpStatelessServerFeatures.SyncToolSpecification generated
                : new SyncStatelessMcpToolProvider(List.copyOf(toolSets)).getToolSpecifications()) {
            specifications.add(closed(generated, methods.get(generated.tool().name())));
        }
        // Sorting by name gives a listing order that does not depend on bean or reflection order.
        specifications.sort(Comparator.comparing(spec -> spec.tool().name()));
    }

    List<McpStatelessServerFeatures.SyncToolSpecification> specifications() {
        return specifications;
    }

    /**
     * Throws IllegalArgumentException, with no message, for an unknown tool, a missing or
     * non-object argument tree, a schema violation, or a key that maps to no bindable parameter;
     * otherwise it returns normally.
     */
    void check(String tool, JsonNode arguments) {
        Shape shape = shapes.get(tool);
        // The argument tree is converted to plain Java values because the schema validator is
        // given those rather than Jackson nodes.
        if (shape == null || arguments == null || !arguments.isObject()
                || !validator.validate(shape.input(), McpUpstream.JSON.convertValue(arguments, Object.class)).valid()) {
            throw new IllegalArgumentException();
        }
        for (Map.Entry<String, JsonNode> argument : arguments.properties()) {
            // Transport-context parameters never enter the type map, so a property with such a
            // name is refused here as well.
            JavaType type = shape.parameters().get(argument.getKey());
            if (type == null) {
                throw new IllegalArgumentException();
            }
            // The bound value is discarded; the call is made so that an argument the schema
            // accepts but Jackson cannot bind to the parameter's Java type throws now.
            McpUpstream.JSON.treeToValue(argument.getValue(), type);
        }
    }

    /**
     * Only the schemas are rewritten; name, title, description and annotations are carried over
     * from the generated tool.
     */
    private McpStatelessServerFeatures.SyncToolSpecification closed(
            McpStatelessServerFeatures.SyncToolSpecification generated,
            Method source) {
        HashMap<String, JavaType> types = new HashMap<>();
        Map<String, Object> input = copy(generated.tool().inputSchema());
        for (Parameter parameter : source.getParameters()) {
            // The transport context is supplied by the server, not the caller, so it gets no type
            // entry and no schema bounds.
            if (parameter.getType() == McpTransportContext.class) {
                continue;
            }
            // Keys are reflected parameter names, which must match the property names in the
            // generated schema for property to find them.
            types.put(parameter.getName(), McpUpstream.JSON.constructType(parameter.getParameterizedType()));
            bounds(parameter, property(input, parameter.getName()));
        }
        close(input);
        Map<String, Object> output = copy(generated.tool().outputSchema());
        close(output);
        // The output schema keeps additionalProperties false but loses every required list, so a
        // reply that omits fields, as withoutNulls does for null ones, still validates.
        optional(output);
        shapes.put(generated.tool().name(), new Shape(input, types));

        McpSchema.Tool tool = McpSchema.Tool.builder()
                .name(generated.tool().name())
                .title(generated.tool().title())
                .description(generated.tool().description())
                .annotations(generated.tool().annotations())
                .inputSchema(input)
                .outputSchema(output)
                .build();
        // The generated handler runs first. Its result, error or not, then goes through guarded
        // with the rewritten tool, so validation uses the closed output schema.
        return new McpStatelessServerFeatures.SyncToolSpecification(tool,
                (context, request) -> guarded(tool, generated.callHandler().apply(context, request)));
    }

    /**
     * Turns any reply into either a validated success or an error result built by
     * ToolError.result. A ToolError thrown here carries its own code; any other runtime failure is
     * logged by exception class only and reported as UPSTREAM_UNAVAILABLE.
     */
    private McpSchema.CallToolResult guarded(McpSchema.Tool tool, McpSchema.CallToolResult result) {
        try {
            // Error replies from the tool skip validation; only the text of their first content
            // item is forwarded.
            if (Boolean.TRUE.equals(result.isError())) {
                return ToolError.result(text(result));
            }
            // Nulls are removed first, so null-valued fields reach the validator as absent fields,
            // which the required-free output schema allows.
            Object value = withoutNulls(result.structuredContent());
            // For example, a string field of 600 characters, or one containing a newline, fails
            // plain, and the reply is refused with UPSTREAM_UNAVAILABLE even when the schema
            // accepts it.
            if (!plain(value) || !validator.validate(tool.outputSchema(), value).valid()) {
                LoggerFactory.getLogger(McpToolCatalog.class).warn("event=mcp_reply_refused tool={}", tool.name());
                throw new ToolError("UPSTREAM_UNAVAILABLE");
            }
            String content = McpUpstream.JSON.writeValueAsString(value);
            if (content.length() > MAX_RESULT) {
                throw new ToolError("LIMIT_REACHED");
            }
            // The same value is sent twice: once as JSON text content and once as structured
            // content.
            return McpSchema.CallToolResult.builder()
                    .addTextContent(content)
                    .structuredContent(value)
                    .isError(false)
                    .build();
        } catch (ToolError failure) {
            return ToolError.result(failure.code);
        } catch (RuntimeException failure) {
            LoggerFactory.getLogger(McpToolCatalog.class).warn("event=mcp_reply_failed tool={} type={}",
                    tool.name(), failure.getClass().getSimpleName());
            return ToolError.result("UPSTREAM_UNAVAILABLE");
        }
    }

    /**
     * Returns null when the reply has no content or its first item is not text.
     */
    private static String text(McpSchema.CallToolResult result) {
        return result.content() != null && !result.content().isEmpty()
                && result.content().getFirst() instanceof McpSchema.TextContent text ? text.text() : null;
    }

    /**
     * Recursively accepts a value when every string in it, including map values and list elements,
     * is at most MAX_STRING characters and has no ISO control characters. Map keys are not
     * checked, and numbers, booleans and null pass.
     */
    private static boolean plain(Object value) {
        if (value instanceof String text) {
            return text.length() <= MAX_STRING
                    && text.chars().noneMatch(Character::isISOControl);
        }
        if (value instanceof Map<?, ?> map) {
            return map.values().stream().allMatch(McpToolCatalog::plain);
        }
        if (value instanceof List<?> list) {
            return list.stream().allMatch(McpToolCatalog::plain);
        }
        return true;
    }

    /**
     * Rebuilds maps at every depth as insertion-ordered copies without null-valued entries. Lists
     * keep their length and any null elements, since only map entries are dropped. Keys are cast
     * to String, so a non-String key throws ClassCastException, which guarded reports as
     * UPSTREAM_UNAVAILABLE.
     */
    private static Object withoutNulls(Object value) {
        if (value instanceof Map<?, ?> map) {
            LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
            map.forEach((key, child) -> {
                if (child != null) {
                    copy.put((String) key, withoutNulls(child));
                }
            });
            return copy;
        }
        if (value instanceof List<?> list) {
            return list.stream().map(McpToolCatalog::withoutNulls).toList();
        }
        return value;
    }

    /**
     * Converts through the shared JSON mapper to a String-keyed map tree, which the
     * schema-rewriting methods then edit in place.
     */
    private static Map<String, Object> copy(Map<String, Object> schema) {
        return McpUpstream.JSON.convertValue(schema, MAP);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> property(Map<String, Object> schema, String name) {
        return (Map<String, Object>) ((Map<String, Object>) schema.get("properties")).get(name);
    }

    @SuppressWarnings("unchecked")
    private static void bounds(Parameter parameter, Map<String, Object> property) {
        io.swagger.v3.oas.annotations.media.Schema scalar =
                parameter.getAnnotation(io.swagger.v3.oas.annotations.media.Schema.class);
        if (scalar != null) {
            if (!scalar.minimum().isEmpty()) {
                property.put("minimum", Long.valueOf(scalar.minimum()));
            }
            if (!scalar.maximum().isEmpty()) {
                property.put("maximum", Long.valueOf(scalar.maximum()));
            }
            if (!scalar.pattern().isEmpty()) {
                property.put("pattern", scalar.pattern());
            }
        }
        io.swagger.v3.oas.annotations.media.ArraySchema array =
                parameter.getAnnotation(io.swagger.v3.oas.annotations.media.ArraySchema.class);
        if (array != null) {
            if (array.maxItems() != Integer.MIN_VALUE) {
                property.put("maxItems", array.maxItems());
            }
            if (array.minItems() != Integer.MAX_VALUE) {
                property.put("minItems", array.minItems());
            }
            if (array.uniqueItems()) {
                property.put("uniqueItems", true);
            }
            // The element pattern is applied only when the property already has an items map to
            // hold it.
            if (!array.schema().pattern().isEmpty() && property.get("items") instanceof Map<?, ?> items) {
                ((Map<String, Object>) items).put("pattern", array.schema().pattern());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void optional(Object value) {
        if (value instanceof List<?> list) {
            list.forEach(McpToolCatalog::optional);
        }
        if (!(value instanceof Map<?, ?> raw)) {
            return;
        }
        Map<String, Object> schema = (Map<String, Object>) raw;
        schema.remove("required");
        for (String container : List.of("properties", "$defs")) {
            if (schema.get(container) instanceof Map<?, ?> children) {
                children.values().forEach(McpToolCatalog::optional);
            }
        }
        for (String child : List.of("items", "anyOf", "oneOf", "allOf")) {
            if (schema.containsKey(child)) {
                optional(schema.get(child));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void close(Object value) {
        if (value instanceof List<?> list) {
            list.forEach(McpToolCatalog::close);
        }
        if (!(value instanceof Map<?, ?> raw)) {
            return;
        }
        Map<String, Object> schema = (Map<String, Object>) raw;
        if ("object".equals(schema.get("type")) || schema.containsKey("properties")) {
            schema.put("additionalProperties", false);
        }
        for (String container : List.of("properties", "$defs")) {
            if (schema.get(container) instanceof Map<?, ?> children) {
                children.values().forEach(McpToolCatalog::close);
            }
        }
        for (String child : List.of("items", "anyOf", "oneOf", "allOf")) {
            if (schema.containsKey(child)) {
                close(schema.get(child));
            }
        }
    }

    /**
     * Per-tool data that check needs: the closed input schema and, by name, the Java type of each
     * non-context parameter.
     */
    private record Shape(Map<String, Object> input, Map<String, JavaType> parameters) {
    }
}
