/*
 * Handles toolbar menu selections from the items built by DealStoreDetailBinder.bindAppBar. Id
 * 1001, the description item, posts a type 20001 payload carrying the current merchant name and
 * description, which DealStoreDetailNavigator opens as the description screen. Any other id is
 * treated as the favourite item and toggles following through the view model.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import java.util.HashMap;
import java.util.Map;

import app.deal.remote.model.MerchantInfo;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class MenuItemClickListener implements ListenerBinder.OnItemSelectedListener {
    final DealStoreDetailBinder binder;
    final DealStoreDetailViewModel viewModel;
    
    MenuItemClickListener(DealStoreDetailBinder binder, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onItemSelected(int id) {
        if (id == 1001) {
            MerchantInfo storeInfo = viewModel.storeInfo.get();
            // Nothing is posted until store info has loaded.
            if (storeInfo != null) {
                Map<String, Object> param = new HashMap<>();
                param.put("title", storeInfo.getMerchantName());
                param.put("desc", storeInfo.getDescription());
                viewModel.navigationEvent.post(new NavigationPayload(20001, param));
            }
            
        } else {
            // 收藏事件
            Boolean following = viewModel.following.get();
            // With a null following value no favourite item is in the menu, and nothing is
            // toggled.
            if (following != null) {
                if (following) {
                    viewModel.unfollow();
                } else {
                    viewModel.follow();
                }
            }
        }
    }
}
