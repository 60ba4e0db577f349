package belmevo.app.fundamental.Tools;

import android.os.Looper;

import androidx.databinding.BaseObservable;

/**
 * One-shot UI event for data binding. Every send notifies the registered
 * {@link androidx.databinding.Observable.OnPropertyChangedCallback}s once, even when the value is
 * the same as before; a callback added later does not get the earlier events replayed. The last
 * value stays readable through get/getValue while the callbacks run.
 * <p>
 * The value is stored at once; callbacks always run on the main thread, so a send from a worker
 * thread is handed to the main looper through {@link Dispatcher}.
 */
public class SingleUIEvent<T> extends BaseObservable {
    private volatile T value;

    public SingleUIEvent() {
    }

    /**
     * Stores the value and notifies every callback. All the other send spellings end here.
     */
    public void post(T value) {
        this.value = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyChange();
        } else {
            Dispatcher.post(new NotifyTask(this));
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
     * Drops the stored value without notifying anyone.
     */
    protected void clear() {
        value = null;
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
            event.notifyChange();
        }
    }
}
