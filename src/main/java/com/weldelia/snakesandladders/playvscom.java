/*
 * Runs one snakes-and-ladders match on a 10 by 10 board between the player (turn 0) and the
 * computer (turn 1), inside an Android activity whose lifecycle calls are passed through the BA
 * runtime to the underscore-named static subs further down. onCreate sets up the process-wide BA
 * and an empty layout, WaitForLayout polls until that layout has a size, and afterFirstLayout then
 * raises globals followed by activity_create, which builds the board, dice, accessory buttons,
 * turn indicators and tips. A roll starts in _dice_click or _tmcom_tick and is revealed by
 * _tmdice_tick; then _movebead and _anim1_end step the bead one cell at a time until _checkcell
 * applies snakes, ladders, captures or the win, and _changeturn hands play over. Static fields
 * such as _turn, _gamestate, _intmove and _intanimcount carry that state between the event subs,
 * which reach the views through mostCurrent.
 */
package com.weldelia.snakesandladders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class. Its static fields hold the game state, and the static event subs read and
 * change it; instance views are reached only through mostCurrent, so those subs need a created,
 * current instance.
 */
public class playvscom extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused. Every static sub below dereferences it to reach the views, and several lifecycle
	 * callbacks compare it with this to ignore an instance that has already been replaced.
	 */
	public static playvscom mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a real
	 * width. This stops a poll that is still queued from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that sub as its FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept across activity recreation. The
	 * static timers, event raising and hooks all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one, so two copies of this screen never
     * stay open together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached subExists("activity_keypress") result. It is null until the first key press and is
     * looked up only once.
     */
    private Boolean onKeySubExist = null;
    /**
     * Cached subExists("activity_keyup") result, filled lazily on the first key release.
     */
    private Boolean onKeyUpSubExist = null;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before the window is set up below.
        super.onCreate(savedInstanceState);
        // Claims mostCurrent at once, so a layout poll or resume message belonging to an older
        // instance sees a different activity and does nothing.
        mostCurrent = this;
		// The first creation in a process builds the shared BA, loads the sub table of this class
		// and records the screen density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playvscom");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, a still-living earlier instance that was left behind paused is
			// finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (playvscom).");
				p.finish();
			}
		}

        // The activity counts as paused until afterFirstLayout has run activity_create, so events
        // raised during startup are handled as if paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

		
        // Android accepts requestFeature only before content is added, which is why this comes
        // ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        
		
		// Drops the shared reference to the old activity BA; afterFirstLayout stores a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The rest of the startup needs real view sizes, so it waits for the first layout pass
        // instead of running here.
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here with a 5 ms delay;
        // otherwise this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Guards against a queued poll that belongs to an instance already replaced by a newer
        // onCreate.
        if (this != mostCurrent)
			return;
		// The activity BA ties events and percent-based sizing to this instance's layout; the
		// PerXToCurrent and PerYToCurrent calls in the subs depend on it.
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.playvscom");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to 0 before this instance creates any
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events hand the runtime objects over, and the
        // activity wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.snakesandladders.playvscom", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals, and _globals must run before
        // activity_create, because activity_create indexes the arrays that _globals allocates,
        // such as _board, _gamebead and _tips.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (playvscom) Create, isFirst = " + isFirst + " **");
        // activity_create builds the whole game screen; isFirst is cleared only after it returns,
        // so only the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs game code that can pause or replace this instance, so the
		// current-instance check is repeated before the resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playvscom) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so that items added
        // during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // A home-button tap is turned into the activity_actionbarhomeclick event and consumed;
        // every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
     @Override
     public boolean onPrepareOptionsMenu(Menu menu) {
    	    super.onPrepareOptionsMenu(menu);
    	    // The hook is given the menu before display, and true is returned whatever it does, so
    	    // the menu is always shown.
    	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    	    return true;
    	    
    	 }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Focus changes are forwarded only when a matching sub exists, so no event is raised for an
     * activity without one.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item; the item's title is passed as the event sender and the
	 * click is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that CallSubDelayed2 in _anim1_end uses to find the MoveBead sub of
     * this activity.
     */
    public static Class<?> getObject() {
		return playvscom.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress event either posted to the handler (kc holds the key) or directly
	 * from onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the event handled the key. For Back, false finishes the
			// activity: with this screen's _activity_keypress that happens once _blwin is true,
			// because before that it returns true and shows the exit dialog.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) 
				return true;
			
		}
		return super.onKeyUp(keyCode, event);
			
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one before the
		// hook sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (playvscom) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so that the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
		super.onDestroy();
		// Clears the stale reference, so a later onCreate does not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims mostCurrent before the resume work is posted, so ResumeMessage can check that
        // this instance is still the current one.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so the rest of the Android resume
        	// finishes first.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume handler. It holds the activity weakly and does nothing if another instance has
     * become current or none is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            playvscom mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playvscom) Resume **");
            // Setting the BA unpaused can run queued events that change mostCurrent, so the check
            // is made again before activity_resume is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         // The BA routes the result to its waiting callback; the hook then receives only the
         // request and result codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
     }
        
    /**
     * Raises the globals sub, which is _globals below and allocates every per-activity view
     * wrapper and array.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; grantResults equal to 0 is
        // PackageManager.PERMISSION_GRANTED, so the boolean is true for a granted permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Posted poll that waits for the first layout pass. It retries every 5 ms while the layout
     * width is 0 and stops if the layout is already done or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size, so later percent-based placement
			// refers to a stable width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    
/**
 * One-shot delay before the computer rolls. _changeturn enables it when turn 1 comes up, and
 * _tmcom_tick disables it again.
 */
public static anywheresoftware.b4a.objects.Timer _tmcomputer = null;
/**
 * One-second dice roll. When it ticks, the rolling animation is replaced by the face for _intmove
 * and the bead starts moving.
 */
public static anywheresoftware.b4a.objects.Timer _tmdice = null;
/**
 * 0 means a roll may start; 1 is set by _dice_click while the player's roll plays out. The
 * computer's roll leaves it at 0, so in _tmdice_tick img[1 - 0] = img[1], the computer bead, is
 * brought to the front.
 */
public static int _gamestate = 0;
/**
 * Side to move: 0 is the player, 1 is the computer. It indexes _gamebead, _img and the turn
 * indicators.
 */
public static int _turn = 0;
/**
 * The value rolled, 1 to 6. A 6 gives the same side another roll in _changeturn.
 */
public static int _intmove = 0;
/**
 * One entry per cell, 0 to 99. 0 means a plain cell; the other codes are set in _set_snake_ledder
 * and read by _checkcell.
 */
public static int[] _objectonboard = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdice = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public cpublic._bead[] _gamebead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _img = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _board = null;
/**
 * Rows and columns of the board, both set to 10 in _globals, so _board has 100 cells indexed 0 to
 * 99.
 */
public static int _intvercount = 0;
public static int _inthorcount = 0;
/**
 * Cell spacing in pixels, 9.86% of the width and 5.81% of the height, used to place the cells row
 * by row.
 */
public static int _intcellwidth = 0;
public static int _intcellheight = 0;
/**
 * Cells still to step in the current move. It is set to _intmove when a roll starts and
 * decremented by _movebead once per one-cell animation.
 */
public static int _intanimcount = 0;
/**
 * Snake and ladder records from cpublic keyed as cpublic returns them; the two endpoint maps
 * instead map a start cell number to the cell a bead is moved to.
 */
public anywheresoftware.b4a.objects.collections.Map _mpsnakes = null;
public anywheresoftware.b4a.objects.collections.Map _mpledders = null;
public anywheresoftware.b4a.objects.collections.Map _mpsnakesendpoint = null;
public anywheresoftware.b4a.objects.collections.Map _mpledderendpoint = null;
/**
 * Horizontal (Anim1) and vertical (Anim2) offsets for one cell step; only Anim1's end event
 * advances the bead.
 */
public com.nineoldandroids_b4a.animation.ValueAnimator _anim1 = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _anim2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btaccessories = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btacces_selected = null;
public anywheresoftware.b4a.objects.collections.List _saccessoryname = null;
public static boolean[] _blaccessory = null;
public static int[] _intstep = null;
public static int _level = 0;
public static int _pattern = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpattern = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnumbers = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpdice = null;
public flm.b4a.animationplus.AnimationDrawable _animdice = null;
public static int _intbeadwidth = 0;
public static int _intbeadheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblaccessories = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpdicenumbers = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _intsounddice = 0;
public static int _intsoundsnake = 0;
public static int _intsoundledder = 0;
public static int _intsoundbeat = 0;
public static int _intsoundwin = 0;
public static int _intsoundaccessories = 0;
public static int _intboom = 0;
public com.maximussoft.showtips.BuilderWrapper[] _tips = null;
public static int _counttips = 0;
public anywheresoftware.b4a.objects.collections.List _slsttipstitle = null;
public anywheresoftware.b4a.objects.collections.List _slsttipsdes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpplayer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpturn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_bead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgturn_sel = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblturn = null;
public anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
public static int _intshowtipstimes = 0;
public static String[] _stipstring = null;
public static int _intnotturn = 0;
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public static boolean _blwin = false;
/**
 * Saved by _activity_pause: whether the computer timer, the dice timer or the bead animation was
 * active, so _activity_resume can restart that part.
 */
public boolean _blcomputerwaiting = false;
public boolean _bldicerolling = false;
public boolean _blbeadmoving = false;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public choosetype _choosetype = null;
public difficulty _difficulty = null;
public selectcolor1 _selectcolor1 = null;
public preonedevice _preonedevice = null;
public twoplayerstype _twoplayerstype = null;
public prelocal _prelocal = null;
public cpublic _cpublic = null;
public starter _starter = null;
public playlocal _playlocal = null;
public connection _connection = null;
public playonedevice _playonedevice = null;
public topscores _topscores = null;
public firebasemessaging _firebasemessaging = null;
public pushserviceimagedownloader _pushserviceimagedownloader = null;
public submitscore _submitscore = null;
public msgboard _msgboard = null;
public otherapps _otherapps = null;
public purchase _purchase = null;
public notification _notification = null;
public about _about = null;
public buyaccessories _buyaccessories = null;
public setting _setting = null;
public notificationlauncher _notificationlauncher = null;
public launcher _launcher = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;

/**
 * Runs initializeProcessGlobals of the package's main class by reflection; any failure is rethrown
 * as a RuntimeException, which stops startup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
       }
/**
 * Builds the game screen in order: background and board images, dice animation, the board grid,
 * both beads, the dice button, the four accessory buttons with counts and tips, the dice tip,
 * snakes and ladders, turn indicators and sounds. It then starts the delayed fade-in and, when
 * online, the banner ad. The whole panel is hidden until _appearpage shows it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _kk = 0;
int _n = 0;
int _k = 0;
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_tmdice.Initialize(processBA,"tmDice",(long) (1000));
mostCurrent._pnltotall.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotall.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Rnd returns a value from the lower bound up to but not including the upper, so one of back_0 to
// back_5 is chosen at random.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/back_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6)))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._slsttipstitle.Initialize();
mostCurrent._slsttipsdes.Initialize();
// Titles and descriptions are parallel lists. Index i, 0 to 3, belongs to accessory button i, and
// index 4 to the dice tip.
mostCurrent._slsttipstitle.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Hammer","Super Shield","Lucky Dice","Killing  Opponent","Tap the Dice "}));
mostCurrent._slsttipsdes.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"You can kill the snake with the hammer","You will have an anti \u2013 snake and invulnerable shield for 6 moves","If you activate the lucky dice you will only roll 5 or 6 for 6 moves","A truly wicked move ! crush your opponent if they are near the end","You can start the game by tapping on the dice"}));
_level = mostCurrent._difficulty._intdifficulty;
// Picks board layout 0 to 3. The same _level and _pattern choose both the pattern image here and
// the snake and ladder sets in _set_snake_ledder, so the picture and the rules match.
_pattern = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
_gamestate = (int) (0);
mostCurrent._imgpattern.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpattern.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgpattern.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pattern/pattern_"+BA.NumberToString(_level)+"_"+BA.NumberToString(_pattern)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgnumbers.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgnumbers.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgnumbers.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/back_numbers.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgnumbers.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The pattern image covers 14.8% to 73.3% of the height, the same band the cell grid is laid out
// in.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgpattern.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.5),mostCurrent.activityBA));
mostCurrent._animdice.Initialize();
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._bmpdice.length-1);
// Loads the six rolling frames and the six face images with the same index. The face for a roll v
// is _bmpdicenumbers[v - 1], so a roll of 6 shows dice_num_5.
for (int _i = (int) (0) ; (step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49); _i = ((int)(0 + _i + step49)) ) {
mostCurrent._bmpdice[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpdicenumbers[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice/dice_num_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
// Each frame lasts 100 ms, and with setOneShot(False) below the animation loops until _tmdice_tick
// stops it.
mostCurrent._animdice.AddFrame(mostCurrent._bmpdice[_i].getObject(),(int) (100));
 }
};
mostCurrent._animdice.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotall.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._saccessoryname.Initialize();
mostCurrent._saccessoryname.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Hammer","Gard","LuckyDice","KillCompetitor"}));
_tmcomputer.Initialize(processBA,"tmCom",(long) (1000));
mostCurrent._btdice.Initialize(mostCurrent.activityBA,"Dice");
mostCurrent._btdice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btdice.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animdice.getObject()));
mostCurrent._gamebead[(int) (0)].Color = mostCurrent._selectcolor1._selectedbead.Color;
// the computer gets a random bead colour different from the player's
mostCurrent._gamebead[(int) (1)].Color = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
// Draws again until the colours differ, so the two beads can always be told apart.
while (mostCurrent._gamebead[(int) (0)].Color==mostCurrent._gamebead[(int) (1)].Color) {
mostCurrent._gamebead[(int) (1)].Color = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
 }
;
_kk = (int) (0);
// cells run left to right on even rows and right to left on odd rows, bottom row first
{
final int step70 = 1;
final int limit70 = (int) (_intvercount-1);
// Cell index kk equals row times 10 plus column. Cell 0 is at 1.5% of the width on row 0 at 67.2%
// of the height. On odd rows the column counts from 98.5% leftwards, so cell 10 sits at 98.5% -
// 9.86% = 88.64%, above cell 9 at 1.5% + 9 × 9.86% = 90.24%. Each row is 5.81% higher, so row 9 is
// at 67.2% - 52.29% = 14.91%.
for (int _i = (int) (0) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70)) ) {
{
final int step71 = 1;
final int limit71 = (int) (_inthorcount-1);
for (int _ii = (int) (0) ; (step71 > 0 && _ii <= limit71) || (step71 < 0 && _ii >= limit71); _ii = ((int)(0 + _ii + step71)) ) {
mostCurrent._board[_kk].Initialize(mostCurrent.activityBA,"Click");
// Each cell is a transparent button tagged 0 and raising "Click" events; only its position is used
// by the moves.
mostCurrent._board[_kk].setTag((Object)(0));
mostCurrent._board[_kk].setTextSize((float) (5));
mostCurrent._board[_kk].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_i%2==0) { 
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._board[_kk].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)+_intcellwidth*_ii),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-_intcellheight*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 }else {
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._board[_kk].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98.5),mostCurrent.activityBA)-(_ii+1)*_intcellwidth),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.2),mostCurrent.activityBA)-_intcellheight*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
 };
_kk = (int) (_kk+1);
 }
};
 }
};
{
final int step86 = 1;
final int limit86 = (int) (mostCurrent._img.length-1);
// Both beads start on cell 0, offset by 0.6% left and 1% up from the cell's corner; every later
// bead placement repeats this offset.
for (int _i = (int) (0) ; (step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86); _i = ((int)(0 + _i + step86)) ) {
mostCurrent._img[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._img[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._img[_i].getObject()),(int) (mostCurrent._board[(int) (0)].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 }
};
// Bitmaps for the turn indicators: the player's chosen bead colour and a fixed image for the
// computer. The board beads at 528 and 529 load their own colour files.
mostCurrent._bmpplayer[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._gamebead[(int) (0)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpplayer[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/bead_mob.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._img[(int) (0)].BringToFront();
mostCurrent._img[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._gamebead[(int) (0)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._img[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bead/bead_"+BA.NumberToString(mostCurrent._gamebead[(int) (1)].Color)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btdice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA));
{
final int step100 = 1;
final int limit100 = (int) (mostCurrent._btaccessories.length-1);
// Sets up the four accessory buttons in _saccessoryname order. The tag holds the name, so
// _clickaccessory_click can recover the index. The image suffix is 1 when the stored count is
// positive and 0 otherwise; for example, index 2 with 3 left loads item_2_1.webp.
for (int _i = (int) (0) ; (step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100); _i = ((int)(0 + _i + step100)) ) {
mostCurrent._lblaccessories[_i].Initialize(mostCurrent.activityBA,"");
// Turns 8% of the screen height into a text size by scaling with 320/1000 dip. For a 2000 px tall
// screen at density 2 that is 160 × 320 / 2000 = 25.6.
mostCurrent._lblaccessories[_i].setTextSize((float) ((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*320)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblaccessories[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblaccessories[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblaccessories[_i].setTypeface(mostCurrent._main._ttypeface1.getObject());
mostCurrent._btaccessories[_i].Initialize(mostCurrent.activityBA,"ClickAccessory");
mostCurrent._btaccessories[_i].setTag(mostCurrent._saccessoryname.Get(_i));
mostCurrent._btacces_selected[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._btacces_selected[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btacces_selected[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/item_selected_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._tips[_i].Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tips[_i].setButtonText("Ok");
// Tip i points at accessory button i; _showtips and _tips_click show them one after another,
// starting from _counttips.
mostCurrent._tips[_i].setTarget((android.view.View)(mostCurrent._btaccessories[_i].getObject())).setTitle(BA.ObjectToString(mostCurrent._slsttipstitle.Get(_i))).setDescription(BA.ObjectToString(mostCurrent._slsttipsdes.Get(_i))).build();
mostCurrent._tips[_i].setButtonBackgrondColor(anywheresoftware.b4a.keywords.Common.Colors.White).setButtonTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_n = mostCurrent._cpublic._availableaccessory(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._saccessoryname.Get(_i)));
mostCurrent._lblaccessories[_i].setText(BA.ObjectToCharSequence(_n));
_k = (int) (0);
if (_n>0) { 
_k = (int) (1);
 };
mostCurrent._btaccessories[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/item_"+BA.NumberToString(_i)+"_"+BA.NumberToString(_k)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// The four buttons share a row at 2.2% of the height, at 4.5%, 25.3%, 59% and 79.8% of the width.
switch (_i) {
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
// The selected overlay copies the button's bounds exactly and stays hidden until the accessory is
// used.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._btacces_selected[_i].getObject()),mostCurrent._btaccessories[_i].getLeft(),mostCurrent._btaccessories[_i].getTop(),mostCurrent._btaccessories[_i].getWidth(),mostCurrent._btaccessories[_i].getHeight());
// The count label sits under its button, 1% wider on each side, at 10.4% of the height.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._lblaccessories[_i].getObject()),mostCurrent._btaccessories[_i].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA),mostCurrent._btaccessories[_i].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA));
 }
};
// The fifth tip points at the dice, so the tip sequence ends by telling the player to tap the
// dice.
mostCurrent._tips[(int) (4)].Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tips[(int) (4)].setButtonText("OK");
mostCurrent._tips[(int) (4)].setTarget((android.view.View)(mostCurrent._btdice.getObject())).setTitle(BA.ObjectToString(mostCurrent._slsttipstitle.Get((int) (4)))).setDescription(BA.ObjectToString(mostCurrent._slsttipsdes.Get((int) (4)))).build();
mostCurrent._tips[(int) (4)].setButtonBackgrondColor(anywheresoftware.b4a.keywords.Common.Colors.White).setButtonTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Snakes and ladders must be placed before any move, because _checkcell reads _objectonboard and
// the endpoint maps.
_set_snake_ledder();
// The dice shows face 1 until the first roll replaces it with the rolling animation.
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpdicenumbers[(int) (0)].getObject()));
_setturns();
_initsounds();
_appearpage();
// The banner is requested only when cpublic reports internet access and the key that removes ads
// is not registered.
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
_showgoogleplaybannerads();
 };
 };
return "";
}
/**
 * Handles Back while no one has won by showing a Yes/Cancel exit dialog whose events are
 * backButton_*, and reports the key as handled. Other keys, or Back after a win, return false, and
 * the runtime then finishes the activity for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _blwin==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"backButton");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Yes").withTitleText("Exit").withContentText("Are you sure you want to quit?").showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("Cancel").show();
_handled = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);};
 };
return _handled;
}
/**
 * Stops both timers so no roll continues while paused, keeping which of them ran so that resume
 * starts it again. A bead step whose end comes while paused is finished on resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._blcomputerwaiting = _tmcomputer.getEnabled();
mostCurrent._bldicerolling = _tmdice.getEnabled();
// Anim1 is checked for initialization first because no bead has moved before the first roll.
mostCurrent._blbeadmoving = mostCurrent._anim1.IsInitialized() && mostCurrent._anim1.getObject().isRunning();
_tmcomputer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._blcomputerwaiting) { 
_tmcomputer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._bldicerolling) { 
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
// If the animation is still running at resume, its own end event advances the bead, so _anim1_end
// is called here only when it has already stopped.
if (mostCurrent._blbeadmoving && !mostCurrent._anim1.getObject().isRunning()) { 
_anim1_end();};
return "";
}
/**
 * End of one cell step: the bead's Position advances by one, its image is placed on the new cell,
 * and MoveBead is queued through CallSubDelayed2, so this event returns before the next step or
 * the landing check starts.
 */
public static String  _anim1_end() throws Exception{
mostCurrent._gamebead[_turn].Position = (int) (mostCurrent._gamebead[_turn].Position+1);
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"MoveBead",(Object)(mostCurrent._gamebead[_turn]));
return "";
}
/**
 * During a step Position is still the origin cell, so the image's left edge is that cell's left
 * edge plus the animated offset. Errors, such as a call after the activity is gone, are only
 * recorded as the last exception.
 */
public static String  _anim1_update() throws Exception{
try { 
mostCurrent._img[_turn].setLeft((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)+BA.ObjectToNumber(mostCurrent._anim1.getAnimatedValue())));
} 
       catch (Exception e5) {
			processBA.setLastException(e5);}
return "";
}
/**
 * The vertical twin of _anim1_update, driven by Anim2 from the origin cell's top.
 */
public static String  _anim2_update() throws Exception{
try { 
mostCurrent._img[_turn].setTop((int) (mostCurrent._board[mostCurrent._gamebead[_turn].Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)+BA.ObjectToNumber(mostCurrent._anim2.getAnimatedValue())));
} 
       catch (Exception e5) {
			processBA.setLastException(e5);}
return "";
}
/**
 * Runs when the stamp's scale animation ends: plays the win sound if sound is on, and only for a
 * player win shows the reward toast. The points equal difficulty + 1 to match _savescore, so
 * difficulty 2 reads "scored 3 points" and difficulty 0 uses the singular "point".
 */
public static String  _animscale_animationend() throws Exception{
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_turn==0) { 
try { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Woohoo"+anywheresoftware.b4a.keywords.Common.CRLF+"You've got 10 coins & scored "+BA.NumberToString(mostCurrent._difficulty._intdifficulty+1)+((mostCurrent._difficulty._intdifficulty==0) ? (" point") : (" points"))),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("013697042",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Starts the resumable sub that shows the board after a delay; _appearpage returns at once while
 * the sleep runs.
 */
public static void  _appearpage() throws Exception{
ResumableSub_AppearPage rsub = new ResumableSub_AppearPage(null);
rsub.resume(processBA, null);
}
/**
 * State machine for _appearpage. State 0 starts a 1000 ms sleep and returns; the runtime resumes
 * it in state 2, which falls into state 1, ends the machine (-1), fades the panel in over 2000 ms
 * and starts the tips.
 */
public static class ResumableSub_AppearPage extends BA.ResumableSub {
public ResumableSub_AppearPage(playvscom parent) {
this.parent = parent;
}
playvscom parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// wait a second before fading the board in
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 2;
return;
case 2:
this.state = 1;
 case 1:
this.state = -1;
mostCurrent._pnltotall.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.True);
_showtips();
 if (true) break;

            }
        }
    }
}
/**
 * Cancel on the exit dialog closes it and the game goes on.
 */
public static String  _backbutton_oncancel() throws Exception{
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.dismissWithAnimation();
return "";
}
/**
 * Confirm on the exit dialog closes it and finishes the activity.
 */
public static String  _backbutton_onconfirm() throws Exception{
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
return "";
}
/**
 * The banner ad's success and failure events are received but do nothing.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Ends a move. While the player has an accessory active, its counter is decremented, or the
 * accessory is cleared once the counter is 0. Then a 6 keeps the same side to move and any other
 * roll switches _turn. _gamestate returns to 0, the computer's timer starts when it is turn 1, and
 * the indicators are swapped.
 */
public static String  _changeturn() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_blaccessory.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// count down the player's active accessories
if (_turn==0 && _blaccessory[_i]==anywheresoftware.b4a.keywords.Common.True) { 
// Counters only change at the end of the player's moves. The shield starts at 4, so it is
// decremented at the next four such ends and cleared at the fifth. The hammer and the
// opponent-kill never get a counter, stay at 0, and are cleared at the first. Only indices 0 to 2
// show a toast.
if (_intstep[_i]==0) { 
_blaccessory[_i] = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btacces_selected[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (_i) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("'Hammer' was used"),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("'Super Shield' was used"),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("'Lucky Dice' was used"),anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
_intstep[_i] = (int) (_intstep[_i]-1);
 };
 };
 }
};
// a six gives the same side another roll
if (_intmove==6) { 
if (_turn==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have rolled 6 , roll the dice one more time"),anywheresoftware.b4a.keywords.Common.True);
 };
_gamestate = (int) (0);
 }else {
_turn = (int) (1-_turn);
_gamestate = (int) (0);
 };
// A computer 6 leaves _turn at 1, so its timer is started again for the extra roll.
if (_turn==1) { 
_tmcomputer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
// Slot _turn gets the "selected" image (_bmpturn[1]) and the other slot the plain one, so the
// highlight always follows _turn.
mostCurrent._imgturn_sel[(int) (1-_turn)].setBitmap(mostCurrent._bmpturn[(int) (0)].getObject());
mostCurrent._imgturn_sel[_turn].setBitmap(mostCurrent._bmpturn[(int) (1)].getObject());
return "";
}
/**
 * Checks the landing cell after a completed move. Cell 99 wins and stops play, because _changeturn
 * is not called, so no further roll is enabled. Otherwise a snake head is checked first and then a
 * ladder foot, using the possibly updated Position, so a snake tail that lands on a ladder foot
 * also climbs it. Then comes the capture check, and finally _changeturn.
 */
public static String  _checkcell(cpublic._bead _b) throws Exception{
// A win by the player saves the score and coins; the win panel is built for either side.
if (_b.Position==99) { 
_blwin = anywheresoftware.b4a.keywords.Common.True;
if (_turn==0) { 
_savescore();
 };
_createwinpnl(_turn);
 };
if (_blwin==anywheresoftware.b4a.keywords.Common.False) { 
if (_objectonboard[_b.Position]==1) { 
_checksnakestate(_b);
 };
if (_objectonboard[_b.Position]==2) { 
// Endpoint keys were stored as boxed ints of the start cell, so looking up the boxed Position
// finds the cell to climb to.
_b.Position = (int) (BA.ObjectToNumber(mostCurrent._mpledderendpoint.Get(_b.Position)));
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundledder,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_b.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[_b.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
// landing on the opponent sends it back to the start, unless the computer lands on a shielded player
if (_b.Position==mostCurrent._gamebead[(int) (1-_turn)].Position && (_turn!=1 || _blaccessory[(int) (1)]==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._gamebead[(int) (1-_turn)].Position = (int) (0);
mostCurrent._img[(int) (1-_turn)].setLeft((int) (mostCurrent._board[(int) (0)].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)));
mostCurrent._img[(int) (1-_turn)].setTop((int) (mostCurrent._board[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundbeat,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
_changeturn();
 };
return "";
}
/**
 * Moves the bead down the snake whose head is at its Position, unless the player is protected.
 * Errors are recorded and logged, and the bead then stays where it is.
 */
public static String  _checksnakestate(cpublic._bead _b) throws Exception{
try { 
// the hammer or the shield protects the player from snakes
if (_turn==0) { 
if (_blaccessory[(int) (1)]==anywheresoftware.b4a.keywords.Common.False && _blaccessory[(int) (0)]==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundsnake,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The snake endpoint map gives the tail cell for this head, and the image jumps there without
// animation.
_b.Position = (int) (BA.ObjectToNumber(mostCurrent._mpsnakesendpoint.Get(_b.Position)));
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_b.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[_b.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
 }else {
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundsnake,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_b.Position = (int) (BA.ObjectToNumber(mostCurrent._mpsnakesendpoint.Get(_b.Position)));
mostCurrent._img[_turn].SetLayout((int) (mostCurrent._board[_b.Position].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[_b.Position].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("013107237",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Uses one unit of the tapped accessory on the player's turn when the stored count is above 0. It
 * shows the selected overlay, decrements and saves the count, switches the image to the empty
 * variant at 0, and sets the active flag and its step counter. Nothing checks whether the
 * accessory is already active, so a second tap spends another unit and resets the counter.
 */
public static String  _clickaccessory_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
int _n = 0;
if (_turn==0) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsoundaccessories,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The tapped button's tag is its accessory name, and its position in _saccessoryname gives the
// index into every accessory array.
_i = mostCurrent._saccessoryname.IndexOf(_b.getTag());
_n = mostCurrent._cpublic._availableaccessory(mostCurrent.activityBA,BA.ObjectToString(_b.getTag()));
if (_n!=0) { 
mostCurrent._btacces_selected[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_n = (int) (_n-1);
if (_n==0) { 
mostCurrent._btaccessories[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/item_"+BA.NumberToString(_i)+"_"+"0"+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 };
mostCurrent._lblaccessories[_i].setText(BA.ObjectToCharSequence(_n));
mostCurrent._cpublic._updateaccessory(mostCurrent.activityBA,BA.ObjectToString(_b.getTag()),_n);
_blaccessory[_i] = anywheresoftware.b4a.keywords.Common.True;
switch (_i) {
case 1: {
// The shield gets 4 steps and the lucky dice 3; _changeturn counts these down at the end of the
// player's moves.
_intstep[(int) (1)] = (int) (4);
 break; }
case 2: {
_intstep[(int) (2)] = (int) (3);
 break; }
case 3: {
if (_turn==0) { 
// The opponent-kill takes effect at once by placing the computer's bead back on cell 0.
mostCurrent._img[(int) (1-_turn)].SetLayout((int) (mostCurrent._board[(int) (0)].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA)),(int) (mostCurrent._board[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_intbeadwidth,_intbeadheight);
mostCurrent._gamebead[(int) (1-_turn)].Position = (int) (0);
 };
 break; }
}
;
 };
 };
return "";
}
/**
 * Builds the full-screen win overlay. A catching panel holds a framed card with both players' bead
 * images one above the other, an exit image and a stamp over the winner. The stamp fades in over
 * 800 ms and scales from 1.5 down to 1.0 over 500 ms after an 800 ms offset; the end of that scale
 * raises animScale_AnimationEnd.
 */
public static String  _createwinpnl(int _winner) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _backwin = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgplayers = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwin = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwinexit = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_backwin = new anywheresoftware.b4a.objects.PanelWrapper();
_imgplayers = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = _imgplayers.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgplayers[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_i = 0;
_imgwin = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwinexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The outer panel's events go to _ignore_click, which does nothing, so taps reach neither the
// board nor the dice below.
_p.Initialize(mostCurrent.activityBA,"ignore");
_backwin.Initialize(mostCurrent.activityBA,"");
_backwin.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_imgwinexit.Initialize(mostCurrent.activityBA,"imgExitWin");
_imgwinexit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgwinexit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_exit.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
_imgwin.Initialize(mostCurrent.activityBA,"imgStamp");
_imgwin.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgwin.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/win_stamp.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
_imgwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step179 = 1;
final int limit179 = (int) (_imgplayers.length-1);
for (_i = (int) (0) ; (step179 > 0 && _i <= limit179) || (step179 < 0 && _i >= limit179); _i = ((int)(0 + _i + step179)) ) {
_imgplayers[_i].Initialize(mostCurrent.activityBA,"");
_imgplayers[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgplayers[_i].setBitmap(mostCurrent._imgturn_bead[_i].getBitmap());
// Bead images are stacked 28.3% of the height apart: player at 6.3%, computer at 34.6% inside the
// card.
_backwin.AddView((android.view.View)(_imgplayers[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
 }
};
_backwin.AddView((android.view.View)(_imgwinexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.6),mostCurrent.activityBA));
_p.AddView((android.view.View)(_backwin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.5),mostCurrent.activityBA));
// the stamp is placed over the winner's bead
_backwin.AddView((android.view.View)(_imgwin.getObject()),_imgplayers[_winner].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.6),mostCurrent.activityBA),_imgplayers[_winner].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
// The arguments give a scale from 3/2 = 1.5 to 3/3 = 1.0 around the view's centre, so the stamp
// appears to fall onto the card.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"animScale",(float) (3/(double)2),(float) (3/(double)2),(float) (3/(double)3),(float) (3/(double)3),(android.view.View)(_imgwin.getObject()));
_anim.setDuration((long) (500));
_anim.setStartOffset((long) (800));
// Keeps the stamp at its final scale after the animation instead of restoring it.
_anim.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_imgwin.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intboom,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_anim.Start((android.view.View)(_imgwin.getObject()));
return "";
}
/**
 * Starts the player's roll: plays the dice sound, starts the rolling animation and the one-second
 * reveal timer, and sets _gamestate to 1 so a second tap does nothing. The value is chosen now and
 * revealed when the timer ticks.
 */
public static String  _dice_click() throws Exception{
// only the player rolls by tapping, and only while no roll is in progress
if (_turn==0 && _gamestate==_turn) { 
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsounddice,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._btdice.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animdice.getObject()));
mostCurrent._animdice.Start();
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_gamestate = (int) (1-_turn);
// With the lucky dice active Rnd(5, 7) gives only 5 or 6; otherwise Rnd(1, 7) gives 1 to 6.
if (_blaccessory[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (7));
 }else {
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 };
_intanimcount = _intmove;
 };
return "";
}
/**
 * Runs before activity_create on each creation. It allocates every per-activity array and wrapper,
 * resets the game state to the player's turn with nothing rolled, and measures cells and beads.
 * That measuring needs the activity BA, which afterFirstLayout creates just before raising this
 * sub.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btdice = new anywheresoftware.b4a.objects.ButtonWrapper();
_gamestate = 0;
_turn = 0;
_intmove = 0;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._gamebead = new cpublic._bead[(int) (2)];
{
int d0 = mostCurrent._gamebead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gamebead[i0] = new cpublic._bead();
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
// A fresh, all-zero array on each creation, so no snake or ladder marks carry over from an earlier
// game.
_objectonboard = new int[(int) (100)];
;
mostCurrent._mpsnakes = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpledders = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpsnakesendpoint = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpledderendpoint = new anywheresoftware.b4a.objects.collections.Map();
_intvercount = (int) (10);
_inthorcount = (int) (10);
_intcellwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.86),mostCurrent.activityBA);
_intcellheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.81),mostCurrent.activityBA);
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
mostCurrent._btacces_selected = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int d0 = mostCurrent._btacces_selected.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btacces_selected[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._saccessoryname = new anywheresoftware.b4a.objects.collections.List();
// one flag and one remaining-step counter per accessory, in the order of saccessoryname
_blaccessory = new boolean[(int) (4)];
;
_intstep = new int[(int) (4)];
;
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
_intbeadwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA);
_intbeadheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA);
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsounddice = (int) (0);
_intsoundsnake = (int) (0);
_intsoundledder = (int) (0);
_intsoundbeat = (int) (0);
_intsoundwin = (int) (0);
_intsoundaccessories = (int) (0);
_intboom = (int) (0);
mostCurrent._tips = new com.maximussoft.showtips.BuilderWrapper[(int) (5)];
{
int d0 = mostCurrent._tips.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tips[i0] = new com.maximussoft.showtips.BuilderWrapper();
}
}
;
_counttips = (int) (0);
mostCurrent._slsttipstitle = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._slsttipsdes = new anywheresoftware.b4a.objects.collections.List();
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
// Writer for tip.dat; _tips_click opens, writes and closes it each time a full tip sequence ends.
mostCurrent._tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_intshowtipstimes = (int) (0);
_stipstring = new String[(int) (5)];
java.util.Arrays.fill(_stipstring,"");
_intnotturn = (int) (0);
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
_blwin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Does nothing, so the taps caught by the win overlay are dropped.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * The exit image on the win panel finishes the activity.
 */
public static String  _imgexitwin_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads the sounds into a pool of up to 10 streams only when sound is on. Each Play call elsewhere
 * checks the same setting first, so the unloaded pool is not played when sound is off. A load
 * failure is logged, and any ids not loaded stay 0.
 */
public static String  _initsounds() throws Exception{
if (mostCurrent._main._sound==1) { 
try { 
mostCurrent._sp.Initialize((int) (10));
_intnotturn = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/not_turn.mp3");
_intsounddice = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/dice.mp3");
_intsoundsnake = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/snake.mp3");
_intsoundledder = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/ledder.mp3");
_intsoundbeat = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/beat.mp3");
_intsoundwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win.mp3");
_intsoundaccessories = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/access.mp3");
_intboom = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/boom.mp3");
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("011993101",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Confirm on a loss dialog closes it and finishes the activity.
 */
public static String  _loose_onconfirm() throws Exception{
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts one animated cell step, or ends the move. A move is refused when Position + remaining
 * steps reaches 100: at cell 96, a 4 gives 100 and is rejected with a toast and _changeturn, while
 * a 3 gives 99 and can win. When no steps remain, the landing cell is checked.
 */
public static String  _movebead(cpublic._bead _b) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _set = null;
// the bead moves one cell per animation; anim1_end calls this again until the count runs out
if (_intanimcount+_b.Position<100) { 
if (_intanimcount!=0) { 
_intanimcount = (int) (_intanimcount-1);
// The animated offsets are the difference between the next cell and this one. At a row end, such
// as cell 9 to 10, this is -1.6% of the width and one row up, because the grid snakes back and
// forth.
mostCurrent._anim1.InitializeInt(processBA,(int) (0),(int) (mostCurrent._board[_b.Position+1].getLeft()-mostCurrent._board[_b.Position].getLeft()),"Anim1").setDuration((long) (300));
mostCurrent._anim2.InitializeInt(processBA,(int) (0),(int) (mostCurrent._board[_b.Position+1].getTop()-mostCurrent._board[_b.Position].getTop()),"Anim2").setDuration((long) (300));
_set = new com.nineoldandroids_b4a.animation.AnimatorSet();
_set.Play(mostCurrent._anim1);
_set.Play(mostCurrent._anim2);
// Both animations run together for 300 ms; only Anim1's end event continues the move.
_set.Start();
 }else {
_checkcell(_b);
 };
 }else {
if (_turn==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Your opponent should roll a smaller number"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You should roll a smaller number !"),anywheresoftware.b4a.keywords.Common.True);
 };
_changeturn();
 };
return "";
}
/**
 * The two timers are created once per process, and their Initialize calls in activity_create bind
 * them to this activity's event names.
 */
public static String  _process_globals() throws Exception{
_tmcomputer = new anywheresoftware.b4a.objects.Timer();
_tmdice = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Records difficulty + 1 as the score and adds 10 coins, the amounts named in the win toast.
 */
public static String  _savescore() throws Exception{
mostCurrent._cpublic._savescore(mostCurrent.activityBA,mostCurrent._difficulty._intdifficulty+1);
mostCurrent._cpublic._addcoin(mostCurrent.activityBA,(int) (10));
return "";
}
/**
 * Loads the snake and ladder sets for the current _level and _pattern from cpublic. It marks each
 * start cell in _objectonboard and stores start-to-end cells in the endpoint maps, keyed by the
 * boxed start cell so _checkcell can look up Position directly.
 */
public static String  _set_snake_ledder() throws Exception{
int _i = 0;
cpublic._snake _s = null;
int _i2 = 0;
cpublic._ledder _ld = null;
mostCurrent._mpsnakes.Initialize();
mostCurrent._mpledders.Initialize();
mostCurrent._mpsnakes = mostCurrent._cpublic._getsnake(mostCurrent.activityBA,_level,_pattern);
mostCurrent._mpledders = mostCurrent._cpublic._getledder(mostCurrent.activityBA,_level,_pattern);
mostCurrent._mpsnakesendpoint.Initialize();
mostCurrent._mpledderendpoint.Initialize();
// objectonboard marks snake heads with 1 and ladder feet with 2
{
final int step523 = 1;
final int limit523 = (int) (mostCurrent._mpsnakes.getSize()-1);
for (_i = (int) (0) ; (step523 > 0 && _i <= limit523) || (step523 < 0 && _i >= limit523); _i = ((int)(0 + _i + step523)) ) {
_s = new cpublic._snake();
_s.Initialize();
// The records are read by position in the map, so every snake is visited however cpublic keys
// them.
_s = (cpublic._snake)(mostCurrent._mpsnakes.GetValueAt(_i));
mostCurrent._board[_s.Start].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_objectonboard[_s.Start] = (int) (1);
mostCurrent._mpsnakesendpoint.Put((Object)(_s.Start),(Object)(_s.EndPoint));
 }
};
{
final int step531 = 1;
final int limit531 = (int) (mostCurrent._mpledders.getSize()-1);
for (_i2 = (int) (0) ; (step531 > 0 && _i2 <= limit531) || (step531 < 0 && _i2 >= limit531); _i2 = ((int)(0 + _i2 + step531)) ) {
_ld = new cpublic._ledder();
_ld.Initialize();
_ld = (cpublic._ledder)(mostCurrent._mpledders.GetValueAt(_i2));
mostCurrent._board[_ld.Start].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_objectonboard[_ld.Start] = (int) (2);
mostCurrent._mpledderendpoint.Put((Object)(_ld.Start),(Object)(_ld.EndPoint));
 }
};
return "";
}
/**
 * Builds the two turn indicator slots, the player's left and the computer's at about 65.7% further
 * right. Each has a selection frame, a bead image and a name label with a rounded white
 * background. The player's slot starts highlighted, since _turn starts at 0.
 */
public static String  _setturns() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _b1 = null;
{
final int step324 = 1;
final int limit324 = (int) (1);
for (_i = (int) (0) ; (step324 > 0 && _i <= limit324) || (step324 < 0 && _i >= limit324); _i = ((int)(0 + _i + step324)) ) {
mostCurrent._bmpturn[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play/turn_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._imgturn_sel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgturn_bead[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgturn_sel[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgturn_bead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._lblturn[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblturn[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (78),(int) (255)));
mostCurrent._lblturn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Same height-based text size as the accessory labels: 8% of the height × 320 / 1000 dip.
mostCurrent._lblturn[_i].setTextSize((float) ((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*320)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblturn[_i].setTypeface(mostCurrent._main._ttypeface1.getObject());
mostCurrent._lblturn[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cpublic._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblturn[_i].getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._lblturn[_i].setEllipsize("END");
_b1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblturn[_i].setBackground(_b1.getObject());
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgturn_sel[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.7),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgturn_bead[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.4),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.6),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._lblturn[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.4),mostCurrent.activityBA));
 }
};
mostCurrent._imgturn_bead[(int) (0)].setBitmap(mostCurrent._bmpplayer[(int) (0)].getObject());
mostCurrent._imgturn_bead[(int) (1)].setBitmap(mostCurrent._bmpplayer[(int) (1)].getObject());
mostCurrent._imgturn_sel[(int) (0)].setBitmap(mostCurrent._bmpturn[(int) (1)].getObject());
mostCurrent._imgturn_sel[(int) (1)].setBitmap(mostCurrent._bmpturn[(int) (0)].getObject());
mostCurrent._lblturn[(int) (0)].setText(BA.ObjectToCharSequence(mostCurrent._selectcolor1._selectedbead.Name));
mostCurrent._lblturn[(int) (1)].setText(BA.ObjectToCharSequence("Android"));
return "";
}
/**
 * Adds a smart banner at the bottom of the screen, sized by cpublic's ad height. For requests from
 * the EEA or an unknown region it asks for non-personalized ads when that is the stored consent.
 * Any error is logged and the game continues without the banner.
 */
public static String  _showgoogleplaybannerads() throws Exception{
int _adheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adb = null;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
try { 
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._main._adunitidbanner1,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_adb = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adb.Initialize();
_consent = mostCurrent._starter._consent;
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
_adb.NonPersonalizedAds();
 }else if(_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) { 
// unknown consent: the request is sent unchanged
 };
 };
_bannerad.LoadAdWithBuilder(_adb);
 } 
       catch (Exception e97) {
			processBA.setLastException(e97);
anywheresoftware.b4a.keywords.Common.LogImpl("013893658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtips() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
// tip.dat counts how many times the whole tip sequence has been shown
try { 
// A missing file means the tips were never completed, so the count is 0. An unreadable or
// non-numeric file leaves the count as it was, which is 0 on a fresh start.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tip.dat")) { 
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tip.dat").getObject()));
_intshowtipstimes = (int)(Double.parseDouble(_tr.ReadAll()));
 }else {
_intshowtipstimes = (int) (0);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("012058639",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Tips are shown only while fewer than 3 full sequences have been completed, starting from the tip
// at _counttips.
if (_intshowtipstimes<3) { 
mostCurrent._tips[_counttips].show2(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
/**
 * Shows the next tip when one is dismissed. After the fifth the stored count is raised and tip.dat
 * is overwritten (append False). For example, a stored 2 becomes 3, and the next game's _showtips
 * skips the tips.
 */
public static String  _tips_click() throws Exception{
_counttips = (int) (_counttips+1);
if (_counttips<mostCurrent._tips.length) { 
mostCurrent._tips[_counttips].show2(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }else {
try { 
_intshowtipstimes = (int) (_intshowtipstimes+1);
mostCurrent._tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tip.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._tw.Write(BA.NumberToString(_intshowtipstimes));
mostCurrent._tw.Flush();
mostCurrent._tw.Close();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("012124176",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
return "";
}
/**
 * Rolls for the computer. The timer is one-shot, so it disables itself; the dice then plays its
 * animation for one second like the player's roll, and _tmdice_tick reveals the value.
 */
public static String  _tmcom_tick() throws Exception{
if (mostCurrent._main._sound==1) { 
mostCurrent._sp.Play(_intsounddice,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_tmcomputer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btdice.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animdice.getObject()));
// in 6 of 10 rolls the computer cannot roll a six
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<6) { 
// Rnd(0, 10) below 6 covers 0 to 5, six of ten values; then Rnd(1, 6) gives 1 to 5, otherwise
// Rnd(1, 7) gives 1 to 6.
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (6));
 }else {
_intmove = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 };
_intanimcount = _intmove;
mostCurrent._animdice.Start();
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reveals the roll and starts the move. It stops the timer and animation, shows face _intmove,
 * brings the moving bead to the front and begins stepping the current side's bead. A failure to
 * set the face image is recorded and the move still starts.
 */
public static String  _tmdice_tick() throws Exception{
_tmdice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._animdice.Stop();
try { 
// Face index is the roll minus 1, so a roll of 1 shows _bmpdicenumbers[0].
mostCurrent._btdice.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpdicenumbers[(int) (_intmove-1)].getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);};
// _gamestate is 1 during the player's roll and 0 during the computer's, so 1 - _gamestate picks
// the bead of the side that is moving.
mostCurrent._img[(int) (1-_gamestate)].BringToFront();
_movebead(mostCurrent._gamebead[_turn]);
return "";
}
/**
 * Cancel on the win dialog sets the success style, closes the dialog and finishes the activity;
 * errors are logged.
 */
public static String  _win_oncancel() throws Exception{
try { 
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("013434886",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Confirm on the win dialog closes it and finishes the activity; errors are logged.
 */
public static String  _win_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
mostCurrent._activity.Finish();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("013500423",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
