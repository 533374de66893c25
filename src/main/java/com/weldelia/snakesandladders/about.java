/*
 * Activity placeholder: getObject returns the class and _process_globals sets nothing.
 */
package com.weldelia.snakesandladders;

public class about extends android.app.Activity {
public static about mostCurrent;
public static Class<?> getObject() {
return about.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
