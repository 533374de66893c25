package com.weldelia.snakesandladders;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Chooses the player's bead colour and name for a game against the computer or on a local network.
 */
public class selectcolor1 extends Activity {
	public static selectcolor1 mostCurrent;
	static boolean afterFirstLayout;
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.selectcolor1");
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
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.selectcolor1");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (selectcolor1) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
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
		mostCurrent = null;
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
					if (mostCurrent != selectcolor1.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return selectcolor1.class;
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static cpublic._bead _selectedbead = null;
public static String _sname = "";
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgbead = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btplay = null;
public static String  _process_globals() throws Exception{
_selectedbead = new cpublic._bead();
_sname = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imgbead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = mostCurrent._imgbead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbead[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btplay = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Six beads in two rows, the name field prefilled with the saved name, and Play.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)));
{
final int step2 = 1;
final int limit2 = (int) (5);
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._imgbead[_i].Initialize(mostCurrent.activityBA,"Bead");
mostCurrent._imgbead[_i].setTag((Object)(_i));
mostCurrent._imgbead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._imgbead[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(_i)+".webp",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA))).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgbead[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA)*(_i%3)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)*((int) (_i/(double)3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
 }
};
mostCurrent._txtname.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtname.setHint("Your name");
mostCurrent._txtname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtname.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._restorename(mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._btplay.Initialize(mostCurrent.activityBA,"btPlay");
mostCurrent._btplay.setText(BA.ObjectToCharSequence("Play"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_showselected();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _bead_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_selectedbead.Color = (int)(BA.ObjectToNumber(_img.getTag()));
_showselected();
return "";
}
/**
 * The chosen bead stands on a white square.
 */
public static String  _showselected() throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (5);
for (int _i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
if (_i==_selectedbead.Color) { 
mostCurrent._imgbead[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._imgbead[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 }
};
return "";
}
/**
 * A name is needed. _sname holds it as starter puts it into its JSON: quoted with ', which starter
 * turns into ", and with the name's own backslash, " and ' escaped. Against the computer the game
 * starts; on the network path the host or join screen opens.
 */
public static String  _btplay_click() throws Exception{
String _name = "";
_name = mostCurrent._txtname.getText().trim();
if ((_name).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter your name"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
mostCurrent._cpublic._savename(mostCurrent.activityBA,_name);
_selectedbead.Name = _name;
_sname = "'"+_name.replace("\\","\\\\").replace("\"","\\\"").replace("'","\\u0027")+"'";
if (mostCurrent._main._gametype==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._prelocal.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._playvscom.getObject()));
 };
mostCurrent._activity.Finish();
return "";
}
public main _main = null;
public cpublic _cpublic = null;
public prelocal _prelocal = null;
public playvscom _playvscom = null;
}
