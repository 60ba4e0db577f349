/*
 * Pages through a chain of sources, one after another, as a single growing list. The loader builds
 * the sources once, on the first load, and they all report to a MultiCallback that writes this
 * object's package-visible fields directly. page counts pages across the whole chain, offset is
 * the page at which the current source began, and sourceIndex picks the source. A non-null
 * currentSource means a load is running.
 */
package app.paging;

import androidx.databinding.ObservableField;

import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class MultiPagedList<T> implements PagedList<T> {

	private static final String TAG = "f";
	private final MultiLoader<T> loader;
	private Source[] sources;
	public final ObservableField<List<T>> items = new ObservableField<List<T>>(new ArrayList<T>());
	int page;
	boolean hasMore;
	int sourceIndex = 0;
	int offset = 0;
	Source currentSource;
	SourceCancelable currentTask;
	protected ObservableField<LoadState> state = new ObservableField<>();
	SingleUIEvent<LoadState> stateEvent = new SingleUIEvent<>();

	public MultiPagedList(MultiLoader<T> loader) {
		this(loader, 1, new ArrayList<T>());
	}

	public MultiPagedList(MultiLoader<T> loader, int page, List<T> items) {
		this(loader, page, items, true);
	}

	public MultiPagedList(MultiLoader<T> loader, int page, List<T> items, boolean hasMore) {
		this.loader = loader;
		this.page = page;
		this.hasMore = hasMore;
		this.items.set(new ArrayList<>(items));
	}

	/**
	 * Returns false only after the last source has reported no more pages. Before the sources
	 * exist it always returns true.
	 */
	@Override
	public boolean canLoadMore() {
		if (!hasMore) {
			if (sources != null) {
				if (sourceIndex >= sources.length) return false;
			}
		}
		return true;
	}

	@Override
	public ObservableField<List<T>> getItems() {
		return items;
	}

	/**
	 * Loads only when nothing has been loaded yet or the last attempt failed. It does nothing
	 * while a load runs or after a success.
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
		if (!canLoadMore()) return;

		if (currentSource != null) return;

		MultiCallback callback = new MultiCallback(this);
		if (sources == null) {
			sources = loader.createSources(callback);
		}

		if (sources != null && sourceIndex < sources.length) {
			if (currentSource == null) {
				currentSource = sources[sourceIndex];
				state.set(LoadState.LOADING);
				stateEvent.post(LoadState.LOADING);
				SourceCancelable pending = currentSource.start(page - offset);
				// A source may answer before returning, and its callback may start the next source;
				// keep the task only while this load still runs.
				if (state.get() == LoadState.LOADING && currentTask == null) {
					currentTask = pending;
				}
			}
		} else {
			// Reached when the loader gave no sources or an empty array. Nothing starts and the
			// state is left as it was.
			Logger.errorFormat(TAG, "Task请求执行出现异常. Task.length:%s, currentIndex:%s", sources == null ? null : sources.length, sourceIndex);
		}
	}

	/**
	 * Cancels the running task and frees the list for a new load, but leaves the state at loading.
	 * After this, retry and select do nothing until loadMore is called. If the source returned no
	 * task, nothing is cleared.
	 */
	public void cancelCurrent() {
		if (currentTask != null) {
			currentTask.cancel();
			currentTask = null;
			currentSource = null;
		}
	}

	public interface MultiLoadCallback<T> {
		void onSuccess(List<T> newList, boolean hasMore);

		void onError(Exception error);
	}

	public interface MultiLoader<T> {
		Source[] createSources(MultiLoadCallback<T> callback);
	}

	public interface Source {
		SourceCancelable start(int page);
	}

	public interface SourceCancelable {
		void cancel();
	}
}
