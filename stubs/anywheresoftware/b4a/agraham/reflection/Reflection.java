package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/** Stand-in for the reflection library: methods and fields of Target, by name. */
public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.float": return float.class;
			case "java.lang.long": return long.class;
			case "java.lang.double": return double.class;
			case "java.lang.boolean": return boolean.class;
			default: return Class.forName(name);
		}
	}

	static Object value(String s, Class<?> t) {
		if (t == int.class) return (int) Double.parseDouble(s);
		if (t == float.class) return Float.parseFloat(s);
		if (t == long.class) return (long) Double.parseDouble(s);
		if (t == double.class) return Double.parseDouble(s);
		if (t == boolean.class) return Boolean.parseBoolean(s);
		return s;
	}

	static Method find(Class<?> c, String name, Class<?>... types) throws NoSuchMethodException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Method m = k.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return c.getMethod(name, types);
	}

	public Object RunMethod(String method) throws Exception {
		return find(Target.getClass(), method).invoke(Target);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> t = type(type);
		return find(Target.getClass(), method, t).invoke(Target, value(arg, t));
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> t1 = type(type1), t2 = type(type2);
		return find(Target.getClass(), method, t1, t2).invoke(Target, value(arg1, t1), value(arg2, t2));
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < t.length; i++)
			t[i] = type(types[i]);
		return find(Class.forName(className), method, t).invoke(null, args == null ? new Object[0] : args);
	}

	public Object GetField(String field) throws Exception {
		Field f = Target.getClass().getField(field);
		return f.get(Target);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
