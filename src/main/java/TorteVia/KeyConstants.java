/*
 * Holds eight shared string keys, each computed once, when the class is first initialized, by a
 * call to VGhgT8f_lestar_2.DalteTec, so every reader sees the same final values.
 */
package TorteVia;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

public class KeyConstants {
    public static final String URL_PREFIX_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String UID_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String MSG_ID_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String WSS_URL_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String APP_PAUSE_TIME_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * The MM2-prefixed keys form a separate group beside the unprefixed UID and WSS URL keys
     * above.
     */
    public static final String MM2_UID_LONG_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String MM2_UID_TOKEN_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String MM2_WSS_URL_PREFIX_KEY = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
