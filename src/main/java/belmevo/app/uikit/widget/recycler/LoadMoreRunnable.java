/*
 * Deferred task that calls the listener's onLoadMore when run; LoadMoreScrollListener posts one
 * through Dispatcher.
 */
package belmevo.app.uikit.widget.recycler;

/**
 * 要post到线程的类
 */
class LoadMoreRunnable implements Runnable {
    final LoadMoreScrollListener scrollListener;

    LoadMoreRunnable(LoadMoreScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        scrollListener.onLoadMore();
    }
}
