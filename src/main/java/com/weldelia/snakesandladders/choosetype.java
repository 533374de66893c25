package com.weldelia.snakesandladders;

public class choosetype extends android.app.Activity {
public static choosetype mostCurrent;
public static Class<?> getObject() {
return choosetype.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
