/*
 * An activity with only a static current-instance field, a class getter and a process-globals hook
 * that returns an empty string.
 */
package com.weldelia.snakesandladders;

public class notification extends android.app.Activity {
public static notification mostCurrent;
public static Class<?> getObject() {
return notification.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
