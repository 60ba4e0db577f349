/*
 * Keeps the app's update state and the server's feature settings. It first loads both from shared
 * preferences and then refreshes them over the network. The constructor derives the state from the
 * stored minimum and newest version codes, restores the last feature JSON and queues a GET
 * request. That request's success and error listeners write back into this object's
 * package-private fields, then run every registered listener. Only one request is in flight at a
 * time: the request field marks it, and both listeners clear it.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import app.di.AppContext;
import app.main.util.log.Logger;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.NetworkRequest;

public class VersionChecker {

	protected final static String TAG = "belmevo.app.commonbusinesslayer.VersionControl.f";

	NetworkRequest<VersionResponse> request;

	VersionControlConstant.VersionState state = VersionControlConstant.VersionState.UNKNOWN;

	private final NetworkClient2 requestQueue;

	VersionPreferences store;

	VersionFeatures features = new VersionFeatures();

	private Set<Runnable> listeners = new HashSet<Runnable>();

	public VersionChecker(NetworkClient2 requestQueue, SharedPreferences sharedPreferences) {
		this.requestQueue = requestQueue;
		store = new VersionPreferences(sharedPreferences);
		// Order matters: state and features come from storage first, so the getters answer before
		// the network reply arrives, and the reply may replace both later.
		computeState();
		loadFeatures();
		checkVersion();
		Logger.debug(TAG, "\u5f53\u524d\u7248\u672c\u72b6\u6001 :" + state, new Object[0]);
	}

	private void loadFeatures(){
		String json = store.getFeatureJson();
		if (TextUtils.isEmpty(json)) {
			return;
		}
		try {
			// On a parse failure the default VersionFeatures from the field initializer stays in
			// place.
			features = new Gson().fromJson(json, VersionFeatures.class);
		} catch (Exception exception) {
			Logger.error(VersionChecker.TAG, "JSON\u89e3\u6790\u5931\u8d25 %s", json);
		}
	}

	/**
	 * Example: current 40 with min 45 gives MUST_UPDATE even if new is 52, because the minimum is
	 * checked first. Current 50 with min 45 and new 52 gives CAN_UPDATE. -1 (unset) for both
	 * stored values gives UNKNOWN.
	 */
	final void computeState() {
		int currentVersion = AppContext.getVersionCode();
		int newVersion = store.getNewVersion();
		int minVersion = store.getMinVersion();
		if (currentVersion == -1) {
			state = VersionControlConstant.VersionState.UNKNOWN;
		} else if (minVersion != -1 && currentVersion < minVersion) {
			state = VersionControlConstant.VersionState.MUST_UPDATE;
		} else if (newVersion != -1) {
			if (currentVersion < newVersion) {
				state = VersionControlConstant.VersionState.CAN_UPDATE;
			} else {
				state = VersionControlConstant.VersionState.NO_UPDATE;
			}
		} else {
			state = VersionControlConstant.VersionState.UNKNOWN;
		}
	}

	/**
	 * A request cancelled through Volley counts as finished, so checkVersion may start another.
	 */
	private boolean isRequestPending() {
		return request != null && !request.isCanceled();
	}

	final void notifyListeners() {
		for (Runnable r : listeners) {
			r.run();
		}
	}

	public VersionControlConstant.VersionState getState() {
		return state;
	}

	/**
	 * Returns false and sends nothing while a request is pending, and true after queuing a new
	 * one.
	 */
	public boolean checkVersion() {
		if (isRequestPending()) {
			Logger.debug(TAG, "\u7248\u672c\u68c0\u67e5\u8bf7\u6c42\u6b63\u5728\u6267\u884c", new Object[0]);
			return false;
		} else {
			request = new NetworkRequest<VersionResponse>(Request.Method.GET, new String(VersionControlConstant.VERSION_URL),
					"\u7248\u672c\u63a7\u5236", VersionResponse.class, null, new VersionErrorListener(this),
					new VersionResponseListener(this));
			requestQueue.addRequest(request);
			Logger.debug(TAG, "\u542f\u52a8\u7248\u672c\u72b6\u6001\u8bf7\u6c42", new Object[0]);
		}
		return true;
	}

	public void addListener(Runnable r) {
		listeners.add(r);
	}

	public VersionFeatures getFeatures() {
		return features;
	}

	/** The server's feature settings, same as getFeatures. */
	public VersionFeatures getConfig() {
		return getFeatures();
	}

	/** The server's feature settings, same as getFeatures. */
	public VersionFeatures getCurrent() {
		return getFeatures();
	}

	private final UpdatePromptListener updatePrompt = new UpdatePromptListener(this);

	/**
	 * Asks the server for the version state again, as checkVersion does (a request already in
	 * flight is not repeated), and when the answer is in opens the update prompt if a newer
	 * version exists.
	 */
	public void checkForUpdate() {
		// Adding the same listener instance again leaves the HashSet with a single entry, so
		// repeated calls do not make it run twice per notification.
		updatePrompt.armed = true;
		addListener(updatePrompt);
		checkVersion();
	}

}
