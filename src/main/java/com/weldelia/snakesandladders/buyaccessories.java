/*
 * Activity with no behaviour of its own: getObject hands out its class, and _process_globals is
 * empty.
 */
package com.weldelia.snakesandladders;

public class buyaccessories extends android.app.Activity {
public static buyaccessories mostCurrent;
public static Class<?> getObject() {
return buyaccessories.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
