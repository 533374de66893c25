/*
 * Lets the player host or join a two-device game. The two buttons call _connect, which passes the
 * player's name and the host choice to starter and shows progress in a status label. The lifecycle
 * waits for the first layout, then raises 'globals' to build the view wrappers and
 * 'activity_create' to place them. When the activity finishes, it tells starter to disconnect.
 * _checkconnection and _fillipaddress update the labels from the connection state and from an
 * address they are given.
 */
package com.weldelia.snakesandladders;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Hosts or joins a game on the local network; starter does the network and reports back here.
 */
public class prelocal extends Activity {
	public static prelocal mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused but unfinished instance; onCreate finishes it once a new instance is created.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process BA is made once, and it loads this class's methods so that events raised by
		// name reach them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.prelocal");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		processBA.setActivityPaused(true);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first-layout poll is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// While the layout has no width yet, the poll retries every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Returns if a newer instance became current while this one waited for layout.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.prelocal");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		// _globals must run before _activity_create, so the wrappers that _activity_create
		// initializes already exist.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (prelocal) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// No resume event is raised if the create event left this instance no longer current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// Only the current instance that has completed its first layout raises the pause event.
		if (_activity == null || this != mostCurrent)
			return;
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// On first creation the resume event comes from afterFirstLayout instead.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != prelocal.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return prelocal.class;
	}
	public static void initializeProcessGlobals() {
		try {
			// Any reflection failure becomes an unchecked exception.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.ButtonWrapper _bthost = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btjoin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblip = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._bthost = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btjoin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The event names 'btHost' and 'btJoin' send clicks to _bthost_click and _btjoin_click.
mostCurrent._bthost.Initialize(mostCurrent.activityBA,"btHost");
mostCurrent._bthost.setText(BA.ObjectToCharSequence("Host a game"));
mostCurrent._btjoin.Initialize(mostCurrent.activityBA,"btJoin");
mostCurrent._btjoin.setText(BA.ObjectToCharSequence("Join a game"));
mostCurrent._lblip.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblstatus.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bthost.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btjoin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblip.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblstatus.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
// Shows the connection state as soon as the screen is built.
_checkconnection();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Leaving the screen leaves the network game.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a finishing activity disconnects. If the activity is merely stopped, for example behind
// another screen, the connection is kept.
if (_userclosed) { 
starter._disconnect();
 };
return "";
}
public static String  _bthost_click() throws Exception{
// True selects hosting; _btjoin_click passes False to join.
_connect(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btjoin_click() throws Exception{
_connect(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The player's name goes to starter, which sends it when it connects and when it leaves. A join
 * that fails is shown here.
 */
public static String  _connect(boolean _host) throws Exception{
// The name comes from the bead chosen in selectcolor1 and is set before connecting.
starter._name = mostCurrent._selectcolor1._selectedbead.Name;
// The label keeps this exact text until starter._connect returns or throws, and _checkconnection
// compares against it.
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Connecting..."));
try { 
starter._connect(_host);
 } 
       catch (Exception e5) {
			// An exception from starter._connect is recorded as the last exception and shown as a
			// failed connection; it is not passed on.
			processBA.setLastException(e5);
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Could not connect"));
 };
return "";
}
public static String  _fillipaddress(String _ip) throws Exception{
// The address is shown exactly as passed, after a fixed prefix.
mostCurrent._lblip.setText(BA.ObjectToCharSequence("Your address: "+_ip));
return "";
}
public static String  _checkconnection() throws Exception{
// A connection overrides any earlier status. Without one, only a pending 'Connecting...' is turned
// into a failure, and any other text is left as it is.
if (starter._connected) { 
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Connected, waiting for the other player"));
 }else if(mostCurrent._lblstatus.getText().equals("Connecting...")) { 
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Could not connect"));
 };
return "";
}
public selectcolor1 _selectcolor1 = null;
}
