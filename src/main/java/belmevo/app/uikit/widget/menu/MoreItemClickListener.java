/*
 * Click listener for the more button: it turns each overflow ToolbarStyle into a popup entry with
 * its id, its BR.icon value and its tooltip. It then shows the list anchored to the clicked view,
 * handing the listener over for the choice.
 */
package belmevo.app.uikit.widget.menu;

import android.view.Gravity;
import android.view.View;

import app.databinding2.BR;
import belmevo.app.uikit.utils.ListPopupUtils;

import java.util.ArrayList;
import java.util.List;

final class MoreItemClickListener implements View.OnClickListener {
    final ListenerBinder.ToolbarStyle[] styles;
    final ListenerBinder.OnItemSelectedListener listener;

    MoreItemClickListener(ListenerBinder.ToolbarStyle[] styles, ListenerBinder.OnItemSelectedListener listener) {
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        List<ListPopupUtils.PopupItem> items = new ArrayList<>();
        for (ListenerBinder.ToolbarStyle style : styles) {
            // The cast needs the BR.icon entry to be a String or absent, which is how createItem
            // stores it.
            items.add(new ListPopupUtils.PopupItem(style.id, (String) style.bindings.get(BR.icon), style.tooltip));
        }
        ListPopupUtils.showPopup(view, items, listener, Gravity.START | Gravity.TOP);
    }
}
