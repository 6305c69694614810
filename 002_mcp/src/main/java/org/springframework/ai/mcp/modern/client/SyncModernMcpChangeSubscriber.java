package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.McpSyncClient;
import io.modelcontextprotocol.modern.client.McpSyncSubscriptionListener;
import io.modelcontextprotocol.modern.client.SubscriptionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.SmartLifecycle;
import org.springframework.util.Assert;

/**
 * Keeps change streams open to the MCP servers of the connections and passes their
 * events to the listeners.
 */
public final class SyncModernMcpChangeSubscriber implements SmartLifecycle {

	private static final Log logger = LogFactory.getLog(SyncModernMcpChangeSubscriber.class);

	private static final Duration DEFAULT_MAX_REOPEN_DELAY = Duration.ofSeconds(30);

	private static final Duration DEFAULT_INITIAL_REOPEN_DELAY = Duration.ofSeconds(1);

	private final ModernChangeStreams<SyncModernMcpChangeListener> streams;

	private SyncModernMcpChangeSubscriber(List<ModernChangeStreams.Subscription> subscriptions,
			List<SyncModernMcpChangeListener> listeners, Duration initialReopenDelay, Duration maxReopenDelay,
			Supplier<ScheduledExecutorService> schedulerFactory) {
		this.streams = new ModernChangeStreams<>(logger, subscriptions, listeners, new Listeners(), initialReopenDelay,
				maxReopenDelay, schedulerFactory);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Adds a listener of the change stream events. A listener that throws for an event
	 * does not make the other listeners miss it.
	 */
	public void addListener(SyncModernMcpChangeListener listener) {
		this.streams.addListener(listener);
	}

	/**
	 * Lists the names of the connections whose change streams are kept open.
	 */
	public List<String> connectionNames() {
		return this.streams.connectionNames();
	}

	@Override
	public void start() {
		this.streams.start();
	}

	@Override
	public void stop() {
		this.streams.stop();
	}

	@Override
	public boolean isRunning() {
		return this.streams.isRunning();
	}

	/**
	 * Creates the opener of the change stream of a connection, which listens to tool
	 * changes and, if asked for, to prompt and resource changes.
	 */
	private static ModernChangeStreams.StreamOpener opener(SyncModernMcpConnection connection, boolean promptsChanged,
			boolean resourcesChanged) {
		// One reference per opener: the client is taken on the first open and reused for every
		// reopening of this stream.
		AtomicReference<McpSyncClient> streamClient = new AtomicReference<>();
		return signals -> {
			// Keep the application client for the change streams, so that reopening a
			// stream does not create a new one.
			McpSyncClient client = streamClient.get();
			if (client == null) {
				client = connection.applicationClient();
				streamClient.set(client);
			}
			// Tool changes are always listened to; prompts and resources only when asked for.
			McpSyncClient.ListenSpec listenSpec = client.listen().toolsChanged();
			if (promptsChanged) {
				listenSpec = listenSpec.promptsChanged();
			}
			if (resourcesChanged) {
				listenSpec = listenSpec.resourcesChanged();
			}
			McpSyncClient.Listening listening = listenSpec.open(new McpSyncSubscriptionListener() {
				@Override
				public void onEvent(SubscriptionEvent event) {
					signals.onEvent(event);
				}

				@Override
				public void onError(Throwable error) {
					signals.onError(error);
				}

				@Override
				public void onComplete() {
					signals.onComplete();
				}
			});
			// Closing stops only this listening; the kept client stays for the next reopening.
			return listening::close;
		};
	}

	/**
	 * Passes the change stream events to the listeners, logging a listener that fails so
	 * that the next listeners are still called.
	 */
	private static final class Listeners implements ModernChangeStreams.Dispatcher<SyncModernMcpChangeListener> {

		@Override
		public void changed(List<SyncModernMcpChangeListener> listeners, McpModernConnectionInfo connectionInfo,
				SubscriptionEvent event) {
			tell(listeners, connectionInfo, listener -> listener.changed(connectionInfo, event));
		}

		@Override
		public void established(List<SyncModernMcpChangeListener> listeners, McpModernConnectionInfo connectionInfo) {
			// All listeners learn that the stream is established before any of them is told that
			// changes may have been missed.
			tell(listeners, connectionInfo, listener -> listener.streamEstablished(connectionInfo));
			tell(listeners, connectionInfo, listener -> listener.changesMayBeMissed(connectionInfo));
		}

		@Override
		public void ended(List<SyncModernMcpChangeListener> listeners, McpModernConnectionInfo connectionInfo) {
			tell(listeners, connectionInfo, listener -> listener.changesMayBeMissed(connectionInfo));
		}

		private static void tell(List<SyncModernMcpChangeListener> listeners, McpModernConnectionInfo connectionInfo,
				Consumer<SyncModernMcpChangeListener> call) {
			// Only a RuntimeException is caught and logged. An Error stops the loop, and the
			// remaining listeners miss the event.
			for (SyncModernMcpChangeListener listener : listeners) {
				try {
					call.accept(listener);
				}
				catch (RuntimeException ex) {
					logger.warn("A listener failed for the MCP connection '" + connectionInfo.name() + "'", ex);
				}
			}
		}

	}

	public static final class Builder {

		private final List<ModernChangeStreams.Subscription> subscriptions = new ArrayList<>();

		private final List<SyncModernMcpChangeListener> listeners = new ArrayList<>();

		private Duration initialReopenDelay = DEFAULT_INITIAL_REOPEN_DELAY;

		private Duration maxReopenDelay = DEFAULT_MAX_REOPEN_DELAY;

		/**
		 * The thread is a daemon, so an open change stream does not keep the JVM alive.
		 */
		private Supplier<ScheduledExecutorService> schedulerFactory = () -> Executors
			.newSingleThreadScheduledExecutor(runnable -> {
				Thread thread = new Thread(runnable, "mcp-listen");
				thread.setDaemon(true);
				return thread;
			});

		private Builder() {
		}

		/**
		 * Registers a connection whose change stream of tool changes is kept open.
		 */
		public Builder connection(SyncModernMcpConnection connection) {
			return connection(connection, false, false);
		}

		/**
		 * Registers a connection whose change stream is kept open, listening to tool
		 * changes and, if asked for, to prompt and resource changes.
		 */
		public Builder connection(SyncModernMcpConnection connection, boolean promptsChanged,
				boolean resourcesChanged) {
			Assert.notNull(connection, "connection must not be null");
			this.subscriptions.add(new ModernChangeStreams.Subscription(connection.info(),
					SyncModernMcpChangeSubscriber.opener(connection, promptsChanged, resourcesChanged)));
			return this;
		}

		/**
		 * Registers a listener that is called for the change stream events.
		 * @return this builder
		 */
		public Builder listener(SyncModernMcpChangeListener listener) {
			Assert.notNull(listener, "listener must not be null");
			this.listeners.add(listener);
			return this;
		}

		/**
		 * Sets the maximum delay between the attempts to reopen a change stream.
		 * @param maxReopenDelay must be greater than zero
		 * @return this builder
		 */
		public Builder maxReopenDelay(Duration maxReopenDelay) {
			Assert.notNull(maxReopenDelay, "maxReopenDelay must not be null");
			// Zero is rejected as well as negative values.
			Assert.isTrue(!maxReopenDelay.isNegative() && !maxReopenDelay.isZero(),
					"maxReopenDelay must be greater than zero");
			this.maxReopenDelay = maxReopenDelay;
			return this;
		}

		Builder initialReopenDelay(Duration initialReopenDelay) {
			// A zero initial delay is rejected, like the maximum delay.
			Assert.isTrue(!initialReopenDelay.isNegative() && !initialReopenDelay.isZero(),
					"initialReopenDelay must be greater than zero");
			this.initialReopenDelay = initialReopenDelay;
			return this;
		}

		/**
		 * Sets the factory of the scheduler used by the change streams. The default uses
		 * a single daemon thread named {@code mcp-listen}.
		 * @return this builder
		 */
		Builder schedulerFactory(Supplier<ScheduledExecutorService> schedulerFactory) {
			this.schedulerFactory = schedulerFactory;
			return this;
		}

		/**
		 * Builds the change stream subscriber, one that is not started.
		 * @return the change stream subscriber
		 */
		public SyncModernMcpChangeSubscriber build() {
			return new SyncModernMcpChangeSubscriber(this.subscriptions, this.listeners, this.initialReopenDelay,
					this.maxReopenDelay, this.schedulerFactory);
		}

	}

}
