/*
 * Handles a push whose extra data carries a tracking number. It reads the number, disables the
 * matching stored record, and then opens the payload URL with an ACTION_VIEW intent when both an
 * Activity and a URL are present. The boolean result reports whether handling completed. A missing
 * record, an unreadable extra or a URL no app can resolve all log and return false.
 */
package belmevo.app.businesslayer.fcm.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.main.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.application.YQApplication;
import belmevo.app.businesslayer.fcm.FcmModuleHandler;
import belmevo.app.businesslayer.fcm.model.PayloadDataModel;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

// 处理单号相关推送：更新对应单号记录，并按需打开推送中的页面
public class TrackHandler implements FcmModuleHandler {

	private static final String TAG = "b";

	@Override
	public boolean handle(Activity activity, PayloadDataModel dataModel) {
		String trackNo;
		// 扩展数据可以直接是单号，也可以是包含trackNo的对象
		if (dataModel.getExtra() instanceof String) {
			trackNo = (String) dataModel.getExtra();
		} else {
			try {
				// Gson reads JSON objects in extra as maps, so any non-string extra is written
				// back to JSON for org.json to read. A value that is not a JSON object, or has no
				// trackNo, throws JSONException and ends handling.
				JSONObject jsonObject = new JSONObject(new Gson().toJson(dataModel.getExtra()));
				trackNo = jsonObject.getString("trackNo");
			} catch (JSONException e) {
				Logger.error(TAG, "解析推送单号异常 %s", e);
				return false;
			}
		}
		if (!TextUtils.isEmpty(trackNo)) {
			TrackRecordDal trackRecordDal = YQApplication.getComponent().getTrackRecordDal();
			TrackRecord record = trackRecordDal.findRecord(trackNo);
			// 单号已删除，则不再执行后续操作
			if (record == null) {
				Logger.error(TAG, "推送单号已删除，单号：" + trackNo);
				return false;
			}
			// The record is disabled and saved before any page is opened, so this change holds
			// even when the URL later fails to resolve.
			record.setEnabled(false);
			trackRecordDal.updateRecord(record);
			// Activity为null时不打开页面
			if (activity != null) {
				// url为空时视为完成
				if (!TextUtils.isEmpty(dataModel.getUrl())) {
					Intent intent = new Intent();
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(dataModel.getUrl()));
					// Marks the opened page as reached from a notification.
					intent.putExtra("from", "notification");
					// Checking for a resolving activity first avoids the ActivityNotFoundException
					// that startActivity would throw.
					if (intent.resolveActivity(activity.getPackageManager()) != null) {
						activity.startActivity(intent);
						return true;
					} else {
						Logger.error(TAG, "intent不匹配，无法使用URL打开页面. %s", dataModel.toString());
						return false;
					}
				} else {
					return true;
				}
			} else {
				return true;
			}
		} else {
			// Reached when the string extra or the trackNo value is empty.
			Logger.error(TAG, "解析推送单号异常 %s", dataModel.toString());
			return false;
		}
	}
}
