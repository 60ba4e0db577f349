/*
 * Dispatches lifecycle events to a ModuleLifecycleListener in the same way as the full adapter,
 * but holds the listener only weakly, so the observer does not keep it reachable. Once the
 * listener has been collected, the next event detaches this adapter from the owner's lifecycle.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.ref.WeakReference;

public class WeakRefLifecycleObserverAdapter implements LifecycleEventObserver {
	private WeakReference<ModuleLifecycleListener>listenerRef;

	public WeakRefLifecycleObserverAdapter(ModuleLifecycleListener listener) {
		listenerRef=new WeakReference<>(listener);
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		ModuleLifecycleListener listener=listenerRef.get();
		if (listener==null){
			// The event that reveals the cleared reference is not delivered anywhere; removing the
			// observer stops further callbacks to this adapter.
			source.getLifecycle().removeObserver(this);
			return;
		}
		switch (event) {
			case ON_CREATE:
				listener.onCreate(source);
				break;
			case ON_START:
				listener.onStart(source);
				break;
			case ON_RESUME:
				listener.onResume(source);
				break;
			case ON_PAUSE:
				listener.onPause(source);
				break;
			case ON_STOP:
				listener.onStop(source);
				break;
			case ON_DESTROY:
				listener.onDestroy(source);
				break;
			case ON_ANY:
				throw new IllegalArgumentException("ON_ANY must not been send by anybody");
		}
	}
}
