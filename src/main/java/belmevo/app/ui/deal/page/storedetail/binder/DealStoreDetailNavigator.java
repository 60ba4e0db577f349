/*
 * Routes navigation payloads of type 20001, which MenuItemClickListener posts for the description
 * menu item, to DealStoreDescriptionActivity. The map's "title" and "desc" entries are copied into
 * intent extras of the same names, which that activity reads. Returning false for any other type
 * leaves the payload unhandled by this method.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.storedescription.DealStoreDescriptionActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 跳转:
 * 1. 广告商介绍(参数为title和desc)跳转到DealStoreDescriptionActivity
 */
public class DealStoreDetailNavigator extends DealNavigationHandler {
    
    public DealStoreDetailNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event) {
        super(activity, event);
    }
    
    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
        switch (payload.type) {
            case 20001:
                // 跳转到广告商介绍
                Intent intent = new Intent(activity, DealStoreDescriptionActivity.class);
                // The cast is unchecked. Its values come from the merchant name and description,
                // and a missing key yields a null extra.
                Map<String, String> arguments = (Map<String, String>) payload.data;
                intent.putExtra("title", arguments.get("title"));
                intent.putExtra("desc", arguments.get("desc"));
                activity.startActivity(intent);
                return true;
            default:
                return false;
        }
    }
}
