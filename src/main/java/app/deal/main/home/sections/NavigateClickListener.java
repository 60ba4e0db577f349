/*
 * Click handler set on the recommended-stores binding by RecommendStoresPresenter. A click posts a
 * navigation payload with code 20003 and the string "1" to the main view model, which it reaches
 * through the section.
 */
package app.deal.main.home.sections;

import android.view.View;

import belmevo.app.ui.deal.page.main.viewmodel.section.RecommendStoreSection;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateClickListener implements View.OnClickListener {
    final RecommendStoresPresenter presenter;
    final RecommendStoreSection viewModel;

    NavigateClickListener(RecommendStoresPresenter recommendStoresPresenter, RecommendStoreSection recommendStoreSection) {
        presenter = recommendStoresPresenter;
        viewModel = recommendStoreSection;
    }

    @Override
    public void onClick(View view) {
        viewModel.viewModel.navigationEvent.post(new NavigationPayload(20003, "1"));
    }
}
