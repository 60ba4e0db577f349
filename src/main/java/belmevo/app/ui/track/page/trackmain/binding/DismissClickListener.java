/*
 * Handles a tap on the rate-us hint. It turns that preference off so bindEmptyState will not show
 * the hint again, hides the tapped view, then navigates with code 20001.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.View;

import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

class DismissClickListener implements View.OnClickListener {
	final TrackMainBinder owner;
	final TrackMainViewModel viewModel;

	DismissClickListener(TrackMainBinder owner, TrackMainViewModel viewModel) {
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(View v) {
		owner.settings.setRateUs(false);
		v.setVisibility(View.GONE);

		viewModel.navigationEvent.navigate(20001);
	}
}
