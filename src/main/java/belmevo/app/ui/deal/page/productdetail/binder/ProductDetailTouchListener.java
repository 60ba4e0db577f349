/*
 * Reports a product view each time a finger lifts from the web view.
 */
package belmevo.app.ui.deal.page.productdetail.binder;

import android.view.MotionEvent;
import android.view.View;

import belmevo.app.ui.deal.page.productdetail.viewmodel.DealsProductDetailViewModel;

class ProductDetailTouchListener implements View.OnTouchListener {
    final ProductDetailBinder binder;
    final DealsProductDetailViewModel viewModel;
    ProductDetailTouchListener(ProductDetailBinder binder, DealsProductDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            viewModel.reportView();
        }
        // Returning true marks every touch event as consumed by this listener, not only ACTION_UP,
        // so the view's own onTouchEvent is not called for any of them.
        return true;
    }
}
