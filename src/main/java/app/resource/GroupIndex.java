/*
 * Builds three lookup tables from the express, country and express-country resource tables of the
 * current language. Express keys are grouped by their group value, country keys by their first
 * code, and express-country keys by their country, leaving out rows whose status is "0". The
 * tables are filled lazily through IndexBase.ensureLoaded on the first query and emptied when the
 * language changes, so every public getter calls ensureLoaded first. Getters return new list
 * copies, and an unknown key gives an empty list rather than null.
 */
package app.resource;

import android.text.TextUtils;

import app.res.keys.CountryRes;
import app.res.keys.ExpressCountryRes;
import app.res.keys.ExpressRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupIndex extends IndexBase {
    /**
     * Express keys under their group value; a HashMap, so group order is not kept.
     */
    private Map<String, List<String>> byCategory = new HashMap<>();
    /**
     * Express-country keys under their country key, in table order.
     */
    private Map<String, List<String>> byKind = new LinkedHashMap<>();
    /**
     * Country keys under their first code; the LinkedHashMap keeps first-seen order, which getKeys
     * returns.
     */
    private Map<String, List<String>> byRegion = new LinkedHashMap<>();

    public GroupIndex(LanguageProvider bus) {
        super(bus);
    }

    /**
     * Skips an empty key or item, so rows without a group, country or first code stay out of the
     * index; repeated items are kept, not merged.
     */
    private void addEntry(Map<String, List<String>> map, String key, String item) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(item)) {
            return;
        }
        List<String> items = map.get(key);
        if (items == null) {
            items = new LinkedList<>();
            map.put(key, items);
        }
        items.add(item);
    }

    /**
     * Copies the list so callers can change it without touching the index.
     */
    public List<String> getItems(String category) {
        ensureLoaded();
        List<String> items = byCategory.get(category);
        if (items == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items);
    }

    @Override
    void onLoad() {
        // All three tables come from the LanguageProvider, so the index reflects the language
        // current at load time.
        JsonResource kinds = bus.getResource(ExpressCountryRes.class);
        JsonResource express = bus.getResource(ExpressRes.class);
        JsonResource region = bus.getResource(CountryRes.class);

        List<String> keys = express.getKeys();
        for (String key : keys) {
            String keyValue = ExpressRes.expressGroup.getValue(key);
            addEntry(byCategory, keyValue, key);
        }      
        keys = region.getKeys();
        for (String key : keys) {
            String keyValue = CountryRes.firstCode.getValue(key);
            addEntry(byRegion, keyValue, key);
        }
        keys = kinds.getKeys();
        for (String key : keys) {
            //状态为0的不建立索引
            if (TextUtils.equals("0", ExpressCountryRes.status.getValue(key))) {
                continue;
            }
            String area = ExpressCountryRes.country.getValue(key);
            addEntry(byKind, area, key);
        }
        
        
    }

    public List<String> getKeys() {
        ensureLoaded();
        return new ArrayList<>(byRegion.keySet());
    }

    @Override
    void onReset() {
        byCategory.clear();
        byKind.clear();
        byRegion.clear();
    }

    /**
     * Takes a country key as getRegionItems returns it; null and empty lists both give a new empty
     * list.
     */
    public List<String> getListOf(String area) {
        ensureLoaded();
        List<String> category = byKind.get(area);

        if (category == null || category.size() == 0) {
            return new ArrayList<String>();
        }
        return new ArrayList<>(category);
    }

    public List<String> getRegionItems(String region) {
        ensureLoaded();
        List<String> category = byRegion.get(region);

        if (category == null || category.size() == 0) {
            return new ArrayList<String>();
        }
        return new ArrayList<>(category);
    }
    

}
