package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.server.McpRequestContext;

import java.util.concurrent.Callable;

import org.springframework.util.Assert;

import reactor.core.publisher.Mono;
import reactor.core.scheduler.Schedulers;

/**
 * Internal helpers for non-blocking adapters over synchronous modern MCP contracts.
 */
public final class McpModernAsyncUtils {

	private McpModernAsyncUtils() {
	}

	/**
	 * Adapts a synchronous operation to a {@link Mono}: inline execution for blocking
	 * contexts, execution on the bounded elastic scheduler otherwise.
	 */
	public static <T> Mono<T> fromBlocking(McpRequestContext context, Callable<T> call) {
		Assert.notNull(context, "context must not be null");
		Assert.notNull(call, "call must not be null");

		// The callable is deferred until subscription. An exception it throws becomes an error
		// signal on the Mono.
		Mono<T> mono = Mono.fromCallable(call);
		// For non-blocking contexts the call runs on a bounded-elastic worker rather than the
		// subscribing thread.
		return context.isBlocking() ? mono : mono.subscribeOn(Schedulers.boundedElastic());
	}

}
