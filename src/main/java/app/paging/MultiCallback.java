/*
 * Applies one source's result to its MultiPagedList: it frees the list for the next load, moves on
 * to the next page or source, and appends the items.
 */
package app.paging;

import java.util.ArrayList;
import java.util.List;

class MultiCallback implements MultiPagedList.MultiLoadCallback {
	final MultiPagedList owner;

	MultiCallback(MultiPagedList owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List items, boolean hasMore) {
		owner.state.set(LoadState.SUCCESS);
		owner.stateEvent.post(LoadState.SUCCESS);
		owner.hasMore = hasMore;
		owner.currentSource = null;
		owner.currentTask = null;

		if (hasMore) {
			owner.page++;
		} else {
			// Example: source 0 ends on page 2, so offset becomes 2 and page becomes 3. The next
			// source is started with 3 - 2 = 1, so each source counts its pages from 1.
			owner.offset = owner.page;
			owner.sourceIndex++;
			if (owner.canLoadMore()) {
				owner.page++;
				owner.loadMore();
			}
		}

		List current = new ArrayList((List) owner.items.get());
		current.addAll(items);
		owner.items.set(current);
	}

	@Override
	public void onError(Exception error) {
		owner.currentSource = null;
		owner.currentTask = null;
		owner.state.set(LoadState.failure(error));
		owner.stateEvent.post(LoadState.failure(error));
	}
}
