/*
 * Holds the product detail arguments and reports views. onInitialize copies url, the ids, module,
 * category and logTag from the extras bundle and URL-decodes url; it returns true only when
 * productId and merchantId are both non-empty. onCreate reads the url left by onInitialize: if
 * there is none, it reports a view and sends type 1 at once. Otherwise reportView runs from the
 * web view's touch listener.
 */
package belmevo.app.ui.deal.page.productdetail.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.main.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsProductDetailViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public String url;
    @InstanceUtils.InstanceStateField
    public String productId;
    @InstanceUtils.InstanceStateField
    public String merchantId;
    @InstanceUtils.InstanceStateField
    private String module;
    @InstanceUtils.InstanceStateField
    private String category;
    @InstanceUtils.InstanceStateField
    private String logTag;

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        if (extra != null) {
            url = extra.getString("PRODUCT_DETAIL_KEY_ORIGINAL_URL");
            productId = extra.getString("PRODUCT_DETAIL_KEY_PRODUCT_ID");
            merchantId = extra.getString("PRODUCT_DETAIL_KEY_MERCHANT_ID");
            module = extra.getString("PRODUCT_DETAIL_KEY_MODULE");
            category = extra.getString("PRODUCT_DETAIL_KEY_CATEGORY");
            logTag = extra.getString("PRODUCT_DETAIL_KEY_LOGTAG");
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                // Decoding turns escapes and plus signs back into characters, so "a%20b+c" becomes
                // "a b c". If decoding fails, url becomes null, which onCreate treats as having no
                // page.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.error(DealsProductDetailViewModel.class.getName(), "产品详情url解码异常：%s" + e.toString());
                url = null;
            }
        }
        return !TextUtils.isEmpty(productId)
                && !TextUtils.isEmpty(merchantId);
    }

    public void reportView() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", productId);
        param.put("type", 3);
        param.put("lt", logTag);
        // Sends the map with code 10002, then logs the same view to analytics with the label
        // "logTag|module". For example, this gives "L|M", or "null|M" when logTag is absent,
        // because String.format prints null as text.
        navigationEvent.send(10002, param);
        //上报点击打开
        DealAnalytics.logSelectContent(
                String.format("%s|%s", logTag, module),
                category,
                String.format("t=3&id=%s&mid=%s", productId, merchantId));
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        if (TextUtils.isEmpty(url)) {
            reportView();
            navigationEvent.sendType(1);
        }
    }
}
