/*
 * Holds two public string constants, each computed once by the same helper call.
 */
package TorlaFen;

public class DorveRen_2 {
    public static final String hKHJWKd_lestar      = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String dOGEUC6_lestar          = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
