package EMap.IO_Licence;

import EMap.IO_Base.IECore;

/**
 * <p> 类名：IEEncryptionDecryption </p>
 * <p> 说明：加密解密类。</p>
 * ************************************************************** <br>
 */
public class IEEncryptionDecryption {
	/**
	 * 加密数据函数-本函数为加密字节数组数据
	 * 
	 * @param srcData
	 *            源数据
	 * @return byte[] 加密后的数据
	 */
	public static byte[] EncryptData(byte[] srcData) {
		// A null input is returned as null without touching the native layer.
		if (srcData == null) {
			return null;
		}

		int ret = 0;
		byte[] decData = new byte[256];
		int decLength[] = new int[1];

		// The native call writes into a fixed 256-byte buffer and reports its length through
		// decLength[0]; its return code is not checked.
		ret = _EncryptData(srcData, srcData.length, decData, decLength);

		// 复制到新数组
		byte[] reData = new byte[decLength[0]];
		// Only the first decLength[0] bytes are copied, so the result is exactly as long as the
		// native layer reported.
		System.arraycopy(decData, 0, reData, 0, decLength[0]);
		return reData;
	}

	/**
	 * 解密数据函数-本函数为解密字节数组数据
	 * 
	 * @param srcData
	 *            源数据
	 * @return byte[] 解密后的数据
	 */
	public static byte[] DecryptData(byte[] srcData) {
		if (srcData == null) {
			return null;
		}

		int ret = 0;
		byte[] decData = new byte[256];
		int decLength[] = new int[1];

		// Same buffer contract as encryption: the result fits in 256 bytes and the length comes
		// back through decLength[0].
		ret = _DecryptData(srcData, srcData.length, decData, decLength);

		// 复制到新数组
		byte[] reData = new byte[decLength[0]];
		System.arraycopy(decData, 0, reData, 0, decLength[0]);
		return reData;
	}

	/**
	 * 加密数据函数-本函数为加密字节数组数据
	 * 
	 * @param srcData
	 *            源数据
	 * @param srcLength
	 *            源数据长度
	 * @param decData
	 *            加密后的数据缓冲区(256个字节)
	 * @param decLength
	 *            加密后数据实际长度,int型数组[1]
	 * @return 本地层返回值
	 */
	private static native int _EncryptData(byte[] srcData, int srcLength,
			byte[] decData, int[] decLength);

	/**
	 * 解密数据函数-本函数为解密字节数组数据
	 * 
	 * @param srcData
	 *            源数据
	 * @param srcLength
	 *            源数据长度
	 * @param decData
	 *            解密后的数据缓冲区(256个字节)
	 * @param decLength
	 *            解密后数据实际长度,int型数组[1]
	 * @return 本地层返回值
	 */
	private static native int _DecryptData(byte[] srcData, int srcLength,
			byte[] decData, int[] decLength);

	static {
		// The static block calls IECore.init() before any native method of this class can run.
		IECore.init();
	}
}
