/*
 * Sets up push notifications as soon as it is constructed. It first opens the user preferences
 * through AppModule, then registers the tracking notification channel, so building it once before
 * any notification is posted is enough. saveToken writes the token straight into those preferences
 * and replaces the previous value.
 */
package belmevo.app.businesslayer.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.di.AppModule;
import app.user.UserPreferences;

/**
 * Push notification set-up. Built once at start-up: it creates the notification channel that
 * FCMMessagingService posts tracking notifications to ("17_track_no", needed from Android 8 on),
 * and it keeps the FCM token Firebase hands to the app.
 */
public class NotificationHelper {
    /**
     * Package-visible so the messaging code posts to the same id. A changed id creates a second
     * channel and leaves the old one in the system settings.
     */
    static final String CHANNEL_ID = "17_track_no";

    private final UserPreferences preferences;

    public NotificationHelper(Context context) {
        preferences = new UserPreferences(new AppModule(context).getPreferences());
        createChannel(context);
    }

    /**
     * Stores a new FCM token; it replaces the previous one.
     */
    public void saveToken(String token) {
        preferences.setPushToken(token);
    }

    private static void createChannel(Context context) {
        // Notification channels only exist from API 26 (Android 8) on, so older versions skip the
        // set-up entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a manager no channel is made, and the constructor still finishes normally.
        if (manager == null) {
            return;
        }
        // Creating a channel that exists already only updates its name.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "PARCELS", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }
}
