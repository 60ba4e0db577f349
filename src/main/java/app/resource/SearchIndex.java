/*
 * Maps uppercase search strings to express keys, so search finds carriers by a substring of their
 * name, or of a country's name, mnemonic and alias. onLoad walks GroupIndex from region to country
 * to express-country entries, then adds every express name from the express table. Like the other
 * indexes, it loads on the first search and clears on a language change.
 */
package app.resource;

import android.text.TextUtils;

import app.res.keys.CountryRes;
import app.res.keys.ExpressCountryRes;
import app.res.keys.ExpressRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SearchIndex extends IndexBase {
    /**
     * Read during onLoad; its getters load it first if needed.
     */
    private GroupIndex index;
    private Map<String, String> searchMap = new LinkedHashMap<>();

    public SearchIndex(LanguageProvider bus, GroupIndex index) {
        super(bus);
        this.index = index;
    }


    public List<String> search(String key) {
        ensureLoaded();

        // Uppercased with the English locale and trimmed to match how the map keys were stored; a
        // blank query returns an empty list.
        key = key.toUpperCase(Locale.ENGLISH).trim();
        if (TextUtils.isEmpty(key)) {
            return new ArrayList<>();
        }

        List<String> result = new ArrayList<>();

        Set<String> keys = searchMap.keySet();
        // Every key containing the query adds its value, in insertion order; several keys can map
        // to the same express key, so the result can repeat it.
        for (String k : keys) {
            if (k.contains(key)) {
                result.add(searchMap.get(k));
            }
        }

        return result;

    }

    @Override
    void onReset() {
        searchMap.clear();
    }

    @Override
    void onLoad() {
        //按国家建立搜索索引
        List<String> countryKeys = index.getKeys();
        for (String countryKey : countryKeys) {
            List<String> countries = index.getRegionItems(countryKey);
            for (String country : countries) {
                List<String> expressList = index.getListOf(country);
                for (String express : expressList) {
                    String key = CountryRes.name.getValue(country) + " " + CountryRes.mnemonic.getValue(country) + " " + ExpressCountryRes.alias.getValue(express);
                    // A later entry with the same text replaces the earlier one's value.
                    searchMap.put(key.toUpperCase(Locale.ENGLISH), express);
                }
            }
        }

        //通过快递名称搜索  快递名统一大写
        JsonResource express = bus.getResource(ExpressRes.class);
        List<String> expressKeys = express.getKeys();
        for (String expressKey : expressKeys) {
            // Express names go in after the country-based keys, so a name equal to an earlier key
            // replaces its value.
            String expressName = express.getItemValue(expressKey, ExpressRes.name.key).toUpperCase(Locale.ENGLISH);
            searchMap.put(expressName, expressKey);
        }

    }


}
