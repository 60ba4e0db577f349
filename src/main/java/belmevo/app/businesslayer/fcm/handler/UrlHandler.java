/*
 * Opens the URL carried in a push payload with an ACTION_VIEW intent in a new task. It returns
 * true when the page was started or when there is no Activity, and false when the URL is empty or
 * no app resolves it.
 */
package belmevo.app.businesslayer.fcm.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.main.util.log.Logger;
import belmevo.app.businesslayer.fcm.FcmModuleHandler;
import belmevo.app.businesslayer.fcm.model.PayloadDataModel;

// 打开推送中指定的URL
public class UrlHandler implements FcmModuleHandler {

	private static final String TAG = "a";

	@Override
	public boolean handle(Activity activity, PayloadDataModel dataModel) {
		if (!TextUtils.isEmpty(dataModel.getUrl())) {
			if (activity != null) {
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(dataModel.getUrl()));
				// Resolving first avoids the ActivityNotFoundException that startActivity would
				// throw.
				if (intent.resolveActivity(activity.getPackageManager()) != null) {
					activity.startActivity(intent);
					return true;
				} else {
					Logger.error(TAG, "intent不匹配，无法使用URL打开页面. %s", dataModel.toString());
					return false;
				}
			} else {
				// With no Activity nothing is opened, yet the push still counts as handled.
				return true;
			}
		} else {
			Logger.error(TAG, "url为空，无法打开页面 %s", dataModel.toString());
			return false;
		}
	}
}
