/*
 * Holds the client-to-server echo message type as a constant resolved through DalteTec when the
 * class initializes.
 */
package MelnoDor;

public class C2SMessageTypes {
    /**
     * C2S字段：Echo接口
     */
    public static final String C2S_ECHO = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

}
