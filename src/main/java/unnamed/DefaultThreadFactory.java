/*
 * A ThreadFactory that has a delegate create each thread around a wrapped runnable, then names the
 * thread with a fixed prefix and a running count.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultThreadFactory implements ThreadFactory
{
	public final ThreadFactory delegate;
	public final UncaughtThrowableStrategy uncaughtHandler;
	public final String namePrefix;
	public final boolean daemon;
	/**
	 * Starts at 0. getAndIncrement keeps the numbers unique when several threads call newThread at
	 * once.
	 */
	public final AtomicInteger threadCount;
	
	public DefaultThreadFactory(
		ResourceThreadFactory threadFactory,
		String namePrefix,
		boolean daemon )
	{
		this.threadCount = new AtomicInteger( );
		this.delegate = threadFactory;
		this.namePrefix = namePrefix;
		this.uncaughtHandler = UncaughtThrowableStrategy.DEFAULT;
		this.daemon = daemon;
	}
	
	@Override
	public final Thread newThread( Runnable runnable )
	{
		// The wrapper receives this factory as well as the runnable.
		ThreadRunnableWrapper run =
			new ThreadRunnableWrapper( 1, this, runnable  );
		Thread thread =
			this.delegate.newThread( run );
		// With prefix "source", the first three threads are named glide-source-thread-0,
		// glide-source-thread-1 and glide-source-thread-2.
		thread.setName(
			"glide-" + this.namePrefix + "-thread-"
				+ this.threadCount.getAndIncrement(  ) );
		return thread;
	}
}
