package belmevo.app.ui.deal.common.utils.analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ItemViewTracker {
  private static final HashMap<String, Set<String>> seenItems = new HashMap<>();

  // Logs a "view_item" event only the first time an id shows up for the given index and category.
  public static void trackOnce(String index, String category, String id) {
    // The key is index and category joined; the same id under another index and category pair is
    // logged again.
    Set<String> itemIds = seenItems.get(index + category);
    if (itemIds == null) {
      itemIds = new HashSet<>();
      seenItems.put(index + category, itemIds);
    }
    // Set.add returns false for an id already present, so repeats are skipped for as long as the
    // process lives, since this static map is never cleared here.
    if (itemIds.add(id))
      DealAnalytics.logViewItem(index, category, id);
  }
}
