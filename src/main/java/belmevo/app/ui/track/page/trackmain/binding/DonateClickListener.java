/*
 * Handles a tap on the donate frame: logs it, hides the frame's inner view, tells the donate
 * manager the prompt is dismissed, and navigates with code 20005.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.View;

import app.core.stats.events.Analytics2;
import app.ui.binding2.FrameTextBinding;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

class DonateClickListener implements View.OnClickListener {
	final TrackMainBinder owner;
	final FrameTextBinding binding;
	final TrackMainViewModel viewModel;

	DonateClickListener(TrackMainBinder owner, FrameTextBinding binding, TrackMainViewModel viewModel) {
		this.owner = owner;
		this.binding = binding;
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(View v) {
		Analytics2.trackEvent("其它-捐赠", "首页-捐赠点击");
		// Only frameView is hidden here, whereas the close listener hides the binding's root.
		binding.frameView.setVisibility(View.GONE);
		owner.appComponent.getDonateManager().dismissDonate();
		viewModel.navigationEvent.navigate(20005);
	}
}
