/*
 * Holds only a language provider. On each search it reads the country table afresh, so results
 * follow whatever table the provider returns at the moment of the call.
 */
package app.core.ui.user.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.res.keys.CountryCodes;
import app.resource.JsonResource;
import app.resource.LanguageProvider;

/**
 * Finds countries by what a person types, in the country table of the current language
 * (GlobalCountry): the codes of the countries whose name or initials contain the text, ignoring
 * case, in the table's order.
 */
public class CountrySearchService {
    private final LanguageProvider languageProvider;

    public CountrySearchService(LanguageProvider languageProvider) {
        this.languageProvider = languageProvider;
    }

    /**
     * Empty for blank text.
     */
    public List<String> searchCountryCodes(String text) {
        List<String> codes = new ArrayList<>();
        // A null text counts as empty. The text is trimmed and upper-cased with the English locale
        // so case folding does not depend on the device language; for example, " fr " becomes
        // "FR", which matches "France" once that name is also upper-cased.
        String needle = text == null ? "" : text.trim().toUpperCase(Locale.ENGLISH);
        if (needle.isEmpty()) {
            return codes;
        }
        // The table is fetched on every call rather than held in a field.
        JsonResource countries = languageProvider.getResource(CountryCodes.class);
        for (String code : countries.getKeys()) {
            String name = countries.getItemValue(code, CountryCodes.countryName.key);
            String initials = countries.getItemValue(code, CountryCodes.countryInitials.key);
            if (contains(name, needle) || contains(initials, needle)) {
                codes.add(code);
            }
        }
        return codes;
    }

    private static boolean contains(String value, String needle) {
        // A missing name or missing initials never match. Both sides are upper-cased with the same
        // locale, so the comparison ignores case.
        return value != null && value.toUpperCase(Locale.ENGLISH).contains(needle);
    }
}
