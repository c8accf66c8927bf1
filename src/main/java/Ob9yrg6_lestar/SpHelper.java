/*
 * Wraps the app's default SharedPreferences with typed getters that fall back to a default when
 * the type does not match. String getters and setters can encrypt through StringEncryptor, using
 * the preference key as a parameter to both directions. Failures are logged and turned into "" or
 * into no write. JSON-to-map, gzip unpacking and a percentage coin flip are small helpers that
 * share only the log tag.
 */
package Ob9yrg6_lestar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import RenriRix.GzipUtils;
import dalneVia.StringEncryptor;

/**
 * Preferences, with strings optionally kept encrypted, and small helpers around them
 */
public class SpHelper {
    private static final String TAG = "SpHelper";
    /**
     * One generator shared by every chance call.
     */
    private static final Random random = new Random();

    /**
     * Every helper reads and writes the app's default preferences file, so keys from all callers
     * share one namespace.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // A key can hold a value of another type; it then reads as the default.
    private static <T> T read(Context context, String key, Class<T> type, T defaultValue) {
        // Reading through getAll and checking the type avoids the ClassCastException that a typed
        // getter such as getInt throws when the stored type differs.
        Object value = prefs(context).getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static String getString(Context context, String key, String defaultValue) {
        return read(context, key, String.class, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background and reports nothing; putBoolean instead uses commit,
        // which returns whether the write succeeded.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Only an Integer matches here, so a value stored with putLong under the same key reads as
        // defaultValue.
        return read(context, key, Integer.class, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return read(context, key, Long.class, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        // The default must not be null: with the key missing, read returns it and it is unboxed
        // into the boolean result.
        return read(context, key, Boolean.class, defaultValue);
    }

    /**
     * Reads a string kept encrypted; "" if there is none or it can't be decrypted.
     */
    public static String getString(Context context, String key, boolean encrypted) {
        String stored = getString(context, key, "");
        // Plain reads and empty stored values skip decryption, so an empty value comes back as ""
        // either way.
        if (!encrypted || TextUtils.isEmpty(stored)) {
            return stored;
        }
        try {
            // The preference key goes to decrypt just as putString passes it to encrypt.
            return StringEncryptor.getInstance(context).decrypt(stored, key);
        } catch (GeneralSecurityException | IOException | RuntimeException | LinkageError e) {
            // Any failure, even a linkage error from the encryptor, is logged and reads as "".
            Log.e(TAG, "decrypt " + key, e);
            return "";
        }
    }

    /**
     * Keeps a string encrypted; it is not kept if it can't be encrypted.
     */
    public static void putString(Context context, String key, String value, boolean encrypted) {
        if (!encrypted) {
            putString(context, key, value);
            return;
        }
        try {
            // On failure nothing is written, so any earlier stored value stays in place.
            putString(context, key, StringEncryptor.getInstance(context).encrypt(value, key));
        } catch (GeneralSecurityException | IOException | RuntimeException | LinkageError e) {
            Log.e(TAG, "encrypt " + key, e);
        }
    }

    /**
     * A JSON object of strings as a map; null if the text is no JSON object.
     */
    public static Map<String, String> jsonToMap(String json) {
        // Null or empty text gives null, not an empty map.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into text, so {"a":1} maps "a" to "1", and a nested
                // object is kept as its JSON text.
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            Log.e(TAG, "no JSON object: " + json);
            return null;
        }
    }

    /**
     * Unpacks gzip text; "" if it can't.
     */
    public static String unzip(String zip) {
        try {
            // Only IOException becomes ""; other exceptions from decompress reach the caller.
            return GzipUtils.decompress(zip);
        } catch (IOException e) {
            Log.e(TAG, "unzip", e);
            return "";
        }
    }

    /**
     * Passes with the given chance in percent.
     */
    public static boolean chance(float percent) {
        // nextFloat lies in [0,1), so the product lies in [0,100). A percent of 30 passes about
        // three times in ten, 0 or less never passes, and 100 or more always passes.
        return random.nextFloat() * 100 < percent;
    }
}
