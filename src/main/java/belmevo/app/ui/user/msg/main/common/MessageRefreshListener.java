/*
 * Forwards each swipe-to-refresh gesture on the message screen to the presenter's refresh method.
 */
package belmevo.app.ui.user.msg.main.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessageMainActivity activity;

    MessageRefreshListener(MessageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
