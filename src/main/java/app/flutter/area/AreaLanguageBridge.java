/*
 * Exposes the stored area and the current language to the Flutter side. The constructor registers
 * a handler under a module and function key, and each call answers with a map that always reports
 * success.
 */
package app.flutter.area;

import app.prefs.SharePrefStore;
import app.resource.LanguageProvider;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;

public class AreaLanguageBridge {

    public AreaLanguageBridge(LanguageProvider languageProvider, SharePrefStore shareStore) {
        registerFunctions(languageProvider,shareStore);
    }

    private void registerFunctions(LanguageProvider languageProvider, SharePrefStore shareStore) {
        BridgeRegistry.register("DEALS_RESOURCE_MODULE", "GET_AREA_LANGUAGE_FUNCTION", (requestPayload, requestCallback) -> {

            Integer area = shareStore.getShareArea();
            String language =languageProvider.getLanguage();

            Map<String, Object> map = new HashMap<>();
            // A missing stored area is sent as 0, so the receiver always gets a number.
            map.put("AREA", area == null ? 0 : area);
            map.put("LANGUAGE", language);

            requestCallback.onResult(map, true);

        });

    }

}
