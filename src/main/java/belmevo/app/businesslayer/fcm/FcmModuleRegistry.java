/*
 * Static registry mapping payload type numbers to handlers and routing parsed pushes to them.
 * register rejects a duplicate type, throwing in debug builds and otherwise logging and keeping
 * the first handler. dispatch checks the version range, handler and data in that order, returning
 * false at the first failure.
 */
package belmevo.app.businesslayer.fcm;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.main.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.businesslayer.fcm.model.PayloadDataModel;
import belmevo.app.businesslayer.fcm.model.PayloadModel;

public class FcmModuleRegistry {
    private static final String TAG = "f";

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, FcmModuleHandler> handlers = new HashMap<>();

    public static void register(int type, FcmModuleHandler action) {
        if (handlers.containsKey(type)) {
            if (Logger.isDebug()) {
                throw new IllegalArgumentException(String.format("重复注册%s", type));
            }

            Logger.error(TAG, "重复注册%s", type);
            return;
        }


        handlers.put(type, action);
    }


    /**
     * 处理推送
     */
    public static boolean dispatch(Activity activity, PayloadModel payload) {

        if (payload == null) {
            Logger.error(TAG, "FCM新版推送内容为空");
            return false;
        }
        // A fixed app version compared against the payload's bounds.
        int appVer = 6083;

        int minVer = payload.getMinVer();
        int maxVer = payload.getMaxVer();

        // A bound of 0 means unbounded, and && binds tighter than ||. For example, min 6000 with
        // max 0 is accepted, while min 7000 or max 6000 is rejected.
        if (appVer < minVer && minVer != 0
                || appVer > maxVer && maxVer != 0) {
            Logger.info(TAG, "该推送不支持本app。appVer:%s, minVer:%s, maxVer:%s", appVer, minVer, maxVer);
            return false;
        }

        int type = payload.getType();
        FcmModuleHandler handler = handlers.get(type);
        if (handler == null) {
            Logger.error(TAG, "没有注册的module。type:%s", type);
            return false;
        }

        PayloadDataModel dataModel = payload.getData();
        if (dataModel == null) {
            Logger.error(TAG, "FCM新版具体推送内容为空");
            return false;
        }

        // The handler's result becomes the caller's success flag.
        return handler.handle(activity, dataModel);
    }


}
