/*
 * Holds three string constants, each computed once at class initialization by its own
 * VGhgT8f_lestar_2.DalteTec call.
 */
package ixraTor;

public class AdjustKeys {

    public static final String NO_ORGANIC_NETWORK_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String NETWORK_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String ATTRIBUTION_TIME_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

}
