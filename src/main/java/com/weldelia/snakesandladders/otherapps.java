/*
 * An activity with only a static current-instance field, a class getter and a process-globals hook
 * that returns an empty string.
 */
package com.weldelia.snakesandladders;

public class otherapps extends android.app.Activity {
public static otherapps mostCurrent;
public static Class<?> getObject() {
return otherapps.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
