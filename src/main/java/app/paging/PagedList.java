package app.paging;

import androidx.databinding.ObservableField;

import java.util.List;

/**
 * A list that grows page by page; items and state are observable so bound views update when a load
 * ends.
 */
public interface PagedList<T> {
	ObservableField<List<T>> getItems();

	void retry();

	boolean canLoadMore();

	ObservableField<LoadState> getState();

	void loadMore();

	/**
	 * The page showing this list came into view: loads when nothing was loaded yet or the last
	 * load failed, as retry does.
	 */
	void select();
}
