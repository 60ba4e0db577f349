/*
 * Narrows a provider's rows to RecyclerItem lists; the override compiles only because RecyclerItem
 * is a CategoryListItem.
 */
package belmevo.app.uikit.framework.module;

import java.util.List;

import base.app.kit.recycler.item.RecyclerItem;

/**
 * A module item provider whose rows are RecyclerItems, bound by recycler ItemBinders.
 */
public interface DataModule<VM extends ModuleViewModel> extends ModuleItemProvider<VM> {
    @Override
    List<RecyclerItem> getItems(VM viewModel);
}
