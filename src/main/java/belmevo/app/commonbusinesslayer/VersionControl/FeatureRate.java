/*
 * Gson model holding one integer rate read from a feature's DISPLAY_RATE field and exposed
 * read-only.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

public class FeatureRate {

	public int getDisplayRate() {
		return displayRate;
	}

	/**
	 * 展示率
	 */
	@SerializedName("DISPLAY_RATE")
	private int displayRate;
}
