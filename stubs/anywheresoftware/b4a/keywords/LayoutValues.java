package anywheresoftware.b4a.keywords;

/** Stand-in for B4A's screen values: size in pixels and the scale. */
public class LayoutValues {
	public int Width, Height;
	public float Scale;

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Math.pow(Width / Scale / 160.0, 2) + Math.pow(Height / Scale / 160.0, 2));
	}
}
