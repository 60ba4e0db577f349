/*
 * Opens the category grid menu when the page content's click handler fires; DealStoreListBinder
 * sets this on the content binding as its last step.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import android.view.View;

import app.deal.databinding.LoadingMenuBinding;

class ContentClickListener implements View.OnClickListener {

    final DealStoreListBinder binder;
    final LoadingMenuBinding binding;

    ContentClickListener(DealStoreListBinder dealStoreListBinder, LoadingMenuBinding binding) {
        this.binder = dealStoreListBinder;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        binding.menuView.show();
    }
}
