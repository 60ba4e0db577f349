/*
 * Fills the store detail header from a MerchantInfo whenever the binder's scope reports a new
 * store info value. The toolbar title gets the merchant name, the binding's title gets the image
 * URL and the subtitle gets the display name. A LogoClickListener for that merchant is also
 * installed.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import app.databinding3.BindingScope;
import app.deal.remote.model.MerchantInfo;
import app.deal.databinding.PageStoreDetailBinding;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;

class DealInfoObserver implements BindingScope.SingleComputer<MerchantInfo> {
    final DealStoreDetailBinder binder;
    final PageStoreDetailBinding binding;
    final DealStoreDetailViewModel viewModel;
    
    DealInfoObserver(DealStoreDetailBinder binder, PageStoreDetailBinding binding, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.binding = binding;
        this.viewModel = viewModel;
    }
    
    @Override
    public BindingScope[] compute(MerchantInfo merchantInfo) {
        // A null store info leaves the views as they were.
        if (merchantInfo != null) {
            // 赋值
            binding.toolbar.setTitle(merchantInfo.getMerchantName());
            binding.setTitle(merchantInfo.getImageUrl());
            binding.setSubtitle(merchantInfo.getDisplayName());
            // 摁钮跳转
            binding.setClickListener(new LogoClickListener(this, merchantInfo));
        }
        return new BindingScope[0];
    }
}
