package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.McpResponseLostException;
import io.modelcontextprotocol.modern.client.McpTimeoutException;
import io.modelcontextprotocol.modern.client.transport.McpHttpStatusException;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongSupplier;

import org.apache.commons.logging.Log;
import org.jspecify.annotations.Nullable;
import org.springframework.util.Assert;

import reactor.core.Exceptions;
import reactor.core.scheduler.Schedulers;

/**
 * Keeps the tool listings of the modern MCP connections and tracks the connections whose
 * server cannot be reached.
 *
 * @param <C> the type of the client used to list the tools
 */
final class ModernToolListings<C> {

	/**
	 * The HTTP statuses below 500 that mean the server cannot answer now. The other
	 * statuses below 500 are an answer of the server and do not mean that the server is
	 * out of reach.
	 */
	private static final Set<Integer> UNAVAILABLE_HTTP_STATUSES = Set.of(408, 429);

	private final Log logger;

	private final String clientScopeTypeName;

	/**
	 * The connections whose server could not be reached, with the time at which that was
	 * last seen.
	 */
	private final Map<Object, Long> unreachableConnections = new ConcurrentHashMap<>();

	private final long unreachableCoolDownNanos;

	private final Map<Object, KeptListing> keptListings = new ConcurrentHashMap<>();

	/**
	 * The number of invalidations of the tool listings, per connection name. The count at
	 * which a client last listed is kept in {@link #listedAtInvalidations}.
	 */
	private final Map<String, AtomicLong> invalidations = new ConcurrentHashMap<>();

	/**
	 * Keyed weakly by client, so a client that is no longer referenced elsewhere loses its entry.
	 * The map is synchronized because a WeakHashMap is not thread-safe on its own.
	 */
	private final Map<C, Long> listedAtInvalidations = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * The connections that were already logged for a private listing that the server
	 * allows to be kept, so the hint is logged once per connection.
	 */
	private final Set<String> privateListingHints = ConcurrentHashMap.newKeySet();

	private final LongSupplier nanoClock;

	ModernToolListings(Log logger, String clientScopeTypeName, Duration unreachableCoolDown, LongSupplier nanoClock) {
		Assert.notNull(unreachableCoolDown, "unreachableCoolDown must not be null");
		Assert.isTrue(!unreachableCoolDown.isNegative(), "unreachableCoolDown must not be negative");
		Assert.notNull(nanoClock, "nanoClock must not be null");

		this.logger = logger;
		this.clientScopeTypeName = clientScopeTypeName;
		this.unreachableCoolDownNanos = unreachableCoolDown.toNanos();
		this.nanoClock = nanoClock;
	}

	/**
	 * Tells if the server of the connection was found unreachable within the cool-down.
	 */
	boolean isCoolingDown(Object connection) {
		Long unreachableAtNanos = this.unreachableConnections.get(connection);
		// The timestamps are subtracted rather than compared, so a wrap of the nano clock does not
		// break the test. For example, unreachable at 1_000, now at 4_000 and a cool-down of 5_000
		// gives 3_000 < 5_000, so the connection is cooling down. A zero cool-down never cools
		// down.
		return (unreachableAtNanos != null
				&& (this.nanoClock.getAsLong() - unreachableAtNanos) < this.unreachableCoolDownNanos);
	}

	/**
	 * Lists the tools of a connection. When the server cannot be reached, it is logged
	 * and no tools are returned for the call; any other failure is rethrown.
	 * @return the tools of the connection, or null when the server cannot be reached
	 */
	@Nullable List<McpSchema.Tool> tools(Object connection, McpModernConnectionInfo connectionInfo,
			boolean clientPerRequest, C client, Lister<C> lister) {
		List<McpSchema.Tool> tools;
		try {
			tools = list(connection, connectionInfo, clientPerRequest, client, lister);
		}
		catch (RuntimeException ex) {
			if (!isServerUnreachable(ex)) {
				throw ex;
			}
			serverUnreachable(connection, connectionInfo, ex);
			return null;
		}
		serverReachable(connection, connectionInfo);
		return tools;
	}

	/**
	 * Lists the tools of a connection and keeps the listing when the server marks it as
	 * public and allows keeping it.
	 */
	private List<McpSchema.Tool> list(Object connection, McpModernConnectionInfo connectionInfo,
			boolean clientPerRequest, C client, Lister<C> lister) {
		long now = this.nanoClock.getAsLong();
		// The counter is keyed by connection name and created on first use, so an invalidation
		// that comes before any listing is still counted.
		AtomicLong invalidations = this.invalidations.computeIfAbsent(connectionInfo.name(), name -> new AtomicLong());

		// A fresh kept listing is returned as is; an expired one is dropped and the
		// tools are listed from the server.
		boolean fromServer = false;
		KeptListing kept = this.keptListings.get(connection);
		if (kept != null) {
			if (kept.isFresh(now)) {
				return kept.tools();
			}
			// remove(key, value) only drops this exact listing, so when threads race on the same
			// expired listing, only one of them counts the drop.
			if (this.keptListings.remove(connection, kept)) {
				// Dropping an expired listing counts as an invalidation, so the clients
				// that listed before it list from the server again.
				invalidations.incrementAndGet();
			}
			fromServer = true;
		}

		// The count is read before listing. A change that arrives during the listing raises the
		// count past the stored value, so the next listing goes to the server.
		long invalidationsBefore = invalidations.get();
		// A client that is not created per request remembers the invalidation count it
		// last listed at.
		boolean remembered = !clientPerRequest;
		Long listedAt = remembered ? this.listedAtInvalidations.get(client) : null;
		// A client with a remembered count goes to the server when it is behind the counter; for
		// example, listed at 2 with 3 invalidations. A client with no remembered count, which is
		// always the case per request, goes to the server once any invalidation has happened.
		fromServer = fromServer || ((listedAt != null) ? (listedAt < invalidationsBefore) : (invalidationsBefore > 0));

		boolean nonBlockingThread = Schedulers.isInNonBlockingThread();
		// Going to the server, or listing with a new client per request, blocks. Such a listing is
		// refused on a non-blocking thread before it is attempted.
		if (nonBlockingThread && (fromServer || clientPerRequest)) {
			throw blockingListingRefused(connectionInfo, null);
		}
		McpSchema.ListToolsResult listing;
		try {
			listing = lister.list(client, fromServer);
		}
		catch (IllegalStateException ex) {
			// The lister can still refuse a blocking call. That refusal is turned into the same
			// explanatory failure; any other IllegalStateException is rethrown unchanged.
			if (nonBlockingThread && isBlockingRefused(ex)) {
				throw blockingListingRefused(connectionInfo, ex);
			}
			throw ex;
		}
		if (remembered) {
			// The count from before the listing is stored, not the current one, so a change during
			// the listing is not marked as seen.
			this.listedAtInvalidations.put(client, invalidationsBefore);
		}
		// The hint is logged at most once per connection name, and only for per-request clients
		// that receive a private listing with a TTL.
		if (listing.ttlMs() > 0 && listing.cacheScope() != McpSchema.CacheScope.PUBLIC && clientPerRequest
				&& this.privateListingHints.add(connectionInfo.name())) {
			this.logger.info("The MCP server of the connection '" + connectionInfo.name()
					+ "' allows its tool listing to be kept for " + listing.ttlMs()
					+ " ms, but marks it as private, so only the client that listed it may keep it. "
					+ "The connection creates a client for each request, so its tools are listed for each request. "
					+ "If the application calls the server under a single identity, use a shared connection "
					+ "(client-scope=SHARED). To keep the listing for each user, use a scoped connection "
					+ "(client-scope=CUSTOM with a " + this.clientScopeTypeName + ").");
		}
		// The listing is kept only if no invalidation happened since the listing started.
		if (listing.ttlMs() > 0 && listing.cacheScope() == McpSchema.CacheScope.PUBLIC
				&& invalidations.get() == invalidationsBefore) {
			KeptListing keptListing = new KeptListing(listing.tools(), now,
					TimeUnit.MILLISECONDS.toNanos(listing.ttlMs()));
			this.keptListings.put(connection, keptListing);
			// A change that arrived while the tools were listed must not leave the
			// listing kept.
			if (invalidations.get() != invalidationsBefore) {
				this.keptListings.remove(connection, keptListing);
			}
		}
		return listing.tools();
	}

	/**
	 * Records a change of the tools of a connection and drops its kept listings.
	 */
	void invalidate(String connectionName, Iterable<?> connections) {
		// The counter is raised before the kept listings are dropped. A listing still in progress
		// then sees the change and does not keep its result.
		this.invalidations.computeIfAbsent(connectionName, name -> new AtomicLong()).incrementAndGet();
		connections.forEach(this.keptListings::remove);
	}

	/**
	 * Records that the server of a connection can be reached again.
	 */
	void serverReachable(Object connection, McpModernConnectionInfo connectionInfo) {
		if (this.unreachableConnections.remove(connection) != null) {
			this.logger.info("The MCP server of the connection '" + connectionInfo.name() + "' can be reached again");
		}
	}

	/**
	 * Records that the server of a connection cannot be reached. The warning is written
	 * on the first failure of an outage; later failures are logged at debug level.
	 */
	private void serverUnreachable(Object connection, McpModernConnectionInfo connectionInfo, RuntimeException ex) {
		String message = "The MCP server of the connection '" + connectionInfo.name()
				+ "' cannot be reached; its tools are left out until it can be reached again";
		// put returns the previous time, so null marks the first failure of an outage. Every
		// failure refreshes the time, which extends the cool-down.
		if (this.unreachableConnections.put(connection, this.nanoClock.getAsLong()) == null) {
			this.logger.warn(message, ex);
		}
		else if (this.logger.isDebugEnabled()) {
			this.logger.debug(message + ": " + Exceptions.unwrap(ex));
		}
	}

	/**
	 * Creates the failure for a blocking listing attempted on a non-blocking thread.
	 */
	private static IllegalStateException blockingListingRefused(McpModernConnectionInfo connectionInfo,
			@Nullable Throwable cause) {
		return new IllegalStateException("The tools of the MCP connection '" + connectionInfo.name()
				+ "' are listed with a blocking call, which is not possible on the non-blocking thread '"
				+ Thread.currentThread().getName()
				+ "'. Resolve the tools on a thread that may block: start the ChatClient call on one, "
				+ "for example with subscribeOn(Schedulers.boundedElastic()).", cause);
	}

	/**
	 * Tells if the failure is the refusal of a blocking call on a non-blocking thread,
	 * recognized by its message.
	 */
	private static boolean isBlockingRefused(IllegalStateException ex) {
		String message = ex.getMessage();
		return (message != null) && message.contains("are blocking, which is not supported in thread");
	}

	/**
	 * Tells if a failure means that the server cannot be reached, as opposed to an error
	 * of the server or of the data it answers with.
	 */
	private static boolean isServerUnreachable(RuntimeException ex) {
		Throwable cause = Exceptions.unwrap(ex);
		if (cause instanceof McpHttpStatusException httpStatusException) {
			int status = httpStatusException.statusCode();
			// 5xx, 408 and 429 count as unreachable. Any other status is an answer of the server,
			// and the failure is rethrown.
			return status >= 500 || UNAVAILABLE_HTTP_STATUSES.contains(status);
		}
		return (cause instanceof IOException) || (cause instanceof McpTimeoutException)
				|| (cause instanceof McpResponseLostException);
	}

	/**
	 * Lists the tools with the given client, from the server when {@code fromServer} is
	 * set.
	 */
	@FunctionalInterface
	interface Lister<C> {

		McpSchema.ListToolsResult list(C client, boolean fromServer);

	}

	/**
	 * A listing kept until it expires.
	 */
	private record KeptListing(List<McpSchema.Tool> tools, long keptAtNanos, long ttlNanos) {

		boolean isFresh(long nowNanos) {
			// The subtraction keeps the test correct across a wrap of the nano clock. The listing
			// is stale from exactly keptAt + ttl.
			return (nowNanos - this.keptAtNanos) < this.ttlNanos;
		}

	}

}
