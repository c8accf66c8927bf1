/*
 * Holds seven shared string constants that other code can compare against, named for ad formats
 * (banner, interstitial, video) and ad events (request, click, impression, revenue). Each value is
 * computed once, when the class is initialized, by a call to
 * VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec.
 */
package DalteTec;

public class AdTypes {
    public static final String BANNER       = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String INTERSTITIAL = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String VIDEO        = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String REQUEST      = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String CLICK        = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String IMPRESSION   = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String REVENUE      = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
