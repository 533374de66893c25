package com.weldelia.snakesandladders;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Menu activity. mostCurrent points at the instance between onCreate/onResume and onPause, and is
 * null while the activity is hidden, so static code reaches views through it.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static int _gametype = 0;
public static int _sound = 0;
public static int _soundbg = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
public static String[] _skeycoin = null;
public static String _skeyremoveads = "";
public static String _senderid = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ttypeface1 = null;
public static String _swebservice = "";
public static String _spackagename = "";
public static String _adunitidbanner1 = "";
public static String _adunitidinterstitial = "";
public b4a.example.dateutils _dateutils = null;
public choosetype _choosetype = null;
public difficulty _difficulty = null;
public selectcolor1 _selectcolor1 = null;
public preonedevice _preonedevice = null;
public twoplayerstype _twoplayerstype = null;
public prelocal _prelocal = null;
public cpublic _cpublic = null;
public starter _starter = null;
public playvscom _playvscom = null;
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
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _isfirsttime = false;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsetting = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btcoin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btscoreboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmsgboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsubmitscore = null;
public static int _intsoundclick = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static boolean _blclickvideo = false;
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back key: when the remove-ads key is not registered, the rate dialog is shown and the key is
// consumed. Returning False lets HandleKeyDelayed.runDirectly finish the activity.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,_skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
_asktorate();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_isfirsttime = _firsttime;
mostCurrent._cpublic._initanalytics(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// The database is copied and opened only on the first create in the process. Later creates reuse
// the process-wide _sql1.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_copydb("db.jpg");
 };
_createui();
// The pool holds at most 3 simultaneous streams. It must be initialized before _initializesound
// loads the click sound into it.
mostCurrent._sp.Initialize((int) (3));
_sound = mostCurrent._cpublic._getsoundstate(mostCurrent.activityBA);
_initializesound(_sound);
// Delayed so the consent check runs after activity_create returns and the activity is resumed, not
// inside the create event.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (_mediabg.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediabg.Pause();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("0262153",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
try { 
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
if (_soundbg==1 && _mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_mediabg.Play();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("0196618",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _asktorate() throws Exception{
try { 
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"rate");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
mostCurrent._sweet.withConfirmText("Rate").withContentText("If you like our app, please take a moment to rate it.").withTitleText("Rate").withCancelText("Exit").show();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("011468807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btcoin_click() throws Exception{
return "";
}
public static String  _btmsgboard_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgboard.getObject()));
return "";
}
public static String  _btscoreboard_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._topscores.getObject()));
return "";
}
public static String  _btsetting_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._setting.getObject()));
return "";
}
public static String  _btstart_click() throws Exception{
try { 
if (_sound==1) { 
mostCurrent._sp.Play(_intsoundclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("010944520",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._choosetype.getObject()));
return "";
}
public static String  _btsubmitscore_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._submitscore.getObject()));
return "";
}
public static void  _consentstateavailable() throws Exception{
// parent is null because the resumable sub reads only the static mostCurrent and processBA.
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(main parent) {
this.parent = parent;
}
main parent;
ConsentManager _consent = null;
boolean _success = false;
boolean _userprefersadfreeoption = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop. State -1 ends the sub, and a
    // return inside a case suspends it until resume is called again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consent = mostCurrent._starter._consent;
if (true) break;

case 1:
this.state = 14;
// The form is shown only when consent is still unknown and the request is in the EEA or its
// location is unknown. Any other case jumps straight to state 14 and ends.
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_consent.ShowConsentForm(processBA,"http://www.studio.example/privacypolicy.htm",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// resumes in state 15 once Consent_FormResult is raised
anywheresoftware.b4a.keywords.Common.WaitFor("consent_formresult", processBA, this, null);
// The next resume call carries the form result: result[0] is success and result[1] is whether the
// user prefers the ad-free option.
this.state = 15;
return;
case 15:
this.state = 4;
_success = (Boolean) result[0];
_userprefersadfreeoption = (Boolean) result[1];
;
if (true) break;

case 4:
this.state = 13;
if (_success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("011665416","Consent form result: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_consent.getConsentState())+", AdFree: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_userprefersadfreeoption),0);
if (true) break;

case 7:
this.state = 10;
// The purchase screen opens only when the form succeeded, consent is still unknown and the user
// picked ad-free.
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _userprefersadfreeoption) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._purchase.getObject()));
 if (true) break;

case 10:
this.state = 13;
 if (true) break;

case 12:
this.state = 13;
// Failure branch: only the last exception is logged. No retry is made.
anywheresoftware.b4a.keywords.Common.LogImpl("011665423","Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),0);
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Left empty. The form result is read in state 15 of ResumableSub_ConsentStateAvailable, where the
 * WaitFor resumes.
 */
public static void  _consent_formresult(boolean _success,boolean _userprefersadfreeoption) throws Exception{
}
/**
 * Copies the named asset into the internal dir only when it is not there yet, so an existing
 * database keeps its data across launches. It then opens that file with _sql1. Every failure path
 * hides the progress dialog, shows "Error" and finishes the activity.
 */
public static String  _copydb(String _filename) throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)==anywheresoftware.b4a.keywords.Common.False) { 
try { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)==anywheresoftware.b4a.keywords.Common.True) { 
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."));
// The create flag is False, so the file must already exist. The copy above is what guarantees
// that.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 }else {
// This branch runs when the copy failed silently and the file is still missing.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btplay = null;
flm.b4a.animationplus.AnimationPlusWrapper _animscale = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The background is sampled at full screen size. The small buttons below are sampled at a third of
// the width and height, e.g. 360x640 for a 1080x1920 screen.
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/back_1.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._btsetting.Initialize(mostCurrent.activityBA,"btSetting");
mostCurrent._btsetting.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_setting.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btcoin.Initialize(mostCurrent.activityBA,"btCoin");
mostCurrent._btcoin.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_coin.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btscoreboard.Initialize(mostCurrent.activityBA,"btScoreBoard");
mostCurrent._btscoreboard.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_scoreboard.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btsubmitscore.Initialize(mostCurrent.activityBA,"btSubmitScore");
mostCurrent._btsubmitscore.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_submitscore.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btmsgboard.Initialize(mostCurrent.activityBA,"btMsgBoard");
mostCurrent._btmsgboard.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_msgboard.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btplay.Initialize(mostCurrent.activityBA,"btStart");
_btplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/game_start.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Positions and sizes are percentages of the screen. The start button spans x 22.4 to 76.8 (22.4 +
// 54.4), so its centre sits at 49.6%.
mostCurrent._pnltotal.AddView((android.view.View)(_btplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.1),mostCurrent.activityBA));
// The bottom row sits at y 92.1 with height 7.9, ending exactly at 100%. The three 24.7-wide
// buttons start at x 72.8, 37.2 and 1.3, ending at 97.5, 61.9 and 26.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btscoreboard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btsubmitscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btmsgboard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btsetting.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.3),mostCurrent.activityBA));
// The panel covers the whole activity, so every child position above is relative to the full
// screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// endless pulsing of the start button
_animscale = new flm.b4a.animationplus.AnimationPlusWrapper();
// Scales around the button centre from 100% to 105%. REVERSE with a repeat count of -1 grows and
// shrinks forever, and each 300 ms leg gives a 600 ms pulse.
_animscale.InitializeScaleCenter(mostCurrent.activityBA,"animScale",(float) (1),(float) (1),(float) (1.05),(float) (1.05),(android.view.View)(_btplay.getObject()));
_animscale.setRepeatMode(android.view.animation.Animation.REVERSE);
_animscale.setRepeatCount((int) (-1));
_animscale.setDuration((long) (300));
_animscale.Start((android.view.View)(_btplay.getObject()));
return "";
}
/**
 * Per-activity objects are recreated on every activity creation. initializeGlobals raises this
 * before activity_create, so the wrappers exist when _createui initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btsetting = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btcoin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btscoreboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btmsgboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btsubmitscore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsoundclick = 0;
_isfirsttime = false;
_blclickvideo = false;
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
return "";
}
/**
 * Loads the click sound, then reads or creates the background-music flag. Looping music starts
 * only when that flag is 1.
 */
public static String  _initializesound(int _nsound) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
try { 
_intsoundclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
 } 
       catch (Exception e4) {
			// A failed load leaves _intsoundclick at its previous value. Later click plays use
			// that id.
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("010813446","m1"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// background music setting is kept in bgsound.dat; created with "on" when missing
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bgsound.dat")==anywheresoftware.b4a.keywords.Common.True) { 
try { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bgsound.dat").getObject()));
// The file text is parsed as a double and truncated, so "1" and "1.0" both give 1. On a parse or
// read failure, _soundbg keeps its previous value, which is 0 on a fresh process.
_soundbg = (int) (Double.parseDouble(_reader.ReadAll()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("010813460","m22"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
try { 
_soundbg = (int) (1);
// Append is False, so the file is overwritten and holds a single number.
mostCurrent._tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bgsound.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._tw.Write(BA.NumberToString(_soundbg));
mostCurrent._tw.Flush();
mostCurrent._tw.Close();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("010813474","m23"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("010813479","m2"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Any value other than 1 leaves the player uninitialized. _activity_pause checks IsInitialized for
// that case. The player is process-wide, so a menu created again plays the one it already has.
if (_soundbg==1) { 
try { 
if (_mediabg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mediabg.Initialize();
_mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/bgsound.mp3");
_mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
_mediabg.Play();
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
 };
 };
return "";
}
/**
 * Process-wide values, set once per process through initializeProcessGlobals. They survive
 * activity recreation.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_gametype = 0;
_sound = 0;
_soundbg = 0;
_mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_skeycoin = new String[]{BA.ObjectToString("Y29tLm9oYW5pYW4uc25ha2VzYW5kbGFkZGVycy4xMDAwY29pbnM="),BA.ObjectToString("Y29tLm9oYW5pYW4uc25ha2VzYW5kbGFkZGVycy41MDAwY29pbnM="),BA.ObjectToString("Y29tLm9oYW5pYW4uc25ha2VzYW5kbGFkZGVycy4xMDAwMGNvaW5z")};
// Passed to cpublic._isregistered by the back-key handler to decide whether the rate dialog is
// shown.
_skeyremoveads = BA.ObjectToString("Y29tLm9oYW5pYW4uc25ha2VzYW5kbGFkZGVycy5yZW1vdmVhZHM=");
_senderid = "YOUR_SENDER_ID";
_ttypeface1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_swebservice = "https://www.studio.example/webservice.asmx";
_spackagename = "com.weldelia.snakesandladders";
_adunitidbanner1 = "YOUR_BANNER_AD_UNIT_ID";
_adunitidinterstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
return "";
}
public static String  _rate_oncancel() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("011534340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Both dialog buttons finish the activity, so for unregistered users the rate dialog is the way
// out on back.
mostCurrent._activity.Finish();
return "";
}
public static String  _rate_onconfirm() throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("011599877",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_url = "market://details?id="+_spackagename;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("011599887",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._activity.Finish();
return "";
}

/**
 * Runs every module's process globals once per process. The flag is set before the calls, so a
 * failure is not retried. Wrapping in RuntimeException makes a failure crash the create.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        b4a.example.dateutils._process_globals();
main._process_globals();
choosetype._process_globals();
difficulty._process_globals();
selectcolor1._process_globals();
preonedevice._process_globals();
twoplayerstype._process_globals();
prelocal._process_globals();
cpublic._process_globals();
starter._process_globals();
playvscom._process_globals();
playlocal._process_globals();
connection._process_globals();
playonedevice._process_globals();
topscores._process_globals();
firebasemessaging._process_globals();
pushserviceimagedownloader._process_globals();
submitscore._process_globals();
msgboard._process_globals();
otherapps._process_globals();
purchase._process_globals();
notification._process_globals();
about._process_globals();
buyaccessories._process_globals();
setting._process_globals();
notificationlauncher._process_globals();
launcher._process_globals();
statemanager._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Posted from onResume. The weak reference keeps a queued message from holding a finished
 * activity. The message is dropped if another instance became current meanwhile.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;

	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	@Override
	public void run() {
		main parent = mostCurrent;
		if (parent == null || parent != activity.get())
			return;
		processBA.setActivityPaused(false);

		BA.LogInfo("** Activity (main) Resume **");
		if (parent == mostCurrent)
			processBA.raiseEvent(parent._activity, "activity_resume", (Object[]) null);
	}
}
/**
 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to the
 * measured size and runs afterFirstLayout once, guarded by afterFirstLayout.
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
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process. A later onCreate finishes the earlier instance
		// kept in previousOne, so only one main instance stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When this returns true, the layout wait is posted here. Otherwise the wait is not posted
        // here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
private void afterFirstLayout() {
    // Another instance may have become current while the layout was pending.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.main");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart from 0 for each new activity layout.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.snakesandladders.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    // activity_create may start another activity and pause this one, so mostCurrent is checked
    // again before resuming.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called reflectively so the menu is rebuilt on API 11+ without a compile-time dependency on
    // the method.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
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
		// Event names are lower-cased with BA.cul, so an item named "mnuAbout" raises
		// "mnuabout_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
 public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Sub existence is looked up once per instance and then cached. null means not looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ the back key is always reported as handled. The event runs after
			// onKeyDown returns, and runDirectly finishes the activity if the sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
			}
		}
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result (event not delivered) counts as handled, the same as true.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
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
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
		// Clearing mostCurrent makes isAnyActivityVisible and static code see the activity as
		// hidden. previousOne is kept only when not finishing, so the next onCreate can finish
		// this instance.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other value is reported as
            // denied.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // One event is raised per permission, in the order requested.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
		
	}

/**
 * True while any listed activity sits between onResume and onPause, since each clears its
 * mostCurrent on pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (choosetype.mostCurrent != null);
vis = vis | (difficulty.mostCurrent != null);
vis = vis | (selectcolor1.mostCurrent != null);
vis = vis | (preonedevice.mostCurrent != null);
vis = vis | (twoplayerstype.mostCurrent != null);
vis = vis | (prelocal.mostCurrent != null);
vis = vis | (playvscom.mostCurrent != null);
vis = vis | (playlocal.mostCurrent != null);
vis = vis | (connection.mostCurrent != null);
vis = vis | (playonedevice.mostCurrent != null);
vis = vis | (topscores.mostCurrent != null);
vis = vis | (submitscore.mostCurrent != null);
vis = vis | (msgboard.mostCurrent != null);
vis = vis | (otherapps.mostCurrent != null);
vis = vis | (purchase.mostCurrent != null);
vis = vis | (notification.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (buyaccessories.mostCurrent != null);
vis = vis | (setting.mostCurrent != null);
vis = vis | (launcher.mostCurrent != null);
return vis;}
     private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
	            "activity_keypress", false, keyCode);
	        // A null result (event not raised) is treated as consumed. Only an explicit false lets
	        // back finish the activity, and other keys fall through to the default handling.
	        if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
    }

}
