/*
 * Rebuilds the category list each time the bound selected-category value changes. It passes the
 * new value and the adapter to the binder's loader.
 */
package app.ui.track.selectcategory.list;

import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;

import app.track.selectcategory.CategoryItem;

class CategoryBinderCallback implements BindingScope.SingleComputer<CategoryItem> {
    final TrackSelectCategoryBinder presenter;
    final BaseCategoryAdapter adapter;

    CategoryBinderCallback(TrackSelectCategoryBinder presenter, BaseCategoryAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public BindingScope[] compute(CategoryItem value) {
        presenter.loadCategories(adapter, value);
        // An empty array means no nested binding scopes are opened for this value.
        return new BindingScope[0];
    }
}
