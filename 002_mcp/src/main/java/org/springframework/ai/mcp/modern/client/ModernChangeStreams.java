package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.client.SubscriptionEvent;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.commons.logging.Log;
import org.jspecify.annotations.Nullable;

/**
 * Keeps the change streams of the modern MCP connections open: each stream is opened on
 * start, its events are passed to the listeners through the dispatcher, and a stream that
 * fails or completes is reopened after a delay that doubles up to a maximum.
 *
 * @param <L> the type of the listeners
 */
final class ModernChangeStreams<L> {

	private final Log logger;

	private final List<Subscription> subscriptions;

	/**
	 * Copied on write, so a listener added while the streams run receives the later events
	 * and a dispatch in progress is not disturbed.
	 */
	private final List<L> listeners;

	private final Dispatcher<L> dispatcher;

	private final Duration initialReopenDelay;

	private final Duration maxReopenDelay;

	private final Supplier<ScheduledExecutorService> schedulerFactory;

	private final Object lifecycleMonitor = new Object();

	/**
	 * The scheduler of the current run, null when not running. Guarded by the lifecycle
	 * monitor, like the streams.
	 */
	private @Nullable ScheduledExecutorService scheduler;

	private List<Stream> streams = List.of();

	ModernChangeStreams(Log logger, List<Subscription> subscriptions, List<L> listeners, Dispatcher<L> dispatcher,
			Duration initialReopenDelay, Duration maxReopenDelay,
			Supplier<ScheduledExecutorService> schedulerFactory) {
		this.logger = logger;
		this.subscriptions = List.copyOf(subscriptions);
		this.listeners = new CopyOnWriteArrayList<>(listeners);
		this.dispatcher = dispatcher;
		this.initialReopenDelay = initialReopenDelay;
		this.maxReopenDelay = maxReopenDelay;
		this.schedulerFactory = schedulerFactory;
	}

	void addListener(L listener) {
		this.listeners.add(listener);
	}

	List<String> connectionNames() {
		return this.subscriptions.stream().map(subscription -> subscription.info().name()).toList();
	}

	/**
	 * Opens every change stream. Opening does not wait for the servers: a stream that
	 * cannot be opened is reopened later like one that failed.
	 */
	void start() {
		List<Stream> started;
		synchronized (this.lifecycleMonitor) {
			if (this.scheduler != null) {
				return;
			}
			// A new scheduler for each run, since stop() shuts the previous one down.
			ScheduledExecutorService runScheduler = this.schedulerFactory.get();
			started = this.subscriptions.stream().map(s -> new Stream(s, runScheduler)).toList();
			this.scheduler = runScheduler;
			this.streams = started;
		}
		started.forEach(Stream::open);
	}

	/**
	 * Closes every change stream and shuts the scheduler down. Events that arrive later
	 * are not passed on.
	 */
	void stop() {
		ScheduledExecutorService stoppedScheduler;
		List<Stream> stopped;
		synchronized (this.lifecycleMonitor) {
			stoppedScheduler = this.scheduler;
			stopped = this.streams;
			this.scheduler = null;
			this.streams = List.of();
		}
		if (stoppedScheduler == null) {
			return;
		}
		// The streams are closed before the scheduler is shut down, so no reopening is
		// scheduled on a scheduler that refuses it.
		stopped.forEach(Stream::close);
		stoppedScheduler.shutdownNow();
	}

	boolean isRunning() {
		synchronized (this.lifecycleMonitor) {
			return this.scheduler != null;
		}
	}

	/**
	 * One change stream, opened again after each end until it is closed.
	 */
	private final class Stream {

		private final Subscription subscription;

		private final ScheduledExecutorService scheduler;

		// The fields below are guarded by this stream.

		private Duration reopenDelay = ModernChangeStreams.this.initialReopenDelay;

		/**
		 * The signals of the opening in force. Signals of an opening that ended, or of a
		 * closed stream, are ignored.
		 */
		private @Nullable StreamSignals current;

		private @Nullable Runnable closer;

		private @Nullable ScheduledFuture<?> reopening;

		private boolean closed;

		Stream(Subscription subscription, ScheduledExecutorService scheduler) {
			this.subscription = subscription;
			this.scheduler = scheduler;
		}

		void open() {
			StreamSignals signals = new StreamSignals();
			synchronized (this) {
				if (this.closed) {
					return;
				}
				this.current = signals;
			}
			Runnable opened;
			try {
				opened = this.subscription.opener().open(signals);
			}
			catch (RuntimeException ex) {
				signals.onError(ex);
				return;
			}
			boolean keep;
			synchronized (this) {
				// The opening may have ended, or the stream been closed, while it was opened.
				keep = (this.current == signals);
				if (keep) {
					this.closer = opened;
				}
			}
			if (!keep) {
				opened.run();
			}
		}

		void close() {
			Runnable openCloser;
			synchronized (this) {
				this.closed = true;
				this.current = null;
				openCloser = this.closer;
				this.closer = null;
				if (this.reopening != null) {
					this.reopening.cancel(false);
				}
			}
			if (openCloser != null) {
				openCloser.run();
			}
		}

		private synchronized boolean isCurrent(StreamSignals signals) {
			return this.current == signals;
		}

		private void event(StreamSignals signals, SubscriptionEvent event) {
			if (!isCurrent(signals)) {
				return;
			}
			McpModernConnectionInfo info = this.subscription.info();
			// The acknowledgement of the server establishes the stream; it is not a change.
			if (event instanceof SubscriptionEvent.Subscribed) {
				synchronized (this) {
					this.reopenDelay = ModernChangeStreams.this.initialReopenDelay;
				}
				ModernChangeStreams.this.dispatcher.established(ModernChangeStreams.this.listeners, info);
			}
			else {
				ModernChangeStreams.this.dispatcher.changed(ModernChangeStreams.this.listeners, info, event);
			}
		}

		/**
		 * Ends the opening: closes it, tells the listeners and schedules the reopening.
		 */
		private void ended(StreamSignals signals, @Nullable Throwable error) {
			Runnable openCloser;
			Duration delay;
			synchronized (this) {
				if (this.current != signals) {
					return;
				}
				this.current = null;
				openCloser = this.closer;
				this.closer = null;
				// The delay is capped by the maximum also when the initial delay is above it.
				delay = min(this.reopenDelay, ModernChangeStreams.this.maxReopenDelay);
				this.reopenDelay = min(delay.multipliedBy(2), ModernChangeStreams.this.maxReopenDelay);
			}
			if (openCloser != null) {
				openCloser.run();
			}
			String name = this.subscription.info().name();
			if (error != null) {
				ModernChangeStreams.this.logger.warn("The change stream of the MCP connection '" + name
						+ "' failed; it is reopened in " + delay.toMillis() + " ms: " + error);
			}
			else {
				ModernChangeStreams.this.logger.info("The change stream of the MCP connection '" + name
						+ "' was completed by the server; it is reopened in " + delay.toMillis() + " ms");
			}
			ModernChangeStreams.this.dispatcher.ended(ModernChangeStreams.this.listeners, this.subscription.info());
			synchronized (this) {
				// A stream closed meanwhile is not reopened, and its scheduler may be shut down.
				if (!this.closed) {
					this.reopening = this.scheduler.schedule(this::open, delay.toNanos(), TimeUnit.NANOSECONDS);
				}
			}
		}

		/**
		 * The signals of one opening of the stream.
		 */
		private final class StreamSignals implements Signals {

			@Override
			public void onEvent(SubscriptionEvent event) {
				event(this, event);
			}

			@Override
			public void onError(Throwable error) {
				ended(this, error);
			}

			@Override
			public void onComplete() {
				ended(this, null);
			}

		}

	}

	private static Duration min(Duration a, Duration b) {
		return (a.compareTo(b) <= 0) ? a : b;
	}

	/**
	 * A change stream to keep open for a connection.
	 */
	record Subscription(McpModernConnectionInfo info, StreamOpener opener) {
	}

	/**
	 * Opens a change stream whose signals go to the given sink.
	 */
	@FunctionalInterface
	interface StreamOpener {

		/**
		 * Opens the stream.
		 * @return what closes the opened stream
		 */
		Runnable open(Signals signals);

	}

	/**
	 * The sink of the signals of an opened change stream.
	 */
	interface Signals {

		void onEvent(SubscriptionEvent event);

		void onError(Throwable error);

		void onComplete();

	}

	/**
	 * Passes the change stream events to the listeners.
	 *
	 * @param <L> the type of the listeners
	 */
	interface Dispatcher<L> {

		void changed(List<L> listeners, McpModernConnectionInfo connectionInfo, SubscriptionEvent event);

		/**
		 * The server acknowledged the stream.
		 */
		void established(List<L> listeners, McpModernConnectionInfo connectionInfo);

		/**
		 * The stream failed or completed; it is reopened later.
		 */
		void ended(List<L> listeners, McpModernConnectionInfo connectionInfo);

	}

}
