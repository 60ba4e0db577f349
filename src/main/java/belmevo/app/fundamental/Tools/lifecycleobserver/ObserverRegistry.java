/*
 * Holds three kinds of subscriber for EventDispatcher: strong listeners, and weak references to
 * listeners or runnables bound to a Lifecycle. For the bound kinds, bindObserver adds the
 * reference to its set on ON_RESUME and removes it on ON_PAUSE. register returns a handle watched
 * by a CleanupReference, and once the handle is collected, UnregisterTask removes the observer and
 * the reference. Callers therefore keep the handle for as long as they want events.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class ObserverRegistry<T>
{
	public interface Handle
	{

	}

	public interface Listener<T>
	{
		public void onEvent(T t);
	}

	interface EventCallback
	{
		void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
	}

	/**
	 * Weak references to runnables from observe(Lifecycle, Runnable); they are added on resume and
	 * removed on pause.
	 */
	final HashSet<WeakReference<Runnable>>		resumeTasks		= new HashSet<WeakReference<Runnable>>();
	final HashSet<WeakReference<Listener<T>>>					listenerRefs	= new HashSet<WeakReference<Listener<T>>>();
	final HashSet<Listener<T>>									listeners		= new HashSet<Listener<T>>();



	/**
	 * Package-private, so registries are created by code in this package such as EventDispatcher.
	 */
	ObserverRegistry()
	{
	}

	private <CB extends WeakReference> Runnable bindObserver(final Lifecycle lifecycle, final HashSet<CB> set, final CB ref, final EventCallback callback)
	{
		final androidx.lifecycle.LifecycleEventObserver observer = new androidx.lifecycle.LifecycleEventObserver() {
			@Override
			public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event)
			{
				switch (event)
				{
				case ON_RESUME:
				{
					set.add(ref);
					break;
				}
				case ON_PAUSE:
				{
					set.remove(ref);
					break;
				}
				case ON_DESTROY:
				{
					lifecycle.removeObserver(this);
					break;
				}
				}
				// The extra callback runs after the set has been updated for this event.
				if (callback != null)
				{
					callback.onStateChanged(source, event);
				}
			}
		};
		lifecycle.addObserver(observer);
		if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED)
		{
			set.add(ref);
		}
		final Runnable cleanup = new UnregisterTask(this, lifecycle, observer, set, ref);//cleanup runnable
		return cleanup;
	}

	public void addListener(final Listener<T> item)
	{
		listeners.add(item);
	}

	/**
	 * Same as addListener: the listener is held strongly and receives every event until the
	 * registry is gone.
	 */
	public void registerEventListener(final Listener<T> item)
	{
		addListener(item);
	}

	/**
	 * Held strongly, unlike the lifecycle-bound observe, for the next event only: the listener is
	 * dropped as that event reaches it, so each call waits for one reply.
	 */
	public void observe(final Listener<T> listener)
	{
		addListener(new Listener<T>() {
			@Override
			public void onEvent(final T t)
			{
				listeners.remove(this);
				listener.onEvent(t);
			}
		});
	}

	public Handle observe(final Lifecycle lifecycle, final Listener<T> listener)
	{
		// Only a weak reference goes into the set; the returned handle keeps the listener itself
		// reachable.
		final WeakReference mRef = new WeakReference<Listener<T>>(listener);
		return register(lifecycle, listenerRefs, mRef, null);
	}

	public Handle observe(final Lifecycle lifecycle, final Runnable callback)
	{
		final WeakReference mRef = new WeakReference<Runnable>(callback);
		// ResumeRunnableObserver also runs the callback on each ON_RESUME, in addition to each
		// dispatch.
		return register(lifecycle, resumeTasks, mRef, new ResumeRunnableObserver(this, mRef));
	}

	private <CB extends WeakReference> Handle register(final Lifecycle lifecycle, final HashSet<CB> set, final CB ref, final EventCallback callback){
		final Runnable cleanup = bindObserver(lifecycle, set, ref, callback);
		final RegisteredHandle mHandle = new RegisteredHandle(this, ref, cleanup);
		// runs the cleanup once the handle has been garbage collected
		new CleanupReference<RegisteredHandle>(mHandle, cleanup);
		return mHandle;
	}
}
