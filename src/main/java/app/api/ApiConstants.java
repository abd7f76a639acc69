/*
 * Shared integer constants for sizes, limits, attempts and delays. As interface fields they are
 * implicitly public, static and final, so any class can read them without an instance.
 */
package app.api;

public interface ApiConstants {
	static final int PAGE_SIZE = 100;
	static final int BATCH_SIZE = 50;
	static final int DEFAULT_TIMEOUT = 30;
	static final int BUFFER_SIZE = 256;
	static final int MAX_ATTEMPTS = 3;
	static final int MIN_ITEMS = 50;
	static final int HALF_BATCH = 50;
	static final int MAX_DELAY_MS = 2000;
	static final int ICON_SIZE = 80;
	static final int RETRY_LIMIT = 12;
	static final int QUEUE_CAP = 100;
	static final int CACHE_SIZE = 100;
	static final int MAX_NAME_LEN = 13;
	static final int SALT_LEN = 32;
}
