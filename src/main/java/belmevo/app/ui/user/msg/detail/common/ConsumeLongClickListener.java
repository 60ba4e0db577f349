/*
 * Long-click handler that always returns true, consuming every long press so it goes no further.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.View;

final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
