package com.weldelia.snakesandladders;

/** Stand-in for B4A's statemanager library module: the project only runs its process globals. */
public class statemanager {
	public static String _process_globals() {
		return "";
	}
}
