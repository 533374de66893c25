package anywheresoftware.b4a.keywords.constants;

/** Stand-in for B4A's colour constants. */
public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
