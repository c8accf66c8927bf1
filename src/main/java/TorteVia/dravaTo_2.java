package TorteVia;

import com.appsflyer.AppContext;

/**
 * The login data that Analytics keeps: uid, app id and key
 */
public class dravaTo_2 {

    public static String getUid() {
        return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), KeyConstants.UID_KEY, "");
    }

    public static long wOt2726_lestar() {
        return Ob9yrg6_lestar.SpHelper.getLong(AppContext.getContext(), KeyConstants.MM2_UID_LONG_KEY, 0L);
    }

    public static String xh5cFv6_lestar() {
        return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), KeyConstants.MM2_UID_TOKEN_KEY, "");
    }
}
