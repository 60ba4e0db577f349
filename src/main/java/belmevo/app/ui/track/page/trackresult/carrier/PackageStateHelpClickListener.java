/*
 * Click handler that opens help for a package state. It logs an analytics event tagged "PS" plus
 * the state key, then navigates to destination 20002 with the state under PACKAGE_STATE.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.os.Bundle;
import android.view.View;

import app.core.stats.events.Analytics2;
import app.resource.ResourceUtils;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class PackageStateHelpClickListener implements View.OnClickListener {
    final PackageStatePresenter outerPresenter;
    final int packageState;
    final TrackItemViewModel viewModel;

    PackageStateHelpClickListener(PackageStatePresenter packageStatePresenter, int packageState, TrackItemViewModel viewModel) {
        outerPresenter = packageStatePresenter;
        this.packageState = packageState;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // The event name matches the one HelpClickListener in TrackResultInfoPresenter logs, where
        // the tag prefix is "IS" instead of "PS".
        Analytics2.logEvent("\u5176\u5b83-\u5e2e\u52a9\u4e2d\u5fc3", "PS" + ResourceUtils.getPackageStateKey(packageState));
        Bundle l = new Bundle();
        l.putInt("PACKAGE_STATE", packageState);
        // This uses navigate with the bundle rather than posting a NavigationPayload.
        viewModel.viewModel.navigationEvent.navigate(20002, l);
    }
}
