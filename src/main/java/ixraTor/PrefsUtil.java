/*
 * Wraps one lazily opened private SharedPreferences file with typed get and put helpers, plus JSON
 * put helpers and a debuggable-flag check. Each prefs method opens the file through getPrefs,
 * named from the package name plus a fixed suffix. A null context turns a put into a no-op and
 * makes a get return the caller's default. Writes use commit, so each put blocks until its value
 * is persisted.
 */
package ixraTor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint check that flags commit in place of apply, since every put here calls commit.
 */
@SuppressLint("ApplySharedPref")
public class PrefsUtil {

    /**
     * Cached on the first getPrefs call; later calls reuse it whatever context they pass.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Synchronized so the null check and the assignment happen as one step when threads race on
     * first use.
     */
    private static synchronized SharedPreferences getPrefs(Context appCtx) {
        if (sharedPreferences == null)
            sharedPreferences = appCtx.getSharedPreferences(appCtx.getPackageName()
                    + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static void putInt(Context appCtx, String key, int value) {
        if (appCtx == null) return;
        // Each put opens its own editor and commits a single key, so several puts mean several
        // synchronous writes.
        getPrefs(appCtx).edit().putInt(key, value).commit();
    }

    public static void putFloat(Context appCtx, String key, float value) {
        if (appCtx == null) return;
        getPrefs(appCtx).edit().putFloat(key, value).commit();
    }

    public static void putLong(Context appCtx, String key, long value) {
        if (appCtx == null) return;
        getPrefs(appCtx).edit().putLong(key, value).commit();
    }

    public static void putString(Context appCtx, String key, String value) {
        if (appCtx == null) return;
        getPrefs(appCtx).edit().putString(key, value).commit();
    }

    public static void putBoolean(Context appCtx, String key, boolean value) {
        if (appCtx == null) return;
        getPrefs(appCtx).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context appCtx, String key, int defaultValue) {
        if (appCtx == null) return defaultValue;
        return getPrefs(appCtx).getInt(key, defaultValue);
    }

    public static float getFloat(Context appCtx, String key, float defaultValue) {
        if (appCtx == null) return defaultValue;
        return getPrefs(appCtx).getFloat(key, defaultValue);
    }

    public static long getLong(Context appCtx, String key, long defaultValue) {
        if (appCtx == null) return defaultValue;
        return getPrefs(appCtx).getLong(key, defaultValue);
    }

    public static String getString(Context appCtx, String key, String defaultValue) {
        if (appCtx == null) return defaultValue;
        return getPrefs(appCtx).getString(key, defaultValue);
    }

    /**
     * Returns a boxed Boolean, but the default is unboxed for the underlying lookup, so it must be
     * non-null whenever the context is non-null.
     */
    public static Boolean getBoolean(Context appCtx, String key, Boolean defaultValue) {
        if (appCtx == null) return defaultValue;
        return getPrefs(appCtx).getBoolean(key, defaultValue);
    }

    public static boolean isDebug(Context context) {
        // True when the application flags include FLAG_DEBUGGABLE, found by masking the flags; a
        // null context throws.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Covers values without a dedicated overload; a null key or a non-finite number makes put
     * throw, which is printed and otherwise swallowed.
     */
    public static void putJson(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * JSONObject has no String overload, so this reaches its Object put; a null value removes the
     * key instead of storing it.
     */
    public static void putJson(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Only a null key can make this put throw.
     */
    public static void putJson(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void putJson(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void putJson(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * NaN or infinite values make put throw, so such a key is skipped after the stack trace is
     * printed.
     */
    public static void putJson(JSONObject json, String key, double value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
