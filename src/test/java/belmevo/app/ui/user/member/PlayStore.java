package belmevo.app.ui.user.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.vending.billing.InAppBillingServiceStandIn;

import belmevo.app.start.AppDriver;

/**
 * The Play Store on the phone, for a test that pays: its billing service (the stand-in, with the
 * store open, so a purchase can start) bound under the service's action, and its purchase screen,
 * on which the person pays at once. Without it the phone has no store and nothing can be bought.
 */
final class PlayStore {
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    final InAppBillingServiceStandIn billing = new InAppBillingServiceStandIn();

    PlayStore(AppDriver driver) {
        Application app = driver.app();
        billing.openStore(app);
        // Each launch of the purchase action comes back at once with RESULT_OK and the data that
        // billing.buy builds from the request, so no screen is ever drawn.
        driver.installOtherApp(InAppBillingServiceStandIn.STORE_PACKAGE, InAppBillingServiceStandIn.ACTION_PURCHASE,
                request -> new Instrumentation.ActivityResult(Activity.RESULT_OK, billing.buy(request)));
        ComponentName service = new ComponentName(InAppBillingServiceStandIn.STORE_PACKAGE,
                "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        Intent bind = new Intent(BIND).setPackage(InAppBillingServiceStandIn.STORE_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, billing);
    }
}
