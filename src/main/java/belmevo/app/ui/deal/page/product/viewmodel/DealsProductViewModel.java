/*
 * Holds the screen's selected category, read from the launch extras, and lazily creates one
 * CategoryListViewModel per category id. It caches that model so the same list survives page
 * swipes and rebinding.
 */
package belmevo.app.ui.deal.page.product.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.ui.deal.page.product.viewmodel.request.CategoryListViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsProductViewModel extends MVVMViewModel {
    public String category;
    private Map<String, CategoryListViewModel> categoryViewModels = new HashMap<>();

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        category = extra.getString("CATEGORY");
        // Initialization reports success only for a non-null, non-empty CATEGORY extra.
        return !TextUtils.isEmpty(category);
    }

    public CategoryListViewModel getCategoryViewModel(String category) {
        CategoryListViewModel listViewModel = categoryViewModels.get(category);
        // The model is created on the first request and reused after that, keyed by the raw
        // category string.
        if (listViewModel == null) {
            listViewModel = new CategoryListViewModel(this, category);
            categoryViewModels.put(category, listViewModel);
        }
        return listViewModel;
    }
}
