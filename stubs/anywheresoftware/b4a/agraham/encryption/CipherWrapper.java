package anywheresoftware.b4a.agraham.encryption;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the encryption library's cipher, on javax.crypto: an empty vector means no IV. */
public class CipherWrapper {
	String transformation;
	byte[] iv = new byte[0];

	public void Initialize(String transformation) {
		this.transformation = transformation;
	}

	public void setInitialisationVector(byte[] iv) {
		this.iv = iv;
	}

	byte[] run(int mode, byte[] data, Object key, boolean useIV) throws Exception {
		Cipher c = Cipher.getInstance(transformation);
		if (useIV && iv.length > 0)
			c.init(mode, (Key) key, new IvParameterSpec(iv));
		else
			c.init(mode, (Key) key);
		return c.doFinal(data);
	}

	public byte[] Encrypt(byte[] data, Object key, boolean useIV) throws Exception {
		return run(Cipher.ENCRYPT_MODE, data, key, useIV);
	}

	public byte[] Decrypt(byte[] data, Object key, boolean useIV) throws Exception {
		return run(Cipher.DECRYPT_MODE, data, key, useIV);
	}

	public static class KeyGeneratorWrapper {
		String algorithm;
		Key key;

		public void Initialize(String algorithm) {
			this.algorithm = algorithm;
		}

		public void KeyFromBytes(byte[] bytes) {
			key = new SecretKeySpec(bytes, algorithm);
		}

		public Key getKey() {
			return key;
		}
	}
}
