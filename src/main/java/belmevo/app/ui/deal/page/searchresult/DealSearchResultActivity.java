/*
 * Shows deal search results. createViewModel supplies a new DealSearchResultViewModel.
 * createContentView inflates the page, lets DealSearchResultBinder bind the view model to it, and
 * attaches handlers to the view model's navigation and message events.
 */
package belmevo.app.ui.deal.page.searchresult;

import android.view.View;

import app.deal.databinding.DealSearchResultPageBinding;

import belmevo.app.ui.deal.page.searchresult.helper.DealSearchResultBinder;
import belmevo.app.ui.deal.page.searchresult.helper.SearchInputNavigator;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.utils.ClipboardEventHandler;

public class DealSearchResultActivity extends MVVMActivity<DealSearchResultViewModel> {
    private DealSearchResultBinder resultBinder;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected View createContentView(DealSearchResultViewModel viewModel) {
        // Inflation comes first because the binder and the returned root both need the binding.
        DealSearchResultPageBinding binding = DealSearchResultPageBinding.inflate(getLayoutInflater());
        resultBinder = new DealSearchResultBinder();
        resultBinder.bind(viewModel, binding);
        // Not kept in a field; the constructor is given navigationEvent, whose type-20001 payloads
        // reopen the search input page.
        new SearchInputNavigator(this, viewModel.navigationEvent);
        new ClipboardEventHandler(this, viewModel.messageEvent);
        return binding.getRoot();
    }

    @Override
    protected DealSearchResultViewModel createViewModel() {
        return new DealSearchResultViewModel();
    }

}
