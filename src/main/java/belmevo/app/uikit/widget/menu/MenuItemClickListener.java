/*
 * Click listener for one toolbar button: it passes the id of the style it was built with to the
 * OnItemSelectedListener, whichever view was clicked.
 */
package belmevo.app.uikit.widget.menu;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
    final ListenerBinder.OnItemSelectedListener listener;
    final ListenerBinder.ToolbarStyle style;

    MenuItemClickListener(ListenerBinder.OnItemSelectedListener listener, ListenerBinder.ToolbarStyle style) {
        this.listener = listener;
        this.style = style;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected(style.id);
    }
}
