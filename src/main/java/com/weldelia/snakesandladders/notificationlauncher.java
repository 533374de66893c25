/*
 * A service whose onBind returns null, so clients cannot bind to it; otherwise it holds only a
 * static BA field, a class getter and a process-globals hook that returns an empty string.
 */
package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;

public class notificationlauncher extends android.app.Service {
public static BA processBA;
public static Class<?> getObject() {
return notificationlauncher.class;
}
public static String  _process_globals() throws Exception{
return "";
}
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
return null;
}
}
