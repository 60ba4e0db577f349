/*
 * Feeds a ViewPager from a list of items, inflating each page from its item's layout and binding
 * it with the binder registered under that id. instantiateItem returns a Page object, which the
 * pager hands back to destroyItem, isViewFromObject and getItemPosition; that is how a page's
 * view, item and binding scope are found again. setItems swaps in a copy of the list and asks the
 * pager to check every page again.
 */
package app.databinding3.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.CategoryListItem;

/**
 * ViewPager adapter whose pages are list items: each page is inflated from its item's layout with
 * data binding and bound by the {@link BaseBinder} registered under that layout id, with the
 * item's data. The page title is the item's title.
 * <p>
 * A new list of items rebuilds every page; a page's binding scope is released when the pager
 * destroys the page.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PageAdapter extends PagerAdapter {
    // Keyed by layout id; registering again under an id replaces the earlier binder. There are no
    // hooks, so binders must be registered before pages are created to take effect.
    private final Map<Integer, BaseBinder> binders = new HashMap<>();
    private List<CategoryListItem> items = Collections.emptyList();

    public void registerBinder(int layoutId, BaseBinder binder) {
        binders.put(layoutId, binder);
    }

    // This method and the following ones only call registerBinder.
    public void register(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void registerPage(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void addPage(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void addItemType(int layoutId, BaseBinder binder) {
        registerBinder(layoutId, binder);
    }

    public void setItems(@Nullable List<? extends CategoryListItem> newItems) {
        // Later changes to the caller's list do not affect the pages; null clears the pager.
        items = newItems == null
                ? new ArrayList<CategoryListItem>() : new ArrayList<CategoryListItem>(newItems);
        // The pager then calls getItemPosition for each live page to decide which pages to keep.
        notifyDataSetChanged();
    }

    public List<CategoryListItem> getItems() {
        return items;
    }

    /**
     * Title of a page; the title of a {@link PageItem}, none for other items.
     */
    @Nullable
    protected CharSequence getTitle(CategoryListItem item) {
        // Plain list items have no title, so the pager shows none for them; a subclass may
        // override this to supply one.
        return item instanceof PageItem ? ((PageItem) item).getTitle() : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(items.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CategoryListItem item = items.get(position);
        // Inflated detached and then added to the container here, because the pager expects
        // instantiateItem to add the view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), item.layoutId, container, false);
        container.addView(binding.getRoot());
        BaseBinder binder = binders.get(item.layoutId);
        // With no registered binder the page is shown unbound, and its Page keeps a null scope.
        BindingScope scope = binder == null ? null : binder.bind(item.getData(), binding);
        binding.executePendingBindings();
        // The Page, not the view, is the key object the pager passes back to the other callbacks.
        return new Page(item, binding, scope);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Page page = (Page) object;
        container.removeView(page.binding.getRoot());
        // Only pages that were bound have a scope to release.
        if (page.scope != null) {
            page.scope.unbind();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison: the view belongs to this page only if it is the exact root that
        // page inflated.
        return ((Page) object).binding.getRoot() == view;
    }

    /**
     * A page keeps its place only while its item is still in the list; otherwise it is rebuilt.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Neither CategoryListItem nor PageItem defines equals, so indexOf matches the same
        // instance. After setItems with new item objects, every page gets POSITION_NONE and is
        // rebuilt; passing the same instances in a new order moves the pages instead.
        int index = items.indexOf(((Page) object).item);
        return index < 0 ? POSITION_NONE : index;
    }

    /**
     * One shown page: its item, its binding and the scope of its binding.
     */
    private static final class Page {
        final CategoryListItem item;
        final ViewDataBinding binding;
        final BindingScope scope;

        Page(CategoryListItem item, ViewDataBinding binding, BindingScope scope) {
            this.item = item;
            this.binding = binding;
            this.scope = scope;
        }
    }
}
