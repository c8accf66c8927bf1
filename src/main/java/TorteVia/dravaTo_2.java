package TorteVia;

import com.appsflyer.AllaRix_2;

/**
 * The login data that Analytics keeps: uid, app id and key
 */
public class dravaTo_2 {

    public static String getUid() {
        return Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), KeyConstants.UID_KEY, "");
    }

    public static long wOt2726_lestar() {
        return Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), KeyConstants.MM2_UID_LONG_KEY, 0L);
    }

    public static String xh5cFv6_lestar() {
        return Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), KeyConstants.MM2_UID_TOKEN_KEY, "");
    }
}
