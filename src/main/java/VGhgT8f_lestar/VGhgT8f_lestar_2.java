package VGhgT8f_lestar;

/**
 * The string decoder that every hidden string goes through. It decodes nothing:
 * each hidden string stays hidden and reads as "".
 */
public class VGhgT8f_lestar_2 {
    public static String DalteTec(byte[] data, String key) {
        return "";
    }
}
