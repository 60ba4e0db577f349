/*
 * Reacts to a change in either the app bar state or the following flag, bound as a pair by
 * DealStoreDetailBinder, by rerunning bindAppBar. The two values passed in are not used, because
 * bindAppBar reads the current ones from the view model itself. Both the icon tint and the
 * favourite menu item therefore reflect the latest state.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import app.databinding3.BindingScope;
import app.deal.databinding.PageStoreDetailBinding;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.widget.AppBarStateChangeListener;

class FavoriteStateHandler implements BindingScope.PairComputer<AppBarStateChangeListener.State, Boolean> {
    final DealStoreDetailBinder binder;
    final PageStoreDetailBinding binding;
    final DealStoreDetailViewModel viewModel;
    
    FavoriteStateHandler(DealStoreDetailBinder binder, PageStoreDetailBinding binding, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.binding = binding;
        this.viewModel = viewModel;
    }
    
    @Override
    public BindingScope[] compute(AppBarStateChangeListener.State state, Boolean following) {
        // 任一值变化时, 重绑定menu
        binder.bindAppBar(binding, viewModel);
        return new BindingScope[0];
    }
}
