package b4a.example;

/** Stand-in for B4A's dateutils library module: the project only runs its process globals. */
public class dateutils {
	public static String _process_globals() {
		return "";
	}
}
