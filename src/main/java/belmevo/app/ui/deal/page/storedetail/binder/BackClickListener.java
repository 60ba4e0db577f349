/*
 * Handles clicks on the store detail toolbar's navigation icon by posting a NavigationPayload of
 * type 1 to the view model's navigation event, which the navigator created by the activity listens
 * on.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import android.view.View;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BackClickListener implements View.OnClickListener {
    final DealStoreDetailBinder binder;
    final DealStoreDetailViewModel viewModel;
    
    BackClickListener(DealStoreDetailBinder binder, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
