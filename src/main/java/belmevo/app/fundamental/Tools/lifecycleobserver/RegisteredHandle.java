/*
 * Handle returned to callers; target keeps the weakly referenced listener or runnable strongly
 * reachable for as long as the handle is.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import java.lang.ref.WeakReference;

class RegisteredHandle implements ObserverRegistry.Handle
{
	Object						target;
	final Runnable				cleanup;
	final WeakReference			ref;
	final ObserverRegistry	registry;

	RegisteredHandle(final ObserverRegistry registry, final WeakReference ref, final Runnable cleanup)
	{
		this.registry = registry;

		this.ref = ref;
		this.cleanup = cleanup;
		target = ref.get();
	}
}
