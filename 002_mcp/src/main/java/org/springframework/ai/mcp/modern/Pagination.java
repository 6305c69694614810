package org.springframework.ai.mcp.modern;

import io.modelcontextprotocol.modern.McpException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.jspecify.annotations.Nullable;

/**
 * Opaque cursor-based pagination. The cursor is the base64url-encoded, prefixed key of
 * the last item returned; malformed cursors are rejected with
 * {@link McpException#invalidParams(String)}.
 */
final class Pagination {

	private static final String PREFIX = "k:";

	private Pagination() {
	}

	record Page<D>(List<D> items, @Nullable String nextCursor) {
	}

	/**
	 * Select a page from {@code entries} ordered by {@code key}. When {@code pageSize}
	 * is null all entries are returned and any cursor is rejected.
	 */
	static <S, D> Page<D> page(Collection<S> entries, Function<S, String> key, Function<S, D> item,
			@Nullable String cursor, @Nullable Integer pageSize) {
		// Without a page size everything fits on one page, so any cursor is invalid.
		if (pageSize == null && cursor != null) {
			throw invalidCursor(cursor);
		}
		String after = cursor != null ? decode(cursor) : null;
		// A page size of 0 returns an empty page with no cursor.
		List<D> items = new ArrayList<>(pageSize != null ? Math.min(pageSize, entries.size()) : entries.size());
		String last = null;
		boolean more = false;
		for (S entry : entries) {
			String k = key.apply(entry);
			// Entries must iterate in ascending, unique key order. Keys at or before the cursor
			// key are skipped, including duplicates of it.
			if (after != null && k.compareTo(after) <= 0) {
				continue;
			}
			// A cursor is issued only once one more entry is found after a full page. For example,
			// with page size 2 and exactly 2 entries, nextCursor is null.
			if (pageSize != null && items.size() == pageSize) {
				more = true;
				break;
			}
			items.add(item.apply(entry));
			last = k;
		}
		return new Page<>(List.copyOf(items), more && last != null ? encode(last) : null);
	}

	/**
	 * For example, "a" is encoded from "k:a" as "azph".
	 */
	static String encode(String lastKey) {
		return Base64.getUrlEncoder().withoutPadding()
			.encodeToString((PREFIX + lastKey).getBytes(StandardCharsets.UTF_8));
	}

	static String decode(String cursor) {
		try {
			// Bad base64 and a missing prefix both surface as invalid params.
			String decoded = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
			if (!decoded.startsWith(PREFIX)) {
				throw invalidCursor(cursor);
			}
			return decoded.substring(PREFIX.length());
		}
		catch (IllegalArgumentException e) {
			throw invalidCursor(cursor);
		}
	}

	private static McpException invalidCursor(String cursor) {
		return McpException.invalidParams("Invalid cursor: " + cursor);
	}

}
