package anywheresoftware.b4a.keywords.constants;

/** Stand-in for B4A's gravity constants (Android's values). */
public class Gravity {
	public static final int FILL = android.view.Gravity.FILL, CENTER = android.view.Gravity.CENTER,
			CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
}
