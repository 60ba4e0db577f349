/*
 * Handles the toolbar action by having the view model confirm the current area and then closing
 * the screen. The position argument is ignored.
 */
package belmevo.app.ui.deal.page.switcharea;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class NavigationClickListener implements ListenerBinder.OnItemSelectedListener {
    final DealSwitchAreaActivity activity;

    NavigationClickListener(DealSwitchAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.viewModel.confirm();
        activity.finish();
    }
}
