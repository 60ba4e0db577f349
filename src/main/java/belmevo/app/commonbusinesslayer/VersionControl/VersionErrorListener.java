/*
 * Volley error callback for the version request. It clears the checker's in-flight marker so
 * checkVersion can retry, leaves stored versions, state and features unchanged, and still runs the
 * checker's listeners.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

class VersionErrorListener implements Response.ErrorListener {
	final VersionChecker checker;

	VersionErrorListener(VersionChecker checker) {
		this.checker = checker;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		checker.request = null;
		Logger.debug(VersionChecker.TAG, "\u7248\u672c\u68c0\u67e5\u8bf7\u6c42\u9519\u8bef", new Object[0]);
		checker.notifyListeners();
	}
}
