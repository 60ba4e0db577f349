/*
 * Gson TypeToken for Map<String, String> that also holds a reference to its TranslationManager
 * owner.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CacheTypeToken extends TypeToken<Map<String, String>> {
    final TranslationManager owner;

    CacheTypeToken(TranslationManager owner) {
        this.owner = owner;
    }
}
