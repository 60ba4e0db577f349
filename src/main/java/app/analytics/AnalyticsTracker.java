/*
 * Sets up two analytics trackers when the class is first used and fans each page view out to both
 * of them. Class setup fails unless the app context is the Application.
 */
package app.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.di.AppContext;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {

	private static final List<Tracker> trackers = new ArrayList<>();

	static {
		Application application = (Application) AppContext.getContext();
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(application);
		analytics.enableAutoActivityReports(application);

		String[] trackerIds = new String[] {"UA-00000000-1", "UA-00000000-2"};

		for (String trackerId : trackerIds) {
			Tracker tracker = analytics.newTracker(trackerId);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(false);
			tracker.enableExceptionReporting(false);
			trackers.add(tracker);
		}
	}

	/**
	 * Each tracker gets a screen-view hit whose document location is a fixed domain followed by
	 * pageKey, with the hit type forced to pageview. pageKey is appended with no separator, so it
	 * needs its own leading slash.
	 */
	public static void trackPageView(String pageKey) {
		for (Tracker tracker : trackers) {
			String domain = "https://deals.tracking.example";
			String url = domain + pageKey;
			tracker.send(new HitBuilders.ScreenViewBuilder().set("&dl", url).set("&t", "pageview").build());
		}
	}
}
