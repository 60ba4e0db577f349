/*
 * Shows the add button when the list for the visible tab is empty: tab 0 checks the active numbers
 * and tab 1 the archived ones, with null counting as empty. It never hides the button and returns
 * an empty scope array.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import com.google.android.gms.common.util.CollectionUtils;

import app.ui.binding2.TrackMainBinding;
import app.databinding3.BindingScope;

import java.util.List;

class EmptyStateListener implements BindingScope.PairComputer<List<String>, List<String>> {
	final TrackMainBinder owner;
	final TrackMainBinding binding;

	EmptyStateListener(TrackMainBinder owner, TrackMainBinding binding) {
		this.owner = owner;
		this.binding = binding;
	}

	@Override
	public BindingScope[] compute(List<String> nos, List<String> noArchivedNos) {
		// 如果为空，显示添加按钮
		if (CollectionUtils.isEmpty(nos) && binding.viewPager.getCurrentItem() == 0) {
			binding.addButton.show();
		}
		if (CollectionUtils.isEmpty(noArchivedNos) && binding.viewPager.getCurrentItem() == 1) {
			binding.addButton.show();
		}
		return new BindingScope[0];
	}
}
