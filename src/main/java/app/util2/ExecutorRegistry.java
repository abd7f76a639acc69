/*
 * Holds the static executor provider, which starts as the default one; the field is volatile so
 * every thread reads the current value.
 */
package app.util2;

public final class ExecutorRegistry {
	private static final ExecutorProvider defaultProvider = new DefaultExecutorProvider( null );
	private static volatile ExecutorProvider provider = ExecutorRegistry.defaultProvider;

	public static ExecutorProvider getProvider() {
		return provider;
	}

}
