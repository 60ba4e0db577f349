/*
 * Handles the toolbar navigation click by posting a NavigationPayload of type 1 on the view
 * model's navigationEvent; SearchInputNavigator's handleRangeTwo returns false for that type.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import android.view.View;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BackClickListener implements View.OnClickListener {
    final DealSearchResultBinder binder;
    final DealSearchResultViewModel viewModel;

    BackClickListener(DealSearchResultBinder binder, DealSearchResultViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
