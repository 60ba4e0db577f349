/*
 * Base of every search module: one observable result field under two names, plus a helper that
 * posts navigation payloads. The presenter listens on the field, and the registry connects the
 * navigation event to the module's handler.
 */
package belmevo.app.uikit.framework.module;

import androidx.databinding.ObservableField;

import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * The view model of one module of a search screen. The module publishes what it shows in
 * dataField; its ModuleItemProvider turns that value into list rows, and null shows nothing.
 */
public class ModuleViewModel<T> extends SearchModuleViewModel {
    /**
     * ModuleListPresenter adds its change callback here, so setting a new value through either
     * name redraws the module's rows.
     */
    public final DataField<T> dataField = new DataField<>();

    /**
     * The same field, under the name the result modules read it by.
     */
    public final DataField<T> searchResult = dataField;

    /**
     * Posts the payload on this module's navigation event, for the handler its definition created.
     */
    public void navigate(NavigationPayload payload) {
        navigationEvent.post(payload);
    }

    /**
     * An observable value whose getValue/setValue are get/set.
     */
    public static class DataField<T> extends ObservableField<T> {
        public T getValue() {
            return get();
        }

        public void setValue(T value) {
            set(value);
        }
    }
}
