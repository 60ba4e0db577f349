/*
 * Lets a ListView show rows of mixed layouts: callers register one binder per layout id, then hand
 * over the items. For each row getView reuses or inflates a binding, releases the scope left by
 * the view's previous item, binds the new item's data and flushes the bindings before returning
 * the view.
 */
package app.common.databinding.list.items.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.CategoryListItem;

/**
 * ListView adapter over {@link CategoryListItem} rows, the ListView counterpart of
 * BaseCategoryAdapter: a row's view is inflated from its item's layout with data binding and
 * bound by the {@link BaseBinder} registered under that layout id.
 * <p>
 * The view types are the registered layouts in registration order, so every binder must be
 * registered before the adapter is set on its list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListAdapterBase extends BaseAdapter {
    // Insertion order is kept, and registering a layout id again replaces its binder.
    private final Map<Integer, BaseBinder> binders = new LinkedHashMap<>();
    // A view type is an index into this list; ids are only ever appended, so the indices of
    // earlier layouts never shift.
    private final List<Integer> viewTypes = new ArrayList<>();
    /**
     * The binding scope each row view currently holds, released when the view is bound again.
     */
    private final Map<View, BindingScope> scopes = new WeakHashMap<>();
    // Empty until setItems is called, so getCount starts at 0.
    private List<CategoryListItem> items = Collections.emptyList();

    // Example: registering A, then B, then A again gives view types [A, B], and A keeps the binder
    // from the third call.
    public void registerBinder(int layoutId, BaseBinder binder) {
        if (!binders.containsKey(layoutId)) {
            viewTypes.add(layoutId);
        }
        binders.put(layoutId, binder);
    }

    // Copies into a new list, so later changes to the caller's list reach the adapter only through
    // another setItems; null gives an empty list.
    public void setItems(@Nullable List<? extends CategoryListItem> newItems) {
        items = newItems == null
                ? new ArrayList<CategoryListItem>() : new ArrayList<CategoryListItem>(newItems);
        notifyDataSetChanged();
    }

    public List<CategoryListItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CategoryListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id does not follow its item across setItems.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so the count stays 1 while no binder is
        // registered.
        return Math.max(1, viewTypes.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with view types [A, B], an item of layout B gives 1; an unregistered layout
        // gets IGNORE_ITEM_VIEW_TYPE, so its view is not recycled.
        int type = viewTypes.indexOf(items.get(position).layoutId);
        return type < 0 ? IGNORE_ITEM_VIEW_TYPE : type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryListItem item = items.get(position);
        // getBinding gives null for a view that was not made with data binding, and that case
        // falls through to a fresh inflate.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), item.layoutId, parent, false);
        }
        View view = binding.getRoot();
        // Removed rather than read, so a row whose layout has no binder is left without the
        // previous item's scope.
        BindingScope old = scopes.remove(view);
        if (old != null) {
            old.unbind();
        }
        BaseBinder binder = binders.get(item.layoutId);
        if (binder != null) {
            // The view is a weak key, so the scope entry goes away once the view itself is
            // collected.
            scopes.put(view, binder.bind(item.getData(), binding));
        }
        // Applies the new values now, so the returned view already shows this item when ListView
        // lays it out.
        binding.executePendingBindings();
        return view;
    }
}
