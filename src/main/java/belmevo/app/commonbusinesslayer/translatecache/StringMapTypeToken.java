/*
 * Gson TypeToken subclass whose getType() yields Map<String, String>.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
