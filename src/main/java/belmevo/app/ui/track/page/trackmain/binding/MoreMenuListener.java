/*
 * Dispatches toolbar menu picks by item id. 1004 opens add-track with the scanner, 1002 opens the
 * edit page for the visible tab, and 1003 navigates to search with code 20007. Any other id does
 * nothing.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import app.core.stats.events.Analytics2;
import app.ui.binding2.TrackMainBinding;
import app.res.keys.ErrorStrings;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MoreMenuListener implements ListenerBinder.OnItemSelectedListener {
	final TrackMainBinder owner;
	final TrackMainViewModel viewModel;
	final TrackMainBinding binding;

	MoreMenuListener(TrackMainBinder owner, TrackMainViewModel viewModel, TrackMainBinding binding) {
		this.owner = owner;
		this.viewModel = viewModel;
		this.binding = binding;
	}

	@Override
	public void onItemSelected(int itemId) {
		switch (itemId) {
		case 1004: {
			Analytics2.trackEvent("首页-更多操作", "更多-扫描");
			// 从菜单进入时直接打开扫描添加
			Map<String, Object> actionData = new HashMap<>();
			actionData.put("startInputScan", true);
			viewModel.navigationEvent.navigate(new NavigationPayload(
					10005,
					actionData));
			break;
		}

		case 1002: {
			Analytics2.trackEvent("首页-更多操作", "更多-编辑");
			// Tab 0 is the active list and any other position is treated as archived; the flag
			// goes into the edit navigation payload.
			boolean isActive = binding.viewPager.getCurrentItem() == 0;
			List<String> trackNos = isActive ? viewModel.trackNos.get() : viewModel.archivedTrackNos.get();
			boolean hasItem = trackNos != null && !trackNos.isEmpty();
			// With no numbers on the visible tab, a toast asks the user to select a track first,
			// and the edit page is not opened.
			if (!hasItem) {
				viewModel.toastEvent.show(ErrorStrings.selectTrackFirst.getString());
				return;
			}
			NavigationPayload data = new NavigationPayload(
					20004,
					isActive);
			viewModel.navigationEvent.navigate(data);
			break;
		}

		case 1003: {
			Analytics2.trackEvent("首页-更多操作", "更多-搜索");
			viewModel.navigationEvent.navigate(20007);
			break;
		}
		}

	}
}
