/*
 * Per-row click listener: a tap forwards the row's item id to the adapter's listener, which is
 * read at click time rather than stored here.
 */
package belmevo.app.uikit.utils;

import android.view.View;

class PopupItemClickHandler implements View.OnClickListener {
    final ListPopupUtils.PopupItemAdapter adapter;
    final ListPopupUtils.PopupItem item;

    PopupItemClickHandler(ListPopupUtils.PopupItemAdapter adapter, ListPopupUtils.PopupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(item.id);
    }
}
