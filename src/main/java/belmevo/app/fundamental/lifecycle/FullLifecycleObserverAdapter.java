/*
 * Turns each concrete lifecycle event an owner reports into a call on the matching
 * ModuleLifecycleListener method, passing the owner along; the listener is held strongly for as
 * long as the adapter lives.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

public class FullLifecycleObserverAdapter implements LifecycleEventObserver {
	private final ModuleLifecycleListener listener;

	public FullLifecycleObserverAdapter(ModuleLifecycleListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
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
				// ON_ANY is only a wildcard for matching observers and never a concrete dispatched
				// event, so receiving it is treated as an error.
				throw new IllegalArgumentException("ON_ANY must not been send by anybody");
		}
	}
}
