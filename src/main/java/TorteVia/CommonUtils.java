/*
 * Small helpers: a fixed initial retry count of 3, text trimmed and lower-cased in the US locale,
 * and the package name as the app id.
 */
package TorteVia;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

class CommonUtils {
    private static final int INITIAL_RETRY = 3;

    static int getInitialRetry() {
        return INITIAL_RETRY;
    }

    static String normalize(String value) {
        // Null or empty gives ""; " Foo " becomes "foo", the same on every device locale.
        return TextUtils.isEmpty(value) ? "" : value.trim().toLowerCase(Locale.US);
    }

    static String getAppId(Context context) {
        return context.getPackageName();
    }
}
