/*
 * Forwards a tap on a history entry by posting type 20001 with the entry's string to the pair's
 * view model, which HistoryNavigation turns into a results screen for that text.
 */
package belmevo.app.ui.deal.module.history;

import android.view.View;

import belmevo.app.fundamental.Tools.a.Pair;

class HistoryItemClickListener implements View.OnClickListener{
    final HistoryItemConverter owner;
    final Pair wrapper;

    HistoryItemClickListener(final HistoryItemConverter owner, final Pair wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        ((DealSearchHistoryModuleViewModel) wrapper.first).navigationEvent.postData(20001, wrapper.second);

    }
}
