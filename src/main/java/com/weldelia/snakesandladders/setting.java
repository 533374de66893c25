package com.weldelia.snakesandladders;

public class setting extends android.app.Activity {
public static setting mostCurrent;
public static Class<?> getObject() {
return setting.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
