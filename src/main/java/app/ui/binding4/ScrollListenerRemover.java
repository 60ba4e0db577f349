/*
 * Cleanup task that ListBinder adds to the bind scope: when the scope unbinds, it removes the
 * scroll handler from the binding's RecyclerView.
 */
package app.ui.binding4;

import app.core.ui.binding.ListBinding;
import belmevo.app.uikit.widget.recycler.LoadMoreScrollListener;

class ScrollListenerRemover implements Runnable {
    final ListBinder binder;
    final ListBinding binding;
    final LoadMoreScrollListener listener;
    ScrollListenerRemover(ListBinder binder, ListBinding binding, LoadMoreScrollListener listener) {
        this.binder = binder;
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void run() {
        binding.recyclerView.removeOnScrollListener(listener);
    }
}
