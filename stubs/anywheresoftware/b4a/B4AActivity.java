package anywheresoftware.b4a;

/** Stand-in for B4A's activity interface: what the runtime asks of every activity module. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
