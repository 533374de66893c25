/*
 * Collects the names and bead colours of two players sharing one device, then opens the one-device
 * game. After the first layout, 'globals' creates the wrappers and 'activity_create' places two
 * name fields and twelve bead images. Every bead click goes to _bead_click, which reads the player
 * and colour from the image's tag, refuses the other player's colour and redraws the highlights
 * through _showselected. _btplay_click copies the trimmed names into the static _selectedbead
 * entries, which outlive this activity, and then starts playonedevice.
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
 * Takes the two players' names and bead colours for a game on one device.
 */
public class preonedevice extends Activity {
	public static preonedevice mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A paused but unfinished instance, which the next onCreate finishes.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation builds the process BA and loads the methods for name-based
		// events.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.preonedevice");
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
			// The layout has no width yet, so the poll tries again in 5 ms.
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
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.preonedevice");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		// The wrappers from _globals must exist before _activity_create initializes them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (preonedevice) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skips the resume event when the create step has paused this instance or made another one
		// current.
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
		// The reference is weak, so the instance can still be garbage-collected if it is never
		// finished.
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null) {
			// The resume is posted to the handler and dropped if another instance becomes current
			// first.
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != preonedevice.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return preonedevice.class;
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * The trimmed names of players 1 and 2, filled in by _btplay_click.
 */
public static String[] _names = null;
/**
 * Static, so it belongs to the class rather than to any one activity instance; index 0 is player 1
 * and index 1 is player 2.
 */
public static cpublic._bead[] _selectedbead = null;
/**
 * Indexed like their tags: 0 to 5 for player 1's colours and 6 to 11 for player 2's.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgbead = null;
public anywheresoftware.b4a.objects.EditTextWrapper[] _txtname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btplay = null;
public static String  _process_globals() throws Exception{
_names = new String[(int) (2)];
java.util.Arrays.fill(_names,"");
_selectedbead = new cpublic._bead[(int) (2)];
{
int d0 = _selectedbead.length;
for (int i0 = 0;i0 < d0;i0++) {
_selectedbead[i0] = new cpublic._bead();
}
}
;
// the two players start with different colours
_selectedbead[(int) (1)].Color = (int) (1);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imgbead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (12)];
{
int d0 = mostCurrent._imgbead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbead[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (2)];
{
int d0 = mostCurrent._txtname.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._txtname[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
mostCurrent._btplay = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * For each player a name field and a row of the six beads; a bead's tag is player * 6 + colour.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _top = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (94),(int) (32)));
{
final int step2 = 1;
final int limit2 = (int) (1);
for (int _p = (int) (0) ; (step2 > 0 && _p <= limit2) || (step2 < 0 && _p >= limit2); _p = ((int)(0 + _p + step2)) ) {
// Player 1's block starts at 8% of the height and player 2's at 8 + 36 = 44%.
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),mostCurrent.activityBA)*_p);
mostCurrent._txtname[_p].Initialize(mostCurrent.activityBA,"");
mostCurrent._txtname[_p].setHint("Player "+BA.NumberToString(_p+1));
mostCurrent._txtname[_p].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtname[_p].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
{
final int step8 = 1;
final int limit8 = (int) (5);
for (int _i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
// All twelve images share the 'Bead' event, so _bead_click must use the tag to tell which one was
// clicked.
mostCurrent._imgbead[_p*6+_i].Initialize(mostCurrent.activityBA,"Bead");
mostCurrent._imgbead[_p*6+_i].setTag((Object)(_p*6+_i));
mostCurrent._imgbead[_p*6+_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Colour c loads bead/bead_c.webp, the same naming that playlocal uses for bead colours.
mostCurrent._imgbead[_p*6+_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(_i)+".webp",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA))).getObject()));
// The images sit 16% apart starting at 3% of the width and are 14% wide and high, both measured
// from the width. The sixth image therefore spans 83% to 97%, and the row sits 13% below its name
// field.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgbead[_p*6+_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)*_i),(int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
 }
};
 }
};
mostCurrent._btplay.Initialize(mostCurrent.activityBA,"btPlay");
mostCurrent._btplay.setText(BA.ObjectToCharSequence("Play"));
// Placed at 82% of the height, below player 2's bead row at 57%.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
// Highlights the colours already held in the static _selectedbead.
_showselected();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * A colour that the other player has is not taken.
 */
public static String  _bead_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _p = 0;
int _color = 0;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the clicked ImageView; it is wrapped so its tag can be read.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Tag 8 gives player 8 / 6 = 1, with the fraction dropped, and colour 8 mod 6 = 2.
_p = (int) ((int)(BA.ObjectToNumber(_img.getTag()))/(double)6);
_color = (int) ((int)(BA.ObjectToNumber(_img.getTag()))%6);
// Picking the colour the player already has passes this test and only redraws.
if (_selectedbead[(int) (1-_p)].Color==_color) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The other player has this colour"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_selectedbead[_p].Color = _color;
_showselected();
return "";
}
/**
 * Each player's bead stands on a white square.
 */
public static String  _showselected() throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (11);
for (int _i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Index i belongs to player i / 6 and colour i mod 6. With player 1 on colour 0 and player 2 on
// colour 1, indices 0 and 7 turn white and the other ten are cleared.
if (_selectedbead[(int) (_i/(double)6)].Color==_i%6) { 
mostCurrent._imgbead[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._imgbead[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 }
};
return "";
}
/**
 * Both names are needed; then the game on this device starts.
 */
public static String  _btplay_click() throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (1);
for (int _p = (int) (0) ; (step1 > 0 && _p <= limit1) || (step1 < 0 && _p >= limit1); _p = ((int)(0 + _p + step1)) ) {
// Names are trimmed, so a name of only spaces counts as empty.
_names[_p] = mostCurrent._txtname[_p].getText().trim();
// Player 1 is checked first. If player 1's name is missing, player 2's is not read; if only player
// 2's is missing, player 1's name has already been stored in _selectedbead.
if ((_names[_p]).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter the name of player "+BA.NumberToString(_p+1)),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_selectedbead[_p].Name = _names[_p];
 }
};
// The game starts before this screen finishes, so Back from the game does not return here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._playonedevice.getObject()));
mostCurrent._activity.Finish();
return "";
}
public playonedevice _playonedevice = null;
}
