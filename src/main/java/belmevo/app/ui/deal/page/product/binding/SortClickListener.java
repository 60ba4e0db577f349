/*
 * Forwards a tap on the toolbar sort control by posting code 10007 to the view model's
 * navigationEvent; the observer of that event decides what happens next.
 */
package belmevo.app.ui.deal.page.product.binding;

import android.view.View;

import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;

class SortClickListener implements View.OnClickListener {
    final DealsProductBinder binder;
    final DealsProductViewModel viewModel;

    SortClickListener(DealsProductBinder binder, DealsProductViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(10007);
    }
}
