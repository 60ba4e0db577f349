/*
 * Receives Firebase Cloud Messaging pushes and turns them into notifications or module handling.
 * onMessageReceived logs an analytics event and posts handleMessage to Dispatcher, logging a
 * failure event when it returns false. Data carrying TrackNo takes the legacy path: the record is
 * looked up, disabled, saved, and then shown as a notification. Otherwise the "payload" JSON is
 * parsed with Gson and passed to FcmModuleRegistry with no activity. onNewToken stores refreshed
 * tokens through the push token manager.
 */
package belmevo.app.businesslayer.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import core.app.common.tracking.Analytics;
import app.main.util.log.Logger;

import java.util.Map;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.businesslayer.fcm.model.PayloadModel;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * FireBase 消息服务
 */
public class FCMMessagingService extends FirebaseMessagingService {
    protected static final String TAG = FCMMessagingService.class.getCanonicalName();

    private boolean handleMessage(RemoteMessage remoteMessage) {

        Logger.info(TAG, "收到推送： %s", remoteMessage.getData().toString());
        //兼容老版本
        final Map<String, String> message = remoteMessage.getData();
        // A non-empty TrackNo key is what selects the legacy format.
        String trackNumber = message.get("TrackNo");
        //老版本处理
        if (!TextUtils.isEmpty(trackNumber)) {
            String notificationContent = message.get("alert");
            return handleTrackNotification(trackNumber, notificationContent);
        }else {
            //新版本处理
            try {
                String payload = message.get("payload");
                // Gson returns null for a null payload string, which dispatch rejects with false.
                // Malformed JSON throws, is caught below, and falls through to return false.
                PayloadModel payloadModel = new Gson().fromJson(payload, PayloadModel.class);
                // A service has no activity, so handlers reached from here receive null.
                return FcmModuleRegistry.dispatch(null,payloadModel);
            } catch (Exception e) {
                Logger.error(TAG,"解析新版推送内容异常： %s",e);
            }
        }
        return false;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Analytics.logEvent("推送服务","收到推送");
        Dispatcher.post(() -> {
            // The boolean only drives the failure analytics event; nothing is retried.
            boolean result = handleMessage(remoteMessage);
            if (!result) {
                Analytics.logEvent("推送服务", "推送显示失败");
            }
        });
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.info(TAG, "FCM token注册成功");
        // Runs after the superclass handling and hands the new token to the app's token manager
        // for storage.
        YQApplication.getComponent().getPushTokenManager().saveToken(token);
    }


    private boolean handleTrackNotification(String trackNumber, String notificationContent) {
        Logger.info(TAG, "收到消息推送,单号:%s ,内容:%s", trackNumber, notificationContent);

        // An empty alert text returns false before any record is read or changed.
        if (TextUtils.isEmpty(notificationContent)) {
            Logger.error(TAG, "接收到Message为空");
            return false;
        }

        // The only caller has already checked this, so the final return false is reached only if
        // that check changes.
        if (!TextUtils.isEmpty(trackNumber)) {
            TrackRecordDal trackRecordDal = YQApplication.getComponent().getTrackRecordDal();
            TrackRecord trackRecord = trackRecordDal.findRecord(trackNumber);
            // A push for a number no longer stored produces no notification.
            if (trackRecord == null) {
                Logger.error(TAG, "推送单号已删除，单号：" + trackNumber);
                return false;
            }
            // The disabled flag is saved through updateRecord before the notification is shown, so
            // it persists even if showing fails.
            trackRecord.setEnabled(false);
            trackRecordDal.updateRecord(trackRecord);
            return showNotification(notificationContent, trackNumber);
        }
        return false;
    }

    private boolean showNotification(String notificationContent, String trackNumber) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // An empty number opens the app root. Otherwise the result deep link opens with the
            // extra from=notification, which lets the receiver tell where it was opened from.
            if (TextUtils.isEmpty(trackNumber)) {
                //打开应用内
                Uri resultUri = Uri.parse("belmevo://m.parcels.example/");
                intent.setData(resultUri);
            } else {
                Uri uri = Uri.parse("belmevo://m.parcels.example/result?nums=" + trackNumber);
                intent.setData(uri);
                intent.putExtra("from", "notification");
            }

            // FLAG_ONE_SHOT makes the pending intent usable once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "17_track_no")
                            .setContentTitle("PARCELS")
                            .setContentText(notificationContent)
                            .setSmallIcon(R.drawable.ic_logo)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(notificationContent)
                                    .setSummaryText("PARCELS"))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);
            try {
                // Casting the current time in milliseconds to int keeps its low 32 bits, so each
                // notification usually gets a new id and does not replace an earlier one.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
            } catch (SecurityException e) {
                Logger.error(TAG, "发送推送失败" + e);
                return false;
            }
            return true;
        } else {
            Logger.error(TAG, "获得NotificationManager为空");
            return false;
        }
    }

}
