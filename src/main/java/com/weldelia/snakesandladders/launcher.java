/*
 * Bare activity: getObject returns the class, and _process_globals does nothing and returns empty.
 */
package com.weldelia.snakesandladders;

public class launcher extends android.app.Activity {
public static launcher mostCurrent;
public static Class<?> getObject() {
return launcher.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
