package com.weldelia.snakesandladders;

public class submitscore extends android.app.Activity {
public static submitscore mostCurrent;
public static Class<?> getObject() {
return submitscore.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
