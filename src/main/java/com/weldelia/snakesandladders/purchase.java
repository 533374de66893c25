/*
 * Shows a screen with a caption and a Remove ads button. Tapping the button asks the billing
 * manager to charge for the product whose id main keeps encoded. The manager's completion event
 * then either registers the product and closes the screen, or shows a failure toast. The Android
 * lifecycle drives the B4A subs: onCreate builds the shared processBA once, WaitForLayout polls
 * until the layout has a width, and afterFirstLayout raises globals, activity_create and
 * activity_resume in that order. Static state (mostCurrent, isFirst, afterFirstLayout,
 * previousOne) is shared by every instance, and the static subs reach views only through
 * mostCurrent.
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
 * Removes the ads: buys the remove-ads product through the store's billing.
 */
public class purchase extends Activity {
	/**
	 * The instance that events go to: set in onCreate and onResume, cleared in onPause, and
	 * checked before any deferred work runs.
	 */
	public static purchase mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it becomes that sub's
	 * _firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Holds an instance that was paused without finishing, so that a later onCreate can finish it
	 * and only one copy of the screen remains.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA; later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.purchase");
			processBA.loadHtSubs(this.getClass());
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		processBA.setActivityPaused(true);
		// Android requires window features to be requested before setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the fresh WaitForLayout is not skipped by a flag left over from an earlier
		// instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, and the percent sizes in
			// _activity_create depend on it, so the check is retried in 5 ms.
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
		activityBA = new BA(this, layout, processBA, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.purchase");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (purchase) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one raises no resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
		// Pause is skipped when the create sequence never ran (_activity is null) or when another
		// instance is current.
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
		// On the first start activityBA is still null and afterFirstLayout raises resume itself.
		// Otherwise the event is posted, and it is dropped if this instance is no longer current
		// when it runs.
		if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != purchase.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(_activity, "activity_resume");
				}
			});
		}
	}
	public static Class<?> getObject() {
		return purchase.class;
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			// Any reflection failure, such as a missing main class or method, surfaces as an
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}
/**
 * Created once per process but initialized on every activity_create with the event prefix manager,
 * which routes results to _manager_purchasecompleted.
 */
public static anywheresoftware.b4a.inappbilling3.BillingManager3 _manager = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbuy = null;
public static String  _process_globals() throws Exception{
_manager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btbuy = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_manager.Initialize(processBA,"manager","");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltext.setText(BA.ObjectToCharSequence("Play without ads"));
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btbuy.Initialize(mostCurrent.activityBA,"btBuy");
mostCurrent._btbuy.setText(BA.ObjectToCharSequence("Remove ads"));
// The label spans 10% to 90% of the width at 25% of the height, and the button spans 20% to 80%
// (60% wide), so both are centred horizontally.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btbuy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The store takes the product's id; main keeps it in Base64.
 */
public static String  _btbuy_click() throws Exception{
// The decoded id is requested with the product type inapp.
_manager.RequestPayment(processBA,mostCurrent._cpublic._frombase64(mostCurrent.activityBA,mostCurrent._main._skeyremoveads),"inapp","");
return "";
}
/**
 * A paid product is registered, after which no banner or rate dialog shows.
 */
public static String  _manager_purchasecompleted(boolean _success,String _productid) throws Exception{
if (_success) { 
mostCurrent._cpublic._doregister(mostCurrent.activityBA,_productid);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you! The ads are removed."),anywheresoftware.b4a.keywords.Common.True);
// Closes this screen once the purchase is registered; on failure the screen stays open, so Remove
// ads can be tapped again.
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The purchase was not completed."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public main _main = null;
public cpublic _cpublic = null;
}
