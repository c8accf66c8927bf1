/*
 * Reads JSON fields, returning the caller's default when a key is absent or, for strings, holds
 * JSON null.
 */
package Ob9yrg6_lestar;

import org.json.JSONObject;

/**
 * JSON getters that fall back to a default
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key, String defaultValue) {
        // The has and isNull checks send a missing or null value straight to the default.
        return json.has(key) && !json.isNull(key) ? json.optString(key, defaultValue) : defaultValue;
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }
}
