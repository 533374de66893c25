package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;

public class prelocal extends android.app.Activity {
public static prelocal mostCurrent;
public static BA processBA;
public static Class<?> getObject() {
return prelocal.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
