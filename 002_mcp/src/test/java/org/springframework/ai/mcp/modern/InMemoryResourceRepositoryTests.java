/*
 * Tests that the in-memory resource repositories, sync and async, answer a read for an exact URI
 * before a template that also matches it, fail for a URI that neither matches, and list resources
 * and templates separately. They also check which changes are broadcast when resources and
 * templates are added, updated and removed. Each handler answers with its own label and the
 * requested URI, so the text read back shows which handler served the request.
 */
package org.springframework.ai.mcp.modern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.ai.mcp.modern.ModernHost.client;
import static org.springframework.ai.mcp.modern.ModernHost.server;

import io.modelcontextprotocol.modern.McpException;
import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.server.McpAsyncResponse;
import io.modelcontextprotocol.modern.server.McpSyncResponse;
import io.modelcontextprotocol.modern.server.feature.ResourcesFeature;
import io.modelcontextprotocol.modern.server.feature.ServerChange;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

class InMemoryResourceRepositoryTests {

	private static final McpSchema.Resource README = McpSchema.Resource.builder("docs://readme", "readme").build();

	private static final McpSchema.ResourceTemplate DOC = McpSchema.ResourceTemplate.builder("docs://{name}", "doc")
		.build();

	/**
	 * Add a resource, add a template, update the resource, remove it.
	 */
	private static final List<ServerChange> EXPECTED_CHANGES = List.of(new ServerChange.ResourcesListChanged(),
			new ServerChange.ResourcesListChanged(), new ServerChange.ResourceUpdated("docs://readme"),
			new ServerChange.ResourcesListChanged());

	private final List<ServerChange> changes = new ArrayList<>();

	/**
	 * The text a handler answers: its own label and the URI it was asked for.
	 */
	private static McpSchema.ReadResourceResult contents(String label, McpSchema.ReadResourceRequest request) {
		// The label becomes the content's text and the requested URI becomes its URI, which read()
		// joins as "label uri".
		return McpSchema.ReadResourceResult
			.builder(List.of(McpSchema.TextResourceContents.builder(request.uri(), label).build()))
			.build();
	}

	private static SyncResourceRegistration syncResource() {
		return SyncResourceRegistration.of(README,
				(ctx, request) -> McpSyncResponse.result(contents("exact", request)));
	}

	private static SyncResourceTemplateRegistration syncTemplate() {
		return SyncResourceTemplateRegistration.of(DOC,
				(ctx, request) -> McpSyncResponse.result(contents("template", request)));
	}

	private static AsyncResourceRegistration asyncResource() {
		return AsyncResourceRegistration.of(README,
				(ctx, request) -> Mono.just(McpAsyncResponse.result(contents("exact", request))));
	}

	private static AsyncResourceTemplateRegistration asyncTemplate() {
		return AsyncResourceTemplateRegistration.of(DOC,
				(ctx, request) -> Mono.just(McpAsyncResponse.result(contents("template", request))));
	}

	private static String read(McpSyncClient client, String uri) {
		// The cast takes for granted that the first content is text; a blob content would make it
		// throw ClassCastException.
		McpSchema.TextResourceContents contents = (McpSchema.TextResourceContents) client.resource(uri)
			.read()
			.contents()
			.get(0);
		return contents.text() + " " + contents.uri();
	}

	/**
	 * The exact URI wins over the template that also matches it; other URIs fall to the template.
	 */
	private static void assertServed(McpSyncClient client) {
		assertThat(read(client, "docs://readme")).isEqualTo("exact docs://readme");
		assertThat(read(client, "docs://guide")).isEqualTo("template docs://guide");
		// A URI that matches neither a resource nor a template makes the read fail with
		// McpException.
		assertThatThrownBy(() -> client.resource("mail://inbox").read()).isInstanceOf(McpException.class);
		// The resource list holds only the exact resource; the template shows up only in the
		// template listing.
		assertThat(client.resources().list().resources()).extracting(McpSchema.Resource::uri)
			.containsExactly("docs://readme");
		assertThat(client.resourceTemplates().list().resourceTemplates())
			.extracting(McpSchema.ResourceTemplate::uriTemplate)
			.containsExactly("docs://{name}");
	}

	@Test
	void syncRepositoryMatchesExactUriBeforeTemplate() {
		// The template is registered before the resource, so the exact match cannot be winning
		// just because it was registered first.
		assertServed(client(server(ResourcesFeature.ofSync(InMemorySyncResourceRepository.builder()
			.resourceTemplate(syncTemplate())
			.resource(syncResource())
			.build()))));
	}

	@Test
	void asyncRepositoryMatchesExactUriBeforeTemplate() {
		assertServed(client(server(ResourcesFeature.ofAsync(InMemoryAsyncResourceRepository.builder()
			.resourceTemplate(asyncTemplate())
			.resource(asyncResource())
			.build()))));
	}

	@Test
	void syncRepositoryBroadcastsListChangesAndResourceUpdates() {
		InMemorySyncResourceRepository repository = InMemorySyncResourceRepository.builder()
			.changeBroadcaster(this.changes::add)
			.build();

		// Adding a resource and then a template each broadcast ResourcesListChanged.
		repository.add(syncResource());
		repository.add(syncTemplate());
		// An update broadcasts ResourceUpdated carrying the URI, not a list change.
		repository.resourceUpdated("docs://readme");
		assertThat(repository.remove("docs://readme")).isTrue();
		// The second remove finds nothing, returns false and adds no change, so the list holds
		// four changes and not five.
		assertThat(repository.remove("docs://readme")).isFalse();

		// isEqualTo on the lists checks the order as well as the count of the changes.
		assertThat(this.changes).isEqualTo(EXPECTED_CHANGES);
	}

	@Test
	void asyncRepositoryBroadcastsListChangesAndResourceUpdates() {
		InMemoryAsyncResourceRepository repository = InMemoryAsyncResourceRepository.builder()
			.changeBroadcaster(this.changes::add)
			.build();

		repository.add(asyncResource());
		repository.add(asyncTemplate());
		repository.resourceUpdated("docs://readme");
		assertThat(repository.remove("docs://readme")).isTrue();
		assertThat(repository.remove("docs://readme")).isFalse();

		assertThat(this.changes).isEqualTo(EXPECTED_CHANGES);
	}

}
