/*
 * Binds a PagedList to a ListBinding. Fixed texts are set once per view, and each bind wires retry
 * and scroll-to-load-more to the list. The empty, error and loading views follow the list's items
 * and load state.
 */
package app.ui.binding4;

import app.paging.PagedList;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.binding.ListBinding;

public class ListBinder<T extends PagedList> extends BaseBinder<T, ListBinding> {
    final protected boolean allowsEmpty;
    public ListBinder(boolean allowsEmpty) {
        this.allowsEmpty = allowsEmpty;
    }

    @Override
    public void onBindingReady(ListBinding binding) {
        super.onBindingReady(binding);

        binding.setErrorText(ErrorOtherRes.networkOtherError.getString());
        binding.setRetryText(DialogRes.buttonRefresh.getString());
        Boolean falseObj = false;
        binding.setShowError(falseObj);
        binding.setLoading(falseObj);
        binding.setEmptyText(AppConstants.emptyHint.getString());
    }

    @Override
    protected void bindValues(BindingScope owner, T data, ListBinding binding) {
        binding.setRetryListener(new ClickHandler(this, data));
        ScrollHandler scrollHandler = new ScrollHandler(this, data);
        binding.recyclerView.addOnScrollListener(scrollHandler);
        // Removing the scroll listener when the scope unbinds keeps rebinds of the same
        // RecyclerView from stacking listeners.
        owner.addCleanup(new ScrollListenerRemover(this, binding, scrollHandler));
        // bindPair computes the view state at once, then again whenever either the items or the
        // state changes.
        owner.bindPair(data.getItems(), data.getState(), new StateUpdater(this, binding));
    }
}
