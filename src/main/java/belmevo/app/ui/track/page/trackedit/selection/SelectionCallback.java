/*
 * Keeps one edit-list row's selected flag in step with the view model's selection set. Each time
 * the set changes, the row is marked selected only if the set is non-null, non-empty and holds
 * this row's track number.
 */
package belmevo.app.ui.track.page.trackedit.selection;

import com.google.android.gms.common.util.CollectionUtils;

import app.core.feature.track.databinding.TrackItemBinding;
import app.databinding3.BindingScope;

import java.util.Set;

// 是否选中，都通过绑定的方式生效
class SelectionCallback implements BindingScope.SingleComputer<Set<String>> {
	final TrackEditItemBinder owner;
	final TrackItemBinding target;
	final String trackNo;

	SelectionCallback(
			TrackEditItemBinder owner, TrackItemBinding target, String trackNo) {
		this.owner = owner;
		this.target = target;
		this.trackNo = trackNo;
	}

	@Override
	public BindingScope[] compute(Set<String> arg) {
		target.setSelected(!CollectionUtils.isEmpty(arg) && arg.contains(trackNo));
		return new BindingScope[0];
	}
}
