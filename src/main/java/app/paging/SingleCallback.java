/*
 * Applies a page result to its SinglePagedList: it clears the task so another load may start,
 * appends the items, and advances page only when more remain.
 */
package app.paging;

import java.util.ArrayList;
import java.util.List;

class SingleCallback implements SinglePagedList.SingleLoadCallback {
	final SinglePagedList owner;

	SingleCallback(SinglePagedList owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List items, boolean hasMore) {
		owner.state.set(LoadState.SUCCESS);
		owner.stateEvent.post(LoadState.SUCCESS);
		owner.hasMore = hasMore;
		owner.task = null;

		List current = new ArrayList((List) owner.items.get());
		current.addAll(items);
		owner.items.set(current);

		if (hasMore) {
			owner.page++;
		}
	}

	/**
	 * page is left unchanged on error, so a retry asks for the same page again.
	 */
	@Override
	public void onError(Exception error) {
		owner.task = null;
		owner.state.set(LoadState.failure(error));
		owner.stateEvent.post(LoadState.failure(error));
	}
}
