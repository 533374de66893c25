/*
 * Downloads the score list from the web service when the screen is created and shows it ranked
 * under a title. onCreate keeps one process BA, WaitForLayout waits for a measured layout, and
 * afterFirstLayout raises globals, activity_create and activity_resume in order. activity_create
 * builds the title and the list and starts an httpjob named scores aimed at this class. _jobdone
 * parses the JSON array, turns each object into a scorestructure, sorts them and fills the list.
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
 * Lists the scores that the web service holds, highest first.
 */
public class topscores extends Activity {
	/**
	 * The instance in front; the static subs and the posted runnables act only through it.
	 */
	public static topscores mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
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
		// Only the first instance in the process builds processBA; later ones finish a leftover
		// paused copy.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.topscores");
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
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// The layout is not measured yet, so it tries again in 5 ms, because the percentage
			// sizes need the real width.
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
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.topscores");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (topscores) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may hand the front to another instance; resume is then not raised here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// There is nothing to report if the first layout has not finished or another instance is
		// in front.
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
		// Before the first layout, afterFirstLayout raises resume itself.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != topscores.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return topscores.class;
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvscores = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lvscores = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
httpjob _job = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("Top scores"));
mostCurrent._lvscores.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The list spans the full width from 12% down for 88%, filling what the title leaves below its
// band of 2% to 12%.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvscores.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),mostCurrent.activityBA));
_job = new httpjob();
// The job is named scores and aimed at this class, so its result comes to _jobdone.
_job._initialize(processBA,"scores",topscores.getObject());
_job._download(mostCurrent._main._swebservice+"/TopScores");
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Lists the scores, highest first, with name and country; a failed request is shown as an error.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.objects.collections.List _scores = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
cpublic._scorestructure _s = null;
// On failure the title shows the error and the list stays empty.
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("Error: "+_job._errormessage));
return "";
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
// The body is read as a JSON array whose elements are objects with Name, City and Score.
_rows = _parser.NextArray();
_scores = new anywheresoftware.b4a.objects.collections.List();
_scores.Initialize();
{
final int step10 = 1;
// An empty array gives a limit of -1, so the loop body never runs; the step is 1, so only the
// first half of the condition matters.
final int limit10 = (int) (_rows.getSize()-1);
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_rows.Get(_i)));
_s = new cpublic._scorestructure();
_s.Initialize();
_s.Name = BA.ObjectToString(_m.Get((Object)("Name")));
_s.City = BA.ObjectToString(_m.Get((Object)("City")));
// ObjectToNumber takes the parsed value, whether it is a number or text, and the result is cut to
// int.
_s.Score = (int)(BA.ObjectToNumber(_m.Get((Object)("Score"))));
_scores.Add((Object)(_s));
 }
};
// Sorts on the Score field with ascending set to false, so scores of 7, 12 and 3 become 12, 7, 3.
_scores.SortType("Score",anywheresoftware.b4a.keywords.Common.False);
{
final int step20 = 1;
final int limit20 = (int) (_scores.getSize()-1);
for (int _i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
_s = (cpublic._scorestructure)(_scores.Get(_i));
// The rank is the index plus one, so the first row reads "1." followed by the name and the country
// in brackets, with the score on the second line.
mostCurrent._lvscores.AddTwoLines(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+". "+_s.Name+" ("+_s.City+")"),BA.ObjectToCharSequence(_s.Score));
 }
};
// The job is released after its body has been read.
_job._release();
return "";
}
public main _main = null;
}
