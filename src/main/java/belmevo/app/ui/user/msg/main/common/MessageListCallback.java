/*
 * List observer that asks the presenter for more messages after a small removal; it ignores every
 * other kind of change.
 */
package belmevo.app.ui.user.msg.main.common;

import androidx.databinding.ObservableList;

class MessageListCallback extends ObservableList.OnListChangedCallback<ObservableList<Object>> {
    final MessageMainActivity activity;

    MessageListCallback(MessageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ObservableList<Object> sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
        // sender.size() is the size after removal. For example, removing 3 of 20 entries loads
        // more, while removing 10 or more, or a removal that empties the list, does not.
        if (itemCount < 10 && sender.size() != 0) {
            activity.presenter.loadMore();
        }
    }

    @Override
    public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {

    }
}
