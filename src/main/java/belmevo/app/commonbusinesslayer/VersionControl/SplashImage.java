/*
 * Holds one splash entry as Gson reads it from the version answer: each field is filled from the
 * JSON key in its annotation and stays null when that key is missing, and the class offers only
 * getters.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "SPLASH_IMAGE" list of the version features: the splash image to show and the
 * time span ("yyyy-MM-dd HH:mm:ss") it is shown in.
 */
public class SplashImage {
	@SerializedName("SPLASH_NAME")
	private String splashName;

	@SerializedName("START_TIME")
	private String startTime;

	@SerializedName("END_TIME")
	private String endTime;

	public String getSplashName() {
		return splashName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
