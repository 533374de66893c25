package com.weldelia.snakesandladders;

public class twoplayerstype extends android.app.Activity {
public static twoplayerstype mostCurrent;
public static Class<?> getObject() {
return twoplayerstype.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
