/*
 * Forwards change events from an ObservableList to a RecyclerView adapter as notify calls.
 * Register an instance as the list's change callback. Each event maps to the matching range
 * notification. Any event covering more than one item is also followed by a full
 * notifyDataSetChanged through onChanged.
 */
package belmevo.app.uikit.widget.recycler;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听ObservableList的，转成adapter的刷新
 */
public class AdapterListForwarder extends ObservableList.OnListChangedCallback {

    /**
     * May be null, in which case every callback does nothing; the self-call to onChanged checks
     * for null too.
     */
    private RecyclerView.Adapter adapter;

    /**
     * 保存要刷新的adapter
     */
    public AdapterListForwarder(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
        if (itemCount > 1) {
            onChanged(null);
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        if (adapter != null) {
            // Only the single from-to move is reported here; moves of several items rely on the
            // full refresh below.
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        if (itemCount > 1) {
            onChanged(null);
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        if (adapter != null) {

            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
        if (itemCount > 1) {
            onChanged(null);
        }
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
        if (itemCount > 1) {
            onChanged(null);
        }
    }
}
