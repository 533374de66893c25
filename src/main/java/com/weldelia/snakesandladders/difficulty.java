package com.weldelia.snakesandladders;

public class difficulty extends android.app.Activity {
public static difficulty mostCurrent;
public static int _intdifficulty = 0;
public static Class<?> getObject() {
return difficulty.class;
}
public static String  _process_globals() throws Exception{
_intdifficulty = 0;
return "";
}
}
