package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Stand-in for B4A's serializator, in a format of its own (the app is its only reader): a tag
 * byte, then the value; a custom type is its class name and its public fields.
 */
public class B4XSerializator {
	public byte[] ConvertObjectToBytes(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		write(new DataOutputStream(bytes), o);
		return bytes.toByteArray();
	}

	public Object ConvertBytesToObject(byte[] data) throws Exception {
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	static void write(DataOutputStream out, Object o) throws Exception {
		if (o == null)
			out.writeByte(0);
		else if (o instanceof String) {
			out.writeByte(1);
			out.writeUTF((String) o);
		} else if (o instanceof Integer) {
			out.writeByte(2);
			out.writeInt((Integer) o);
		} else if (o instanceof Number) {
			// Long, float, short and byte values become doubles and read back as Double, while
			// B4A's serializator keeps each numeric type.
			out.writeByte(3);
			out.writeDouble(((Number) o).doubleValue());
		} else if (o instanceof Boolean) {
			out.writeByte(4);
			out.writeBoolean((Boolean) o);
		} else {
			// Maps and lists land here and lose their entries, which B4A's serializator writes
			// out.
			out.writeByte(5);
			out.writeUTF(o.getClass().getName());
			Field[] fields = o.getClass().getFields();
			out.writeInt(fields.length);
			for (Field f : fields) {
				out.writeUTF(f.getName());
				write(out, f.get(o));
			}
		}
	}

	static Object read(DataInputStream in) throws Exception {
		switch (in.readByte()) {
			case 0: return null;
			case 1: return in.readUTF();
			case 2: return in.readInt();
			case 3: return in.readDouble();
			case 4: return in.readBoolean();
			case 5:
				Class<?> c = Class.forName(in.readUTF());
				Object o = c.getDeclaredConstructor().newInstance();
				for (int n = in.readInt(); n > 0; n--)
					c.getField(in.readUTF()).set(o, read(in));
				return o;
			default: throw new IOException("unknown tag");
		}
	}
}
