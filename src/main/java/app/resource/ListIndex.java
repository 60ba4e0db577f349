/*
 * Builds, from the category table, the list of top-level category keys and a map from each
 * top-level key to its members, filled lazily through IndexBase and rebuilt after a language
 * change. Rows of type 1 are top-level; other rows are grouped under their first three characters
 * plus "000".
 */
package app.resource;

import android.text.TextUtils;

import app.res.keys.CategoryRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListIndex extends IndexBase {

	private List<String> keys = new ArrayList<>();

	private Map<String, List<String>> groupedMap = new HashMap<>();

	public ListIndex(LanguageProvider bus) {
		super(bus);
	}

	private void addEntry(Map<String, List<String>> map, String key, String item) {
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(item)) {
			return;
		}
		List<String> items = map.get(key);
		if (items == null) {
			items = new ArrayList<>();
			map.put(key, items);
		}
		items.add(item);
	}

	@Override
	void onReset() {
		keys.clear();
		groupedMap.clear();
	}

	@Override
	void onLoad() {
		JsonResource res = bus.getResource(CategoryRes.class);
		List<String> versions = res.getKeys();

		for (String key : versions) {
			// The type field must be numeric, or parseInt throws and loading stops. A type-1 key
			// such as "102000" is listed, and its group starts with itself and "0".
			int type = Integer.parseInt(CategoryRes.type.getValue(key));
			if (type == 1) {
				keys.add(key);
				addEntry(groupedMap, key, key);
				addEntry(groupedMap, key, "0");

			} else {
				// "102005" goes under "102000"; a key shorter than three characters makes
				// substring throw.
				String groupKey = key.substring(0, 3) + "000";
				addEntry(groupedMap, groupKey, key);
			}
		}
	}

	public List<String> getKeys() {
		ensureLoaded();
		return new ArrayList<>(keys);
	}

	/**
	 * Only groups keyed by a type-1 key appear, so members whose derived group has no type-1 row
	 * are left out; the lists are copies.
	 */
	public Map<String, List<String>> getGroupedMap() {
		ensureLoaded();
		Map<String, List<String>> result = new HashMap<>();
		for (String key : keys) {
			List<String> items = groupedMap.get(key);
			if (items == null || items.size() == 0) {
				continue;
			}
			result.put(key, new ArrayList<>(items));
		}
		return result;
	}
}
