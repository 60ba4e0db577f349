/*
 * Holds the address of the version document and the states a version check can end in.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

/**
 * VersionState values are compared by identity, as UpdatePromptListener does, and CAN_UPDATE and
 * MUST_UPDATE are the two that open the update prompt.
 */
public class VersionControlConstant {

	// 版本信息地址 (GET, plain JSON: MIN_VERSION, NEW_VERSION, FEATURES)
	public static final String VERSION_URL = "https://config.parcels.example/android/version.json";

	/**
	 * Result of comparing the installed version with the minimum and newest versions.
	 */
	public enum VersionState {
		/** The installed version or the server's versions are unknown. */
		UNKNOWN,
		/** The installed version is the newest. */
		NO_UPDATE,
		/** A newer version exists; updating is optional. */
		CAN_UPDATE,
		/** The installed version is below the minimum; the app must be updated. */
		MUST_UPDATE
	}
}
