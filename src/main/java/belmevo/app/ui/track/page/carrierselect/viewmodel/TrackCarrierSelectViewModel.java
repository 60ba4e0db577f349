/*
 * Reads the read-only flag for the carrier selection screen from the launch extras and from a VIEW
 * deep-link URI, and exposes a copy of the carrier names taken from the app settings. onInitialize
 * fails, without calling the base class, unless the intent is a VIEW intent with a data URI. A
 * successful result for request 20004 becomes a navigation event of type 20001 that carries the
 * chosen carrier id as text.
 */
package belmevo.app.ui.track.page.carrierselect.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackCarrierSelectViewModel extends MVVMViewModel {
    private static final String TAG = TrackCarrierSelectViewModel.class.getSimpleName();

    /**
     * Fetched from the app component when the view model is constructed, not on each getter call.
     */
    private final List<String> carrierNames = AppComponent.getInstance().getSettings().getCarrierNames();

    @InstanceUtils.InstanceStateField
    private boolean onlyReadable;

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        // The extra only sets a starting value; on a valid VIEW intent the query parameter below
        // overwrites it.
        onlyReadable = extra.getBoolean("KEY_IS_ONLY_READABLE", false);
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        final Uri data = intent.getData();
        // Any other action, or a missing URI, fails initialization before super.onInitialize is
        // reached.
        if (!Intent.ACTION_VIEW.equals(action) || data == null) {
            Logger.error(TAG, "action不对或者url为空");
            return false;
        }
        String onlyReadable = data.getQueryParameter("onlyReadable");
        try {
            // parseBoolean ignores case and returns false for null or for anything but "true", so
            // a link without onlyReadable clears a true value taken from the extra.
            this.onlyReadable = Boolean.parseBoolean(onlyReadable);
        } catch (NumberFormatException e) {
            Logger.error(TAG, "输入的参数格式不对" + onlyReadable);
            return false;
        }

        return super.onInitialize(extra, intent);
    }

    public List<String> getCarrierNames() {
        // Returns a new list on every call, so callers can change it without touching the stored
        // list.
        return new ArrayList<>(carrierNames);
    }

    public boolean getOnlyReadable() {
        return onlyReadable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20004 with RESULT_OK is handled; the carrier id defaults to 0 when absent
        // and is sent as a string, so id 7 becomes "7".
        if (resultCode == Activity.RESULT_OK && requestCode == 20004) {
            int id = data.getIntExtra("KEY_CARRIER_ID", 0);
            navigationEvent.post(new NavigationPayload(20001, String.valueOf(id)));
        }
    }
}
