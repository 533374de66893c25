package com.weldelia.snakesandladders;

/** Stand-in for B4A's httputils2 library module (its HTTP calls come with the screens that use them). */
public class httputils2service extends android.app.Service {
	public static String _process_globals() {
		return "";
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
