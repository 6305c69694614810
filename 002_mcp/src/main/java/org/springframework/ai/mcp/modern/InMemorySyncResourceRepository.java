/*
 * Keeps static MCP resources and URI templates in memory and resolves request URIs against both.
 * Static resources sit in one map keyed by exact URI. Templates are compiled once, at
 * registration, through the configured factory and stored in a second map keyed by the template
 * string. find checks the static map before scanning the templates. add, remove and
 * resourceUpdated send change events through the optional broadcaster. Both listings walk their
 * map in ascending key order and hand paging to Pagination with the shared page size.
 */
package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.server.McpRequestContext;
import io.modelcontextprotocol.modern.server.feature.McpChangeBroadcaster;
import io.modelcontextprotocol.modern.server.feature.McpSyncResource;
import io.modelcontextprotocol.modern.server.feature.McpSyncResourceRepository;
import io.modelcontextprotocol.modern.server.feature.McpSyncResourceTemplate;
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

/**
 * In-memory blocking repository for static modern MCP resources and integrated URI
 * templates.
 *
 * <p>
 * Static resources are exact-URI matched. Resource templates are matched through the
 * pluggable {@link McpUriTemplateManagerFactory}.
 */
public final class InMemorySyncResourceRepository implements McpSyncResourceRepository {

	/**
	 * Sorted by URI string, so list returns resources in ascending URI order between cursor
	 * requests.
	 */
	private final Map<String, SyncResourceRegistration> resources = new ConcurrentSkipListMap<>();

	/**
	 * Holds compiled templates, so find reuses the matchers built at registration and does not
	 * recompile them for each request.
	 */
	private final Map<String, CompiledTemplate<SyncResourceTemplateRegistration>> templates = new ConcurrentSkipListMap<>();

	private final McpUriTemplateManagerFactory uriTemplateManagerFactory;

	private final @Nullable McpChangeBroadcaster changeBroadcaster;

	private final @Nullable Integer pageSize;

	private final boolean subscribeSupported;

	private final boolean completionSupported;

	private InMemorySyncResourceRepository(Builder builder) {
		// Null skips the check; 0 or a negative size makes build() throw before anything is
		// stored.
		Assert.isTrue(builder.pageSize == null || builder.pageSize > 0, "pageSize must be positive");
		this.uriTemplateManagerFactory = builder.uriTemplateManagerFactory;
		this.changeBroadcaster = builder.changeBroadcaster;
		this.pageSize = builder.pageSize;
		this.subscribeSupported = builder.subscribeSupported;
		this.completionSupported = builder.completionSupported;
		// Static resources are stored before templates, and neither raises a change event; a
		// duplicate URI in either builder list makes build() throw.
		builder.resources.forEach(this::put);
		builder.resourceTemplates.forEach(this::put);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Adds a static resource and broadcasts a resources list change.
	 */
	public void add(SyncResourceRegistration registration) {
		// A duplicate URI throws inside put, so no event is sent and the existing registration
		// stays.
		put(registration);
		broadcastListChanged();
	}

	/**
	 * Adds a URI template and broadcasts a resources list change.
	 */
	public void add(SyncResourceTemplateRegistration registration) {
		put(registration);
		broadcastListChanged();
	}

	/**
	 * Removes a static resource or URI template and broadcasts a resources list change
	 * on removal.
	 */
	public boolean remove(String uri) {
		Assert.hasText(uri, "uri must not be empty");
		boolean removed = this.resources.remove(uri) != null;
		// The non-short-circuit |= always checks the template map as well, so a string stored as
		// both a static URI and a template is removed from both, with a single broadcast.
		removed |= this.templates.remove(uri) != null;
		if (removed) {
			broadcastListChanged();
		}
		return removed;
	}

	/**
	 * Broadcasts a resource updated change for the given URI.
	 */
	public void resourceUpdated(String uri) {
		Assert.hasText(uri, "uri must not be empty");
		// The URI is not checked against registered resources, so an event goes out for any
		// non-empty URI; with no broadcaster the call does nothing.
		if (this.changeBroadcaster != null) {
			this.changeBroadcaster.broadcast(new ServerChange.ResourceUpdated(uri));
		}
	}

	@Override
	public ResourcesPage list(McpRequestContext ctx, @Nullable String cursor) {
		Pagination.Page<McpSchema.Resource> page = Pagination.page(this.resources.values(),
				registration -> registration.resource().uri(), SyncResourceRegistration::resource, cursor,
				this.pageSize);
		return new ResourcesPage(page.items(), page.nextCursor(), null, null);
	}

	@Override
	public ResourceTemplatesPage listTemplates(McpRequestContext ctx, @Nullable String cursor) {
		// Templates are keyed and ordered by their template string, and the page carries each
		// one's schema definition.
		Pagination.Page<McpSchema.ResourceTemplate> page = Pagination.page(this.templates.values(),
				template -> template.registration().template().definition().uriTemplate(),
				template -> template.registration().template().definition(), cursor, this.pageSize);
		return new ResourceTemplatesPage(page.items(), page.nextCursor(), null, null);
	}

	@Override
	public @Nullable McpSyncResource find(McpRequestContext ctx, String uri) {
		SyncResourceRegistration resource = this.resources.get(uri);
		if (resource != null) {
			return resource.handler();
		}
		// Templates are tried in ascending template-string order and the first match wins, so the
		// order of the keys decides which one handles overlapping patterns; the scan is linear in
		// the number of templates.
		for (CompiledTemplate<SyncResourceTemplateRegistration> template : this.templates.values()) {
			if (template.matches(uri)) {
				return template.registration().handler();
			}
		}
		return null;
	}

	@Override
	public @Nullable McpSyncResourceTemplate findTemplate(McpRequestContext ctx, String uriTemplate) {
		// Exact lookup by template string; no URI matching is done here.
		CompiledTemplate<SyncResourceTemplateRegistration> template = this.templates.get(uriTemplate);
		return template != null ? template.registration().template() : null;
	}

	@Override
	public boolean supportsSubscribe() {
		return this.subscribeSupported;
	}

	@Override
	public boolean supportsCompletion() {
		return this.completionSupported;
	}

	private void put(SyncResourceRegistration registration) {
		Assert.notNull(registration, "registration must not be null");
		String uri = registration.resource().uri();
		if (this.resources.putIfAbsent(uri, registration) != null) {
			throw new IllegalArgumentException("Resource with URI '" + uri + "' already exists");
		}
	}

	private void put(SyncResourceTemplateRegistration registration) {
		Assert.notNull(registration, "registration must not be null");
		String uriTemplate = registration.template().definition().uriTemplate();
		// Compiling before putIfAbsent means a template that fails to compile is never stored,
		// though a duplicate is still compiled before it is rejected.
		CompiledTemplate<SyncResourceTemplateRegistration> compiled = CompiledTemplate.compile(registration,
				uriTemplate, this.uriTemplateManagerFactory);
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

		private final List<SyncResourceRegistration> resources = new ArrayList<>();

		private final List<SyncResourceTemplateRegistration> resourceTemplates = new ArrayList<>();

		/**
		 * Used for every template compiled during construction and by add; replacing it after
		 * build() has no effect.
		 */
		private McpUriTemplateManagerFactory uriTemplateManagerFactory = new DefaultMcpUriTemplateManagerFactory();

		private @Nullable McpChangeBroadcaster changeBroadcaster;

		private @Nullable Integer pageSize;

		/**
		 * Subscription is off unless enabled, while completion below defaults to on.
		 */
		private boolean subscribeSupported;

		private boolean completionSupported = true;

		private Builder() {
		}

		public Builder resource(SyncResourceRegistration registration) {
			Assert.notNull(registration, "registration must not be null");
			this.resources.add(registration);
			return this;
		}

		public Builder resources(List<SyncResourceRegistration> registrations) {
			Assert.notNull(registrations, "registrations must not be null");
			this.resources.addAll(registrations);
			return this;
		}

		public Builder resourceTemplate(SyncResourceTemplateRegistration registration) {
			Assert.notNull(registration, "registration must not be null");
			this.resourceTemplates.add(registration);
			return this;
		}

		public Builder resourceTemplates(List<SyncResourceTemplateRegistration> registrations) {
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

		public InMemorySyncResourceRepository build() {
			return new InMemorySyncResourceRepository(this);
		}

	}

}
