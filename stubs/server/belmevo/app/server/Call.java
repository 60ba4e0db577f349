/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the stand-in backend: the service path, Method, Version and Param of the envelope
 * (or of a GET), the cookies the app sent, and the cookies the answer is to set.
 */
public final class Call {
    private final String servicePath;
    private final String method;
    private final String version;
    private final JsonElement param;
    private final Map<String, String> cookies;
    private final Map<String, String> cookiesToSet = new LinkedHashMap<>();
    private String remoteAddress;

    Call(String servicePath, String method, String version, JsonElement param, Map<String, String> cookies) {
        this.servicePath = servicePath;
        this.method = method;
        this.version = version;
        this.param = param;
        this.cookies = cookies;
    }

    public String getServicePath() {
        return servicePath;
    }

    public String getMethod() {
        return method;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Null when the app sent no Param (Gson leaves out a null one).
     */
    public JsonElement getParam() {
        return param;
    }

    /**
     * The named field of an object Param, matched case-insensitively; null when absent.
     */
    public JsonElement param(String name) {
        if (param == null || !param.isJsonObject()) {
            return null;
        }
        JsonObject object = param.getAsJsonObject();
        if (object.has(name)) {
            return object.get(name);
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * A field of the Param as text; null when absent or JSON null.
     */
    public String paramString(String name) {
        JsonElement value = param(name);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * The caller's IP address, e.g. "127.0.0.1".
     */
    public String getRemoteAddress() {
        return remoteAddress;
    }

    void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public String getCookie(String name) {
        return cookies.get(name);
    }

    public Map<String, String> getCookies() {
        return Collections.unmodifiableMap(cookies);
    }

    /**
     * Sets a cookie for all paths with the answer; a null value deletes it.
     */
    public void setCookie(String name, String value) {
        cookiesToSet.put(name, value);
    }

    Map<String, String> getCookiesToSet() {
        return cookiesToSet;
    }
}
