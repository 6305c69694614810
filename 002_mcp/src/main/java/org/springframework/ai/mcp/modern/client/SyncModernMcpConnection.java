package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.McpSyncClient;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.springframework.util.Assert;

/**
 * A modern MCP connection: the information that identifies the connection and the
 * clients used to call its server. A connection shares a single client
 * ({@link #shared}), creates a client for each request ({@link #perRequest}) or lets a
 * {@link SyncModernMcpClientScope} choose the client ({@link #scoped}).
 */
public interface SyncModernMcpConnection {

	/**
	 * The information that identifies the connection.
	 * @return the connection information
	 */
	McpModernConnectionInfo info();

	/**
	 * The client used for a call of the connection.
	 * @return the client of the call
	 */
	McpSyncClient client();

	/**
	 * The client used outside of a request, for example to listen to the change streams.
	 * It is the same as {@link #client()} unless the connection says otherwise.
	 * @return the client of the application
	 */
	default McpSyncClient applicationClient() {
		return client();
	}

	/**
	 * Tells if this connection creates a client per request, as given by
	 * {@link #perRequest}.
	 * @return true when a client per request is used
	 */
	default boolean clientPerRequest() {
		return false;
	}

	/**
	 * Creates a connection that uses the given client for every call.
	 * @param info the connection information
	 * @param client the client of the connection
	 * @return the connection
	 * @throws IllegalArgumentException if the information or the client is null
	 */
	static SyncModernMcpConnection shared(McpModernConnectionInfo info, McpSyncClient client) {
		// The info is checked by connection()
		Assert.notNull(client, "client must not be null");

		// The same client serves both calls and the application, and the connection is not per
		// request.
		return connection(info, () -> client, () -> client, false);
	}

	/**
	 * Creates a connection that creates a new client with the factory for each call.
	 * @param info the connection information
	 * @param clientFactory the client factory
	 * @return the connection
	 * @throws IllegalArgumentException if the information or the client factory is null
	 */
	static SyncModernMcpConnection perRequest(McpModernConnectionInfo info, Supplier<McpSyncClient> clientFactory) {
		// The info is checked by connection()
		Supplier<McpSyncClient> newClient = notNull(clientFactory);

		// The application client is also a new client on each call of applicationClient(). The
		// change stream opener keeps the first one it gets.
		return connection(info, newClient, newClient, true);
	}

	/**
	 * Creates a connection whose client for a call is chosen by the client scope. The
	 * scope must return a client built by the factory of this connection; the
	 * application client is a new client of the factory.
	 * @param info the connection information
	 * @param clientFactory the client factory
	 * @param clientScope the scope of the client
	 * @return the connection
	 * @throws IllegalArgumentException if an argument is null
	 */
	static SyncModernMcpConnection scoped(McpModernConnectionInfo info, Supplier<McpSyncClient> clientFactory,
			SyncModernMcpClientScope clientScope) {
		Assert.notNull(info, "info must not be null");
		Assert.notNull(clientScope, "clientScope must not be null");
		Supplier<McpSyncClient> factory = notNull(clientFactory);
		// A weak set, so clients the scope drops are not held here. It is synchronized because
		// calls can come from several threads.
		Set<McpSyncClient> built = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
		Supplier<McpSyncClient> newClient = () -> {
			McpSyncClient client = factory.get();
			// Each client built for this connection is recorded, so the check below rejects a
			// client built by another connection's factory.
			built.add(client);

			return client;
		};

		return connection(info, () -> {
			McpSyncClient client = clientScope.client(info, newClient);
			Assert.state(client != null, "clientScope must not return null");
			// A scope that keys its clients without the connection name could return a client of
			// another connection. This check fails such a call.
			Assert.state(built.contains(client),
					() -> "The SyncModernMcpClientScope returned a client that was not built for the MCP connection '"
							+ info.name()
							+ "'. A scope that keeps clients must keep them for each connection, "
							+ "for example under a key that contains the name of the connection.");

			return client;
		}, newClient, false);
	}

	private static SyncModernMcpConnection connection(McpModernConnectionInfo info, Supplier<McpSyncClient> client,
			Supplier<McpSyncClient> applicationClient, boolean clientPerRequest) {
		Assert.notNull(info, "info must not be null");

		return new SyncModernMcpConnection() {
			@Override
			public McpModernConnectionInfo info() {
				return info;
			}

			@Override
			public McpSyncClient client() {
				return client.get();
			}

			@Override
			public McpSyncClient applicationClient() {
				return applicationClient.get();
			}

			@Override
			public boolean clientPerRequest() {
				return clientPerRequest;
			}
		};
	}

	/**
	 * Wraps the client factory so that it must not return null.
	 * @return the checking client factory
	 */
	private static Supplier<McpSyncClient> notNull(Supplier<McpSyncClient> clientFactory) {
		Assert.notNull(clientFactory, "clientFactory must not be null");

		return () -> {
			McpSyncClient client = clientFactory.get();
			Assert.state(client != null, "clientFactory must not return null");

			return client;
		};
	}

}
