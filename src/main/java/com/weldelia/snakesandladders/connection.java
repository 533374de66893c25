/*
 * Activity stub whose only members return its class and an empty globals result.
 */
package com.weldelia.snakesandladders;

public class connection extends android.app.Activity {
public static connection mostCurrent;
public static Class<?> getObject() {
return connection.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
