package com.weldelia.snakesandladders;

public class selectcolor1 extends android.app.Activity {
public static selectcolor1 mostCurrent;
public static cpublic._bead _selectedbead = null;
public static String _sname = "";
public static Class<?> getObject() {
return selectcolor1.class;
}
public static String  _process_globals() throws Exception{
_selectedbead = new cpublic._bead();
_sname = "";
return "";
}
}
