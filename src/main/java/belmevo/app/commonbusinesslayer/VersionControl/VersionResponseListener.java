/*
 * Volley success callback for the version request. It stores the new minimum and newest version
 * codes, recomputes the checker's state, replaces and persists the features when the reply carries
 * them, then runs the checker's listeners.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.android.volley.Response;
import com.google.gson.Gson;

import app.di.AppContext;
import app.main.util.log.Logger;

class VersionResponseListener implements Response.Listener<VersionResponse> {
	final VersionChecker checker;

	VersionResponseListener(VersionChecker checker) {
		this.checker = checker;
	}

	@Override
	public void onResponse(belmevo.app.commonbusinesslayer.VersionControl.VersionResponse response) {
		checker.request = null;
		int minVersion = response.getMinVersion();
		int newVersion = response.getNewVersion();
		checker.store.setMinVersion(minVersion);
		checker.store.setNewVersion(newVersion);
		checker.computeState();
		Logger.debug(VersionChecker.TAG,
				"\u7248\u672c\u68c0\u67e5\u8bf7\u6c42\u6210\u529f \u66f4\u65b0\u7248\u672c\u72b6\u6001 :%s \u5f53\u524d\u7248\u672c:%d \u6700\u4f4e\u7248\u672c:%d \u6700\u65b0\u7248\u672c:%d ",
				new Object[] { checker.state, AppContext.getVersionCode(), minVersion, newVersion });
		if (response.getFeatures() != null) {
			long creatTime = checker.store.getCreateTime();
			checker.features = response.getFeatures();
			// Buckets the install by create time mod 100 against DISPLAY_LITB as a percentage: a
			// time ending in 37 is enabled with a threshold of 50, disabled with 30, and a
			// threshold of 0 disables every install. The flag goes into the saved JSON, so
			// loadFeatures restores it.
			if (creatTime % 100 < checker.features.getDisplayLitbMode()) {
				checker.features.setDisplayLitbEnabled(true);
			} else {
				checker.features.setDisplayLitbEnabled(false);
			}
			String featureJstrings = new Gson().toJson(checker.features);
			checker.store.setFeatureJson(featureJstrings);
		}
		checker.notifyListeners();
	}
}
