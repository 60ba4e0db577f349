/*
 * Keeps the application context and the version values in static fields that init sets and the
 * getters return. It answers device questions by reading the context's current Configuration and
 * theme and the Google Play services state. Each screen and region check reads the configuration
 * afresh on every call, so the results follow configuration changes such as rotation or a new
 * locale. The configuration and theme checks dereference the context, so they throw
 * NullPointerException if called before init.
 */
package app.di;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;

/**
 * Holds the application context, set once by the application's onCreate through init, and answers
 * the device questions asked across the app from the current Configuration and Resources.
 */
public class AppContext {
    private static Context context;
    private static String versionName;
    private static int versionCode;

    /**
     * Called first thing in the application's onCreate with the application itself, before
     * anything reads the context; callers may cast the context back to Application.
     */
    public static void init(Context application, String appVersionName, int appVersionCode) {
        context = application;
        versionName = appVersionName;
        versionCode = appVersionCode;
    }

    // region context

    /**
     * The application context; null before init.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * getInstance and get return the same field as getContext.
     */
    public static Context getInstance() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * Path sent after the site in the Referer header of API calls: the app's version, such as
     * "3.1.3583".
     */
    public static String getRefererPath() {
        // Returns the same value as getVersionName, which is null before init.
        return versionName;
    }

    // endregion

    // region screen

    private static Configuration getConfiguration() {
        return context.getResources().getConfiguration();
    }

    /**
     * A tablet is a device whose shorter side is at least 600dp, the usual sw600dp split.
     */
    public static boolean isTablet() {
        // Example: a phone whose shorter side is 411dp gives false, while a device whose shorter
        // side is 600dp or wider gives true.
        return getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isPhoneLayout() {
        return !isTablet();
    }

    /**
     * Screen size class large or xlarge.
     */
    public static boolean isLargeScreen() {
        // The mask keeps only the size bits of screenLayout. The size constants run in order from
        // small to xlarge, so the >= LARGE test accepts large and xlarge and rejects undefined,
        // which is 0.
        int size = getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeLayout() {
        return isLargeScreen();
    }

    /**
     * Whether the application theme asks for android:windowFullscreen.
     */
    public static boolean isFullScreen() {
        // Reads the attribute from the context's theme; if the theme does not set it, the default
        // of false is returned.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
        try {
            return a.getBoolean(0, false);
        } finally {
            // A TypedArray must be recycled after use, and the finally block runs this even though
            // the value is returned inside try.
            a.recycle();
        }
    }

    /**
     * Toolbars cast no elevation shadow before Lollipop, so a separator line stands in for it
     * there.
     */
    public static boolean isHeadSeparatorShown() {
        // Depends only on the OS version and not on the context, so it also works before init.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Whether the optional toolbar decorations are shown; same rule as the head separator.
     */
    public static boolean isEnabled() {
        return isHeadSeparatorShown();
    }

    // endregion

    // region region and services

    /**
     * Whether the device is set to the mainland China region (country CN in the current locale).
     */
    public static boolean isDomestic() {
        Locale locale = getConfiguration().locale;
        // The country match ignores case, and a null locale gives false.
        return locale != null && "CN".equalsIgnoreCase(locale.getCountry());
    }

    /**
     * Promotions are not shown on their own in the China region, where the promoted shops are not
     * served.
     */
    public static boolean isPromotionSuppressed() {
        return isDomestic();
    }

    /**
     * The ConnectionResult code of Google Play services on this device. When the check itself
     * fails (the library refuses a manifest without its version meta-data), services count as
     * missing.
     */
    public static int getGooglePlayServicesStatus() {
        try {
            // Returns a ConnectionResult code such as SUCCESS or SERVICE_MISSING. Only
            // IllegalStateException is caught here; any other failure propagates to the caller.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (IllegalStateException e) {
            Log.w(AppContext.class.getSimpleName(), "Google Play services check failed: " + e.getMessage());
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public static boolean hasGoogleServices() {
        // Any status other than SUCCESS, such as an update being required, counts as unavailable.
        return getGooglePlayServicesStatus() == ConnectionResult.SUCCESS;
    }

    /**
     * Push messages arrive through Firebase, which needs Google Play services.
     */
    public static boolean isPushAvailable() {
        return hasGoogleServices();
    }

    // endregion
}
