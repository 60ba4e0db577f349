/*
 * Keeps one RecyclerView showing the rows of all modules. bind builds an adapter that knows every
 * provider's binders, hangs one shared callback on each module's dataField and shows the rows at
 * once; the callback calls showRows again on every data change. A new bind first removes the
 * callback from the modules of the previous bind, so only the latest list and adapter are updated.
 */
package belmevo.app.uikit.framework.module;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding3.PlanListView;

/**
 * Shows the modules of a search screen in one list: the rows of every module, in module order,
 * each module's rows made by the item provider registered for its view model class. The list is
 * rebuilt whenever a module publishes new data; with no rows at all the list's empty text shows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ModuleListPresenter<V extends PlanListView> {
    // Keyed by exact view model class; a module whose runtime class is not a key gets no rows.
    private final Map<Class<? extends ModuleViewModel>, ModuleItemProvider> providers;

    /**
     * What the last bind registered, removed again by the next bind.
     */
    private List<ModuleViewModel> boundModules;
    // The one instance added to every module of the last bind; unbind needs this same instance to
    // remove it.
    private Observable.OnPropertyChangedCallback boundCallback;

    public ModuleListPresenter(Map<Class<? extends ModuleViewModel>, ModuleItemProvider> providers) {
        this.providers = providers;
    }

    public void bind(List<ModuleViewModel> modules, V view) {
        // Without this, modules of an earlier bind would keep refilling an adapter that is no
        // longer shown.
        unbind();
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        // Binders of all providers go into the one adapter, including providers that none of the
        // bound modules uses.
        for (ModuleItemProvider provider : providers.values()) {
            Map<Integer, ?> binders = provider.getViewAdapters();
            if (binders == null) {
                continue;
            }
            for (Map.Entry<Integer, ?> entry : binders.entrySet()) {
                adapter.registerBinder(entry.getKey(), (BaseBinder) entry.getValue());
            }
        }
        view.recyclerView.setAdapter(adapter);

        boundModules = modules;
        // The callback ignores the sender, so a change in any single module rebuilds the whole
        // list.
        boundCallback = new DataChangedCallback(this, modules, view, adapter);
        for (ModuleViewModel module : modules) {
            module.dataField.addOnPropertyChangedCallback(boundCallback);
        }
        showRows(modules, view, adapter);
    }

    private void unbind() {
        if (boundModules != null) {
            for (ModuleViewModel module : boundModules) {
                module.dataField.removeOnPropertyChangedCallback(boundCallback);
            }
        }
        boundModules = null;
        boundCallback = null;
    }

    // Example: modules A, B and C in that order, where A's provider gives two rows, B's class has
    // no provider and C's provider returns null. The list shows A's two rows and setEmpty gets
    // false; had A also given none, the empty text would show.
    void showRows(List<ModuleViewModel> modules, V view, BaseCategoryAdapter adapter) {
        List<CategoryListItem> rows = new ArrayList<>();
        for (ModuleViewModel module : modules) {
            // Looked up by getClass, so a subclass of a registered class needs its own entry.
            ModuleItemProvider provider = providers.get(module.getClass());
            if (provider == null) {
                continue;
            }
            List<? extends CategoryListItem> items = provider.getItems(module);
            if (items != null) {
                rows.addAll(items);
            }
        }
        // The rows are replaced as a whole each time, not patched per module.
        adapter.setItems(rows);
        view.setEmpty(rows.isEmpty());
    }

    /**
     * Rebuilds the rows when any module's data changes.
     */
    private static final class DataChangedCallback extends Observable.OnPropertyChangedCallback {
        /**
         * Captures the list, view and adapter of one bind; unbind removes the callback, so it
         * never touches a later bind's adapter.
         */
        final ModuleListPresenter presenter;
        final List<ModuleViewModel> modules;
        final PlanListView view;
        final BaseCategoryAdapter adapter;

        DataChangedCallback(ModuleListPresenter presenter, List<ModuleViewModel> modules, PlanListView view, BaseCategoryAdapter adapter) {
            this.presenter = presenter;
            this.modules = modules;
            this.view = view;
            this.adapter = adapter;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            presenter.showRows(modules, view, adapter);
        }
    }
}
