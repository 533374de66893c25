package com.weldelia.snakesandladders;

public class purchase extends android.app.Activity {
public static purchase mostCurrent;
public static Class<?> getObject() {
return purchase.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
