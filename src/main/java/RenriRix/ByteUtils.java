/*
 * Converts int and long values to and from byte arrays in ByteBuffer's default big-endian order: 4
 * bytes for an int, 8 for a long.
 */
package RenriRix;

import java.nio.ByteBuffer;

/**
 * int and long to and from big-endian bytes
 */
public class ByteUtils {

    public static byte[] intToBytes(int n) {
        return ByteBuffer.allocate(4).putInt(n).array();
    }

    /**
     * Reads only the first four bytes; extra bytes are ignored, and fewer throw
     * BufferUnderflowException.
     */
    public static int bytesToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static byte[] longToBytes(long n) {
        return ByteBuffer.allocate(8).putLong(n).array();
    }

    public static long bytesToLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }
}
