/*
 * Supplies category tab id lists for the deal filter. One is a fixed list chosen by the current
 * version flag. Another gathers related ids from the settings' grouped map. The last is the
 * settings keys with a default id first. The settings object is read once when the class loads, so
 * DealDependencies must be ready before this class is first used.
 */
package app.deal.text;

import android.text.TextUtils;

import app.core.feature.deal.page.di.DealDependencies;
import app.resource.ListIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FilterTabs {
    private static final ListIndex config = DealDependencies.getInstance()
            .getSettings();

    private static final String moreCategoriesId = "more";
    private static final String msdcCategoryId = "0";

    public static List<String> tabIds() {
        String[] categories = DealDependencies.getInstance().getVersionControl().getCurrent().isEnabled() ?
                new String[]{"litb", "101002", "101001", "102003", "102002", "106004", "101007", "103008", "108003", moreCategoriesId} :
                new String[]{"101007", "101002", "101001", "102003", "102002", "106004", "104002", "103008", "108003", moreCategoriesId};
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove tabs.
        return Arrays.asList(categories);
    }

    public static List<String> relatedTabIds() {
        List<String> related = new ArrayList<>();
        // Walks the keys in order and keeps each grouped id the first time it appears. It skips
        // the key itself, "more" and "0", and skips keys that have no group.
        List<String> ids = config.getKeys();
        Map<String, List<String>> groups = config.getGroupedMap();
        for (String id : ids) {
            List<String> group = groups.get(id);
            if (group == null) {
                continue;
            }

            for (String each : group) {
                if (related.indexOf(each) < 0 && !TextUtils.equals(each, id)
                        && !TextUtils.equals(each, moreCategoriesId)
                        && !TextUtils.equals(each, msdcCategoryId)) {
                    related.add(each);
                }
            }
        }
        return related;
    }

    public static List<String> tabIdsWithDefault() {
        List<String> ids = new ArrayList<>(config.getKeys());
        // Removes the first "0" by value, then puts "1" first: keys [0, a, b] become [1, a, b].
        ids.remove("0");
        ids.add(0, "1");
        return ids;
    }
}
