/*
 * Handles the close label on the donate frame: logs it, hides the whole frame root and tells the
 * donate manager the prompt is dismissed, without navigating.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.View;

import app.core.stats.events.Analytics2;
import app.ui.binding2.FrameTextBinding;

class DonateCloseListener implements View.OnClickListener {
	final TrackMainBinder owner;
	final FrameTextBinding binding;

	DonateCloseListener(TrackMainBinder owner, FrameTextBinding binding) {
		this.owner = owner;
		this.binding = binding;
	}

	@Override
	public void onClick(View v) {
		Analytics2.trackEvent("其它-捐赠", "首页-捐赠关闭");
		binding.getRoot().setVisibility(View.GONE);
		owner.appComponent.getDonateManager().dismissDonate();
	}
}
