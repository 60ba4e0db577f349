/*
 * Opens the search input when the toolbar is clicked. It posts a type-20001 payload carrying the
 * toolbar's current title, which SearchInputNavigator passes on as the text extra so the input
 * page starts with that keyword.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class TitleClickListener implements View.OnClickListener {
    final DealSearchResultBinder binder;
    final DealSearchResultViewModel viewModel;
    final Toolbar toolbar;

    TitleClickListener(DealSearchResultBinder binder, DealSearchResultViewModel viewModel, Toolbar toolbar) {
        this.binder = binder;
        this.viewModel = viewModel;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        // getTitle() returns a CharSequence, and SearchInputNavigator casts that value to String.
        viewModel.navigationEvent.post(new NavigationPayload(20001, toolbar.getTitle()));
    }
}
