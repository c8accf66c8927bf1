package TorteVia;

import com.appsflyer.AppContext;

/**
 * The login data that Analytics keeps: uid, app id and key
 */
public class LoginData {

    /**
     * Each getter reads preferences afresh; missing values give "" or 0.
     */
    public static String getUid() {
        return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), KeyConstants.UID_KEY, "");
    }

    public static long getUidLong() {
        return Ob9yrg6_lestar.SpHelper.getLong(AppContext.getContext(), KeyConstants.MM2_UID_LONG_KEY, 0L);
    }

    public static String getUidToken() {
        return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), KeyConstants.MM2_UID_TOKEN_KEY, "");
    }
}
