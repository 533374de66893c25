/*
 * A background service that sets up Firebase messaging under the event name fm and can subscribe
 * the install to the general topic. The first creation in a process builds the process BA, runs
 * main's process globals and loads this class's subs. Every creation then raises service_create,
 * which initialises the message wrapper. Each start raises service_start with the intent.
 */
package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends android.app.Service {
    static firebasemessaging mostCurrent;
    public static BA processBA;
	private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.firebasemessaging");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
        processBA.raiseEvent(null, "service_create");
        // Unlike the activities, events are released straight away; a service has no layout to
        // wait for.
        processBA.setActivityPaused(false);
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
		// START_NOT_STICKY: if Android kills the service, it is not recreated until something
		// starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered.
		return null;
	}
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String _stokenfile = "";
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
// The install's push token is kept in this file, where cpublic._getfcmtoken reads it.
_stokenfile = "fcmtoken.dat";
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize("fm");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopics(new Object[]{(Object)("general")});
// Subscribes first, then stores the current token in the internal directory, replacing any earlier
// file.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_stokenfile,_fm.getToken());
return "";
}
}
