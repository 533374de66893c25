/*
 * Shows a form with the saved player name, a country list, the current score and a Send button,
 * and posts the entry as JSON to the web service. The Android lifecycle methods drive the B4A
 * runtime. onCreate makes the process-wide BA once. WaitForLayout then polls until the layout has
 * a width, and afterFirstLayout raises globals, activity_create and activity_resume in that order.
 * The static subs below reach the views through mostCurrent, so they depend on that instance being
 * set. Send saves name and country through cpublic and starts an httpjob aimed at this class, and
 * _jobdone writes the outcome into the score label.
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
 * Sends the player's name, country and score to the web service.
 */
public class submitscore extends Activity {
	/**
	 * The instance now in front: set in onCreate and onResume, cleared in onPause, and checked by
	 * the posted runnables so that a replaced instance does nothing.
	 */
	public static submitscore mostCurrent;
	/**
	 * Set once WaitForLayout finds a measured layout; each onCreate resets it so a new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only until the first create in this
	 * process has run.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused instance that was not finishing; the next onCreate finishes it so that only one
	 * copy of the screen remains.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its event subs; later
		// ones close a leftover paused copy instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.submitscore");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events are held as paused until afterFirstLayout has raised create and resume.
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
			// A width of 0 means the view is not measured yet, and the percentage sizes in
			// _activity_create need the real size, so it checks again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Another instance may have become current while the poll waited; this one then does no
		// setup.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.submitscore");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// Main's process globals and this screen's globals run before activity_create, which needs
		// the view wrappers that _globals makes.
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (submitscore) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may open or replace a screen and so change mostCurrent; resume is then
		// not raised for this instance.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity is still null if the pause comes before the first layout finished, so there is
		// no pause event to raise.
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
		// With no activityBA yet, afterFirstLayout raises the resume itself; the posted runnable
		// skips itself if another instance took over in the meantime.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != submitscore.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	/**
	 * Passed as the event target to httpjob when the score is sent.
	 */
	public static Class<?> getObject() {
		return submitscore.class;
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs the initializeProcessGlobals of the package's main class by reflection; any
			// failure is rethrown as an unchecked exception.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncountry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsend = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spncountry = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btsend = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * The saved name and country, the score, and Send. The country list is every country's name in
 * the device's language; its index is what cpublic saves.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _countries = null;
int _country = 0;
_countries = new anywheresoftware.b4a.objects.collections.List();
_countries.Initialize();
// One entry per ISO country code, named through a locale that carries only that country.
for (String _code : java.util.Locale.getISOCountries()) {
_countries.Add((Object)(new java.util.Locale("",_code).getDisplayCountry()));
}
// The list is sorted in natural String order before the spinner is filled, so the index saved at
// Send and the index restored below both refer to this sorted order.
java.util.Collections.sort(_countries.getObject(),null);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtname.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtname.setHint("Your name");
mostCurrent._txtname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtname.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._restorename(mostCurrent.activityBA)));
mostCurrent._spncountry.Initialize(mostCurrent.activityBA,"");
mostCurrent._spncountry.AddAll(_countries);
// restorecountry gives -1 when nothing was saved, and the spinner then keeps its default
// selection.
_country = mostCurrent._cpublic._restorecountry(mostCurrent.activityBA);
if (_country>=0) { 
mostCurrent._spncountry.setSelectedIndex(_country);
 };
mostCurrent._lblscore.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Your score: "+mostCurrent._cpublic._readscore(mostCurrent.activityBA)));
mostCurrent._btsend.Initialize(mostCurrent.activityBA,"btSend");
mostCurrent._btsend.setText(BA.ObjectToCharSequence("Send"));
// AddView takes left, top, width and height, here as percentages of the screen; on a 1080 by 1920
// screen the name field sits at 108, 192 with a size of 864 by 192.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spncountry.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// A left of 25% plus a width of 50% ends at 75%, which centres the button.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btsend.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * A name is needed. The score goes to the web service as a JSON scorestructure.
 */
public static String  _btsend_click() throws Exception{
String _name = "";
cpublic._scorestructure _s = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsn = null;
httpjob _job = null;
// The name is trimmed first, so a name of only spaces is refused like an empty one.
_name = mostCurrent._txtname.getText().trim();
if ((_name).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter your name"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Name and country are saved before the request, so they come back next time even if sending
// fails.
mostCurrent._cpublic._savename(mostCurrent.activityBA,_name);
mostCurrent._cpublic._savecountry(mostCurrent.activityBA,mostCurrent._spncountry.getSelectedIndex());
_s = new cpublic._scorestructure();
_s.Initialize();
_s.Name = _name;
_s.City = mostCurrent._spncountry.getSelectedItem();
// readscore returns text, which is parsed as a number and then cut to int: "5" gives 5.
_s.Score = (int)(Double.parseDouble(mostCurrent._cpublic._readscore(mostCurrent.activityBA)));
_s.DeviceID = mostCurrent._cpublic._getdeviceid(mostCurrent.activityBA);
_s.Token = mostCurrent._cpublic._getfcmtoken(mostCurrent.activityBA);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Each map key becomes a key of the JSON object that the generator builds from the map.
_m.Put((Object)("Name"),(Object)(_s.Name));
_m.Put((Object)("City"),(Object)(_s.City));
_m.Put((Object)("Score"),(Object)(_s.Score));
_m.Put((Object)("DeviceID"),(Object)(_s.DeviceID));
_m.Put((Object)("Token"),(Object)(_s.Token));
_jsn = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsn.Initialize(_m);
// The wait dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."));
_job = new httpjob();
// The job is named score and points at this class, where _jobdone takes the result.
_job._initialize(processBA,"score",submitscore.getObject());
// Posts the JSON text to the SubmitScore path under main's web service address.
_job._poststring(mostCurrent._main._swebservice+"/SubmitScore",_jsn.ToString());
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// The dialog is hidden on both outcomes; the label then shows either the confirmation or the job's
// error message.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Your score was sent."));
 }else {
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Error: "+_job._errormessage));
 };
_job._release();
return "";
}
public main _main = null;
public cpublic _cpublic = null;
}
