/*
 * Posts navigation type 20002 when the clear action on the history title is tapped;
 * HistoryNavigation answers with a confirmation dialog, and nothing is removed at this point.
 */
package belmevo.app.ui.deal.module.history;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final HistoryModuleItems owner;
    final DealSearchHistoryModuleViewModel model;

    ClearHistoryClickListener(final HistoryModuleItems owner, final DealSearchHistoryModuleViewModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.navigationEvent.postType(20002);
    }
}
