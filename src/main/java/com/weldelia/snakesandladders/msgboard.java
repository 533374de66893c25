package com.weldelia.snakesandladders;

public class msgboard extends android.app.Activity {
public static msgboard mostCurrent;
public static Class<?> getObject() {
return msgboard.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
