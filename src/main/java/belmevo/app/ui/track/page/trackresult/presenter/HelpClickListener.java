/*
 * Logs a help analytics event and sends navigation code 20003, which TrackResultNavigator handles
 * by opening the help link.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.view.View;

import app.core.stats.events.Analytics2;

class HelpClickListener implements View.OnClickListener {
    final PageSelectionCallback holder;

    HelpClickListener(PageSelectionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Analytics2.logEvent("结果页-单号操作", "帮助");
        holder.viewModel.navigationEvent.navigate(20003);
    }
}
