/*
 * Robolectric shadow that makes GoogleApiAvailability report Google Play services as present on
 * the test device, so the app's push features can be switched on. Only this availability check is
 * replaced; the class's other methods keep running their real code.
 */
package belmevo.app.ui.user.setting;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A phone with Google Play services, over which push messages come: the host has none, and the
 * library checks for Google's own signed package. Tests that need push on take it with
 * {@code @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")}.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // Returns SUCCESS for any context, so every availability check the app makes passes.
        return ConnectionResult.SUCCESS;
    }
}
