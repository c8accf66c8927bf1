/*
 * Holds ad unit identifiers and app credentials for two ad networks as static constants, each
 * computed once at class initialisation by VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec.
 */
package DorveRen;

public class AdUnitIds {

    /**
     * Every constant here comes from the same DalteTec call at class load, so the first read of
     * any field computes all of them.
     */
    public static final String MAX_BANNER_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String MAX_INTERSTITIAL_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String MAX_REWARD_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String TOPON_APP_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String TOPON_APP_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String TOPON_BANNER_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String TOPON_INTERSTITIAL_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String TOPON_REWARD_UNIT_ID = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

}
