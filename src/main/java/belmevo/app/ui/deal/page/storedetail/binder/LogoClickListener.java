/*
 * On a click of the merchant logo, logs an analytics event and posts a NavigationPayload of type
 * 10002 to the view model's navigation event. The payload's map holds the merchant id under "id"
 * and the number 1 under "type". The merchant is the one captured when DealInfoObserver installed
 * this listener.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.deal.remote.model.MerchantInfo;
import app.core.stats.events.Analytics2;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class LogoClickListener implements View.OnClickListener {
    final DealInfoObserver owner;
    final MerchantInfo deal;
    
    LogoClickListener(DealInfoObserver owner, MerchantInfo deal) {
        this.owner = owner;
        this.deal = deal;
    }
    
    @Override
    public void onClick(View v) {
        Analytics2.logEvent("Deal-点击来源", "广告商-LOGO");
        // 打开对应商家
        Map<String, Object> param = new HashMap<>();
        param.put("id", deal.getMerchantId());
        param.put("type", 1);
        
        owner.viewModel.navigationEvent.post(new NavigationPayload(10002, param));
    }
}
