/*
 * Passes each click to a shared callback along with the position fixed at construction, so one
 * callback can tell many views apart by index.
 */
package app.ui.track.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onPositionClicked(int pos, View v);
    }

    final int position;
    final ClickCallback callback;

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClicked(position, v);
    }
}
