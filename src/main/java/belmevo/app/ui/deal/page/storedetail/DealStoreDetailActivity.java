/*
 * Builds the store detail screen for the MVVM base activity. createViewModel supplies a fresh
 * DealStoreDetailViewModel. createContentView inflates the page binding, hands both to
 * DealStoreDetailBinder, and attaches a DealStoreDetailNavigator to the view model's navigation
 * event. Click listeners that post payloads to that event then lead to screen changes.
 */
package belmevo.app.ui.deal.page.storedetail;

import android.view.View;

import app.deal.databinding.PageStoreDetailBinding;

import belmevo.app.ui.deal.page.storedetail.binder.DealStoreDetailBinder;
import belmevo.app.ui.deal.page.storedetail.binder.DealStoreDetailNavigator;
import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealStoreDetailActivity extends MVVMActivity<DealStoreDetailViewModel> {
    
    @Override
    protected View createContentView(DealStoreDetailViewModel viewModel) {
        PageStoreDetailBinding pageStoreDetailBinding = PageStoreDetailBinding.inflate(getLayoutInflater());
        
        // binder绑定viewModel和binding
        DealStoreDetailBinder binder = new DealStoreDetailBinder();
        binder.bind(viewModel, pageStoreDetailBinding);
        
        // navigator跳转
        new DealStoreDetailNavigator(this, viewModel.navigationEvent);
        
        return pageStoreDetailBinding.getRoot();
    }
    
    @Override
    protected DealStoreDetailViewModel createViewModel() {
        return new DealStoreDetailViewModel();
    }
}
