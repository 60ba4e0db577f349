/*
 * Phantom reference that carries a cleanup task for its referent. All instances share one queue,
 * which the cleaner thread drains; that thread starts when this class loads. pending keeps each
 * reference object reachable, because a reference collected before its referent would never be
 * enqueued.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * 
 * 虚引用
 * @param <T>
 */
public class CleanupReference<T> extends PhantomReference<T>
{

	static final ReferenceQueue<Object>	queue	= new ReferenceQueue<Object>();
	static final Set<CleanupReference>	pending	= new HashSet<CleanupReference>();
	private static final Thread			cleanerThread;
	static
	{
		cleanerThread = new ReferenceCleanerThread();
		cleanerThread.start();
	}
	public final Runnable				cleanup;

	CleanupReference(final T referent, final Runnable cleanup)
	{
		super(referent, queue);
		this.cleanup = cleanup;
		pending.add(this);
	}
}
