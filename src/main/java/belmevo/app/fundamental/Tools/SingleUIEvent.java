/*
 * Stores the latest value and turns each send into a notifyChange on the main thread. post writes
 * the value, then either delivers at once or queues a NotifyTask on the Dispatcher handler.
 * deliver either notifies the BaseObservable callbacks or, when none are registered, raises
 * pending, which the next addOnPropertyChangedCallback consumes. The callbacks set and pending are
 * guarded by the callbacks lock; value is not.
 */
package belmevo.app.fundamental.Tools;

import android.os.Looper;

import androidx.databinding.BaseObservable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * One-shot UI event for data binding. Every send notifies the registered
 * {@link androidx.databinding.Observable.OnPropertyChangedCallback}s once, even when the value is
 * the same as before. An event sent while no callback is registered (a view model that navigates
 * in onInitialize, before its screen binds the event) is kept for the first callback added later,
 * which gets it once; events already delivered are not replayed. The last value stays readable
 * through get/getValue while the callbacks run.
 * <p>
 * The value is stored at once; callbacks always run on the main thread, so a send from a worker
 * thread is handed to the main looper through {@link Dispatcher}.
 */
public class SingleUIEvent<T> extends BaseObservable {
    /**
     * Volatile so that a main-thread read sees a value written by a worker. If a worker sends
     * twice before the queued tasks run, both notifications read the later value.
     */
    private volatile T value;
    /**
     * Mirror of the registrations, used only to tell whether anyone listens. It is identity-based,
     * so every registered callback object counts whatever its equals says.
     */
    private final Set<OnPropertyChangedCallback> callbacks =
            Collections.newSetFromMap(new IdentityHashMap<OnPropertyChangedCallback, Boolean>());
    /**
     * An event was sent while no callback was registered.
     */
    private boolean pending;

    public SingleUIEvent() {
    }

    /**
     * Stores the value and notifies every callback. All the other send spellings end here.
     */
    public void post(T value) {
        this.value = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver();
        } else {
            Dispatcher.post(new NotifyTask(this));
        }
    }

    private void deliver() {
        synchronized (callbacks) {
            if (callbacks.isEmpty()) {
                // A flag, not a count: three sends before any binding give the first callback one
                // notification, and that notification reads the third value.
                pending = true;
                return;
            }
        }
        // Called outside the lock, so the lock is not held while callbacks run.
        notifyChange();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        boolean replay;
        synchronized (callbacks) {
            callbacks.add(callback);
            replay = pending;
            pending = false;
        }
        if (replay) {
            // Uses field id 0, as notifyChange does, so the callback treats the replay as a full
            // change; only the newly added callback gets it.
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public void send(T value) {
        post(value);
    }

    public void set(T value) {
        post(value);
    }

    public void setValue(T value) {
        post(value);
    }

    public void postEvent(T value) {
        post(value);
    }

    public void sendEvent(T value) {
        post(value);
    }

    /**
     * The value of the last event, or null before the first one.
     */
    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Drops the stored value, and an event still waiting for a callback, without notifying anyone.
     */
    protected void clear() {
        // Leaves registered callbacks alone. A send already queued from a worker still notifies,
        // and with no callbacks it raises pending again.
        value = null;
        synchronized (callbacks) {
            pending = false;
        }
    }

    /**
     * Runs the notification of a send that came from a worker thread.
     */
    private static final class NotifyTask implements Runnable {
        final SingleUIEvent<?> event;

        NotifyTask(SingleUIEvent<?> event) {
            this.event = event;
        }

        @Override
        public void run() {
            event.deliver();
        }
    }
}
