/*
 * Registered by DealStoreDetailBinder as a scope cleanup, this detaches the
 * ViewModelAppBarListener from the page's app bar. After that the app bar no longer writes its
 * state into the view model.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import app.deal.databinding.PageStoreDetailBinding;

import belmevo.app.uikit.widget.AppBarStateChangeListener;

class RemoveOffsetListenerTask implements Runnable {
    final DealStoreDetailBinder binder;
    final PageStoreDetailBinding binding;
    final AppBarStateChangeListener listener;
    
    RemoveOffsetListenerTask(DealStoreDetailBinder binder, PageStoreDetailBinding binding, AppBarStateChangeListener listener) {
        this.binder = binder;
        this.binding = binding;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        binding.appBar.removeOnOffsetChangedListener(listener);
    }
}
