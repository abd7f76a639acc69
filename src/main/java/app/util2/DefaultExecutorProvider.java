/*
 * Builds fixed-size thread pools whose threads all exit after sixty idle seconds, wrapped so that
 * callers cannot reconfigure them.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorProvider implements ExecutorProvider {

	private DefaultExecutorProvider() {}

	DefaultExecutorProvider( ReservedUtilTwo marker ) {}

	@Override
	public final ExecutorService newDefaultExecutor( int size, int limit ) {
		// Always returns a four-thread pool that uses the default thread factory.
		return newPoolExecutor( 4, Executors.defaultThreadFactory(), 2 );
	}

	@Override
	public final ExecutorService newPoolExecutor( int size, ThreadFactory threadFactory, int limit ) {
		// Core and maximum size are equal and the queue is unbounded, so extra tasks wait in the
		// queue instead of adding threads.
		final ThreadPoolExecutor executor = new ThreadPoolExecutor( size, size, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory );
		executor.allowCoreThreadTimeOut( true );
		
		// The wrapper hides ThreadPoolExecutor's setters, so the pool size cannot be changed
		// through the returned service.
		return Executors.unconfigurableExecutorService( executor );
	}

	@Override
	public final ExecutorService newSingleExecutor( ThreadFactory threadFactory, int limit ) {
		return newPoolExecutor( 1, threadFactory, 1 );
	}
}
