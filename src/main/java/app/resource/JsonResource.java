/*
 * Loads one JSON asset of a resource table, chosen by the entry class and language, into a
 * key-to-item map, an ordered key list and the file's "global" object. Lookups read string fields
 * of an item or of the global object, returning null and logging when a key or field is missing.
 * Read and parse errors are logged, not thrown, so the object still builds and holds whatever was
 * read before the failure. With a comparator, the key list is re-sorted by item once loading ends.
 */
package app.resource;

import app.di.AppContext;
import app.main.base.tools.LogUtil;
import app.main.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResource {
    /**
     * Item objects by their "key" field, in file order; a repeated key keeps its last item.
     */
    private Map<String, JSONObject> itemMap = new LinkedHashMap<>();
    private JSONObject global = null;
    /**
     * Order that getKeys returns, which is file order, or comparator order when one is given. A
     * repeated key appears twice in file order but only once after sorting, since sorting rebuilds
     * the list from itemMap.
     */
    private ArrayList<String> keys = new ArrayList<>();
    private String path;

    public JsonResource(Class<? extends ResourceEntry> resource, String lang, Comparator<JSONObject> comparator) {
        path = buildPath(resource, lang);
        try {
            InputStream is = AppContext.getContext().getAssets()
                    .open(path);
            int len = is.available();
            byte[] buffer = new byte[len];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            JSONObject object = new JSONObject(json);
            // The file must hold a "global" object and an "items" array; if either is missing, a
            // JSONException ends parsing and the maps stay as they are at that point.
            global = object.getJSONObject("global");
            JSONArray array = object.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = (JSONObject) array.get(i);
                itemMap.put(o.getString("key"), o);
                keys.add(o.getString("key"));
            }
        } catch (IOException e) {
            Logger.error("ResourceTool", "解析本地文件失败 error: %s path: %s",
                    e.getMessage(), path);
        } catch (JSONException e) {
            Logger.error("ResourceTool", "解析本地文件失败 error: %s path: %s", e.getMessage(), path);
        }
        // Runs even after a read failure, in which case keys is rebuilt from an empty or partial
        // itemMap.
        if (comparator != null) {
            keys.clear();
            List<JSONObject> list = new ArrayList<>(itemMap.values());
            Collections.sort(list, comparator);

            for (JSONObject o : list) {
                try {
                    keys.add(o.getString("key"));
                } catch (JSONException e) {
                    Logger.error(
                            "ResourceTool",
                            "从JSON中读取出错 list error: %s path: %s",
                            e.getMessage(), path);
                }
            }
        }
    }

    /**
     * Null when the file gave no global object or the object lacks the constant.
     */
    public String getGlobal(String constant) {
        try {
            if (global != null)
                return global.getString(constant);
        } catch (JSONException e) {
            Logger.error(
                    "ResourceTool",
                    "从JSON中读取出错 error: %s path: %s constant: %s",
                    e.getMessage(), path, constant);
        }
        return null;
    }

    /**
     * A class annotated with folderName "x" and fileName "y" and the language "en" gives
     * "Resource/x/y.en.json"; a TempResourceEntry subtype gives "temp/x/y.json", with no language
     * part. The class must carry ResourceFile, since its values are read without a null check.
     */
    private static String buildPath(
            Class<? extends ResourceEntry> resource, String lang) {
        StringBuilder path;
        if (TempResourceEntry.class.isAssignableFrom(resource)) {
            path = new StringBuilder("temp/");
        } else {
            path = new StringBuilder("Resource/");
        }
        ResourceFile res = resource
                .getAnnotation(ResourceFile.class);

        path.append(res.folderName());
        path.append("/");
        path.append(res.fileName());
        if (!TempResourceEntry.class
                .isAssignableFrom(resource)) {
            path.append("." + lang);
        }
        path.append(".json");

        return path.toString();
    }

    /**
     * Null when the table has no such key or its item lacks the field; both cases log the path,
     * key, field, whole map and stack.
     */
    public String getItemValue(String key, String constant) {
        try {
            if (!itemMap.containsKey(key)) {
                Logger.error(
                        "ResourceTool",
                        "从JSON中读取出错 error: map中不包含KEY path: %s key: %s constant: %s,itemMap:%s,stack:%s",
                        path, key, constant, itemMap, LogUtil.getStackTrace());
                return null;
            }
            return itemMap.get(key).getString(constant);
        } catch (JSONException e) {
            Logger.error(
                    "ResourceTool",
                    "从JSON中读取出错 error: map中不包含KEY path: %s key: %s constant: %s,itemMap:%s,stack:%s",
                    path, key, constant, itemMap, LogUtil.getStackTrace());
            return null;
        }
    }

    public boolean containsKey(String key) {
        return itemMap.containsKey(key);
    }

    /**
     * Returns the internal list itself, so a change by the caller also changes what later calls
     * see.
     */
    public List<String> getKeys() {
        return keys;
    }

    /*
     * Other names callers use for getKeys; each returns the same list.
     */

    public List<String> keys() {
        return getKeys();
    }

    public List<String> toList() {
        return getKeys();
    }

    public List<String> findAll() {
        return getKeys();
    }

    public List<String> getValues() {
        return getKeys();
    }

    public List<String> getString() {
        return getKeys();
    }
}
