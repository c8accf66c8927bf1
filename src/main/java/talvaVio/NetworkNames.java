/*
 * Holds three public network-name strings. The static initializer swaps their literal defaults for
 * computed values as soon as the class is initialized.
 */
package talvaVio;

public class NetworkNames {
    public static String ADFLY = "adfly";
    public static String OKSPIN = "okspin";
    public static String FLATADS = "flatads";

    static {
        ADFLY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        OKSPIN = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        FLATADS = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

}
