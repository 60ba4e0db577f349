/*
 * Adds three navigation types for the deals main screen to the shared deal navigation handler.
 * Each type launches an activity from the host: area switching, the store list for a selected
 * category, or the links page.
 */
package app.deal.main.control;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import deal.navigation.DealNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.link.DealsLinkActivity;
import belmevo.app.ui.deal.page.storelist.DealStoreListActivity;
import belmevo.app.ui.deal.page.switcharea.DealSwitchAreaActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealsMainNavigationHandler extends DealNavigationHandler {

    public DealsMainNavigationHandler(AppCompatActivity host, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(host, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity host, NavigationPayload payload) {
        switch (payload.type) {
            // switch area
            case 20002:
                host.startActivity(new Intent(host, DealSwitchAreaActivity.class));

                return true;
            // store list, payload data is the selected category
            case 20003:
                Intent intent = new Intent(host, DealStoreListActivity.class);

                // The payload data must be a String or null; any other type throws
                // ClassCastException here.
                intent.putExtra("selectedCategory", (String) payload.data);
                host.startActivity(intent);

                return true;
            // links page
            case 20004:
                host.startActivity(new Intent(host, DealsLinkActivity.class));

                return true;
            default:
                return false;
        }
    }
}
