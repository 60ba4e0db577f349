/*
 * Loads pages from one loader into a growing list, one request at a time. task serves as the busy
 * flag: loadMore starts nothing while it is set, and SingleCallback clears it and advances page on
 * success. By default the list starts at page 1 with no items and more to load.
 */
package app.paging;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class SinglePagedList<T> implements PagedList<T> {

	private final SingleLoader<T> loader;
	public final ObservableField<List<T>> items = new ObservableField<List<T>>(new ArrayList<T>());
	int page;
	boolean hasMore;
	Cancelable task;
	protected ObservableField<LoadState> state = new ObservableField<>();
	SingleUIEvent<LoadState> stateEvent = new SingleUIEvent<>();

	public SinglePagedList(SingleLoader<T> loader) {
		this(loader, 1, new ArrayList<T>());
	}

	public SinglePagedList(SingleLoader<T> loader, int page, List<T> items) {
		this(loader, page, items, true);
	}

	public SinglePagedList(SingleLoader<T> loader, int page, List<T> items, boolean hasMore) {
		this.loader = loader;
		this.page = page;
		this.hasMore = hasMore;
		this.items.set(new ArrayList<>(items));
	}

	@Override
	public boolean canLoadMore() {
		return hasMore;
	}

	@Override
	public ObservableField<List<T>> getItems() {
		return items;
	}

	/**
	 * Loads only when nothing has been loaded yet or the last load failed. It does nothing while a
	 * load runs or after a success.
	 */
	@Override
	public void retry() {
		LoadState loadState = getState().get();
		if (loadState == null || loadState.getCode() == 2) {
			loadMore();
		}
	}

	@Override
	public void select() {
		retry();
	}

	@Override
	public ObservableField<LoadState> getState() {
		return state;
	}

	@Override
	public void loadMore() {
		if (!hasMore) return;

		if (task == null) {
			state.set(LoadState.LOADING);
			stateEvent.post(LoadState.LOADING);
			Cancelable pending = loader.load(page, new SingleCallback(this));
			// A loader may answer before returning; keep the task only if the load is still running.
			if (state.get() == LoadState.LOADING) {
				task = pending;
			}
		}
	}

	/**
	 * The pager page showing this list was selected, same as select.
	 */
	public void onPageShown() {
		select();
	}

	/**
	 * Cancels the running request and frees the list for a new load without changing state. After
	 * a cancel, retry and select do nothing until loadMore is called.
	 */
	public void cancelTask() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	/**
	 * Starts over from page 1 with an empty list. The cancel comes first so the old request's task
	 * cannot block the new load.
	 */
	public void reset() {
		cancelTask();
		page = 1;
		hasMore = true;
		items.set(new ArrayList<>());
		loadMore();
	}

	public interface SingleLoadCallback<T> {
		void onSuccess(List<T> newList, boolean hasMore);

		void onError(Exception error);
	}

	public interface SingleLoader<T> {
		Cancelable load(int page, SingleLoadCallback<T> callback);
	}

	public interface Cancelable {
		void cancel();
	}
}
