/*
 * Shows two checkboxes for sound effects and music, each preset from main's flags. Ticking one
 * sets the matching main flag to 1 or 0 and stores it: effects through cpublic, music as text in
 * bgsound.dat. The music handler also prepares the looping player or pauses it. Around these subs
 * the activity runs the usual create sequence: processBA once per process, a 5 ms poll until the
 * layout has a width, then globals, activity_create and activity_resume.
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
 * Settings: sound effects and music on or off; both choices hold after the app restarts.
 */
public class setting extends Activity {
	public static setting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as _firsttime; it is false after the first creation in this
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.setting");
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
		// The poll is posted here only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the create sequence has started or while no instance is current.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.setting");
		// Registers this activity's BA with the process BA through a weak reference, so the
		// registration does not keep the activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A pause during activity_create clears mostCurrent, and resume is then not raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so that deferred runnables and WaitForLayout see no current instance until
		// onResume.
		mostCurrent = null;
		// Kept only when the pause is not a finish, so the next onCreate can close this stale
		// instance.
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != setting.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return setting.class;
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs main's process globals by reflection before this screen's globals and create
			// subs.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chksound = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkmusic = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Creates new, uninitialized wrappers for each instance; activity_create initializes them and adds
 * them to the screen.
 */
public static String  _globals() throws Exception{
mostCurrent._chksound = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkmusic = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Two switches that show the current sound-effects and music settings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._chksound.Initialize(mostCurrent.activityBA,"chkSound");
mostCurrent._chksound.setText(BA.ObjectToCharSequence("Sound effects"));
// Checked only when main._sound is exactly 1; any other value shows the box unchecked.
mostCurrent._chksound.setChecked(mostCurrent._main._sound==1);
mostCurrent._chkmusic.Initialize(mostCurrent.activityBA,"chkMusic");
mostCurrent._chkmusic.setText(BA.ObjectToCharSequence("Music"));
mostCurrent._chkmusic.setChecked(mostCurrent._main._soundbg==1);
// Both boxes span 15% to 85% of the width, at 25% and 40% of the height, and each is 10% tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chksound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chkmusic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Sound effects are kept in tblSound; the menu and the games read main._sound.
 */
public static String  _chksound_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Flags use 1 for on and 0 for off, matching the == 1 tests in activity_create.
mostCurrent._main._sound = (int) (1);
 }else {
mostCurrent._main._sound = (int) (0);
 };
// Stores the new value, 0 or 1.
mostCurrent._cpublic._updatesound(mostCurrent.activityBA,mostCurrent._main._sound);
return "";
}
/**
 * Music is kept in bgsound.dat. The menu plays it again when it resumes and main._soundbg is 1.
 */
public static String  _chkmusic_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._main._soundbg = (int) (1);
 }else {
mostCurrent._main._soundbg = (int) (0);
 };
// The file holds the flag as the text 1 or 0.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bgsound.dat",BA.NumberToString(mostCurrent._main._soundbg));
if (mostCurrent._main._soundbg==1) { 
// The player is prepared only when it was never initialized: it loads the bundled bgsound.mp3 and
// loops. An already initialized player is left unchanged here.
if (mostCurrent._main._mediabg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._mediabg.Initialize();
mostCurrent._main._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/bgsound.mp3");
mostCurrent._main._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if (mostCurrent._main._mediabg.IsPlaying()) { 
// Turning music off pauses the player only while it plays. A pause rather than a stop keeps its
// position for a later resume.
mostCurrent._main._mediabg.Pause();
 };
return "";
}
public main _main = null;
public cpublic _cpublic = null;
}
