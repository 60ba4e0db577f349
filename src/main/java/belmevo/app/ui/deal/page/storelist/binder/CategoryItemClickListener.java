/*
 * Handles a tap on one entry of the category grid menu: it stores that entry's category id in the
 * view model and closes the menu.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import android.view.View;

class CategoryItemClickListener implements View.OnClickListener {

    final CategoryMenuConverter converter;
    final String category;

    CategoryItemClickListener(CategoryMenuConverter categoryMenuConverter, String category) {
        this.converter = categoryMenuConverter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // Setting the observable is what triggers CategoryLoader through the bindSingle call in
        // DealStoreListBinder, which rebinds the header and the list.
        converter.viewModel.category.set(category);
        converter.binding.menuView.dismiss();
    }

}
