/*
 * Groups bindings so they can be torn down together: cleanup Runnables collect as bindings are
 * made, and unbind runs them all at once. Each bind variant reads the current values of its
 * ObservableFields or SingleUIEvents and hands them to a computer. It then registers one shared
 * SourceListener on every source, plus one UnbindTask per source. A computer returns child scopes:
 * when any source changes, the listener unbinds the previous children before computing new ones.
 * Unbinding this scope detaches the listeners and unbinds the current children too, and scopes
 * made by BaseBinder.bind also remove themselves from that binder.
 */
package app.databinding3;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * A stack of logical bindings that gets unwinded at same time,
 */

public class BindingScope {
    /**
     * Binder that created this scope, or null for scopes made with the public constructor; unbind
     * only unregisters when it is set.
     */
    private final BaseBinder binder;
    // cleanup tasks, run on unbind
    private Set<Runnable> pending = new HashSet<>();

    /**
     * Calls the callback once with the current value and again on each later change; callbacks
     * never create child scopes.
     */
    @Deprecated
    public <T> void notifyAndBind(ObservableField<T> field, ValueCallback2<T> callback) {
        callback.accept(field.get());
        bindLegacy(field, callback);
    }

    /**
     * Pair form: the callback gets both current values now, and both values again whenever either
     * field changes.
     */
    @Deprecated
    public <T1, T2> void notifyAndBindPair(ObservableField<T1> field1, ObservableField<T2> field2, PairCallback<T1, T2> callback) {
        callback.accept(field1.get(), field2.get());
        bindLegacyPair(field1, field2, callback);
    }

    /**
     * With a computer instead of a callback this is {@link #bindPair}, which also computes from
     * the current values at once.
     */
    public <T1, T2> void notifyAndBindPair(ObservableField<T1> field1, ObservableField<T2> field2, PairComputer<T1, T2> computer) {
        bindPair(field1, field2, computer);
    }

    /**
     * Scope not owned by any binder, so unbind only runs its cleanups.
     */
    public BindingScope() {
        this(null);
    }

    BindingScope(BaseBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the child scopes made for a value; they are unbound before the next compute or when
     * this scope unbinds, and null means none.
     */
    public interface SingleComputer<T> {
        BindingScope[] compute(T data);
    }

    @Deprecated
    public interface ValueCallback2<T> {
        void accept(T t);
    }

    @Deprecated
    public <T1> void bindLegacy(ObservableField<T1> field1, ValueCallback2<T1> callback) {
        // Runs the callback only on later changes; unlike notifyAndBind, it does not call it with
        // the current value.
        bindFields(new ValueCallbackAdapter(this, callback), null, field1);
    }

    // Bind single data to field, setting up selected bindings immediately
    public <T1> void bindSingle(ObservableField<T1> field1, SingleComputer<T1> valueCallback2) {
        // Computing before the listener exists makes this first result the listener's initial
        // pending scopes, which are released on the first change or on unbind.
        BindingScope[] initials = valueCallback2.compute(field1.get());
        bindFields(new SingleComputerAdapter(this, valueCallback2), initials, field1);
    }

    /**
     * Same as {@link #bindSingle(ObservableField, SingleComputer)}.
     */
    public <T1> void observe(ObservableField<T1> field1, SingleComputer<T1> valueCallback2) {
        bindSingle(field1, valueCallback2);
    }

    /**
     * An event has no current value, so this is {@link #bindEvent(SingleUIEvent, SingleComputer)}:
     * nothing is computed until the event is posted.
     */
    public <T1> void bindSingle(SingleUIEvent<T1> event, SingleComputer<T1> callback) {
        bindEvent(event, callback);
    }

    @Deprecated
    public interface PairCallback<T1, T2> {
        void accept(T1 data1, T2 data2);
    }
    @Deprecated
    public <T1, T2> void bindLegacyPair(ObservableField<T1> field1, ObservableField<T2> field2, PairCallback<T1, T2> callback) {
        bindFields(new PairCallbackAdapter(this, callback), null, field1, field2);
    }

    // Bind pair of data to fields, setting up selected bindings immediately
    public interface PairComputer<T1, T2> {
        BindingScope[] compute(T1 d1, T2 d2);
    }
    public <T1, T2> void bindPair(ObservableField<T1> field1, ObservableField<T2> field2, PairComputer<T1, T2> pairCallback) {
        // Both fields are read now; afterwards a change to either one recomputes from both, e.g.
        // when field2 changes, field1.get() is still passed as d1.
        BindingScope[] initials = pairCallback.compute(field1.get(), field2.get());
        bindFields(new PairComputerAdapter(this, pairCallback), initials, field1, field2);
    }

    public interface QuadComputer<T1, T2, T3, T4> {
        BindingScope[] compute(T1 d1, T2 d2, T3 d3, T4 d4);
    }

    public <T1, T2, T3, T4> void bindQuad(ObservableField<T1> field1, ObservableField<T2> field2, ObservableField<T3> field3, ObservableField<T4> field4, QuadComputer <T1, T2, T3, T4> callback) {
        BindingScope[] initials = callback.compute(field1.get(), field2.get(), field3.get(), field4.get());
        bindFields(new QuadComputerAdapter(this, callback), initials, field1, field2, field3, field4);
    }

    public interface ListCallback {
        /**
         * Values arrive in the same order as the fields list given to bindList.
         */
        BindingScope[] computeList(List<Object> d);
    }
    public void bindList(List<ObservableField> fields, ListCallback listCallback) {
        // Snapshot of the current values, in list order, for the immediate compute.
        List<Object> current = new ArrayList<>();
        for (ObservableField field : fields) {
            current.add(field.get());
        }
        // The listener keeps this array and rereads it on each change, so later edits to the
        // caller's list neither add nor drop sources.
        ObservableField[] array = new ObservableField[fields.size()];
        fields.toArray(array);
        BindingScope[] initials = listCallback.computeList(current);
        bindFields(new ListComputerAdapter(this, listCallback), initials, array);
    }

    /**
     * A single field holding a whole list: same as {@link #bindSingle(ObservableField, SingleComputer)}.
     */
    public <T1> void bindList(ObservableField<T1> field, SingleComputer<T1> computer) {
        bindSingle(field, computer);
    }

    interface SourcesCallback {
        /**
         * Receives one value per source, in source order, and returns the child scopes to hold
         * until the next change, or null for none.
         */
        BindingScope[] computeSources(Object[] sources);
    }

    /**
     * ObservableFieldConverter turns each field into its get() value whenever the listener
     * recomputes.
     */
    private void bindFields(SourcesCallback callback, BindingScope[] initials, ObservableField... fields) {
        bindSources(callback, initials, new ObservableFieldConverter(this), fields);
    }

    public <T1> void bindEvent(SingleUIEvent<T1> event, SingleComputer <T1> callback) {
        // Passes no initials, so nothing is computed until the event notifies a change.
        bindEventWithSources(event, callback, null);
    }

    private <T1> void bindEventWithSources(SingleUIEvent<T1> event, SingleComputer <T1> callback, BindingScope[] initials) {
        bindEvents(new SingleComputerWrapper(this, callback), initials, event);
    }

    private void bindEvents(SourcesCallback callback, BindingScope[] initials, SingleUIEvent... fields) {
        // SingleEventConverter reads getValue() from the event at each change.
        bindSources(callback, initials, new SingleEventConverter(this), fields);
    }

    private void bindSources(SourcesCallback callback, BindingScope[] initials, CollectionUtils2.Converter converter, BaseObservable... fields) {
        // One listener serves all sources, so a change in any one of them recomputes from every
        // source's current value.
        SourceBinding binding = new SourceListener(this, initials, fields, converter, callback);
        // register listener, add to cleanup
        for (BaseObservable field : fields) {
            field.addOnPropertyChangedCallback(binding);
            // One UnbindTask per source; each detaches the listener from its own field and
            // releases the listener's current child scopes.
            addCleanup(new UnbindTask(this, field, binding));
        }
    }

    void dispatchAll(BindingScope[] sources) {
        // Unbinds each child scope in the array through ArrayCallback.
        CollectionUtils2.forEach(sources, new ArrayCallback(this));
    }

    /**
     * Inner, non-static class, so a subclass needs an enclosing BindingScope instance, which
     * SourceListener supplies with owner.super().
     */
    abstract class SourceBinding extends Observable.OnPropertyChangedCallback {
        abstract void release();
    }
    /**
     * Call when detaching UI, to release resources (like observers) bound into ViewModel.
     */
    public void unbind() {
        // unregister from the owning binder
        if (binder != null) {
            binder.unregister(this);
        }
        // Run the disposal tasks
        for (Runnable r : pending) {
            // pending is a HashSet, so cleanups run in no set order, and a Runnable added twice
            // runs only once.
            r.run();
        }
    }

    public void addCleanup(Runnable r) {
        pending.add(r);
    }

}
