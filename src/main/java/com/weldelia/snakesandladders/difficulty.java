/*
 * Shows three level buttons and records the tapped one's tag as the chosen level, then moves on to
 * the next setup screen and closes. Lifecycle works as in the other screens: onCreate sets up a
 * process-wide BA and a 5 ms poll waits for the layout to have a width. afterFirstLayout then
 * raises globals, activity_create and activity_resume. The level sits in a static field, so it
 * outlives this activity.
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
 * Chooses the level, 0 to 2, that the board is taken from (difficulty._intdifficulty).
 */
public class difficulty extends Activity {
	/**
	 * Instance in front, or null while paused; the static handlers use it to reach the buttons and
	 * main.
	 */
	public static difficulty mostCurrent;
	/**
	 * Process-wide flag that makes the layout step run once per onCreate.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept for later copies.
	 */
	public static BA processBA;
	/**
	 * Null until the first layout, which onResume checks.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused copy that the next onCreate finishes.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First creation in the process: build the process BA and load this class's event subs.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.difficulty");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events are held until the create step is done.
		processBA.setActivityPaused(true);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the new instance's wait is not skipped because of a previous copy's finished
		// layout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Width 0 means the layout is not measured yet; try again in 5 ms.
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
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.difficulty");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		// _globals must have run before activity_create, which initialises the three wrappers it
		// creates.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (difficulty) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as _firsttime and then cleared.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have moved on to another screen.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// Skips a pause that comes before the first layout or from a copy that is not in front.
		if (_activity == null || this != mostCurrent)
			return;
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so a resume posted for this copy finds it gone and returns.
		mostCurrent = null;
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// Before the first layout the resume is raised by afterFirstLayout instead.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					// Ignored when this copy is no longer in front by the time the post runs.
					if (mostCurrent != difficulty.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return difficulty.class;
	}
	public static void initializeProcessGlobals() {
		try {
			// A failure to find or run main's initializeProcessGlobals is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * The chosen level, 0 to 2; static, so it outlives this activity.
 */
public static int _intdifficulty = 0;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btlevel = null;
public static String  _process_globals() throws Exception{
// Reset to level 0 whenever process globals run.
_intdifficulty = 0;
return "";
}
public static String  _globals() throws Exception{
// Exactly three slots, one per level; each gets an empty wrapper for activity_create to
// initialise.
mostCurrent._btlevel = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (3)];
{
int d0 = mostCurrent._btlevel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btlevel[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
return "";
}
/**
 * One button a level. Its tag is the database's level, 0 to 2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _names = null;
// Indexed by level, so names[i] labels the button whose tag is i.
_names = new String[]{"Easy","Medium","Hard"};
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)));
{
final int step3 = 1;
final int limit3 = (int) (2);
// With step 1 and limit 2 only the first half of the test applies; the loop visits i = 0, 1, 2.
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// All three share the event name Level, so one handler, _level_click, serves them and tells them
// apart by tag.
mostCurrent._btlevel[_i].Initialize(mostCurrent.activityBA,"Level");
mostCurrent._btlevel[_i].setText(BA.ObjectToCharSequence(_names[_i]));
mostCurrent._btlevel[_i].setTag((Object)(_i));
// Each button is 60% wide from 20% in and 12% high, and sits 18% further down than the one before,
// starting from 25%. On a 1920-high screen the tops fall near 480, 826 and 1171, leaving a gap of
// about 115 between buttons.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btlevel[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }
};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Against the computer the bead is chosen next; on one device, the two players.
 */
public static String  _level_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the view whose click raised this event, so the wrapper points at whichever level
// button was tapped.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag set in activity_create holds the level; tapping Hard gives 2.
_intdifficulty = (int)(BA.ObjectToNumber(_b.getTag()));
// Game type 0, set by choosetype for play against the computer, leads to the bead choice; every
// other value leads to preonedevice.
if (mostCurrent._main._gametype==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectcolor1.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._preonedevice.getObject()));
 };
// Closing this screen keeps it from staying beneath the next one.
mostCurrent._activity.Finish();
return "";
}
public main _main = null;
/**
 * Left null; selectcolor1.getObject is static, so the call through the field works by its declared
 * type.
 */
public selectcolor1 _selectcolor1 = null;
public preonedevice _preonedevice = null;
}
