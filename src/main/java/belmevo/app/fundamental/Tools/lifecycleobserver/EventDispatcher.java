/*
 * Delivers an event to everything in its registry: strong listeners first, then weakly held
 * listeners, then weakly held runnables. The weak sets hold entries only while their lifecycle is
 * resumed, so lifecycle-bound observers hear events only during that time.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import app.main.base.tools.LogUtil;
import app.main.util.log.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EventDispatcher<T>
{
	public final ObserverRegistry<T>	registry	= new ObserverRegistry<T>();
	/**
	 * The same registry as registry, under the name some owners use.
	 */
	public final ObserverRegistry<T>	observable	= registry;

	public final static String	TAG	= "belmevo.app.fundamental.Tools.lifecycleobserver.f";

	/**
	 * Same as dispatch.
	 */
	public void emit(final T event)
	{
		dispatch(event);
	}

	public void dispatch(final T event)
	{
		// A copy, as a listener may drop itself (see ObserverRegistry.observe).
		for (final ObserverRegistry.Listener<T> listener : new ArrayList<ObserverRegistry.Listener<T>>(registry.listeners))
		{
			listener.onEvent(event);
		}
		for (final WeakReference<ObserverRegistry.Listener<T>> ref : new ArrayList<WeakReference<ObserverRegistry.Listener<T>>>(registry.listenerRefs))
		{
			final ObserverRegistry.Listener<T> listener = ref.get();
			if (listener != null)
			{
				listener.onEvent(event);
			}
			else
			{
				// Cleared references are pruned as they are met, so the set shrinks without a
				// separate sweep.
				registry.listenerRefs.remove(ref);
				Logger.warn(TAG, "回调被回收，但引用没回收" + LogUtil.stackTrace());
			}
		}
		for (final WeakReference<Runnable> ref : new ArrayList<WeakReference<Runnable>>(registry.resumeTasks))
		{
			final Runnable r = ref.get();
			if (r != null)
			{
				// Runnables registered through observe run on every dispatch, whatever the event
				// value.
				r.run();
			}
			else
			{
				registry.resumeTasks.remove(ref);
				Logger.warn(TAG, "回调被回收，但引用没回收" + LogUtil.stackTrace());
			}
		}
	}
}
