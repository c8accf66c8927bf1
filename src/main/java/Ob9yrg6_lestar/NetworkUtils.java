/*
 * Reports connectivity through ConnectivityManager, reads the device's ANDROID_ID through the
 * application context that AppContext holds, and checks whether an id is all digits.
 */
package Ob9yrg6_lestar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.appsflyer.AppContext;

/**
 * Network state and the device id
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The type of the active network, -1 without one
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getAndroidId() {
        // Uses AppContext's application context, so AppContext.init must have run first; a null id
        // comes back as "".
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Whether the text can be a numeric id
     */
    public static boolean isNumericId(String id) {
        // Empty or null text fails. "123" passes, while "-1" and "1.5" fail, because signs and
        // points are not digits.
        return !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id);
    }
}
