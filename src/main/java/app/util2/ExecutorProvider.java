/*
 * Factory for executors: a default pool, a pool with a given size and thread factory, and a
 * single-thread executor.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {

	ExecutorService newDefaultExecutor( int size, int limit );

	ExecutorService newPoolExecutor( int size, ThreadFactory threadFactory, int limit );

	ExecutorService newSingleExecutor( ThreadFactory threadFactory, int limit );

}
