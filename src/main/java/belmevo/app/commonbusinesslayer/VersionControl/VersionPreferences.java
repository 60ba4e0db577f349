/*
 * Persists the version-check data in SharedPreferences through BasePreferences helpers: the
 * minimum and newest version codes, a first-seen time, and the feature settings as JSON. Reads
 * return -1 for an unset version code and null for missing JSON, which VersionChecker treats as
 * unknown or as nothing to load.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;

import app.preferences.BasePreferences;

public class VersionPreferences extends BasePreferences {

	protected VersionPreferences(SharedPreferences preferences) {
		super(preferences);
	}

	private static final String SHARE_PREFERENCES_MIN_VERSION = "SHARE_PREFERENCES_MIN_VERSION";
	private static final String SHARE_PREFERENCES_NEW_VERSION = "SHARE_PREFERENCES_NEW_VERSION";

	private static final String SHARE_PREFERENCES_CREATE_TIME = "SHARE_PREFERENCES_CREATE_TIME";

	private static final String SHARE_PREFERENCES_FEATURE_JSON = "SHARE_PREFERENCES_FEATURE_JSON";

	void setMinVersion(int minVersion) {
		putInt2(SHARE_PREFERENCES_MIN_VERSION, minVersion);
	}

	void setNewVersion(int newVersion) {
		putInt2(SHARE_PREFERENCES_NEW_VERSION, newVersion);
	}

	int getMinVersion() {
		return getInt(SHARE_PREFERENCES_MIN_VERSION, -1);
	}

	int getNewVersion() {
		return getInt(SHARE_PREFERENCES_NEW_VERSION, -1);
	}

	/**
	 * The time is written on the first call and returned unchanged afterwards, until these
	 * preferences are cleared. VersionResponseListener takes it mod 100 to bucket the install,
	 * e.g. 1234567 gives 67.
	 */
	public long getCreateTime() {
		long createTime = getLong(SHARE_PREFERENCES_CREATE_TIME, -1L);
		if (createTime == -1) {
			createTime = System.currentTimeMillis();
			putLong2(SHARE_PREFERENCES_CREATE_TIME, createTime);
		}
		return createTime;
	}

	void setFeatureJson(String json) {
		putString2(SHARE_PREFERENCES_FEATURE_JSON, json);
	}

	String getFeatureJson() {
		return getString(SHARE_PREFERENCES_FEATURE_JSON, (String) null);
	}

}
