/*
 * Runs a two-player snakes-and-ladders game on one device. The screen is a 10×10 grid of
 * transparent buttons over a board image, with two bead images, a dice button and four accessory
 * buttons. A dice click picks a roll and starts a one-second timer. The timer's tick shows the
 * rolled face and calls MoveBead, which animates the bead one cell per step; each Anim1 end
 * advances Position and queues MoveBead again until the step count reaches zero. CheckCell then
 * applies the win, snake, ladder and capture rules, and ChangeTurn passes play on. Game state
 * lives in static fields and in fields reached through mostCurrent, all reset by Globals before
 * Activity_Create; the Android lifecycle callbacks feed into these subs as named events raised
 * through processBA.
 */
package com.weldelia.snakesandladders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity whose lifecycle callbacks are forwarded as named events (activity_create,
 * activity_resume, activity_pause, key and menu events) to the static underscore subs below.
 * processBA resolves those names against the subs it loaded from this class in onCreate.
 */
public class playonedevice extends Activity implements B4AActivity{
	/**
	 * The instance whose layout is live. It is set in onCreate and onResume and cleared in
	 * onPause. The static subs reach every instance field through it, so they depend on it being
	 * non-null when they run.
	 */
	public static playonedevice mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured width. It stops a later poll from running
	 * the activity setup a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first Activity_Create in this process. It is passed on as FirstTime and
	 * then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created by the first onCreate and kept across activity instances.
	 * By contrast, activityBA is rebuilt for each instance once its layout exists.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return playonedevice.class;
	}
    /**
     * Null until the first key event, then caches whether an activity_keypress sub exists, so the
     * lookup happens only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the event subs of this class
		// and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playonedevice");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		    
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (playonedevice).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so these window settings must
        // come before setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the weak link to any earlier instance's activityBA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first poll is posted after 5 ms only when startFromActivity returns true; wl is also
        // handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then runs the per-instance setup
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Ends the polling if setup already ran or no instance is current, for example after a
			// pause during startup.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the view out yet, so PerX/PerY sizes would
			// come out as zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the first measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds activityBA and the activity wrapper, runs Globals and Activity_Create, and then
     * raises the first resume. The order matters because the subs use activityBA for every
     * PerX/PerY size.
     */
    private void afterFirstLayout() {
        // A stale poll for an instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playonedevice");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.snakesandladders.playonedevice", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first; Globals then resets all per-activity fields, which
        // Activity_Create relies on.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (playonedevice) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create can cause a pause or a new instance, so the resume below is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        // The first resume is raised here directly, because onResume skipped posting a
        // ResumeMessage while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playonedevice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only from API 11 on; a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

    }
    /**
     * Items are collected here and turned into real menu entries when onCreateOptionsMenu runs;
     * the list is created on the first add.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // If the hook handles menu creation, the items collected here are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each entry raises <eventName>_click, with the name lowercased by BA.cul, and passes
            // the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}    
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is routed to activity_actionbarhomeclick; every other item falls through to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu stays displayable whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are raised only when a matching sub exists, which avoids a dispatch for
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			// Returning true marks the click as consumed, so Android does no further handling.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// A hook that returns true takes over the key completely.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, Back is consumed at once and Activity_KeyPress is posted to run
		// after onKeyDown returns. Other keys run synchronously, and the sub's result decides
		// whether default handling follows.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);	
	}
	/**
	 * Raises Activity_KeyPress either later (run) or at once (runDirectly); kc holds the key for
	 * the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. A false result on Back finishes the
			// activity; for example, once the game is won, Activity_KeyPress returns false and
			// Back closes the screen.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key press: a null or true result from Activity_KeyUp consumes the key;
			// otherwise default handling runs.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
			    return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means setup never completed, so there is nothing to pause.
        if (_activity == null)
            return;
		// A pause that arrives for an instance that is no longer current is ignored.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (playonedevice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static subs must not touch this instance after pausing, so the current pointer is
        // cleared here.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after Android's own resume
        	// handling has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playonedevice) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the codes, without the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which resets all per-activity state through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, String permissions[],
	int[] grantResults) {
	
	// Each permission is raised as its own activity_permissionresult event with a granted flag; 0
	// is Android's PERMISSION_GRANTED value.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o );
	}
		
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One dialog wrapper is shared by the back-button confirmation and its OnConfirm and OnCancel
 * handlers.
 */
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.snakesandladders.main _main = null;
public com.weldelia.snakesandladders.choosetype _choosetype = null;
public com.weldelia.snakesandladders.difficulty _difficulty = null;
public com.weldelia.snakesandladders.selectcolor1 _selectcolor1 = null;
public com.weldelia.snakesandladders.preonedevice _preonedevice = null;
public com.weldelia.snakesandladders.twoplayerstype _twoplayerstype = null;
public com.weldelia.snakesandladders.prelocal _prelocal = null;
public com.weldelia.snakesandladders.cpublic _cpublic = null;
public com.weldelia.snakesandladders.starter _starter = null;
public com.weldelia.snakesandladders.playvscom _playvscom = null;
public com.weldelia.snakesandladders.playlocal _playlocal = null;
public com.weldelia.snakesandladders.connection _connection = null;
public com.weldelia.snakesandladders.topscores _topscores = null;
public com.weldelia.snakesandladders.firebasemessaging _firebasemessaging = null;
public com.weldelia.snakesandladders.pushserviceimagedownloader _pushserviceimagedownloader = null;
public com.weldelia.snakesandladders.submitscore _submitscore = null;
public com.weldelia.snakesandladders.msgboard _msgboard = null;
public com.weldelia.snakesandladders.otherapps _otherapps = null;
public com.weldelia.snakesandladders.purchase _purchase = null;
public com.weldelia.snakesandladders.notification _notification = null;
public com.weldelia.snakesandladders.about _about = null;
public com.weldelia.snakesandladders.buyaccessories _buyaccessories = null;
public com.weldelia.snakesandladders.setting _setting = null;
public com.weldelia.snakesandladders.notificationlauncher _notificationlauncher = null;
public com.weldelia.snakesandladders.launcher _launcher = null;
public com.weldelia.snakesandladders.statemanager _statemanager = null;
public com.weldelia.snakesandladders.httputils2service _httputils2service = null;
/**
 * Six rolling frames for the dice animation; _bmpdicenumbers holds the matching faces, indexed by
 * roll minus one.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpdice = null;
/**
 * Two beads, one per player. Position runs from 0 to 99 and indexes _board directly.
 */
public com.weldelia.snakesandladders.cpublic._bead[] _gamebead = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpdicenumbers = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpplayer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpturn = null;
/**
 * Static one-second timer; its tick ends the dice roll and starts the bead movement.
 */
public static anywheresoftware.b4a.objects.Timer _tmdice = null;
/**
 * Index of the player allowed to roll. Dice_Click sets it to the other player, which locks the
 * dice until ChangeTurn or a win settles the turn.
 */
public static int _gamestate = 0;
/**
 * Player whose bead moves next, 0 or 1. The same value indexes _img, _gamebead and the turn
 * panels.
 */
public static int _turn = 0;
/**
 * Last roll, from 1 to 6. ChangeTurn reads it to grant an extra roll on a 6.
 */
public static int _intmove = 0;
/**
 * Holds every board view and stays hidden until AppearPage fades it in.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdice = null;
// 1 marks a snake head, 2 a ladder foot
public static int[] _objectonboard = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblaccessories = null;
/**
 * Rows and columns of the grid; 10×10 gives the 100 cells of _board.
 */
public static int _intvercount = 0;
public static int _inthorcount = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Cell pitch of 9.7%X by 5.8%Y, while each button is 9.4%X by 5.5%Y, so neighbouring cells leave
 * small gaps.
 */
public static int _intcellwidth = 0;
public static int _intcellheight = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _img = null;
/**
 * Cells still to move in the current roll. MoveBead counts it down one step at a time.
 */
public static int _intanimcount = 0;
/**
 * Transparent cell buttons in path order; index 0 is the start cell and 99 the goal.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _board = null;
/**
 * One active flag per accessory, in the order of _saccessoryname; index 2 is LuckyDice.
 */
public static boolean[] _blaccessory = null;
/**
 * Per-accessory countdown that ChangeTurn uses to switch an active flag off.
 */
public static int[] _intstep = null;
public anywheresoftware.b4a.objects.collections.Map _mpsnakes = null;
public anywheresoftware.b4a.objects.collections.Map _mpledders = null;
/**
 * Maps a snake's start cell to its end cell; _mpledderendpoint does the same for ladders.
 */
public anywheresoftware.b4a.objects.collections.Map _mpsnakesendpoint = null;
public anywheresoftware.b4a.objects.collections.Map _mpledderendpoint = null;
/**
 * Difficulty level and board pattern; together they select both the board image and the snake and
 * ladder layout.
 */
public static int _level = 0;
public static int _pattern = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpattern = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnumbers = null;
/**
 * Value animators for one step: _anim1 animates the X offset and _anim2 the Y offset from the
 * current cell.
 */
public com.nineoldandroids_b4a.animation.ValueAnimator _anim1 = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _anim2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btaccessories = null;
public anywheresoftware.b4a.objects.collections.List _saccessoryname = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblnames = null;
/**
 * Bead image size, slightly larger than a cell button so the bead overlaps the cell edges.
 */
public static int _intbeadwidth = 0;
public static int _intbeadheight = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids. They stay 0 when sound is off, because InitSounds then loads nothing.
 */
public static int _intsounddice = 0;
public static int _intsoundsnake = 0;
public static int _intsoundledder = 0;
public static int _intsoundbeat = 0;
public static int _intsoundwin = 0;
public static int _intboom = 0;
/**
 * Set when a bead reaches the last cell. While it is set, Back closes the screen without asking.
 */
public static boolean _blwin = false;
/**
 * Snapshot taken in Activity_Pause of whether the dice timer was running.
 */
public boolean _bldicerolling = false;
/**
 * Snapshot taken in Activity_Pause of whether a step animation was running.
 */
public boolean _blbeadmoving = false;
public flm.b4a.animationplus.AnimationDrawable _animdice = null;
/**
 * Per-player turn panel: bead picture, background, highlight and name label, each indexed by
 * player.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_bead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_sel = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblturn = null;

/**
 * Runs the process globals of the main module through reflection; any failure is rethrown
 * unchecked and stops the activity.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		
        }
/**
 * Builds the whole board screen. It uses the arrays and maps that Globals has just created, and
 * ends by fading the board in and possibly adding a banner ad.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// Device layout values; the bitmap loads below use them so images are sampled near screen size.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The event prefix tmDice sends ticks to _tmdice_tick one second after each roll starts.
_tmdice.Initialize(processBA,"tmDice",(long) (1000));
// Rnd's upper bound is exclusive, so this picks back_0 to back_5; for example, a result of 3 loads
// play/back_3.webp.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/back_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(0,6))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotall.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotall.setVisible(anywheresoftware.b4a.keywords.Common.False);
_level = mostCurrent._difficulty._intdifficulty;
_pattern = anywheresoftware.b4a.keywords.Common.Rnd(0,4);
mostCurrent._imgpattern.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpattern.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgpattern.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pattern/pattern_"+BA.NumberToString(_level)+"_"+BA.NumberToString(_pattern)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgnumbers.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgnumbers.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgnumbers.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/back_numbers.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgnumbers.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The pattern image covers the band from 14.8%Y to 73.3%Y, which spans the cell grid placed below.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgpattern.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.5),mostCurrent.activityBA));
mostCurrent._animdice.Initialize();
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._bmpdice.length-1);
// Loads the six frames and six faces, each sampled at a quarter of the screen size, and adds each
// frame for 100 ms.
for (int _k = (int) (0) ; (step34 > 0 && _k <= limit34) || (step34 < 0 && _k >= limit34); _k = ((int)(0 + _k + step34)) ) {
mostCurrent._bmpdice[_k].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_"+BA.NumberToString(_k)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpdicenumbers[_k].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_num_"+BA.NumberToString(_k)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._animdice.AddFrame(mostCurrent._bmpdice[_k].getObject(),(int) (100));
 }
};
// Not one-shot, so the dice keeps cycling until _tmdice_tick stops it.
mostCurrent._animdice.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotall.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._saccessoryname.Initialize();
// List position is the accessory index. It sets each button's tag and image, and LuckyDice sits at
// 2 to match the _blaccessory check in Dice_Click.
mostCurrent._saccessoryname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Hammer","Gard","LuckyDice","KillCompetitor"}));
// Event prefix Dice sends clicks to _dice_click.
mostCurrent._btdice.Initialize(mostCurrent.activityBA,"Dice");
mostCurrent._btdice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btdice.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animdice.getObject()));
// _i counts cells in path order, so after both loops _board[j*10+k] holds row j, column k.
_i = 0;
// Cells are laid out row by row, alternating direction on every row
{
final int step50 = 1;
final int limit50 = (int) (_intvercount-1);
for (int _j = (int) (0) ; (step50 > 0 && _j <= limit50) || (step50 < 0 && _j >= limit50); _j = ((int)(0 + _j + step50)) ) {
{
final int step51 = 1;
final int limit51 = (int) (_inthorcount-1);
for (int _k = (int) (0) ; (step51 > 0 && _k <= limit51) || (step51 < 0 && _k >= limit51); _k = ((int)(0 + _k + step51)) ) {
mostCurrent._board[_i].Initialize(mostCurrent.activityBA,"Click");
mostCurrent._board[_i].setTag((Object)(0));
mostCurrent._board[_i].setTextSize((float) (5));
mostCurrent._board[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_j%2==0) { 
// Even rows run left to right from 1.5%X. For example, cell 5 (row 0, column 5) sits at 1.5 + 5 ×
// 9.7 = 50%X. Row j sits 67.2%Y minus j cell heights down, so row 9 is at 15%Y.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._board[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)+_intcellwidth*_k),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-_intcellheight*_j),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 }else {
// Odd rows run right to left from 98.5%X. For example, cell 15 (row 1, column 5) sits at 98.5 − 6
// × 9.7 = 40.3%X, and cell 99 (row 9, column 9) at 1.5%X.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._board[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98.5),mostCurrent.activityBA)-(_k+1)*_intcellwidth),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-_intcellheight*_j),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 };
_i = (int) (_i+1);
 }
};
 }
};
{
final int step73 = 1;
final int limit73 = (int) (mostCurrent._img.length-1);
// Both bead images start on cell 0, shifted 0.65%X left and 1%Y up so the larger bead stays
// centred over the cell.
for (_i = (int) (0) ; (step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73); _i = ((int)(0 + _i + step73)) ) {
mostCurrent._lblnames[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._img[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._img[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._img[_i].getObject()),(int) (mostCurrent._board[(int) (0)].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 }
};
// Player bitmaps use the bead colours chosen on the previous screen; the turn panels reuse them.
mostCurrent._bmpplayer[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._preonedevice._selectedbead[(int) (0)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpplayer[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._preonedevice._selectedbead[(int) (1)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
// _turn is 0 after Globals, so _img[0] gets player 0's colour and _img[1] player 1's.
mostCurrent._img[_turn].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._preonedevice._selectedbead[(int) (0)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._img[(int) (1-_turn)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._preonedevice._selectedbead[(int) (1)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btdice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA));
{
final int step169 = 1;
final int limit169 = (int) (mostCurrent._btaccessories.length-1);
for (_i = (int) (0) ; (step169 > 0 && _i <= limit169) || (step169 < 0 && _i >= limit169); _i = ((int)(0 + _i + step169)) ) {
mostCurrent._lblaccessories[_i].Initialize(mostCurrent.activityBA,"");
// Converts 10%Y into a text size that scales with the screen. For example, with 1000 px of height
// and density 2, PerY(10) = 100 and Dip(1000) = 2000, giving 320 × 100 / 2000 = 16.
mostCurrent._lblaccessories[_i].setTextSize((float) (320*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblaccessories[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblaccessories[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblaccessories[_i].setText(BA.ObjectToCharSequence(0));
mostCurrent._lblaccessories[_i].setTypeface(mostCurrent._main._ttypeface1.getObject());
mostCurrent._btaccessories[_i].Initialize(mostCurrent.activityBA,"ClickAccessory");
// Accessory buttons start disabled and their count labels start at 0.
mostCurrent._btaccessories[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btaccessories[_i].setTag(mostCurrent._saccessoryname.Get(_i));
mostCurrent._btaccessories[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/item_"+BA.NumberToString(_i)+"_0.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Four slots across the top at 4.5, 25.3, 59 and 79.8%X, each 15.3%X wide.
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btaccessories[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
 break; }
case 1: {
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btaccessories[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
 break; }
case 2: {
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btaccessories[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
 break; }
case 3: {
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btaccessories[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
 break; }
}
;
// The count label sits under its button at 10.4%Y and is 1%X wider on each side.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._lblaccessories[_i].getObject()),(int) (mostCurrent._btaccessories[_i].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA),mostCurrent._btaccessories[_i].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA));
 }
};
// Sounds are loaded before anything can play them. Set_Snake_Ledder needs the cell buttons that
// now exist, and SetTurns needs the player bitmaps loaded above.
_initsounds();
_set_snake_ledder();
// The dice starts out showing face 1, index 0, instead of the looping animation.
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpdicenumbers[(int) (0)].getObject()));
_setturns();
_appearpage();
// The banner is added only when an internet connection is found and the remove-ads key is not
// registered.
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
_showgoogleplaybannerads();
 };
 };
return "";
}
/**
 * Handles Back during play by asking for confirmation. The dialog's events arrive at
 * backButton_OnConfirm and backButton_OnCancel.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try { 
if (_blwin==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"backButton");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Yes").withTitleText("Exit").withContentText("Are you sure you want to exit?").showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("Cancel").show();
// Returning true consumes Back while the dialog is open, so the activity stays until the user
// confirms.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e11) {
			// A failure while building the dialog is stored and logged; the code then reaches the
			// false return.
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("022216715",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// False lets runDirectly finish the activity; this happens after a win or for any other key.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
// The dice timer is stopped on pause so its tick cannot move a bead while the activity is in the
// background; resume starts it again when it ran, and finishes a bead step whose end came while paused.
mostCurrent._bldicerolling = _tmdice.getEnabled();
// _anim1 is initialized only by the first MoveBead step, so the check avoids reading an animator
// that was never set up.
mostCurrent._blbeadmoving = mostCurrent._anim1.IsInitialized() && mostCurrent._anim1.getObject().isRunning();
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the timer only if it was running at pause time, so its tick then ends the roll as
// usual.
if (mostCurrent._bldicerolling) { 
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._blbeadmoving && !mostCurrent._anim1.getObject().isRunning()) { 
// Calling Anim1_End directly advances Position, snaps the bead and queues the next MoveBead, so
// the chain continues.
_anim1_end();};
return "";
}
/**
 * Ends one step: advances Position by one, snaps the bead to that cell, then queues MoveBead for
 * the next step. For example, from cell 12 with a roll of 3 the chain runs 12→13→14→15 and then
 * CheckCell.
 */
public static String  _anim1_end() throws Exception{
mostCurrent._gamebead[_turn].Position = (int) (mostCurrent._gamebead[_turn].Position+1);
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
// CallSubDelayed2 runs MoveBead after this event returns, so the next animation does not start
// inside the callback of the one that just ended.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"MoveBead",(Object)(mostCurrent._gamebead[_turn]));
return "";
}
public static String  _anim1_update() throws Exception{
try { 
// Position still holds the cell the step started from, so left = that cell's left + animated
// offset, which glides from 0 to the X distance of the next cell.
mostCurrent._img[_turn].setLeft((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)+BA.ObjectToNumber(mostCurrent._anim1.getAnimatedValue())));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
return "";
}
public static String  _anim2_update() throws Exception{
try { 
// Same as Anim2 for the vertical axis. The Y offset is non-zero only across rows; for example,
// from cell 9 to 10 the left is 88.8%X in both, so the bead moves straight up by one cell height.
mostCurrent._img[_turn].setTop((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+BA.ObjectToNumber(mostCurrent._anim2.getAnimatedValue())));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
return "";
}
public static String  _animscale_animationend() throws Exception{
// The win sound plays when the stamp's scale animation ends, after the explosion sound played at
// its start.
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
return "";
}
/**
 * Starts the resumable sub and returns at once, so Activity_Create finishes without waiting for
 * the fade.
 */
public static void  _appearpage() throws Exception{
ResumableSub_AppearPage rsub = new ResumableSub_AppearPage(null);
rsub.resume(processBA, null);
}
// Waits one second, then fades the board panel in.
public static class ResumableSub_AppearPage extends BA.ResumableSub {
public ResumableSub_AppearPage(playonedevice parent) {
this.parent = parent;
}
playonedevice parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 calls Sleep, which keeps this object and returns; after 1000 ms resume runs again
    // with state 1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
this.state = -1;
// Fades the board panel in over 2000 ms; state -1 then ends the sub.
mostCurrent._pnltotall.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
public static String  _backbutton_oncancel() throws Exception{
// Cancel only closes the dialog, and the game carries on.
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.dismissWithAnimation();
return "";
}
public static String  _backbutton_onconfirm() throws Exception{
// Confirm closes the dialog and then ends the game screen.
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
return "";
}
/**
 * Banner ad results are received but not acted on.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Counts down accessories, then either gives the same player another roll on a 6 or passes the
 * turn. Setting _gamestate to _turn unlocks the dice for that player.
 */
public static String  _changeturn() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_blaccessory.length-1);
// Accessory counters tick only when player 0's turn ends. For example, with _intstep 2 the flag
// stays on through the next two such calls and turns off on the third.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_turn==0 && _blaccessory[_i]==anywheresoftware.b4a.keywords.Common.True) { 
if (_intstep[_i]==0) { 
_blaccessory[_i] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_intstep[_i] = (int) (_intstep[_i]-1);
 };
 };
 }
};
// A 6 keeps _turn unchanged, which also holds when the roll was refused for overshooting.
if (_intmove==6) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have rolled 6 , roll the dice one more time"),anywheresoftware.b4a.keywords.Common.False);
_gamestate = _turn;
 }else {
_turn = (int) (1-_turn);
_gamestate = _turn;
 };
// The player who may roll gets the _bmpturn[1] highlight and the other gets _bmpturn[0].
mostCurrent._imgturn_sel[_gamestate].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpturn[(int) (1)].getObject()));
mostCurrent._imgturn_sel[(int) (1-_gamestate)].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpturn[(int) (0)].getObject()));
// Raises the active bead above the other, so it is drawn on top when both share a cell.
mostCurrent._img[_gamestate].BringToFront();
return "";
}
/**
 * Applies the landing rules after the last step of a roll.
 */
public static String  _checkcell(com.weldelia.snakesandladders.cpublic._bead _bead) throws Exception{
// Cell 99 is the goal. That branch skips ChangeTurn, so _gamestate stays locked and further dice
// clicks do nothing.
if (_bead.Position==99) { 
_blwin = anywheresoftware.b4a.keywords.Common.True;
_createwinpnl(_turn);
 }else {
// A snake start moves the bead down before the ladder test, so a snake ending on a ladder foot
// leads straight up that ladder.
if (_objectonboard[_bead.Position]==1) { 
_checksnakestate(_bead);
 };
if (_objectonboard[_bead.Position]==2) { 
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundledder,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The ladder map is keyed by start cell. The bead jumps to the end cell and its image is snapped
// there without animation.
_bead.Position = (int) (BA.ObjectToNumber(mostCurrent._mpledderendpoint.Get((Object)(_bead.Position))));
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_bead.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[_bead.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
// Landing on the opponent sends the opponent back to the start
if (_bead.Position==mostCurrent._gamebead[(int) (1-_turn)].Position) { 
mostCurrent._gamebead[(int) (1-_turn)].Position = (int) (0);
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundbeat,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._img[(int) (1-_turn)].SetLayout((int) (mostCurrent._board[(int) (0)].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
// The turn changes only in the non-winning branch, after the snake, ladder and capture moves are
// done.
_changeturn();
 };
return "";
}
/**
 * Plays the snake sound if sound is on, then moves the bead to the snake's end cell and snaps its
 * image there; both branches do the same for either player.
 */
public static String  _checksnakestate(com.weldelia.snakesandladders.cpublic._bead _bead) throws Exception{
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundsnake,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_turn==0) { 
_bead.Position = (int) (BA.ObjectToNumber(mostCurrent._mpsnakesendpoint.Get((Object)(_bead.Position))));
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_bead.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[_bead.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 }else {
_bead.Position = (int) (BA.ObjectToNumber(mostCurrent._mpsnakesendpoint.Get((Object)(_bead.Position))));
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_bead.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._board[_bead.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
return "";
}
/**
 * Shows a full-screen win overlay with both players' beads stacked vertically and a stamp animated
 * onto the winner, given by index _win.
 */
public static String  _createwinpnl(int _win) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlwin = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgbead = null;
anywheresoftware.b4a.objects.ImageViewWrapper _stamp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgexit = null;
int _i = 0;
flm.b4a.animationplus.AnimationPlusWrapper _animscale = null;
_pnlwin = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
// The two overlay beads copy the bitmaps shown in the turn panels, so they match the players'
// chosen colours.
_imgbead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = _imgbead.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgbead[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_i = 0;
_stamp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlwin.Initialize(mostCurrent.activityBA,"pnlWin");
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_imgexit.Initialize(mostCurrent.activityBA,"imgExitWin");
_imgexit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgexit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_exit.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
_stamp.Initialize(mostCurrent.activityBA,"imgStamp");
_stamp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_stamp.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_stamp.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
_stamp.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step15 = 1;
final int limit15 = (int) (_imgbead.length-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_imgbead[_i].Initialize(mostCurrent.activityBA,"");
_imgbead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgbead[_i].setBitmap(mostCurrent._imgturn_bead[_i].getBitmap());
// Player 0's bead sits at 6.3%Y and player 1's 28.3%Y lower, at 34.6%Y, both inside the background
// panel.
_pnlback.AddView((android.view.View)(_imgbead[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.3),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
 }
};
_pnlback.AddView((android.view.View)(_imgexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.6),mostCurrent.activityBA));
_pnlwin.AddView((android.view.View)(_pnlback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.5),mostCurrent.activityBA));
// The stamp is placed relative to the winner's bead. For player 1 it lands at 24.3 + 22.6 = 46.9%X
// and 34.6 + 7.4 = 42%Y within the background.
_pnlback.AddView((android.view.View)(_stamp.getObject()),(int) (_imgbead[_win].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.6),mostCurrent.activityBA)),(int) (_imgbead[_win].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
_animscale = new flm.b4a.animationplus.AnimationPlusWrapper();
// The stamp shrinks from 1.5 times its size to normal over 500 ms, starting 800 ms in, and keeps
// its final scale.
_animscale.InitializeScaleCenter(mostCurrent.activityBA,"animScale",(float) (1.5),(float) (1.5),(float) (1),(float) (1),(android.view.View)(_stamp.getObject()));
_animscale.setDuration((long) (500));
_animscale.setStartOffset((long) (800));
_animscale.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// The stamp also fades in over 800 ms, so it appears just as the scale animation starts.
_stamp.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(_pnlwin.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intboom,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_animscale.Start((android.view.View)(_stamp.getObject()));
return "";
}
/**
 * Starts a roll for the player whose turn it is. The bead moves only later, when the timer ticks.
 */
public static String  _dice_click() throws Exception{
if (_gamestate==_turn) { 
// Setting _gamestate to the other player blocks further clicks until ChangeTurn or the timer path
// finishes this roll.
_gamestate = (int) (1-_turn);
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsounddice,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The tick replaced the background with a still face, so the looping animation is put back before
// it starts.
mostCurrent._btdice.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animdice.getObject()));
mostCurrent._animdice.Start();
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// LuckyDice only rolls 5 or 6
if (_blaccessory[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
// The normal roll gives 1 to 6 because Rnd's upper bound is exclusive.
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (7));
 }else {
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 };
// The full roll becomes the step count that MoveBead counts down.
_intanimcount = _intmove;
 };
return "";
}
/**
 * Rebuilds every per-activity field on each creation. Arrays get fixed sizes: 2 per player, 100
 * cells, 4 accessories and 6 dice images.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btdice = new anywheresoftware.b4a.objects.ButtonWrapper();
_gamestate = 0;
_turn = 0;
_intmove = 0;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._gamebead = new com.weldelia.snakesandladders.cpublic._bead[(int) (2)];
{
int d0 = mostCurrent._gamebead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gamebead[i0] = new com.weldelia.snakesandladders.cpublic._bead();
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
mostCurrent._board = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (100)];
{
int d0 = mostCurrent._board.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._board[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_objectonboard = new int[(int) (100)];
;
mostCurrent._mpsnakes = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpledders = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpsnakesendpoint = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpledderendpoint = new anywheresoftware.b4a.objects.collections.Map();
_intvercount = (int) (10);
_inthorcount = (int) (10);
// PerX and PerY need activityBA, which afterFirstLayout has created before it raises Globals.
_intcellwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.7),mostCurrent.activityBA);
_intcellheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA);
_intanimcount = (int) (0);
mostCurrent._anim1 = new com.nineoldandroids_b4a.animation.ValueAnimator();
mostCurrent._anim2 = new com.nineoldandroids_b4a.animation.ValueAnimator();
mostCurrent._btaccessories = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int d0 = mostCurrent._btaccessories.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btaccessories[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._saccessoryname = new anywheresoftware.b4a.objects.collections.List();
_blaccessory = new boolean[(int) (4)];
;
_intstep = new int[(int) (4)];
_level = 0;
_pattern = 0;
mostCurrent._imgpattern = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnumbers = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmpdice = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = mostCurrent._bmpdice.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpdice[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animdice = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._lblaccessories = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._lblaccessories.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblaccessories[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._bmpdicenumbers = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = mostCurrent._bmpdicenumbers.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpdicenumbers[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._lblnames = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblnames.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblnames[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_intbeadwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA);
_intbeadheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA);
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsounddice = 0;
_intsoundsnake = 0;
_intsoundledder = 0;
_intsoundbeat = 0;
_intsoundwin = 0;
_intboom = 0;
// Clearing the win flag lets a new game ask for confirmation on Back again.
_blwin = false;
mostCurrent._bmpplayer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpplayer.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpplayer[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpturn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpturn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpturn[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imgturn_bead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgturn_bead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgturn_bead[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgturn_back = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgturn_back.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgturn_back[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgturn_sel = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgturn_sel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgturn_sel[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lblturn = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblturn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblturn[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
return "";
}
public static String  _imgexitwin_click() throws Exception{
// Tapping the win overlay's exit image closes the game screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _initsounds() throws Exception{
// The pool is created and loaded only when sound is on; every Play call checks the same setting.
if (mostCurrent._main._sound==1) { 
try { 
// Up to 5 sounds can play at the same time.
mostCurrent._sp.Initialize((int) (5));
_intsounddice = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/dice.mp3");
_intsoundsnake = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/snake.mp3");
_intsoundledder = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/ledder.mp3");
_intsoundbeat = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/beat.mp3");
_intsoundwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win.mp3");
_intboom = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/boom.mp3");
 } 
       catch (Exception e8) {
			// A load failure is stored and logged, and the game continues silently.
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("021233675",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Moves the bead by one step or, once no steps remain, applies the landing rules.
 */
public static String  _movebead(com.weldelia.snakesandladders.cpublic._bead _bead) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _set = null;
// The count and the position change by one in opposite directions each step, so their sum stays
// fixed for the roll. For example, from 94 a roll of 5 gives 99 and is allowed, while from 95 a
// roll of 6 gives 101 and is refused.
if (_intanimcount+_bead.Position<100) { 
if (_intanimcount!=0) { 
// Animate one cell forward; Anim1_End moves on to the next step
_intanimcount = (int) (_intanimcount-1);
// Both animators run from 0 to the pixel distance between the current and next cell, over 300 ms,
// and the set plays them together. Anim1's end event drives the next step.
mostCurrent._anim1.InitializeInt(processBA,(int) (0),(int) (mostCurrent._board[(int) (_bead.Position+1)].getLeft()-mostCurrent._board[_bead.Position].getLeft()),"Anim1").setDuration((long) (300));
mostCurrent._anim2.InitializeInt(processBA,(int) (0),(int) (mostCurrent._board[(int) (_bead.Position+1)].getTop()-mostCurrent._board[_bead.Position].getTop()),"Anim2").setDuration((long) (300));
_set = new com.nineoldandroids_b4a.animation.AnimatorSet();
_set.Play(mostCurrent._anim1);
_set.Play(mostCurrent._anim2);
_set.Start();
 }else {
_checkcell(_bead);
 };
 }else {
// An overshooting roll moves nothing; the turn passes, or stays with the player on a 6.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You should roll a smaller number !"),anywheresoftware.b4a.keywords.Common.True);
_changeturn();
 };
return "";
}
public static String  _pnlwin_click() throws Exception{
return "";
}
public static String  _pnlwin_longclick() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// The timer is created once per process and is static, so it is shared by every instance of this
// activity.
_tmdice = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Loads the snakes and ladders for the current level and pattern and records them on the board.
 */
public static String  _set_snake_ledder() throws Exception{
int _i = 0;
int _j = 0;
com.weldelia.snakesandladders.cpublic._snake _snake = null;
com.weldelia.snakesandladders.cpublic._ledder _ledder = null;
mostCurrent._mpsnakes.Initialize();
mostCurrent._mpledders.Initialize();
// The maps returned by cpublic replace the ones initialized just above; the loops below read their
// values by position.
mostCurrent._mpsnakes = mostCurrent._cpublic._getsnake(mostCurrent.activityBA,_level,_pattern);
mostCurrent._mpledders = mostCurrent._cpublic._getledder(mostCurrent.activityBA,_level,_pattern);
mostCurrent._mpsnakesendpoint.Initialize();
mostCurrent._mpledderendpoint.Initialize();
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._mpsnakes.getSize()-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_snake = new com.weldelia.snakesandladders.cpublic._snake();
_snake.Initialize();
_snake = (com.weldelia.snakesandladders.cpublic._snake)(mostCurrent._mpsnakes.GetValueAt(_i));
mostCurrent._board[_snake.Start].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Globals reset this array to zeros, so only the start cells written here hold a snake or ladder
// mark. A cell listed in both maps ends up marked as a ladder, because the ladder loop runs
// second.
_objectonboard[_snake.Start] = (int) (1);
// Stores start cell → end cell, which CheckSnakeState reads when a bead lands on a marked cell.
mostCurrent._mpsnakesendpoint.Put((Object)(_snake.Start),(Object)(_snake.EndPoint));
 }
};
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._mpledders.getSize()-1);
for (_j = (int) (0) ; (step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20); _j = ((int)(0 + _j + step20)) ) {
_ledder = new com.weldelia.snakesandladders.cpublic._ledder();
_ledder.Initialize();
_ledder = (com.weldelia.snakesandladders.cpublic._ledder)(mostCurrent._mpledders.GetValueAt(_j));
mostCurrent._board[_ledder.Start].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_objectonboard[_ledder.Start] = (int) (2);
mostCurrent._mpledderendpoint.Put((Object)(_ledder.Start),(Object)(_ledder.EndPoint));
 }
};
return "";
}
/**
 * Builds the two turn panels, player 0 on the left and player 1 about 65%X to the right, each with
 * a highlight, a bead picture and a name label.
 */
public static String  _setturns() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrawable = null;
{
final int step1 = 1;
final int limit1 = (int) (1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// turn_1 becomes the highlight image given to the player who may roll, and turn_0 the one given to
// the other player.
mostCurrent._bmpturn[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/turn_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._imgturn_sel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgturn_bead[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgturn_sel[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgturn_bead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._lblturn[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblturn[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (78),(int) (255)));
mostCurrent._lblturn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Same scaling rule as the accessory labels, using 8%Y; with 1000 px of height and density 2 this
// gives 320 × 80 / 2000 = 12.8.
mostCurrent._lblturn[_i].setTextSize((float) (320*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblturn[_i].setTypeface(mostCurrent._main._ttypeface1.getObject());
mostCurrent._lblturn[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblturn[_i].setEllipsize("END");
mostCurrent._cpublic._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblturn[_i].getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_colordrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblturn[_i].setBackground((android.graphics.drawable.Drawable)(_colordrawable.getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgturn_sel[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.7),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgturn_bead[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.4),mostCurrent.activityBA)*_i),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.6),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._lblturn[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.5),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.4),mostCurrent.activityBA));
 }
};
// Names come from the previous screen's array, one per player index.
mostCurrent._lblturn[(int) (0)].setText(BA.ObjectToCharSequence(mostCurrent._preonedevice._names[(int) (0)]));
mostCurrent._lblturn[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._preonedevice._names[(int) (1)]));
mostCurrent._imgturn_bead[(int) (0)].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpplayer[(int) (0)].getObject()));
mostCurrent._imgturn_bead[(int) (1)].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpplayer[(int) (1)].getObject()));
// Player 0 starts highlighted, matching the _turn of 0 set by Globals.
mostCurrent._imgturn_sel[(int) (0)].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpturn[(int) (1)].getObject()));
mostCurrent._imgturn_sel[(int) (1)].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpturn[(int) (0)].getObject()));
mostCurrent._imgturn_sel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds a smart banner along the bottom edge. Any failure is stored and logged without affecting
 * the game.
 */
public static String  _showgoogleplaybannerads() throws Exception{
int _adheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adr = null;
try { 
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._main._adunitidbanner1,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// The banner sits flush with the bottom: top = 100%Y minus the ad height returned by cpublic.
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_adr = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adr.Initialize();
// Inside the EEA or an unknown region, a non-personalized consent state switches the request to
// non-personalized ads; other states leave the request unchanged.
if (mostCurrent._starter._consent.getIsRequestLocationInEeaOrUnknown()) { 
if (mostCurrent._starter._consent.getConsentState().equals(mostCurrent._starter._consent.STATE_NON_PERSONALIZED)) { 
_adr.NonPersonalizedAds();
 }else if(mostCurrent._starter._consent.getConsentState().equals(mostCurrent._starter._consent.STATE_UNKNOWN)) { 
 };
 };
_bannerad.LoadAdWithBuilder(_adr);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("022741018",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ends the one-second roll. It stops the timer and the animation, shows the rolled face and starts
 * moving the current player's bead.
 */
public static String  _tmdice_tick() throws Exception{
try { 
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._animdice.Stop();
// Faces are indexed from 0, so a roll of 4 shows dice_num_3.
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpdicenumbers[(int) (_intmove-1)].getObject()));
_movebead(mostCurrent._gamebead[_turn]);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
return "";
}
public static String  _winner_onconfirm() throws Exception{
// Closes the shared dialog and then ends the game screen.
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
return "";
}
}
