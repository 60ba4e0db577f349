/*
 * Turns country ids into table keys through ResourceUtils.formatKey with a fixed width of five;
 * the class holds no state and cannot be instantiated.
 */
package core.app.res;

import app.resource.ResourceUtils;

/**
 * Country ids as numbers and as the keys of the country table (GlobalCountry), which are the
 * numbers padded to five digits.
 */
public final class CountryIds {
    private static final int KEY_LENGTH = 5;

    /**
     * Private, so the class is used only through its static method.
     */
    private CountryIds() {
    }

    /**
     * The table key of a country id: 36 gives "00036". 0 (no country) gives "00000", which the
     * table has no entry for.
     */
    public static String toCode(int countryId) {
        return ResourceUtils.formatKey(countryId, KEY_LENGTH);
    }
}
