package anywheresoftware.b4a.keywords;

/** Stand-in for B4A's bit operations. */
public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
