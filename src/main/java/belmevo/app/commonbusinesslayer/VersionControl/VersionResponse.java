/*
 * Gson body of the version reply: MIN_VERSION, NEW_VERSION and an optional FEATURES object. Absent
 * numbers stay 0 and absent features stay null.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {
	public int getMinVersion() {
		return minVersion;
	}

	public int getNewVersion() {
		return newVersion;
	}

	@SerializedName("MIN_VERSION")
	private int minVersion;

	@SerializedName("NEW_VERSION")
	private int newVersion;

	public VersionFeatures getFeatures() {
		return features;
	}

	@SerializedName("FEATURES")
	private VersionFeatures features;
}
