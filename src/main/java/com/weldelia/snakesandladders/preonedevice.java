package com.weldelia.snakesandladders;

public class preonedevice extends android.app.Activity {
public static preonedevice mostCurrent;
public static String[] _names = null;
public static cpublic._bead[] _selectedbead = null;
public static Class<?> getObject() {
return preonedevice.class;
}
public static String  _process_globals() throws Exception{
_names = new String[]{"", ""};
_selectedbead = new cpublic._bead[]{new cpublic._bead(), new cpublic._bead()};
return "";
}
}
