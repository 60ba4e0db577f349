/*
 * Handles a tap on one category in the expanded menu by closing the menu and then moving the pager
 * to that category's page.
 */
package belmevo.app.ui.deal.page.product.binding;

import android.view.View;

class CategoryMenuClickListener implements View.OnClickListener {
    final CategoryMenuItemsConverter menuItems;
    final String category;

    CategoryMenuClickListener(CategoryMenuItemsConverter menuItems, String category) {
        this.menuItems = menuItems;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        menuItems.binding.menuView.collapse();
        // Menu items and pager pages are both built from binder.categories in the same order, so
        // the category's index is its page position.
        menuItems.binding.viewPager.setCurrentItem(menuItems.binder.categories.indexOf(category));
    }
}
