/*
 * Handles the toolbar menu selection wired in bindToolbar by posting a type-20001 payload with an
 * empty string, so the search input opens with no keyword.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class ToolbarClickListener implements ListenerBinder.OnItemSelectedListener {
    final DealSearchResultBinder binder;
    final DealSearchResultViewModel viewModel;

    ToolbarClickListener(DealSearchResultBinder binder, DealSearchResultViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(int itemId) {
        // itemId is not checked, so any item reported to this listener leads here.
        viewModel.navigationEvent.post(new NavigationPayload(20001, ""));
    }
}
