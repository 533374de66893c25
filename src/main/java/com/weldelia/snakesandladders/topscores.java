package com.weldelia.snakesandladders;

public class topscores extends android.app.Activity {
public static topscores mostCurrent;
public static Class<?> getObject() {
return topscores.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
