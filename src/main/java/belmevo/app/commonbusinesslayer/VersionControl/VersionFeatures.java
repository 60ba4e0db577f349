package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration parsed from the "FEATURES" object of the version response and cached as JSON.
 * Field initializers act as defaults when a key is absent from the JSON.
 */
public class VersionFeatures {

	@SerializedName("ALIEXPRESS10TH")
	private FeatureRate rate;

	@SerializedName("GA_SAMPLE_RATE")
	private int gaSampleRate = 5;

	@SerializedName("MAX_REFRESH_COUNT")
	private int maxRefreshCount = 20;

	@SerializedName("SPLASH_IMAGE")
	private List<SplashImage> splashImages = new ArrayList<SplashImage>();

	@SerializedName("EDGE_TRANSLATE")
	private int edgeTranslate = 0;

	/**
	 * 显示LITB的比例阈值（与创建时间 % 100 比较）
	 */
	@SerializedName("DISPLAY_LITB")
	private int displayLitbMode = 0;

	/**
	 * The display language the server sets for the app, e.g. "en"; null when it names none.
	 */
	@SerializedName("LANGUAGE")
	private String language;

	/**
	 * Filled in locally from DISPLAY_LITB and the stored create time. It is stored under its own
	 * key so the cached JSON keeps it.
	 */
	@SerializedName("displayLITB")
	private boolean displayLitbEnabled;

	public int getDisplayLitbMode() {
		return displayLitbMode;
	}

	public int getEdgeTranslate() {
		return edgeTranslate;
	}

	public int getGaSampleRate() {
		return gaSampleRate;
	}

	public int getMaxRefreshCount() {
		return maxRefreshCount;
	}

	/**
	 * Null when the response has no "ALIEXPRESS10TH" object.
	 */
	public FeatureRate getRate() {
		return rate;
	}

	public String getLanguage() {
		return language;
	}

	public List<SplashImage> getSplashImages() {
		return splashImages;
	}

	public boolean isDisplayLitbEnabled() {
		return displayLitbEnabled;
	}

	/** Whether the LITB entry shows, same as isDisplayLitbEnabled. */
	public boolean isEnabled() {
		return isDisplayLitbEnabled();
	}

	/** Whether the partner store (LITB) service is offered, same as isDisplayLitbEnabled. */
	public boolean isServiceEnabled() {
		return isDisplayLitbEnabled();
	}

	/** The "ALIEXPRESS10TH" promotion rollout, same as getRate; null when absent. */
	public FeatureRate getPromotionRate() {
		return getRate();
	}

	/**
	 * The percentage of installs (by create time mod 100) that use the new batch translation,
	 * EDGE_TRANSLATE; same as getEdgeTranslate.
	 */
	public int getNewTranslatePercent() {
		return getEdgeTranslate();
	}

	/** The most records refreshed in one go (MAX_REFRESH_COUNT), which also caps the widget's query. */
	public int getWidgetMaxCount() {
		return getMaxRefreshCount();
	}

	public void setDisplayLitbEnabled(boolean displayLitbEnabled) {
		this.displayLitbEnabled = displayLitbEnabled;
	}

}
