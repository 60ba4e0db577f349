/*
 * Handles the two toolbar items. The auto-detect item either switches auto-detection off or
 * toggles batch mode, and the scan item requests scan navigation.
 */
package app.trackinput.presenter;

import app.core.stats.events.Analytics2;

import belmevo.app.application.dagger.AppComponent;

import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class ToolbarMenuListener implements ListenerBinder.OnItemSelectedListener {
    final TrackInputPresenter presenter;

    ToolbarMenuListener(TrackInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int id) {
        // 1000 and 1001 are the menu item ids set up in TrackInputPresenter.setupMenu
        if (id == 1000) {
            // While auto-detection is on, this item only turns it off, in both settings and view
            // model, and leaves batch mode as it is.
            if (presenter.viewModel.carrierAutoDetect.get()) {
                AppComponent.get().settings().setAutoDetect(false);
                presenter.viewModel.carrierAutoDetect.set(false);
            } else {
                // Otherwise it logs the switch with the current batch flag before changing
                // anything.
                Boolean mode = presenter.viewModel.batchMode.get();
                Analytics2.logEvent("单号输入页-辅助按钮", "切换", mode ? 1 : 0);
                String text = presenter.viewModel.trackNoText.get();
                // Leaving batch mode while the text has several lines publishes payload 20002, a
                // confirmation dialog in TrackInputNavigator, instead of toggling. So "A\nB" keeps
                // batch mode on, while single-line text just flips the mode.
                if (text != null && text.contains("\n") && mode) {
                    presenter.viewModel.navigationEvent.set(new NavigationPayload(20002));
                } else {
                    presenter.viewModel.batchMode.set(!mode);
                }
            }
        } else if (id == 1001) {
            Boolean mode = presenter.viewModel.batchMode.get();
            // The scan item publishes payload 20001, which TrackInputNavigator maps to
            // TrackInputScanActivity.
            Analytics2.logEvent("单号输入页-辅助按钮", "更多-扫描", mode ? 1 : 0);
            presenter.viewModel.navigationEvent.set(new NavigationPayload(20001));
        }
    }
}
