/*
 * Enables pull-to-refresh only while the app bar is at or near the top, judged by its vertical
 * offset.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import com.google.android.material.appbar.AppBarLayout;

import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	final TrackMainBinder owner;
	final TrackMainViewModel viewModel;

	AppBarOffsetListener(TrackMainBinder owner, TrackMainViewModel viewModel) {
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// 下拉到顶时才允许刷新
		viewModel.refreshEnabled.set(verticalOffset > -10/*下拉到顶时不总是==0*/);
	}
}
