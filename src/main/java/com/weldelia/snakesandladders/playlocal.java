/*
 * Runs the snakes-and-ladders board for a game between this device and one other. The Android
 * lifecycle code waits for the first layout and then raises 'globals' and 'activity_create', which
 * build the board views; _initializemap then loads a level and pattern and resets the beads. Rolls
 * made here in _dice_click are sent out through starter and applied by _moveby as side 0, while
 * rolls arriving in _recieveinfo are applied as side 1. Static fields hold the game state (_turn,
 * both beads, _blwin, _objectonboard), and the view wrappers and _mpendpoint belong to the current
 * instance, reached through mostCurrent.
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
 * The board of a game between two devices on a local network; starter carries the rolls.
 */
public class playlocal extends Activity {
	/**
	 * The static game methods draw on this instance's views. It is set in onCreate and onResume
	 * and cleared by the current instance's onPause, so code that runs while the activity is
	 * paused finds it null.
	 */
	public static playlocal mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so the create events run only once per
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by every instance of this activity; the first onCreate creates it and later ones
	 * reuse it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * An instance that was paused without finishing; the next onCreate finishes it if it is still
	 * alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation builds the process BA and loads this class's methods so events raised
		// by name can reach them. Later creations instead close the instance that onPause left
		// behind.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playlocal");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events stay paused until afterFirstLayout unpauses them.
		processBA.setActivityPaused(true);
		// Android requires requestFeature to be called before setContentView, so the title is
		// turned off here.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once. It
	 * stops as soon as that has run or when no instance is current.
	 */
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
		// Skips a stale instance that a newer onCreate replaced while the poll was waiting.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playlocal");
		// The shared process BA refers to this activity's BA only weakly, so it does not keep a
		// destroyed activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart at 0 for each new activity.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// Main's process-globals setup runs before any of this activity's events.
		initializeProcessGlobals();
		// 'globals' must be raised before 'activity_create': _globals creates the view wrappers
		// that _activity_create then initializes and places.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (playlocal) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event paused this instance or made another one current, no resume event is
		// raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// There is nothing to pause if the create events never ran or if a newer instance is
		// current.
		if (_activity == null || this != mostCurrent)
			return;
		// isFinishing tells the pause event whether the activity is closing or only being stopped.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// An instance that is stopped but not finished is remembered, so the next onCreate can
		// finish it.
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// This runs only after the first layout; on first creation afterFirstLayout raises the
		// resume event itself.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					// The post runs later, so it checks again that this instance is still the
					// current one.
					if (mostCurrent != playlocal.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return playlocal.class;
	}
	/**
	 * Calls main.initializeProcessGlobals by reflection and rethrows any failure, such as a
	 * missing class, as an unchecked exception.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = null;
/**
 * 0 while this device may roll and 1 while it waits for the other device's roll; _moveby switches
 * the value and _showbeads displays it.
 */
public static int _turn = 0;
/**
 * The bead that _moveby moves as side 0; _img[0] draws it.
 */
public static cpublic._bead _mybead = null;
/**
 * The other device's bead: side 1 in _moveby, drawn by _img[1].
 */
public static cpublic._bead _opponentbead = null;
public static int _level = 0;
public static int _pattern = 0;
/**
 * A random id sent with each roll, so that _recieveinfo can tell this device's own messages from
 * the other device's.
 */
public static int _myid = 0;
/**
 * Once true, neither _dice_click nor _recieveinfo moves a bead.
 */
public static boolean _blwin = false;
/**
 * One entry per cell from 0 to 99. A non-zero entry marks a cell where a snake or ladder starts,
 * and _moveby then looks up its end in _mpendpoint.
 */
public static int[] _objectonboard = null;
/**
 * Maps a start cell to the cell the bead ends on; it is only looked up for cells marked in
 * _objectonboard.
 */
public anywheresoftware.b4a.objects.collections.Map _mpendpoint = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpattern = null;
/**
 * Transparent buttons, one per cell; in this code they serve only as positions for placing the
 * beads.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _board = null;
/**
 * Index 0 is this device's bead image and index 1 the other's; the image at index _turn is brought
 * to the front.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _img = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblturn = null;
public static String  _process_globals() throws Exception{
_server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_turn = 0;
_mybead = new cpublic._bead();
_opponentbead = new cpublic._bead();
_level = 0;
_pattern = 0;
_myid = 0;
_blwin = false;
return "";
}
public static String  _globals() throws Exception{
// _objectonboard and every view wrapper are reallocated for each new activity instance, so the
// cell marks stay empty until _initializemap runs again.
_objectonboard = new int[(int) (100)];
mostCurrent._mpendpoint = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imgpattern = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._board = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (100)];
{
int d0 = mostCurrent._board.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._board[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._img.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._btdice = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblturn = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The board of the one-device game: 100 cells over the pattern, bottom row first, left to right on
 * even rows. Bead 0 is this device's, bead 1 the other's. InitializeMap fills in the board.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _kk = 0;
// The background bitmap is loaded at the full size of the screen.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/back_numbers.webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._imgpattern.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpattern.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The pattern image covers 14.8% to 73.3% of the height and lies behind the cell buttons, which
// are added after it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgpattern.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.5),mostCurrent.activityBA));
{
final int step5 = 1;
final int limit5 = (int) (99);
// Cell kk lies in row kk/10, counted upward from 67.2% of the height in steps of 5.81%. For kk=23
// the row is 2, so the cell's top is 67.2 - 11.62 = 55.58%.
for (_kk = (int) (0) ; (step5 > 0 && _kk <= limit5) || (step5 < 0 && _kk >= limit5); _kk = ((int)(0 + _kk + step5)) ) {
mostCurrent._board[_kk].Initialize(mostCurrent.activityBA,"");
mostCurrent._board[_kk].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Even rows run left to right from 1.5% of the width, so cell 3 starts at 1.5 + 3 × 9.86 = 31.08%.
if ((int) (_kk/(double)10)%2==0) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._board[_kk].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.86),mostCurrent.activityBA)*(_kk%10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.81),mostCurrent.activityBA)*((int) (_kk/(double)10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 }else {
// Odd rows run right to left from 98.5%. Cell 10 starts at 98.5 - 9.86 = 88.64%, at the right end
// like cell 9 (90.24%), and cell 19 starts at 98.5 - 98.6 = -0.1%, at the left end.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._board[_kk].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.86),mostCurrent.activityBA)*(_kk%10+1)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.81),mostCurrent.activityBA)*((int) (_kk/(double)10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 };
 }
};
{
final int step14 = 1;
final int limit14 = (int) (1);
for (_kk = (int) (0) ; (step14 > 0 && _kk <= limit14) || (step14 < 0 && _kk >= limit14); _kk = ((int)(0 + _kk + step14)) ) {
mostCurrent._img[_kk].Initialize(mostCurrent.activityBA,"");
mostCurrent._img[_kk].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The bead images start at the corner and _showbeads moves them onto cells. They are added after
// the cells, so they draw above them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img[_kk].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 }
};
// The 'Dice' event name sends clicks on this button to _dice_click.
mostCurrent._btdice.Initialize(mostCurrent.activityBA,"Dice");
// dice_num_0 is also the face that _moveby shows for a roll of 1.
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_num_0.webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btdice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._lblturn.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblturn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblturn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblturn.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The level and pattern that the joining device picked: the pattern image, the snakes and ladders,
 * and both beads on the start.
 */
public static String  _initializemap(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _pieces = null;
cpublic._snake _s = null;
cpublic._ledder _l = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
// The JSON must be an object. Level and Pattern choose the pattern image and the snakes and
// ladders; for example, Level 2 and Pattern 3 load pattern/pattern_2_3.webp.
_m = _parser.NextObject();
_level = (int)(BA.ObjectToNumber(_m.Get((Object)("Level"))));
_pattern = (int)(BA.ObjectToNumber(_m.Get((Object)("Pattern"))));
// Each map gets a new id between 1 and 999999999, because Rnd excludes its upper bound.
_myid = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (1000000000));
_blwin = anywheresoftware.b4a.keywords.Common.False;
_mybead.Position = (int) (0);
_opponentbead.Position = (int) (0);
mostCurrent._imgpattern.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pattern/pattern_"+BA.NumberToString(_level)+"_"+BA.NumberToString(_pattern)+".webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)).getObject()));
// The bead image comes from the bead's Color: Color 4 loads bead/bead_4.webp. This method does not
// set Color.
mostCurrent._img[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(_mybead.Color)+".webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)).getObject()));
mostCurrent._img[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(_opponentbead.Color)+".webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)).getObject()));
// snake heads are marked 1 and ladder feet 2; the map gives each one's end cell
java.util.Arrays.fill(_objectonboard,(int) (0));
mostCurrent._mpendpoint.Initialize();
_pieces = mostCurrent._cpublic._getsnake(mostCurrent.activityBA,_level,_pattern);
{
final int step22 = 1;
// An empty list gives a limit of -1, so the loop body does not run.
final int limit22 = (int) (_pieces.getSize()-1);
for (int _i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_s = (cpublic._snake)(_pieces.GetValueAt(_i));
// Start cells index _objectonboard directly, so every snake and ladder start must lie between 0
// and 99.
_objectonboard[_s.Start] = (int) (1);
mostCurrent._mpendpoint.Put((Object)(_s.Start),(Object)(_s.EndPoint));
 }
};
_pieces = mostCurrent._cpublic._getledder(mostCurrent.activityBA,_level,_pattern);
{
final int step29 = 1;
final int limit29 = (int) (_pieces.getSize()-1);
for (int _i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_l = (cpublic._ledder)(_pieces.GetValueAt(_i));
// Ladders are read after snakes. A ladder that starts on a snake's head therefore overwrites both
// the cell's mark and its end point.
_objectonboard[_l.Start] = (int) (2);
mostCurrent._mpendpoint.Put((Object)(_l.Start),(Object)(_l.EndPoint));
 }
};
_showbeads();
return "";
}
/**
 * Puts both beads on their cells, the moving one on top, and says whose turn it is.
 */
public static String  _showbeads() throws Exception{
// A bead image is 10.3% by 6%, slightly larger than a cell's 9.4% by 5.5%. It is shifted 0.6% left
// and 1% up from the cell's corner, so it overlaps the cell's edges.
mostCurrent._img[(int) (0)].SetLayout((int) (mostCurrent._board[_mybead.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[_mybead.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._img[(int) (1)].SetLayout((int) (mostCurrent._board[_opponentbead.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[_opponentbead.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// When both beads share a cell, as on cell 0 at the start, the image of the side whose turn it is
// shows on top.
mostCurrent._img[_turn].BringToFront();
// A _turn of 0 names this device's player; any other value is shown as the other player rolling.
if (_turn==0) { 
mostCurrent._lblturn.setText(BA.ObjectToCharSequence(_mybead.Name+": your turn"));
 }else {
mostCurrent._lblturn.setText(BA.ObjectToCharSequence(_opponentbead.Name+" is rolling"));
 };
return "";
}
/**
 * This device rolls on its turn; the roll goes to the other device, and comes back here too.
 */
public static String  _dice_click() throws Exception{
int _move = 0;
// The click is ignored while this device waits for the other's roll and after a win.
if (_turn!=0 || _blwin) { 
return "";
 };
// Rnd excludes its upper bound, so the roll is 1 to 6.
_move = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
// Single quotes are swapped for double quotes to give valid JSON: id 42 and roll 3 become
// {"From":42,"Move":3}.
starter._sendmessage(("{'From':"+BA.NumberToString(_myid)+",'Move':"+BA.NumberToString(_move)+"}").replace("'","\""));
// The roll is sent before it is applied here as side 0.
_moveby((int) (0),_move);
return "";
}
/**
 * A roll from the other device moves its bead. This device's own rolls come back and are passed
 * over.
 */
public static String  _recieveinfo(String _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_message);
_m = _parser.NextObject();
// The message is dropped if it carries this device's id, if this device is not waiting for the
// other's roll, or if the game has been won.
if ((int)(BA.ObjectToNumber(_m.Get((Object)("From"))))==_myid || _turn!=1 || _blwin) { 
return "";
 };
// Move is applied as side 1, the other device's bead.
_moveby((int) (1),(int)(BA.ObjectToNumber(_m.Get((Object)("Move")))));
return "";
}
/**
 * Moves a bead (0 this device's, 1 the other's): a roll past cell 99 is lost, cell 99 wins, a
 * snake head or a ladder foot leads to its end, and landing on the other bead sends it to the
 * start. A six rolls again.
 */
public static String  _moveby(int _side,int _move) throws Exception{
cpublic._bead _b = null;
cpublic._bead _other = null;
// b is the bead that moves and other is the bead it may capture; side 1 swaps the two.
_b = _mybead;
_other = _opponentbead;
if (_side==1) { 
_b = _opponentbead;
_other = _mybead;
 };
// The dice shows face move - 1, so a roll of 1 shows dice_num_0 and a roll of 6 shows dice_num_5.
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_num_"+BA.NumberToString(_move-1)+".webp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)).getObject()));
// Cells run from 0 to 99. A bead on 95 that rolls 5 would reach 100, so it stays on 95; a bead on
// 94 with the same roll lands exactly on 99.
if (_b.Position+_move<=99) { 
_b.Position = (int) (_b.Position+_move);
// A marked cell sends the bead straight to the end point stored for that cell. Only one jump is
// made, even if the end cell is itself marked.
if (_objectonboard[_b.Position]!=0) { 
_b.Position = (int)(BA.ObjectToNumber(mostCurrent._mpendpoint.Get((Object)(_b.Position))));
 };
// The capture check uses the final cell, after any snake or ladder, and sends the other bead to 0.
// A roll past 99 makes no move and so no capture.
if (_b.Position==_other.Position) { 
_other.Position = (int) (0);
 };
 };
// A 6 leaves _turn unchanged, so the same side rolls again. Any other roll hands the turn from
// side 0 to side 1, or from side 1 to side 0.
if (_move!=6) { 
_turn = (int) (1-_side);
 };
_showbeads();
// The win is checked after drawing, so the bead is shown on cell 99. _blwin then blocks further
// rolls from both devices.
if (_b.Position==99) { 
_blwin = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblturn.setText(BA.ObjectToCharSequence(_b.Name+" wins!"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_b.Name+" wins!"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The connection is lost: the player is told and the game closes.
 */
public static String  _disconnected() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The connection to the other player was lost"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
public cpublic _cpublic = null;
}
