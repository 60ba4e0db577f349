/*
 * Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics for Android), which
 * no registry serves. Only the screen view builder the app uses.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /**
     * Builds the parameter map of a screen view hit; "&t" starts as "screenview" and set may
     * replace it.
     */
    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }

        public ScreenViewBuilder set(String paramName, String paramValue) {
            if (paramName != null) {
                params.put(paramName, paramValue);
            }
            return this;
        }

        /**
         * Returns a copy, so later set calls do not change a map already built.
         */
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
