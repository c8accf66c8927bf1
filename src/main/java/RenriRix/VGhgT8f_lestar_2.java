package RenriRix;

import java.nio.ByteBuffer;

/**
 * int and long to and from big-endian bytes
 */
public class VGhgT8f_lestar_2 {

    public static byte[] RenriRix(int n) {
        return ByteBuffer.allocate(4).putInt(n).array();
    }

    public static int evroVia(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static byte[] solleNo(long n) {
        return ByteBuffer.allocate(8).putLong(n).array();
    }

    public static long JalviNor(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }
}
