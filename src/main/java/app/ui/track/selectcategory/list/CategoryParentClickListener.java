/*
 * Sends a type-1 navigation payload with no data on the binder's view model event whenever the
 * bound view is clicked.
 */
package app.ui.track.selectcategory.list;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class CategoryParentClickListener implements View.OnClickListener {
    final TrackSelectCategoryBinder presenter;

    CategoryParentClickListener(TrackSelectCategoryBinder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.viewModel.navigationEvent.send(new NavigationPayload(1));
    }
}
