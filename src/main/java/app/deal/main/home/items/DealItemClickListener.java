/*
 * Click handler for one recommended-store cell, created by DealItemPresenter for each bound
 * merchant; a click asks the shared main view model's navigation event to navigate with code 10001
 * and that merchant's id.
 */
package app.deal.main.home.items;

import android.view.View;

import app.deal.remote.model.detail.MerchantItem;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealItemClickListener implements View.OnClickListener {
    final DealItemPresenter itemBinder;
    final DealsMainViewModel viewModel;
    final MerchantItem deal;

    DealItemClickListener(DealItemPresenter dealItemPresenter, DealsMainViewModel viewModel, MerchantItem deal) {
        itemBinder = dealItemPresenter;
        this.viewModel = viewModel;
        this.deal = deal;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.navigate(10001, deal.getMerchantId());
    }
}
