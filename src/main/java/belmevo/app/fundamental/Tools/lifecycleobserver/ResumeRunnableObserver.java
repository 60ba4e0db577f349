/*
 * Extra lifecycle callback for observe(Lifecycle, Runnable): on each ON_RESUME it runs the weakly
 * held runnable, and does nothing once that runnable has been collected.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

class ResumeRunnableObserver implements ObserverRegistry.EventCallback
{
	final WeakReference					ref;
	final ObserverRegistry	owner;

	ResumeRunnableObserver(final ObserverRegistry owner, final WeakReference ref)
	{
		this.owner = owner;
		this.ref = ref;
	}

	@Override
	public void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event)
	{
		if (event == Lifecycle.Event.ON_RESUME)
		{
			final Runnable runnable = (Runnable) ref.get();
			if (runnable != null)
			{
				runnable.run();
			}
		}
	}

}
