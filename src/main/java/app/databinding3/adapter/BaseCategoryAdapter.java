/*
 * Drives a RecyclerView from a list of rows, where each row's layout id is both its view type and
 * the key to its binder. getBinders runs the subclass hooks once, before the first lookup.
 * setItems copies the incoming list and then either dispatches a diff or redraws everything. Each
 * view holder keeps the scope of its current bind, so onBindViewHolder and onViewRecycled can
 * release it before the view is reused.
 */
package app.databinding3.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.binding.core.list.diff.ItemDiffCallback;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.shared.framework.binding.list.diff.ItemDiff;

/**
 * RecyclerView adapter over {@link CategoryListItem} rows. The layout id of a row is its view
 * type: the row's view is inflated from that layout with data binding and bound by the
 * {@link BaseBinder} registered under the same id.
 * <p>
 * Binders are registered either from outside (registerBinder and its other spellings) or by a
 * subclass in one of the register hooks, which run once, on first use, so that they may read
 * fields the subclass sets in its constructor.
 * <p>
 * A new list replaces the old one at once; a subclass that returns a diff from calculateDiff or
 * computeDiff gets only the changed rows updated, otherwise the whole list is redrawn.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseCategoryAdapter extends RecyclerView.Adapter<BaseCategoryAdapter.BindingHolder> {
    // Keyed by layout id; a later registration under the same id replaces the earlier binder.
    private final Map<Integer, BaseBinder> binders = new HashMap<>();
    // Set before the hooks run, so a hook that calls getBinders or registerBinder gets the map
    // back without running the hooks again.
    private boolean bindersRegistered;
    // Starts as the immutable empty list; setItems always replaces it with a fresh ArrayList and
    // never changes it in place.
    private List<CategoryListItem> items = Collections.emptyList();

    public BaseCategoryAdapter() {
    }

    //<editor-fold desc="register hooks">

    /**
     * Override to put the binder of each layout id this adapter shows.
     */
    protected void registerBinders(Map<Integer, BaseBinder> binders) {
    }

    // Runs after registerBinders on the same map, so a binder put here replaces one put there
    // under the same id.
    protected void registerItemProviders(Map<Integer, BaseBinder> binders) {
    }

    // Runs last of the three hooks; its entries replace those of both earlier hooks for a shared
    // id.
    protected void populateItemTypes(Map<Integer, BaseBinder> binders) {
    }

    /**
     * Override to diff the old rows against the new ones. Null (the default) redraws the whole list.
     */
    @Nullable
    protected DiffUtil.DiffResult calculateDiff(@Nullable List<CategoryListItem> oldItems, @Nullable List<CategoryListItem> newItems) {
        // Delegates to computeDiff, so a subclass may override either method; overriding this one
        // means computeDiff is no longer called.
        return computeDiff(oldItems, newItems);
    }

    @Nullable
    protected DiffUtil.DiffResult computeDiff(@Nullable List<CategoryListItem> oldItems, @Nullable List<CategoryListItem> newItems) {
        return null;
    }
    //</editor-fold>

    //<editor-fold desc="binders">

    public void registerBinder(int layoutId, BaseBinder binder) {
        // Going through getBinders makes the hooks run first, so an outside registration always
        // replaces a hook's binder for the same id and is never overwritten by it later.
        getBinders().put(layoutId, binder);
    }

    // This method and the two below only call registerBinder.
    public void registerLayout(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void register(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void registerPresenter(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    /**
     * The binder of a view type (layout id), or null if none is registered.
     */
    public BaseBinder getBinder(int layoutId) {
        // Also triggers the hooks on first use; for an unregistered id it returns null, and
        // onBindViewHolder then leaves the row unbound.
        return getBinders().get(layoutId);
    }

    /**
     * All binders by layout id, the subclass's hooks included.
     */
    public Map<Integer, BaseBinder> getBinders() {
        // The flag is set first, then the three hooks run in a fixed order on the same map.
        if (!bindersRegistered) {
            bindersRegistered = true;
            registerBinders(binders);
            registerItemProviders(binders);
            populateItemTypes(binders);
        }
        return binders;
    }

    /**
     * Compares rows for a diff: rows of different layouts are different; rows of one layout are
     * compared by that layout's binder when it is a comparator, otherwise by equals of their data.
     */
    public ItemDiffCallback<CategoryListItem> getItemComparator() {
        // The comparator keeps a reference to the live map, not a copy, so binders registered
        // after this call are still used.
        return new BinderItemComparator(getBinders());
    }
    //</editor-fold>

    //<editor-fold desc="items">

    public void setItems(@Nullable List<? extends CategoryListItem> newItems) {
        // Later changes to the caller's list do not reach the adapter until the next setItems; a
        // null or empty input clears all rows.
        List<CategoryListItem> next = newItems == null
                ? new ArrayList<CategoryListItem>() : new ArrayList<CategoryListItem>(newItems);
        List<CategoryListItem> old = items;
        // The diff is computed while items still holds the old list, and items is swapped before
        // dispatch, so the notifications RecyclerView receives already read the new rows.
        DiffUtil.DiffResult diff = calculateDiff(old, next);
        items = next;
        if (diff != null) {
            diff.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
    }

    public void submitList(@Nullable List<? extends CategoryListItem> newItems) {
        setItems(newItems);
    }

    public List<CategoryListItem> getItems() {
        return items;
    }

    public CategoryListItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return items.get(position);
    }
    //</editor-fold>

    //<editor-fold desc="RecyclerView.Adapter">

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the layout id is the view type, onCreateViewHolder gets it back as viewType and
        // inflates it directly.
        return items.get(position).layoutId;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id here; attachToParent is false because RecyclerView adds
        // the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // A recycled holder first drops what it observed for its previous row.
        holder.unbind();
        CategoryListItem item = items.get(position);
        BaseBinder binder = getBinder(item.layoutId);
        // With no binder for the layout, the holder keeps a null scope and the row shows only what
        // its layout binds by itself.
        if (binder != null) {
            // The returned scope is kept so that the next unbind on this holder, on rebind or on
            // recycle, can release it.
            holder.scope = binder.bind(item.getData(), holder.binding);
        }
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // data already in place.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(@NonNull BindingHolder holder) {
        super.onViewRecycled(holder);
        // Releases the scope when the holder goes to the pool, so a view waiting for reuse no
        // longer observes its old row.
        holder.unbind();
    }
    //</editor-fold>

    /**
     * Holds the binding of a row view and the scope of its current binding.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        /**
         * Null while nothing is bound; package-private, so only code in this package sets it.
         */
        BindingScope scope;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A second call does nothing, because the scope is set to null after its first unbind.
         */
        void unbind() {
            if (scope != null) {
                scope.unbind();
                scope = null;
            }
        }
    }

    private static final class BinderItemComparator implements ItemDiffCallback<CategoryListItem> {
        private final Map<Integer, BaseBinder> binders;

        BinderItemComparator(Map<Integer, BaseBinder> binders) {
            this.binders = binders;
        }

        @Override
        public boolean areItemsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
            // Rows of different layouts are never the same item, even when their data is equal;
            // the same object under layouts 1 and 2 is treated as one removal and one insertion.
            if (oldItem.layoutId != newItem.layoutId) {
                return false;
            }
            Object binder = binders.get(oldItem.layoutId);
            // ItemDiffCallback is checked before ItemDiff, so a binder that implements both is
            // only asked through ItemDiffCallback.
            if (binder instanceof ItemDiffCallback) {
                return ((ItemDiffCallback) binder).areItemsTheSame(oldItem.getData(), newItem.getData());
            }
            if (binder instanceof ItemDiff) {
                return ((ItemDiff) binder).isSameItem(oldItem.getData(), newItem.getData());
            }
            return equal(oldItem.getData(), newItem.getData());
        }

        @Override
        public boolean areContentsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
            // There is no layout check here because DiffUtil asks about contents only for pairs
            // that areItemsTheSame has already matched, and those share a layout.
            Object binder = binders.get(oldItem.layoutId);
            if (binder instanceof ItemDiffCallback) {
                return ((ItemDiffCallback) binder).areContentsTheSame(oldItem.getData(), newItem.getData());
            }
            if (binder instanceof ItemDiff) {
                return ((ItemDiff) binder).isSameContent(oldItem.getData(), newItem.getData());
            }
            return equal(oldItem.getData(), newItem.getData());
        }

        private static boolean equal(Object a, Object b) {
            // Equality that accepts null: two null data values are equal, as for two rows built
            // from the layout alone.
            return a == null ? b == null : a.equals(b);
        }
    }
}
