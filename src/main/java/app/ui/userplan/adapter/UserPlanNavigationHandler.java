/*
 * Handles the plan screen's navigation payloads 20001 and 20002 by starting activities for result,
 * and returns false for any other type so it is not handled here. 20001 opens PayActivity for a
 * PayProduct with request code 4000. 20002 opens YQFragmentActivity hosting
 * PlanResultDialogFragment with request code 4001, copying three values from a map.
 */
package app.ui.userplan.adapter;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.modules.ui.shared.format.PlanFormatter;
import app.main.startup.NavigationHandler;

import java.util.Map;

import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.pay.PayActivity;
import belmevo.app.ui.user.userplan.viewmodel.PlanResultDialogFragment;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class UserPlanNavigationHandler extends NavigationHandler {

    public UserPlanNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity appCompatActivity, NavigationPayload payload) {
        switch (payload.type) {
            case 20001:
                Intent payIntent = new Intent(appCompatActivity, PayActivity.class);
                // payload.data must be a PayProduct for this type; anything else fails the cast,
                // and null fails at getSku.
                PayProduct product = (PayProduct) payload.data;
                payIntent.putExtra("name", PlanFormatter.getDisplayName(product));
                payIntent.putExtra("sku", product.getSku());
                // Currency and service type are the same fixed values for every product.
                payIntent.putExtra("currency", 2);
                payIntent.putExtra("serviceType", 2);
                payIntent.putExtra("price", product.getPrice());
                payIntent.putExtra("tag", product.getTag());
                appCompatActivity.startActivityForResult(payIntent, 4000);
                return true;
            case 20002:
                Intent intent = new Intent(appCompatActivity, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", PlanResultDialogFragment.class.getName());
                // Unchecked cast; keys absent from the map are passed on as null extras.
                Map<String, Object> data = (Map<String, Object>) payload.data;
                intent.putExtra("IS_SUCCEED", (Boolean) data.get("IS_SUCCEED"));
                intent.putExtra("PRICE_STRING", (String) data.get("PRICE_STRING"));
                intent.putExtra("MESSAGE",(String) data.get("MESSAGE"));
                appCompatActivity.startActivityForResult(intent, 4001);
                return true;
            default:
                return false;
        }
    }
}
