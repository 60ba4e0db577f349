/*
 * Drives a CustomRefreshLayout's refresh indicator and its pull-down gesture from bound values.
 */
package app.ui.binding.adapter;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class RefreshLayoutBindings {
	public static void setRefreshing(CustomRefreshLayout view, Boolean refreshing) {
		// A null value leaves the current refreshing state untouched.
		if (refreshing != null) {
			if (refreshing) {
				view.startRefreshing();
			}
			else {
				view.stopRefreshing();
			}
		}
	}

	public static void setPullDownEnabled(CustomRefreshLayout view, boolean isEnabled) {
		view.setPullDownRefreshEnable(isEnabled);
	}
}
