/*
 * Shows two buttons that pick how two players play, stores the choice in main's game type and
 * moves on to the next screen. The lifecycle methods create the process BA once, poll until the
 * layout has a width, and then raise globals, activity_create and activity_resume. The button subs
 * reach their views through mostCurrent. Type 1 leads to the difficulty screen and type 2 to
 * selectcolor1, and either way this screen is finished.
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
 * Chooses how two players play: on one device, or on two devices on a local network.
 */
public class twoplayerstype extends Activity {
	/**
	 * The instance in front, set in onCreate and onResume and cleared in onPause.
	 */
	public static twoplayerstype mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed as activity_create's first-time flag; false after the first create in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused, non-finishing copy that a later onCreate finishes.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance builds processBA and loads this class's event subs; later ones close
		// a leftover copy.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.twoplayerstype");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events are held as paused until afterFirstLayout raises create and resume.
		processBA.setActivityPaused(true);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured, and the percentage layout needs real
			// sizes, so it polls every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Setup is skipped if a newer instance took the front while this one waited.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.twoplayerstype");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		// Globals run before activity_create so that the button wrappers exist.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (twoplayerstype) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may move the front elsewhere; resume is then skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// No pause event is raised before setup finishes or for an instance that is not in front.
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
		// Before the first layout, afterFirstLayout raises resume instead.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != twoplayerstype.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return twoplayerstype.class;
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.ButtonWrapper _btonedevice = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btlocal = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btonedevice = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btlocal = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)));
// The event names btOneDevice and btLocal route taps to the two click subs.
mostCurrent._btonedevice.Initialize(mostCurrent.activityBA,"btOneDevice");
mostCurrent._btonedevice.setText(BA.ObjectToCharSequence("On one device"));
mostCurrent._btlocal.Initialize(mostCurrent.activityBA,"btLocal");
mostCurrent._btlocal.setText(BA.ObjectToCharSequence("On a local network"));
// Both buttons are 70% wide starting 15% in, so they are centred. They sit at 30% and 50% down and
// are 12% tall, which leaves 8% between them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btonedevice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btlocal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Two players on one device: game type 1, then the level.
 */
public static String  _btonedevice_click() throws Exception{
// The choice is written to main's _gametype before the next screen starts.
mostCurrent._main._gametype = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._difficulty.getObject()));
// Finishing removes the chooser, so backing out of the next screen does not return here.
mostCurrent._activity.Finish();
return "";
}
/**
 * Two devices on a local network: game type 2, then the bead; the joining device picks the level.
 */
public static String  _btlocal_click() throws Exception{
mostCurrent._main._gametype = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectcolor1.getObject()));
mostCurrent._activity.Finish();
return "";
}
public main _main = null;
public difficulty _difficulty = null;
public selectcolor1 _selectcolor1 = null;
}
