/*
 * Undoes one bindObserver registration by detaching its lifecycle observer and dropping its weak
 * reference from the set. It runs after the cleaner thread finds that the matching handle was
 * collected and posts this task through Dispatcher.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.HashSet;

class UnregisterTask implements Runnable
{
	final androidx.lifecycle.LifecycleEventObserver							observer;
	final Lifecycle								lifecycle;
	final HashSet								set;
	final WeakReference							ref;
	final ObserverRegistry	registry;

	UnregisterTask(final ObserverRegistry registry, final Lifecycle lifecycle, final androidx.lifecycle.LifecycleEventObserver observer, final HashSet set, final WeakReference ref)
	{
		this.registry = registry;
		this.lifecycle = lifecycle;
		this.observer = observer;
		this.set = set;
		this.ref = ref;
	}

	@Override
	public void run()
	{
		lifecycle.removeObserver(observer);
		set.remove(ref);
	}
}
