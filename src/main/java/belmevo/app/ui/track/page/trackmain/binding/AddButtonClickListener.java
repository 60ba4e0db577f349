/*
 * Opens the add-track screen from the add button after logging an analytics event. It passes
 * startInputScan false, so entry starts without the scanner; the scan menu item opens the same
 * destination with true.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.View;

import app.core.stats.events.Analytics2;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

import java.util.HashMap;
import java.util.Map;

class AddButtonClickListener implements View.OnClickListener {
	final TrackMainBinder owner;
	final TrackMainViewModel viewModel;

	AddButtonClickListener(TrackMainBinder owner, TrackMainViewModel viewModel) {
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(View v) {
		Analytics2.trackEvent("首页-添加按钮", "");

		// 手动添加运单，不用直接打开扫描
		Map<String, Object> actionData = new HashMap<>();
		actionData.put("startInputScan", false);
		viewModel.navigationEvent.navigate(new NavigationPayload(
				10005,
				actionData));
	}
}
