/*
 * Runs the search: reads the current keyword and passes it to every module view model.
 */
package belmevo.app.ui.deal.page.searchinput.viewmodel;

import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchModuleViewModel;
import belmevo.app.uikit.framework.module.ModuleViewModel;

class DelayedSearchRunnable implements Runnable {
    final DealSearchInputViewModel viewModel;

    DelayedSearchRunnable(DealSearchInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Read when the runnable runs, not when it is posted, so a delayed run uses the latest
        // text.
        String keyword = viewModel.keyword.get();
        for (ModuleViewModel moduleViewModel : viewModel.modules) {
            // Each module must be a SearchModuleViewModel, or this cast throws ClassCastException.
            SearchModuleViewModel searchViewModel = (SearchModuleViewModel) moduleViewModel;
            searchViewModel.search(keyword);
        }
    }
}
