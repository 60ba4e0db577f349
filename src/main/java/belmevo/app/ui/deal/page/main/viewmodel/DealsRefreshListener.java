/*
 * Refreshes the deals screen when a refresh is signalled: it reloads the banner and store sections
 * and resets each SinglePagedList cached in the view model's sections map.
 */
package belmevo.app.ui.deal.page.main.viewmodel;

import app.paging.SinglePagedList;

import belmevo.app.ui.deal.common.utils.DealActivityTracker;

class DealsRefreshListener implements DealActivityTracker.Refreshable {

    final DealsMainViewModel viewModel;

    DealsRefreshListener(DealsMainViewModel dealsMainViewModel) {
        viewModel = dealsMainViewModel;
    }

    @Override
    public void refresh() {
        viewModel.bannerSection.refresh();
        viewModel.recommendSection.refresh();

        for (Object section : viewModel.sections.values()) {
            if (section instanceof SinglePagedList) {
                ((SinglePagedList<?>)section).reset();            }
        }
    }
}
