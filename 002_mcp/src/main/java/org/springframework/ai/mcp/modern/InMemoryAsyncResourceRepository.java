/*
 * Keeps MCP resources with fixed URIs and resource templates in memory, and serves them through
 * reactive list, lookup and template calls. Fixed resources are keyed by URI and templates by
 * their template string, each in a ConcurrentSkipListMap, so listings come out in ascending key
 * order. Each template is compiled into a matcher once, when registered. A lookup by concrete URI
 * tries an exact resource first, then the compiled templates. Runtime add and remove broadcast a
 * resources-list-changed event, resourceUpdated broadcasts a per-URI update, and builder entries
 * are registered at build time without any broadcast.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResource;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResourceRepository;
import io.modelcontextprotocol.modern.server.feature.McpAsyncResourceTemplate;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.ResourceTemplatesPage;
import io.modelcontextprotocol.modern.server.feature.ResourcesPage;
import io.modelcontextprotocol.modern.server.feature.ServerChange;
import io.modelcontextprotocol.util.DefaultMcpUriTemplateManagerFactory;
import io.modelcontextprotocol.util.McpUriTemplateManagerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

import reactor.core.publisher.Mono;

/**
 * In-memory, reactive {@code McpAsyncResourceRepository}.
 *
 * @see InMemoryAsyncToolRepository
 */
public final class InMemoryAsyncResourceRepository implements McpAsyncResourceRepository {

	private final Map<String, AsyncResourceRegistration> resources = new ConcurrentSkipListMap<>();

	/**
	 * Holds each template registration together with its pre-compiled matcher, so find never
	 * parses template strings per request.
	 */
	private final Map<String, CompiledTemplate<AsyncResourceTemplateRegistration>> templates = new ConcurrentSkipListMap<>();

	private final McpUriTemplateManagerFactory uriTemplateManagerFactory;

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	private final @Nullable Integer pageSize;

	/**
	 * Reported through supportsSubscribe; false unless the builder turns it on.
	 */
	private final boolean subscribeSupported;

	private final boolean completionSupported;

	private InMemoryAsyncResourceRepository(Builder builder) {
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		// The factory must be assigned before the templates are put below, because put compiles
		// each template with it.
		this.uriTemplateManagerFactory = builder.uriTemplateManagerFactory;
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		this.subscribeSupported = builder.subscribeSupported;
		this.completionSupported = builder.completionSupported;
		// Resources are stored first, then templates; a duplicate key within either list throws
		// and aborts build().
		builder.resources.forEach(this::put);
		builder.resourceTemplates.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Adds a resource and broadcasts a resources list change. */
	public void add(AsyncResourceRegistration registration) {
		put(registration);
		broadcastListChanged();
	}

	/**
	 * Adds a resource template and broadcasts a resources list change.
	 */
	public void add(AsyncResourceTemplateRegistration registration) {
		// put compiles and stores the template; on a duplicate template string it throws, and
		// nothing is broadcast.
		put(registration);
		broadcastListChanged();
	}

	/** Removes a resource or a template by URI. Returns whether anything was removed. */
	public boolean remove(String uri) {
		Assert.hasText(uri, "uri must not be empty");
		boolean removed = this.resources.remove(uri) != null;
		// Both maps are checked, because |= still evaluates the template removal after a resource
		// was removed. A string registered both as a fixed URI and as a template is dropped from
		// both, with a single broadcast.
		removed |= this.templates.remove(uri) != null;
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	/** Broadcasts a resource update for the given URI. */
	public void resourceUpdated(String uri) {
		// Needs a non-blank URI but does not check that it is registered; without a broadcaster
		// the call does nothing.
		Assert.hasText(uri, "uri must not be empty");
		if (this.changeBroadcaster != null) {
			this.changeBroadcaster.broadcast(new ServerChange.ResourceUpdated(uri));
		}
	}

	@Override
	public Mono<ResourcesPage> list(McpRequestContext ctx, @Nullable String cursor) {
		return Mono.fromSupplier(() -> {
			// Pages fixed-resource definitions, ordered and cursored by their URI.
			Pagination.Page<McpSchema.Resource> page = Pagination.page(this.resources.values(),
					registration -> registration.resource().uri(), AsyncResourceRegistration::resource, cursor,
					this.pageSize);
			return new ResourcesPage(page.items(), page.nextCursor(), null, null);
		});
	}

	@Override
	public Mono<ResourceTemplatesPage> listTemplates(McpRequestContext ctx, @Nullable String cursor) {
		return Mono.fromSupplier(() -> {
			// Templates are paged by their template string and exposed as schema definitions, not
			// as registrations.
			Pagination.Page<McpSchema.ResourceTemplate> page = Pagination.page(this.templates.values(),
					template -> template.registration().template().definition().uriTemplate(),
					template -> template.registration().template().definition(), cursor, this.pageSize);
			return new ResourceTemplatesPage(page.items(), page.nextCursor(), null, null);
		});
	}

	@Override
	public Mono<McpAsyncResource> find(McpRequestContext ctx, String uri) {
		// Resolves lazily on subscription; a URI that matches nothing gives an empty Mono.
		return Mono.fromSupplier(() -> findHandler(uri));
	}

	@Override
	public Mono<McpAsyncResourceTemplate> findTemplate(McpRequestContext ctx, String uriTemplate) {
		return Mono.fromSupplier(() -> {
			// Looks up the exact template string as registered; it does not match a URI against
			// the templates.
			CompiledTemplate<AsyncResourceTemplateRegistration> template = this.templates.get(uriTemplate);
			return template != null ? template.registration().template() : null;
		});
	}

	@Override
	public boolean supportsSubscribe() {
		return this.subscribeSupported;
	}

	@Override
	public boolean supportsCompletion() {
		return this.completionSupported;
	}

	private @Nullable McpAsyncResource findHandler(String uri) {
		// An exact fixed resource always wins over a template. If a registered resource URI would
		// also match some template, the resource's own handler is returned.
		AsyncResourceRegistration resource = this.resources.get(uri);
		if (resource != null) {
			return resource.handler();
		}
		// Templates are tried in ascending template-string order, and the first matcher that
		// accepts the URI supplies the handler. With overlapping templates, the one whose string
		// sorts first wins.
		for (CompiledTemplate<AsyncResourceTemplateRegistration> template : this.templates.values()) {
			if (template.matches(uri)) {
				return template.registration().handler();
			}
		}
		return null;
	}

	private void put(AsyncResourceRegistration registration) {
		Assert.notNull(registration, "registration must not be null");
		String uri = registration.resource().uri();
		if (this.resources.putIfAbsent(uri, registration) != null) {
			throw new IllegalArgumentException("Resource with URI '" + uri + "' already exists");
		}
	}

	private void put(AsyncResourceTemplateRegistration registration) {
		Assert.notNull(registration, "registration must not be null");
		String uriTemplate = registration.template().definition().uriTemplate();
		// The template is compiled before the duplicate check; on a duplicate this matcher is
		// discarded and the existing entry stays in place.
		CompiledTemplate<AsyncResourceTemplateRegistration> compiled = CompiledTemplate.compile(registration,
				uriTemplate, this.uriTemplateManagerFactory);
		// Keys are compared as plain strings, so two templates spelled differently are both
		// accepted even if they match the same URIs.
		if (this.templates.putIfAbsent(uriTemplate, compiled) != null) {
			throw new IllegalArgumentException("Resource template with URI '" + uriTemplate + "' already exists");
		}
	}

	private void broadcastListChanged() {
		if (this.changeBroadcaster != null) {
			this.changeBroadcaster.broadcast(new ServerChange.ResourcesListChanged());
		}
	}

	public static final class Builder {

		private final List<AsyncResourceRegistration> resources = new ArrayList<>();

		private final List<AsyncResourceTemplateRegistration> resourceTemplates = new ArrayList<>();

		/**
		 * The default factory stays in use unless it is replaced, and it compiles every template
		 * this repository registers.
		 */
		private McpUriTemplateManagerFactory uriTemplateManagerFactory = new DefaultMcpUriTemplateManagerFactory();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		/**
		 * Defaults to false, while completionSupported defaults to true.
		 */
		private boolean subscribeSupported;

		private boolean completionSupported = true;

		private Builder() {
		}

		public Builder resource(AsyncResourceRegistration registration) {
			Assert.notNull(registration, "registration must not be null");
			this.resources.add(registration);
			return this;
		}

		public Builder resources(List<AsyncResourceRegistration> registrations) {
			Assert.notNull(registrations, "registrations must not be null");
			this.resources.addAll(registrations);
			return this;
		}

		public Builder resourceTemplate(AsyncResourceTemplateRegistration registration) {
			Assert.notNull(registration, "registration must not be null");
			this.resourceTemplates.add(registration);
			return this;
		}

		public Builder resourceTemplates(List<AsyncResourceTemplateRegistration> registrations) {
			Assert.notNull(registrations, "registrations must not be null");
			this.resourceTemplates.addAll(registrations);
			return this;
		}

		public Builder uriTemplateManagerFactory(McpUriTemplateManagerFactory factory) {
			Assert.notNull(factory, "factory must not be null");
			this.uriTemplateManagerFactory = factory;
			return this;
		}

		public Builder changeBroadcaster(@Nullable McpChangeBroadcaster changeBroadcaster) {
			this.changeBroadcaster = changeBroadcaster;
			return this;
		}

		public Builder subscribeSupported(boolean subscribeSupported) {
			this.subscribeSupported = subscribeSupported;
			return this;
		}

		public Builder completionSupported(boolean completionSupported) {
			this.completionSupported = completionSupported;
			return this;
		}

		public Builder pageSize(@Nullable Integer pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public InMemoryAsyncResourceRepository build() {
			return new InMemoryAsyncResourceRepository(this);
		}

	}

}
