/*
 * Lets a module say how its view model becomes rows of the shared list and which binder draws each
 * row layout. ModuleListPresenter registers every provider's binders with one adapter and calls
 * getItems for each module whose class maps to the provider.
 */
package belmevo.app.uikit.framework.module;

import java.util.List;
import java.util.Map;

import app.databinding3.adapter.CategoryListItem;

/**
 * Turns a module's view model into list rows and names the binder of each row layout. The rows
 * are built again whenever the module's dataField changes. getItems and buildItems are two names
 * for the same step: each hands on to the other, so an implementation overrides one of them.
 */
public interface ModuleItemProvider<VM extends ModuleViewModel> {
    /**
     * One binder per layout id that the rows use.
     */
    Map<Integer, ?> getViewAdapters();

    /**
     * The presenter only ever calls getItems; a null result adds no rows.
     */
    default List<? extends CategoryListItem> getItems(VM viewModel) {
        return buildItems(viewModel);
    }

    default List<? extends CategoryListItem> buildItems(VM viewModel) {
        return getItems(viewModel);
    }
}
