/*
 * Tests SyncModernMcpChangeSubscriber against a live ModernTestServer. The subscriber opens a
 * change stream over a shared connection and tells each listener when the stream is established
 * and when an event arrives. The recording listener counts established streams and keeps events,
 * and the tests poll both with Awaitility. One test checks that events reach every listener
 * despite a throwing one, including a listener added after start; the other traces the reopen
 * delays once the server is gone.
 */
package org.springframework.ai.mcp.modern.client;

import io.modelcontextprotocol.modern.McpSchema;
import io.modelcontextprotocol.modern.client.SubscriptionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

class SyncModernMcpChangeSubscriberTests {

	private final AtomicInteger established = new AtomicInteger();

	/**
	 * Listeners append from the subscriber's threads while the test reads, hence a concurrent
	 * list.
	 */
	private final List<SubscriptionEvent> events = new CopyOnWriteArrayList<>();

	@Test
	void passesTheEventsToEveryListenerEvenWhenOneFails() throws Exception {
		List<SubscriptionEvent> addedLater = new CopyOnWriteArrayList<>();
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			SyncModernMcpChangeSubscriber subscriber = SyncModernMcpChangeSubscriber.builder()
				.connection(connection(server))
				.listener((connectionInfo, event) -> {
					throw new IllegalStateException("listener failed");
				})
				.listener(recording())
				.build();
			subscriber.start();
			try {
				// The tools are changed only once the stream is up, so the change cannot be
				// missed.
				await().until(() -> this.established.get() == 1);
				subscriber.addListener((connectionInfo, event) -> addedLater.add(event));

				// Adding a tool broadcasts through the change feed, which reaches the subscriber
				// as ToolsListChanged.
				server.tools.add(ModernTestServer.tool("second"));

				// The recording listener sits after the throwing one and still gets the single
				// event, as does the listener added after start.
				await().until(() -> this.events.size() == 1 && addedLater.size() == 1);
				assertThat(this.events.get(0)).isInstanceOf(SubscriptionEvent.ToolsListChanged.class);
			}
			finally {
				subscriber.stop();
			}
			assertThat(subscriber.isRunning()).isFalse();
		}
	}

	@Test
	void reopensAFailedStreamAfterAGrowingDelay() throws Exception {
		List<Long> delays = Collections.synchronizedList(new ArrayList<>());
		try (ModernTestServer server = new ModernTestServer(0, McpSchema.CacheScope.PUBLIC)) {
			// The executor from the scheduler factory records, in milliseconds, every delay it is
			// asked to schedule.
			SyncModernMcpChangeSubscriber subscriber = SyncModernMcpChangeSubscriber.builder()
				.connection(connection(server))
				.listener(recording())
				.initialReopenDelay(Duration.ofMillis(20))
				.maxReopenDelay(Duration.ofMillis(80))
				.schedulerFactory(() -> new ScheduledThreadPoolExecutor(1) {
					@Override
					public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
						delays.add(unit.toMillis(delay));
						return super.schedule(command, delay, unit);
					}
				})
				.build();
			subscriber.start();
			try {
				await().until(() -> this.established.get() == 1);

				server.halt();
				await().until(() -> delays.size() >= 4);
				// Each failed reopen doubles the delay from 20 ms up to the 80 ms cap: 20, 40, 80,
				// 80.
				assertThat(List.copyOf(delays).subList(0, 4)).containsExactly(20L, 40L, 80L, 80L);

				// Established again, the stream starts over from the initial delay.
				server.restart();
				await().until(() -> this.established.get() == 2);
				int reopenings = delays.size();
				server.halt();
				// Waits for the first delay scheduled after the second halt.
				await().until(() -> delays.size() > reopenings);
				assertThat(delays.get(reopenings)).isEqualTo(20L);
			}
			finally {
				subscriber.stop();
			}
		}
	}

	private static SyncModernMcpConnection connection(ModernTestServer server) {
		// A shared connection uses this one client for every use.
		return SyncModernMcpConnection.shared(new McpModernConnectionInfo("test"), server.client());
	}

	private SyncModernMcpChangeListener recording() {
		return new SyncModernMcpChangeListener() {
			@Override
			public void streamEstablished(McpModernConnectionInfo connectionInfo) {
				SyncModernMcpChangeSubscriberTests.this.established.incrementAndGet();
			}

			@Override
			public void changed(McpModernConnectionInfo connectionInfo, SubscriptionEvent event) {
				SyncModernMcpChangeSubscriberTests.this.events.add(event);
			}
		};
	}

}
