package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

/** Stand-in for the byte converter library. */
public class ByteConverter {
	public byte[] StringToBytes(String s, String charset) throws UnsupportedEncodingException {
		return s.getBytes(charset);
	}

	public String StringFromBytes(byte[] data, String charset) throws UnsupportedEncodingException {
		return new String(data, charset);
	}

	public void ArrayCopy(Object source, int sourceOffset, Object target, int targetOffset, int length) {
		System.arraycopy(source, sourceOffset, target, targetOffset, length);
	}
}
