/*
 * Sends deal analytics events only when the tracker taken from Logger is an EventTracker;
 * otherwise each log call does nothing. logSearch records the latest search term in a static
 * field. buildBundle adds that term to select_content and view_item events only when the module
 * name is listed in SearchModuleNames.MODULE_NAMES, so a search must be logged before its items
 * are for the term to appear.
 */
package belmevo.app.ui.deal.common.utils.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.stats.events.Analytics2;
import lib.core.foundation.analytics.EventTracker;
import app.main.util.log.Logger;
import lib.core.foundation.analytics.Tracker;
import app.res.keys.ProductSpec;
import app.core.feature.deal.page.di.DealDependencies;

public class DealAnalytics {
  public static final String TAG = Analytics2.class.getName();
  /**
   * Shared by all callers and overwritten by every logSearch call, so it holds only the most
   * recent term; a null or empty term is later left out of the bundle.
   */
  private static String searchTerm;
  /**
   * Read once when the class is initialized; every log method checks its type before casting.
   */
  private static Tracker tracker = Logger.getTracker();

  public static void logSelectContent(String name, String category, String id) {
    if (tracker instanceof EventTracker) {
      ((EventTracker) tracker).logEvent("select_content", buildBundle(name, category, id));
    }
  }

  public static void logViewItem(String name, String category, String id) {
    if (tracker instanceof EventTracker) {
      ((EventTracker) tracker).logEvent("view_item", buildBundle(name, category, id));
    }
  }

  private static Bundle buildBundle(String moduleName, String category, String id) {
    String term = null;
    // The tracking index that DealSearchDataModuleViewModel reports is in this list, so events
    // from that module carry the stored term.
    if (SearchModuleNames.MODULE_NAMES.contains(moduleName)) {
      term = searchTerm;
    }
    Bundle bundle = new Bundle();
    // A null or empty term, category or id is skipped rather than written as an empty string,
    // while index and location are always put.
    if (!TextUtils.isEmpty(term)) {
      bundle.putString("search_term", term);
    }
    if (!TextUtils.isEmpty(category)) {
      bundle.putString("item_category", category);
    }
    if (!TextUtils.isEmpty(id)) {
      bundle.putString("item_id", id);
    }
    bundle.putString("index", moduleName);
    // The numeric location code is turned into a string by appending "" before
    // ProductSpec.location resolves it.
    bundle.putString("location", ProductSpec.location.resolve(DealDependencies.getInstance().getDealUtils().getLocationCode() + ""));
    return bundle;
  }

  public static void logSearch(String term) {
    // Stored before the tracker check, so later item events still get the term even when this
    // search event itself is not sent.
    searchTerm = term;
    if (tracker instanceof EventTracker) {
      Bundle bundle = new Bundle();
      bundle.putString("search_term", term);
      ((EventTracker) tracker).logEvent("search", bundle);
    }
  }
}
