/*
 * Declares one callback per concrete lifecycle event, each receiving the owner; the two adapters
 * in this package dispatch events to it.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

public interface ModuleLifecycleListener extends LifecycleObserver {
	void onCreate(LifecycleOwner source);

	void onStart(LifecycleOwner source);

	void onResume(LifecycleOwner source);

	void onPause(LifecycleOwner source);

	void onStop(LifecycleOwner source);

	void onDestroy(LifecycleOwner source);

}
