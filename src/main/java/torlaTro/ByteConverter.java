package torlaTro;

/**
 * 字节转换类
 * 
 */
public class ByteConverter {

	/**
	 * int转化为byte[].
	 * 
	 * @param n int
	 * @return byte[]
	 */
	public static byte[] intToBytes(int n) {
		return RenriRix.ByteUtils.intToBytes(n);
	}

	/**
	 * byte[]转化为int.
	 * 
	 * @param bytes byte[]
	 * @return int
	 */
	public static int bytesToInt(byte[] bytes) {
		return RenriRix.ByteUtils.bytesToInt(bytes);
	}

	/**
	 * int转化为byte[].
	 * 
	 * @param n int
	 * @return byte[]
	 */
	public static byte[] intToBytes2(int n) {
		return RenriRix.ByteUtils.intToBytes(n);
	}
	

	/**
	 * byte[]转化为int.
	 * 
	 * @param bytes byte[]
	 * @return int
	 */
	public static int bytesToInt2(byte[] bytes) {
		return RenriRix.ByteUtils.bytesToInt(bytes);
	}

	/**
	 * long转化为byte[].
	 * 
	 * @param n long
	 * @return byte[]
	 */
	public static byte[] longToBytes(long n) {
		return RenriRix.ByteUtils.longToBytes(n);
	}

	/**
	 * byte[]转化为long.
	 * 
	 * @param bytes byte[]
	 * @return long
	 */
	public static long bytesToLong(byte[] bytes) {
		return RenriRix.ByteUtils.bytesToLong(bytes);
	}
	
	/**
	 * long转化为byte[].
	 * 
	 * @param n long
	 * @return byte[]
	 */
	public static byte[] longToBytes2(long n) {
		return RenriRix.ByteUtils.longToBytes(n);
	}
	

	/**
	 * byte[]转化为long.
	 * 
	 * @param bytes byte[]
	 * @return long
	 */
	public static long bytesToLong2(byte[] bytes) {
		return RenriRix.ByteUtils.bytesToLong(bytes);
	}
}
