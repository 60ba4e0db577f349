/*
 * Contract for handlers that FcmModuleRegistry calls per payload type; returning true marks the
 * push as handled.
 */
package belmevo.app.businesslayer.fcm;

import android.app.Activity;

import belmevo.app.businesslayer.fcm.model.PayloadDataModel;

public interface FcmModuleHandler {

    boolean handle(Activity activity, PayloadDataModel dataModel);
}
