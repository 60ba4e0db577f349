/*
 * Computes the list view's empty, error and loading flags from the items and the load state for
 * ListBinder's bindPair, and creates no child scopes.
 */
package app.ui.binding4;

import app.paging.LoadState;
import app.databinding3.BindingScope;
import app.core.ui.binding.ListBinding;

import java.util.List;

class StateUpdater implements BindingScope.PairComputer {
    final ListBinder binder;
    final ListBinding binding;

    StateUpdater(ListBinder binder, ListBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(Object items, Object state) {
        return updateState((List) items, (LoadState) state);
    }

    public BindingScope[] updateState(List items, LoadState state) {
        // A null list counts as empty.
        boolean empty = (items == null) || items.size() == 0;
        Boolean falseObj = false;
        // Without a load state only the loading view follows the emptiness of the list
        if (state == null) {
            binding.setLoading(empty);
            binding.setShowEmpty(falseObj);
            binding.setShowError(falseObj);
            return new BindingScope[0];
        }
        int code = state.getCode();
        // Each flag shows only for an empty list; e.g. allowsEmpty true, code 0 and no items gives
        // showEmpty true with the other two false, while code 2 with no items shows only the
        // error.
        boolean showEmpty = binder.allowsEmpty && code == 0 && empty;
        binding.setShowEmpty(showEmpty);

        boolean showFailedInitialLoad = code == 2 && empty;
        binding.setShowError(showFailedInitialLoad);

        binding.setLoading(code == 1 && empty);

        return new BindingScope[0];
    }
}
