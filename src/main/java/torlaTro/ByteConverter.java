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
		return RenriRix.VGhgT8f_lestar_2.RenriRix(n);
	}

	/**
	 * byte[]转化为int.
	 * 
	 * @param bytes byte[]
	 * @return int
	 */
	public static int bytesToInt(byte[] bytes) {
		return RenriRix.VGhgT8f_lestar_2.evroVia(bytes);
	}

	/**
	 * int转化为byte[].
	 * 
	 * @param n int
	 * @return byte[]
	 */
	public static byte[] intToBytes2(int n) {
		return RenriRix.VGhgT8f_lestar_2.RenriRix(n);
	}
	

	/**
	 * byte[]转化为int.
	 * 
	 * @param bytes byte[]
	 * @return int
	 */
	public static int bytesToInt2(byte[] bytes) {
		return RenriRix.VGhgT8f_lestar_2.evroVia(bytes);
	}

	/**
	 * long转化为byte[].
	 * 
	 * @param n long
	 * @return byte[]
	 */
	public static byte[] longToBytes(long n) {
		return RenriRix.VGhgT8f_lestar_2.solleNo(n);
	}

	/**
	 * byte[]转化为long.
	 * 
	 * @param bytes byte[]
	 * @return long
	 */
	public static long bytesToLong(byte[] bytes) {
		return RenriRix.VGhgT8f_lestar_2.JalviNor(bytes);
	}
	
	/**
	 * long转化为byte[].
	 * 
	 * @param n long
	 * @return byte[]
	 */
	public static byte[] longToBytes2(long n) {
		return RenriRix.VGhgT8f_lestar_2.solleNo(n);
	}
	

	/**
	 * byte[]转化为long.
	 * 
	 * @param bytes byte[]
	 * @return long
	 */
	public static long bytesToLong2(byte[] bytes) {
		return RenriRix.VGhgT8f_lestar_2.JalviNor(bytes);
	}
}
