/*
 * Wraps the caller's item listener so a selection first dismisses the popup it belongs to and then
 * forwards the id unchanged. Dismissal happens before the forwarded callback runs, so it takes
 * place even if that callback throws.
 */
package belmevo.app.uikit.utils;

import androidx.appcompat.widget.ListPopupWindow;

import belmevo.app.uikit.widget.menu.ListenerBinder;

final class PopupItemClickListener implements ListenerBinder.OnItemSelectedListener {
    final ListenerBinder.OnItemSelectedListener listener;
    final ListPopupWindow popup;

    PopupItemClickListener(final ListPopupWindow popup, ListenerBinder.OnItemSelectedListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int id) {
        popup.dismiss();
        listener.onItemSelected(id);
    }
}
