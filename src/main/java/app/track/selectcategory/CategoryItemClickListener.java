/*
 * Click handler for a CategoryItem row. It stores the clicked item in the category field of the
 * binder's view model, reading the binder's package-private viewModel field directly.
 */
package app.track.selectcategory;

import android.view.View;

class CategoryItemClickListener implements View.OnClickListener {
    final CategoryItemBinder binder;
    final CategoryItem item;

    CategoryItemClickListener(CategoryItemBinder binder, CategoryItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        binder.viewModel.category.set(item);
    }
}
