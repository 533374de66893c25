package anywheresoftware.b4a;

/** Stand-in for a B4A menu item: its title, icon, place and event name. */
public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.BitmapDrawable drawable;
	public String eventName;
	public boolean addToBar;
}
