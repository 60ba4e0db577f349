/*
 * Holds the state of the store-list page: the selected category, which survives instance state,
 * and one paged merchant list per category that has been shown. CategoryLoader asks for a
 * category's list through getCategoryViewModel, and that list is created and started only on first
 * use. onDestroy cancels the current load of every list that was created.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.MultiPagedList;
import deal.item.DealProductItemBinder;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealStoreListViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public ObservableField<String> category = new ObservableField<>();
    private Map<String, CategoryViewModel> categoryViewModels = new HashMap<>();

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        String savedCategory = extra.getString("selectedCategory");
        if (!TextUtils.isEmpty(savedCategory)) {
            category.set(savedCategory);
            return true;
        }
        return false;
    }

    /**
     * Lists are cached by category id, so switching back to a category reuses its loaded pages.
     * retry() is called once, right after creation and before caching.
     */
    public CategoryViewModel getCategoryViewModel(String category) {
        CategoryViewModel categoryViewModel = categoryViewModels.get(category);
        if (categoryViewModel == null) {
            categoryViewModel = new CategoryViewModel(category);
            categoryViewModel.retry();
            categoryViewModels.put(category, categoryViewModel);
        }
        return categoryViewModel;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        for (CategoryViewModel categoryViewModel : categoryViewModels.values()) {
            if (categoryViewModel != null) {
                categoryViewModel.cancelCurrent();
            }
        }
    }

    /**
     * Inner class, so getViewModel can return the enclosing page model. Id "1" is paged with
     * StoreDataSource and its two sources; any other id uses CategoryDataSource.
     */
    public class CategoryViewModel extends MultiPagedList<MerchantItem> implements DealProductItemBinder.ProductItemHost {
        final String category;

        CategoryViewModel(String category) {
            super(TextUtils.equals(category, "1") ? new StoreDataSource() : new CategoryDataSource(category));
            this.category = category;
        }

        @Override
        public String getLogTag() {
            // Log tags follow the icon rule: "1" is reported as "0".
            return TextUtils.equals(category, "1") ? "0" : category;
        }

        @Override
        public MVVMViewModel getViewModel() {
            return DealStoreListViewModel.this;
        }

        @Override
        public String getPageType() {
            // For example, category "5" gives "MerList&5", and category "1" gives "MerList&0".
            return String.format("%s&%s", "MerList", getLogTag());
        }
    }
}
