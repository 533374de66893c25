package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

/** Stand-in for the encryption library's Base64, on Android's Base64. */
public class Base64 {
	public byte[] DecodeStoB(String s) {
		return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
	}

	public String DecodeStoS(String s, String charset) throws UnsupportedEncodingException {
		return new String(DecodeStoB(s), charset);
	}

	public String EncodeBtoS(byte[] data, int offset, int length) {
		return android.util.Base64.encodeToString(data, offset, length, android.util.Base64.NO_WRAP);
	}

	public String EncodeStoS(String s, String charset) throws UnsupportedEncodingException {
		byte[] b = s.getBytes(charset);
		return EncodeBtoS(b, 0, b.length);
	}
}
