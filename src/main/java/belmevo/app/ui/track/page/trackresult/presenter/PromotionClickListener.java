/*
 * Logs a promotion-entry event and asks the view model's navigation event to open the promotion
 * route, passing type 2 and the deep link as a string.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.view.View;

import app.main.util.log.Logger;

import belmevo.app.fundamental.Tools.UriUtils;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

class PromotionClickListener implements View.OnClickListener {
    final TrackResultViewModel viewModel;
    final TrackResultPresenter presenter;

    PromotionClickListener(TrackResultPresenter presenter, TrackResultViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        Logger.logEvent("活动入口统计", "track_result_enter");
        // The address is parsed by UriUtils and turned back into a string before being sent.
        viewModel.navigationEvent.navigateWithUrl(2, UriUtils.parse("parcelapp://deals.parcelsite.example/promotion?route=/promotion").toString());
    }
}
