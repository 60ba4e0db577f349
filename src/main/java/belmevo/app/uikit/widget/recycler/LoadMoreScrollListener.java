/*
 * Asks subclasses to load more once vertical scrolling nears the end of the list, posting the call
 * through Dispatcher instead of making it inside the scroll callback.
 */
package belmevo.app.uikit.widget.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.fundamental.Tools.Dispatcher;

@SuppressWarnings("PublicMethodNotExposedInInterface")
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 滑动到接近底部时调用，在此执行加载更多
     */
    protected abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //只上下滑动的时候处理
        super.onScrolled(recyclerView, dx, dy);
        if (dy == 0 || Math.abs(dx) > Math.abs(dy)) {
            return;//水平方向移动
        }
        // The layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager, or this cast throws.
        LinearLayoutManager ll = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (ll == null) {
            return;
        }

        // Triggers when the last visible position is within five of the final index: with 20
        // items, position 15 gives 20 > 19 and posts, 14 gives 19 > 19 and does not.
        if (ll.findLastVisibleItemPosition() + 5 > recyclerView.getLayoutManager().getItemCount() - 1) {
            Dispatcher.post(new LoadMoreRunnable(LoadMoreScrollListener.this));
        }
    }
}
