/*
 * Caches translation results in a private SharedPreferences file, one JSON-encoded Map<String,
 * String> per key. Each key is the origin content and the language code joined by a bar. The
 * constructor prunes entries before any use, and putTranslations and getTranslations build the
 * same key through buildKey.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import app.main.util.log.Logger;
import app.preferences.AppSettings;
import belmevo.app.trackrecorddal.TrackRecordDal;

class TranslateCache {
    public static final String LOG_TAG = "belmevo.app.commonbusinesslayer.d.a.e";
    private final SharedPreferences preferences;
    private final Gson gson;
    private static final Type MAP_TYPE = new StringMapTypeToken().getType();

    TranslateCache(Context context, TrackRecordDal trackRecordDal, AppSettings preferences) {
        // Passing null for Gson makes the main constructor create a default Gson.
        this(context.getSharedPreferences("belmevo.app.commonbusinesslayer.translate", Context.MODE_PRIVATE), trackRecordDal, preferences,
            null);
    }

    private String buildKey(String result, String TranslationCode) {
        return result + "|" + TranslationCode;
    }

    boolean putTranslations(String originContent, String TranslationCode, Map<String, String> resultList) {
        String key = buildKey(originContent, TranslationCode);
        try {
            String result = gson.toJson(resultList, MAP_TYPE);
            // apply writes asynchronously, so true only means the JSON was built and the edit was
            // queued.
            preferences.edit().putString(key, result).apply();
            return true;
        } catch (Exception e) {
            Logger.error(LOG_TAG, "JSON 解析失败");
            return false;
        }
    }

    TranslateCache(SharedPreferences preferences, TrackRecordDal trackRecordDal, AppSettings appSettings, Gson gson) {
        this.preferences = preferences;
        this.gson = gson == null ? new Gson() : gson;
        String cacheKey = appSettings.getTranslateCode();
        // With no saved translate code, only entries for en are kept.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "en";
        }

        Map<String, ?> all = preferences.getAll();

        SharedPreferences.Editor edit = preferences.edit();

        // 清除格式异常、语种不符或单号已不存在的缓存
        for (String key : all.keySet()) {

            // Java's split drops trailing empty parts, so a key like "AB123|" yields one part and
            // is removed; content that itself contains a bar yields three or more parts and is
            // removed too.
            String[] split = key.split("\\|");
            if (split.length != 2) {
                Logger.error(LOG_TAG, "key异常,key:" + key);
                edit.remove(key);
                continue;
            }
            // The code match ignores case, so an EN entry survives when the setting is en.
            if (!cacheKey.equalsIgnoreCase(split[1])) {
                edit.remove(key);
            }
            // The content part is looked up with findRecord, and an entry is dropped when no
            // record is found even if its language matches.
            if (trackRecordDal.findRecord(split[0]) == null) {
                edit.remove(key);
            }
        }
        // All removals go through one editor and are applied together after the loop.
        edit.apply();
    }

    Map<String, String> getTranslations(String originContent, String TranslationCode) {
        String key = buildKey(originContent, TranslationCode);
        String result = preferences.getString(key, null);
        // Null is returned for a missing key, an empty stored string, or JSON that fails to parse
        // below.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        Map<String, String> resultList = null;
        try {
            resultList = gson.fromJson(result, MAP_TYPE);
        } catch (Exception e) {
            Logger.error(LOG_TAG, "JSON 解析失败,result:" + result);
        }
        return resultList;
    }
}
