package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;

public class playlocal extends android.app.Activity {
public static playlocal mostCurrent;
public static BA processBA;
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = null;
public static int _turn = 0;
public static cpublic._bead _mybead = null;
public static cpublic._bead _opponentbead = null;
public static Class<?> getObject() {
return playlocal.class;
}
public static String  _process_globals() throws Exception{
_server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_turn = 0;
_mybead = new cpublic._bead();
_opponentbead = new cpublic._bead();
return "";
}
}
