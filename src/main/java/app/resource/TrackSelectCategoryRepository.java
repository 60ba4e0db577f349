/*
 * Builds the tracking categories from the category resource and hands them out as copies. onLoad
 * walks the keys once, keeping those whose type is "1" as heads and setting the rest aside, then
 * files each set-aside code under the head made of its first three characters plus "000". The base
 * class drives the cycle: onReset empties both collections, onLoad refills them, and each getter
 * calls ensureLoaded before copying.
 */
package app.resource;

import android.text.TextUtils;

import app.res.keys.CategoryRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The categories a tracking number can be put in, from the category table (GlobalCategory): the
 * group heads (type 1) in table order, and for each head the categories of its group, the codes
 * sharing its first three digits. Rebuilt after a language change.
 */
public class TrackSelectCategoryRepository extends IndexBase {
    private final List<String> parents = new ArrayList<>();
    private final Map<String, List<String>> children = new HashMap<>();

    public TrackSelectCategoryRepository(LanguageProvider bus) {
        super(bus);
    }

    @Override
    void onReset() {
        parents.clear();
        children.clear();
    }

    @Override
    void onLoad() {
        JsonResource res = bus.getResource(CategoryRes.class);
        // Grouping waits for a second pass, so a code listed before its head still finds it.
        List<String> others = new ArrayList<>();
        for (String key : res.getKeys()) {
            if (TextUtils.equals("1", CategoryRes.type.getValue(key))) {
                parents.add(key);
            } else if (key.length() >= 3) {
                others.add(key);
            }
        }
        for (String key : others) {
            // "101007" belongs to the head "101000".
            String head = key.substring(0, 3) + "000";
            // A code whose head is missing from parents joins no group.
            if (!parents.contains(head)) {
                continue;
            }
            List<String> group = children.get(head);
            if (group == null) {
                group = new ArrayList<>();
                children.put(head, group);
            }
            group.add(key);
        }
    }

    /**
     * The group heads in table order, as a new list the caller may change.
     */
    public List<String> getParentCategories() {
        ensureLoaded();
        return new ArrayList<>(parents);
    }

    /**
     * Head code to the codes of its group, as copies; a head without categories has no entry.
     */
    public Map<String, List<String>> getChildCategoryMap() {
        ensureLoaded();
        Map<String, List<String>> result = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : children.entrySet()) {
            result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return result;
    }
}
