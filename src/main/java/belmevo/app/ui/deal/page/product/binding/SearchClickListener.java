/*
 * Forwards a tap on the toolbar search control by posting code 1 to the view model's
 * navigationEvent, leaving the actual navigation to whatever observes that event.
 */
package belmevo.app.ui.deal.page.product.binding;

import android.view.View;

import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;

class SearchClickListener implements View.OnClickListener {

    final DealsProductBinder binder;
    final DealsProductViewModel viewModel;

    SearchClickListener(DealsProductBinder binder, DealsProductViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(1);
    }
}
