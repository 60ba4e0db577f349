/*
 * Click handler set on the product page binding; on any click it only expands the category menu.
 */
package belmevo.app.ui.deal.page.product.binding;

import android.view.View;

import app.deal.databinding.ProductTabBinding;

class RetryClickListener implements View.OnClickListener {
    final DealsProductBinder binder;
    final ProductTabBinding binding;

    RetryClickListener(DealsProductBinder binder, ProductTabBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        binding.menuView.expand();
    }
}
