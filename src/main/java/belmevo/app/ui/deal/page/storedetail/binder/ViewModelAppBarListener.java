/*
 * Copies each app bar state change into viewModel.appBarState. DealStoreDetailBinder adds this
 * listener to the app bar and binds appBarState together with following, so a state change reruns
 * bindAppBar to retint the back icon and menu.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import com.google.android.material.appbar.AppBarLayout;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.widget.AppBarStateChangeListener;

class ViewModelAppBarListener extends AppBarStateChangeListener {
    final DealStoreDetailBinder binder;
    final DealStoreDetailViewModel viewModel;
    
    ViewModelAppBarListener(DealStoreDetailBinder binder, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onStateChanged(AppBarLayout layout, State state) {
        viewModel.appBarState.set(state);
    }
}
