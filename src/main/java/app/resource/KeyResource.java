/*
 * ResourceEntry that answers getValue without reading any table, handing back the code unchanged;
 * KEY is a ready instance for callers.
 */
package app.resource;

/**
 * 特殊的 ResourceEntry， 获取资源值时，返回的是 key
 */
public class KeyResource extends ResourceEntry {
    public KeyResource(String key) {
        super(key);
    }

    public static final ResourceEntry KEY = new KeyResource("__key");

    @Override
    public String getValue(String defKey) {
        return defKey;
    }
}
