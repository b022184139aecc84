package EMapStub.IO_Licence;

/** Stand-in for the engine's licence encryption, which refuses: no output. */
public class IEEncryptionDecryption {
	static int _EncryptData(byte[] src, int len, byte[] out, int[] outLen) {
		outLen[0] = 0;
		return 0;
	}
	static int _DecryptData(byte[] src, int len, byte[] out, int[] outLen) {
		outLen[0] = 0;
		return 0;
	}
}
